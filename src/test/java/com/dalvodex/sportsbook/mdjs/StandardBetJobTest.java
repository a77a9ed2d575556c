/*
 * Drives the standard betslip tab end to end. BetsTestSteps adds odds and types stakes on the
 * in-app keypad, and every check then waits on the betslip and balance that Prefs holds from the
 * backend's replies. The tests cover placing singles and a system bet, removing odds and clearing
 * the slip, too little balance, a stake under the minimum, live gains while typing, moved odds
 * that must be accepted, and a logged-out slip. Rows are addressed by adapter position, with the
 * section headers counted.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.addOdds;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.betslipTab;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.logIn;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.stake;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.texts;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipStandard;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipSuccess;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 19: a standard bet from the betslip tab, stakes typed on the in-app keypad, totals from the
 * backend stand-in, placed against the balance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class StandardBetJobTest {

    // Three events that start later, 1X2 home odds 2.10, 2.45 and 1.72
    static final String[] ODDS = {"1004_1_1", "1005_1_1", "1006_1_1"};

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    /**
     * Switches to the betslip tab, lets it settle for 300 ms, then returns the view of the
     * FragmentBetslipStandard page.
     */
    private static View standardTab(MainActivity main) {
        click(main, R.id.main_tab_betslip);
        BetsTestSteps.settle(300);
        return betslipTab(main, FragmentBetslipStandard.class);
    }

    /**
     * Passes the standard tab's list, stake field and keypad-close ids to BetsTestSteps.stake.
     * Position is an adapter position that counts header rows, so 1 is the first single.
     */
    private static void standardStake(View tab, int position, String keys) {
        stake(tab, R.id.betsList, position, R.id.betslip_recycler_item_stake, R.id.betslip_standard_close_keyboard, keys);
    }

    @Test
    public void singleAndSystemStakesArePricedAndThePlacedBetLowersTheBalance() {
        MainActivity main = logIn("demo", "Demo1234");
        addOdds(main, ODDS);
        View tab = standardTab(main);

        // Rows: singles header, three singles, multiples header, systems 2/3 (3 columns) and 3/3
        standardStake(tab, 1, "10");
        // The total comes back from the backend, so it is polled; 10 is exact in float, which
        // makes == safe here.
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 10f);
        // Row 5 is the 2/3 system; it has three combinations, so 2,5 adds 3 × 2.5 = 7.5 and the
        // total becomes 10 + 7.5 = 17.5.
        standardStake(tab, 5, "2,5");
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 17.5f);
        // The button cuts the total to whole dirhams with a comma, so 17.5 shows as 17,00. The
        // pair products are 5.145, 3.612 and 4.214, summing to 12.971; 2.5 × 12.971 = 32.4275, and
        // adding 21 gives 53.4275, rounded to 53.43.
        assertTrue(texts(tab), texts(tab).contains("Place bet 17,00 DH"));
        // 10 x 2.10 + 2.5 x (2.10 x 2.45 + 2.10 x 1.72 + 2.45 x 1.72) = 53.43
        assertEquals("53.43", Prefs.getBetslip().getTotalWinnings());

        click(main, R.id.relmainbetslipplacebetbt);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentBetslipSuccess.TAG_ID) != null);
        // The demo balance falls from 250 by the full 17.5 staked.
        waitFor(() -> Prefs.getBalanceModel().getBalance() == 232.5f);
        // The single, then the system with its three selections
        String receipt = texts(main.getSupportFragmentManager().findFragmentByTag(FragmentBetslipSuccess.TAG_ID).getView());
        // The receipt must name the single's event and an event from the system.
        assertTrue(receipt, receipt.contains("Marseille Est - Lille Nord") && receipt.contains("Harbour Town - Millford Rovers"));
        // The betslip is empty again
        waitFor(() -> Prefs.getBetslip().getOddBets().isEmpty());

        // "Return to betting", then a second bet on the next pick
        click(main, R.id.relmainbetslipreturntobettingbt);
        // Only the second pick is added, so the new slip holds one single, checked by its event
        // name below.
        addOdds(main, ODDS[1]);
        tab = standardTab(main);
        assertTrue(texts(tab), texts(tab).contains("Rouen Cote - Nantes Ouest"));
        standardStake(tab, 1, "5");
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 5f);
        click(main, R.id.relmainbetslipplacebetbt);
        // 232.5 − 5 = 227.5.
        waitFor(() -> Prefs.getBalanceModel().getBalance() == 227.5f);
    }

    @Test
    public void removingAnOddAndClearingTheSlip() {
        MainActivity main = logIn("demo", "Demo1234");
        addOdds(main, ODDS);
        View tab = standardTab(main);

        RecyclerView list = tab.findViewById(R.id.betsList);
        // Position 2 is the second single, which holds ODDS[1]; the wait checks both the count and
        // that this id is gone.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.betslip_recycler_item_remove).performClick();
        waitFor(() -> Prefs.getBetslip().getOddBets().size() == 2 && !Prefs.isInBetslip(ODDS[1]));

        click(main, R.id.relmainbetslipclearbt);
        // Clearing asks for confirmation first; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BetsTestSteps.idle();
        waitFor(() -> Prefs.getBetslip().getOddBets().isEmpty());
    }

    @Test
    public void aStakeAboveTheBalanceOffersTheDepositScreen() {
        // 1.50 DH in the wallet
        MainActivity main = logIn("lowfunds", "Lowfunds1");
        addOdds(main, ODDS[0]);
        View tab = standardTab(main);
        // A stake of 2 is above this user's 1.50, so placing it brings up the insufficient-funds
        // dialog instead of a request.
        standardStake(tab, 1, "2");
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 2f);

        click(main, R.id.relmainbetslipplacebetbt);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.insufficient_wallet_amount), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BetsTestSteps.idle();
        // The dialog's positive button starts DepositActivity from the main activity.
        assertEquals(DepositActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStakeUnderTheMinimumIsRefusedByTheStandIn() {
        MainActivity main = logIn("demo", "Demo1234");
        addOdds(main, ODDS[0]);
        View tab = standardTab(main);
        // 0,3 is below 0.5. The refusal comes back as the backend's message in a toast, and the
        // odd stays in the slip.
        standardStake(tab, 1, "0,3");
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 0.3f);

        click(main, R.id.relmainbetslipplacebetbt);
        waitFor(() -> "The minimum stake is 0.5".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Prefs.isInBetslip(ODDS[0]));
    }

    @Test
    public void aStakeBeingTypedShowsItsReturnsAtTheOdd() {
        MainActivity main = logIn("demo", "Demo1234");
        addOdds(main, ODDS[0]);
        View tab = standardTab(main);
        // Position 1 is the only single; clicking its stake field opens the keypad.
        View row = ((RecyclerView) tab.findViewById(R.id.betsList)).findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.betslip_recycler_item_stake).performClick();
        BetsTestSteps.idle();
        // "10,5" on the keypad at 2.10: 22.05, shown in whole dirhams
        for (int key : new int[] {R.id.soft_keyboard_digit_1, R.id.soft_keyboard_digit_0, R.id.soft_keyboard_digit_00, R.id.soft_keyboard_digit_5}) {
            // The looper is idled after every key, so each press is handled before the next one.
            tab.findViewById(key).performClick();
            BetsTestSteps.idle();
        }
        // 10.5 × 2.10 = 22.05, which is shown as 22,00 DH.
        assertEquals("22,00 DH", ((TextView) row.findViewById(R.id.betslip_recycler_item_gains)).getText().toString());
    }

    @Test
    public void changedOddsAreShownAndAcceptingReloadsTheSlip() {
        MainActivity main = logIn("demo", "Demo1234");
        // The live events, whose odds the stand-in moves every few seconds
        addOdds(main, "1001_1_1", "1002_1_1", "1003_4_1");
        View tab = standardTab(main);
        // Each stake sent brings the slip back as the stand-in prices it now, with the odds
        // that moved since they were added
        long end = System.currentTimeMillis() + 90000;
        // Keeps resending the stake until the slip reports odds that must be accepted, failing
        // after 90 s. The stake alternates between 5 and 6, so every pass types a value different
        // from the one before.
        for (int i = 0; !Prefs.getBetslip().userMustAccept(); i++) {
            assertTrue("no odds moved", System.currentTimeMillis() < end);
            standardStake(tab, 1, String.valueOf(5 + i % 2));
            // Waits 3 s between sends to give the live odds time to move.
            BetsTestSteps.settle(3000);
        }
        RecyclerView list = tab.findViewById(R.id.betsList);
        View accept = null;
        // Looks through the bound rows for an accept button that is shown; if several rows show
        // one, the last found is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View a = list.getChildAt(i).findViewById(R.id.betslip_recycler_item_error_accept);
            if (a != null && a.getVisibility() == View.VISIBLE) {
                accept = a;
            }
        }
        accept.performClick();
        // Accepting reloads the slip, after which nothing is left to accept.
        waitFor(() -> !Prefs.getBetslip().userMustAccept());
    }

    @Test
    public void loggedOutTheSlipAsksForLogIn() {
        // As on a fresh start (Robolectric keeps the static state of earlier tests)
        Prefs.setIsLoggedIn(false);
        // Built without logging in, so the slip shows the log-in button in place of the place-bet
        // button.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        addOdds(main, ODDS[0]);
        View tab = standardTab(main);

        assertEquals(View.GONE, tab.findViewById(R.id.relmainbetslipplacebetbt).getVisibility());
        click(main, R.id.relmainbetsliploginbt);
        assertEquals(LogIn.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
