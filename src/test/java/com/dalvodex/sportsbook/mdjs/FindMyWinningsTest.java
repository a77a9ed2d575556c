package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.activities.WinLoosMyTicketActivity;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMenuAZ;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.google.zxing.client.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Find my winnings (A-Z quick link): the scanned ticket is checked and its answer shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyWinningsTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void aScannedTicketThatCannotBeCheckedShowsTheServersMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Sport winnings = new Sport();
        winnings.setId("link");
        winnings.setName(main.getString(R.string.main_menu_az_find_my_winnings));

        main.onSportSelected(FragmentMenuAZ.TAG_ID, "", winnings);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "000100000001"));

        // Logged out, the check is refused with the stand-in's message
        StartTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(WinLoosMyTicketActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("000100000001", result.getStringExtra("barCode"));
        assertEquals("Please log in first", result.getStringExtra("errorMessage"));
    }
}
