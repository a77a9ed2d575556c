/*
 * Robolectric tests of turning a logged-in user's betslip into a QR code for playing in a shop,
 * plus direct checks of QR's validation and Utils.findFactors. slipWithStakes adds odds, opens the
 * betslip tab and types the stakes, waiting after each one until the slip kept in Prefs shows the
 * running total. The UI tests then press the QR button and expect FragmentQRCode, a confirm dialog
 * or a disabled button. validate parses a slip from JSON with Jackson, runs QR.validate on it and
 * turns the callbacks into a return value. Native graphics mode lets the QR image be drawn as a
 * real bitmap.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.addOdds;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.betslipTab;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.logIn;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.stake;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;

import com.dalvodex.sportsbook.mdjs.activities.FindAStoreActivityRevised;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipStandard;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQRCode;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.utils.qr.QR;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 21: the betslip as a QR code to play in a shop, made by the bundled script and drawn by
 * QRCodeEncoder; and the rules of QR's validation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class QrBetslipJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    private static View slipWithStakes(MainActivity main, String... stakes) {
        // Takes one odd from StandardBetJobTest.ODDS per stake, in order, so two stakes add the
        // first two odds.
        addOdds(main, Arrays.copyOf(StandardBetJobTest.ODDS, stakes.length));
        click(main, R.id.main_tab_betslip);
        BetsTestSteps.settle(300);
        View tab = betslipTab(main, FragmentBetslipStandard.class);
        float total = 0;
        for (int i = 0; i < stakes.length; i++) {
            // Stakes go into list positions 1 to n, one position per added selection.
            stake(tab, R.id.betsList, i + 1, R.id.betslip_recycler_item_stake, R.id.betslip_standard_close_keyboard, stakes[i]);
            total += Float.parseFloat(stakes[i]);
            // A final copy of the running total for the lambda: for stakes "10" and "10" the waits
            // are for 10, then 20.
            final float sent = total;
            // The comparison uses exact float equality; the stakes used here are whole numbers,
            // which float sums hold exactly.
            waitFor(() -> Prefs.getBetslip().getTotalStake() == sent);
        }
        BetsTestSteps.settle(300);
        return tab;
    }

    @Test
    public void equalStakesTurnTheSlipIntoAQrCodeWithAStoreFinder() {
        MainActivity main = logIn("demo", "Demo1234");
        slipWithStakes(main, "10", "10");

        // Two equal stakes of 10 go straight to the QR screen with no dialog.
        click(main, R.id.relmainbetslippqrbt);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentQRCode.TAG) != null);
        Fragment qr = main.getSupportFragmentManager().findFragmentByTag(FragmentQRCode.TAG);
        // The bundled script's code, drawn as the background of the image
        assertTrue(qr.getView().findViewById(R.id.qr).getBackground() instanceof BitmapDrawable);

        qr.getView().findViewById(R.id.findStore).performClick();
        // The QR screen's store-finder button starts FindAStoreActivityRevised.
        assertEquals(FindAStoreActivityRevised.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStakeThatTheMultipliersCannotMakeIsRoundedAfterAConfirm() {
        MainActivity main = logIn("demo", "Demo1234");
        slipWithStakes(main, "11");

        click(main, R.id.relmainbetslippqrbt);
        // A stake of 11 cannot be made by the multipliers, so the press shows a dialog instead of
        // the QR screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // 11 is made as 2 x 5
        assertTrue(shadowOf(dialog).getMessage().toString().contains("10,00"));
        // The QR fragment appears only after the rounded stake is accepted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentQRCode.TAG) != null);
    }

    @Test
    public void unequalStakesLeaveTheQrButtonOff() {
        MainActivity main = logIn("demo", "Demo1234");
        View tab = slipWithStakes(main, "10", "5");

        // With the unequal stakes 10 and 5 the button is disabled, so no dialog is offered.
        assertFalse(tab.findViewById(R.id.relmainbetslippqrbt).isEnabled());
    }

    @Test
    public void validationNeedsOneStakeAndNoBankerOnSinglePlays() throws Exception {
        // Stakes are split into the allowed multipliers, or the largest product below them
        assertEquals(Arrays.asList(2, 30), Utils.findFactors(60));
        // For 9 the result is 2 x 4 = 8, the largest product below 9.
        assertEquals(Arrays.asList(2, 4), Utils.findFactors(9));

        // Two selections with equal stakes of 20 and no banker are valid.
        assertNotNull(validate("{\"oddID\":\"1004_1_1\",\"code\":4,\"amount\":20}", "{\"oddID\":\"1005_1_2\",\"code\":5,\"amount\":20}"));
        // A banker on one selection makes the slip invalid.
        assertEquals(null, validate("{\"oddID\":\"1004_1_1\",\"code\":4,\"amount\":20,\"banker\":true}", "{\"oddID\":\"1005_1_2\",\"code\":5,\"amount\":20}"));
        // The unequal stakes 20 and 30 are invalid as well.
        assertEquals(null, validate("{\"oddID\":\"1004_1_1\",\"code\":4,\"amount\":20}", "{\"oddID\":\"1005_1_2\",\"code\":5,\"amount\":30}"));
        // A stake of 1 has no multipliers
        assertEquals(null, validate("{\"oddID\":\"1004_1_1\",\"code\":4,\"amount\":1}"));
        // Each printed event keeps its selection's code; in this example markCode matches the part
        // of the oddID after its last underscore.
        assertEquals("[{\"code\":4,\"markCode\":\"1\",\"isNormal\":true,\"isStandard\":false},{\"code\":5,\"markCode\":\"2\",\"isNormal\":true,\"isStandard\":false}]",
                validate("{\"oddID\":\"1004_1_1\",\"code\":4,\"amount\":20}", "{\"oddID\":\"1005_1_2\",\"code\":5,\"amount\":20}").events.toString());
    }

    /** The printer QR.validate gives for a slip of these selections, or null when invalid. */
    private static QR.QRPrinter validate(String... oddBets) throws Exception {
        // The selections are wrapped in an events array to form the JSON of a BetslipResponse.
        BetslipResponse slip = new ObjectMapper().readValue("{\"events\":[" + String.join(",", oddBets) + "],\"totalWinnings\":\"0\"}", BetslipResponse.class);
        AtomicReference<QR.QRPrinter> printer = new AtomicReference<>();
        // The printer is read as soon as validate returns, so an invalid slip leaves it null; this
        // relies on validate calling back before it returns.
        new QR(slip).validate(new QR.ValidationCallbacks() {
            @Override
            public void invalid() {
            }

            @Override
            public void valid(QR qr, QR.QRPrinter p) {
                printer.set(p);
            }
        });
        return printer.get();
    }
}
