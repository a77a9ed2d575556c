/*
 * Runs the winnings check from the A-Z menu. scan opens the menu, taps the entry, checks that the
 * ZXing CaptureActivity was started, feeds it a barcode through the SCAN_RESULT extra and hands
 * its result back to MainActivity. The app then starts WinLoosMyTicketActivity, and scan returns
 * all of that screen's visible text as one string for the tests to search. Each test logs in
 * first, and the second test scans twice on the same MainActivity.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.clickText;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.logIn;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.texts;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvodex.sportsbook.mdjs.activities.WinLoosMyTicketActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.google.zxing.client.android.CaptureActivity;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 26: "Find my winnings" scans a ticket and shows its status and amounts as the backend
 * stand-in knows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FindMyWinningsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    /** Taps the A-Z quick link, scans the ticket and opens the screen the check leads to. */
    private static String scan(MainActivity main, String barcode) {
        View screen = main.getWindow().getDecorView();
        click(main, R.id.main_tab_menu);
        // The menu loads asynchronously, so the entry is tapped only once its text is on screen.
        waitFor(() -> texts(screen).contains(main.getString(R.string.main_menu_az_find_my_winnings)));
        clickText(screen, main.getString(R.string.main_menu_az_find_my_winnings));

        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner stand-in reads the ticket it is given
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, new Intent(scanner).putExtra("SCAN_RESULT", barcode)).setup().get();
        // receiveResult delivers the capture's result code and data to MainActivity, as
        // onActivityResult would, and that is what sets off the ticket check.
        shadowOf(main).receiveResult(scanner, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        // The ticket screen starts only after the check answers, so the test waits for it rather
        // than reading it at once.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(WinLoosMyTicketActivity.class.getName(), result.getComponent().getClassName());
        WinLoosMyTicketActivity ticket = Robolectric.buildActivity(WinLoosMyTicketActivity.class, result).setup().get();
        return texts(ticket.getWindow().getDecorView());
    }

    @Test
    public void aWinningTicketShowsItsStatusAndAmounts() {
        MainActivity main = logIn("demo", "Demo1234");
        // 10 DH at 2.55 on the home win of Lille Nord - Nantes Ouest, 2 - 1
        String ticket = scan(main, "000900000001");
        // The screen text is passed as the failure message, so a failing run shows what the screen
        // held.
        assertTrue(ticket, ticket.contains(main.getString(R.string.check_coupon_status_title_0_en)) && ticket.contains("25,00 DH"));
    }

    @Test
    public void aLosingAndAnUnknownTicket() {
        MainActivity main = logIn("demo", "Demo1234");
        String lost = scan(main, "000900000002");
        assertTrue(lost, lost.contains(main.getString(R.string.check_coupon_status_title_1_en)));

        // A barcode the backend does not know still leads to the ticket screen, which repeats the
        // barcode in its message.
        String unknown = scan(main, "123456789012");
        assertTrue(unknown, unknown.contains("Unknown ticket 123456789012"));
    }
}
