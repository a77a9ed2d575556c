/*
 * Drives the football pools screens inside MainActivity against the per-test backend. openMenuLink
 * opens the A-Z menu and taps an entry; openProgramme goes on past the countdown screen to the
 * draw's match list. The tests price and play a quick pick, price hand picks again after a log-out
 * and log-in, and cover a programme fetch that fails once the backend is stopped. They also check
 * the logged-out play button, the help page, and a past draw's results and prize table.
 * findVisible searches the whole fragment tree, since a page may sit inside child fragments.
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

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFoodballPoolsHowToPlay;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFootballPoolsResultsPrize;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.ServiceGenerator;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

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
 * Jobs 24 and 25: the football pools from the A-Z menu (the active draw, picks priced by the
 * backend stand-in, play, how to play), and the results of past draws with their prizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class FootballPoolsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    /**
     * Returns the window's root view so callers can wait for text anywhere in the activity.
     */
    private static View openMenuLink(MainActivity main, int link) {
        View screen = main.getWindow().getDecorView();
        click(main, R.id.main_tab_menu);
        waitFor(() -> texts(screen).contains(main.getString(link)));
        clickText(screen, main.getString(link));
        return screen;
    }

    /** The active draw's programme, after its countdown screen. */
    static View openProgramme(MainActivity main) {
        View screen = openMenuLink(main, R.string.main_menu_az_football_pools);
        // The jackpot and the draw
        waitFor(() -> texts(screen).contains("150.000,00 DH"));
        // proceed_btn leaves the countdown; the programme's rows appear only after the fetch, so
        // the wait is on a row's text.
        click(main, R.id.proceed_btn);
        waitFor(() -> texts(screen).contains("Nantes Ouest\n14"));
        return screen;
    }

    private static TextView stake(MainActivity main) {
        // The view is looked up again on each call, so the current stake text is always read.
        return main.findViewById(R.id.total_stake_money);
    }

    @Test
    public void aQuickPickIsPricedAndPlayedAndTheBalanceLowered() {
        MainActivity main = logIn("demo", "Demo1234");
        View screen = openProgramme(main);

        // One outcome for each of the 14 matches and a second for one of them: System 1D, 2 columns
        click(main, R.id.pick_btn);
        // System 1D is one double, so 2 columns priced at 2,00 DH, which is 1,00 DH a column;
        // contentEquals compares the view's CharSequence directly.
        waitFor(() -> "2,00 DH".contentEquals(stake(main).getText()));
        assertTrue(texts(screen).contains("System 1D"));

        click(main, R.id.play_btn);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ticket = ShadowAlertDialog.getLatestAlertDialog();
        // The success dialog's message begins with the barcode label.
        assertTrue(shadowOf(ticket).getMessage().toString().startsWith(main.getString(R.string.football_pools_success_barcode)));
        ticket.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The balance is refreshed asynchronously after the dialog closes, so the test waits for
        // it; the float is compared exactly with 248.
        waitFor(() -> Prefs.getBalanceModel().getBalance() == 248f);
        // The board is cleared
        assertEquals("$ 0.00", stake(main).getText().toString());
    }

    @Test
    public void picksByHandArePricedAsTheSystemTheyMakeAndClearEmptiesTheBoard() {
        MainActivity main = logIn("demo", "Demo1234");
        openProgramme(main);
        RecyclerView list = main.findViewById(R.id.topEventsList);
        // Each of the 14 rows is scrolled into view and laid out before its holder is looked up,
        // since findViewHolderForAdapterPosition returns null for rows that are not attached.
        for (int i = 0; i < 14; i++) {
            list.scrollToPosition(i);
            BetsTestSteps.settle(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // first_team picks home in every match, so each match gets at least one outcome.
            row.findViewById(R.id.first_team).performClick();
            // Home or draw in the first two matches: two doubles, 4 columns
            if (i < 2) {
                row.findViewById(R.id.x_play).performClick();
            }
            BetsTestSteps.idle();
        }
        // Two doubles give 2 × 2 = 4 columns at 1,00 DH each, so 4,00 DH.
        waitFor(() -> "4,00 DH".contentEquals(stake(main).getText()));
        // The picks show: home and draw picked in the first match, away not
        list.scrollToPosition(0);
        BetsTestSteps.settle(100);
        java.util.Set<Integer>[] colours = BetsTestSteps.poolCellColours(list.findViewHolderForAdapterPosition(0).itemView);
        // The first set of colours must not be empty and must share no colour with the second,
        // which tells picked cells apart from unpicked ones.
        assertTrue(!colours[0].isEmpty() && java.util.Collections.disjoint(colours[0], colours[1]));

        // Logged out on the full board, then in again from the play button: back on the screen the
        // board is priced again
        Fragment pools = FragmentManager.findFragment(stake(main));
        Prefs.logout(ServiceGenerator.SERVICE_URL);
        // The broadcast tells the screen that the login status has changed after Prefs were
        // cleared.
        Utils.notifyBroadcastListeners(main, Utils.BROADCAST_LOGIN_STATUS);
        BetsTestSteps.idle();
        click(main, R.id.play_btn);
        // Capping the fragment at STARTED mirrors it being paused while LogIn is in front; raising
        // it back to RESUMED after the log-in runs its resume path, which must price the board
        // again.
        pools.getParentFragmentManager().beginTransaction().setMaxLifecycle(pools, Lifecycle.State.STARTED).commitNow();
        LogIn login = Robolectric.buildActivity(LogIn.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.login_username_textfield)).setText("demo");
        ((TextView) login.findViewById(R.id.login_password_textfield)).setText("Demo1234");
        click(login, R.id.login_log_in);
        // LogIn finishes once the log-in has succeeded.
        waitFor(login::isFinishing);
        pools.getParentFragmentManager().beginTransaction().setMaxLifecycle(pools, Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> "4,00 DH".contentEquals(stake(main).getText()));
        // The same 4 columns are now labelled System 2D.
        assertTrue(texts(main.getWindow().getDecorView()).contains("System 2D"));

        click(main, R.id.clear_btn);
        // Clear resets the stake to "$ 0.00" and the play button to its make-selections prompt.
        assertEquals("$ 0.00", stake(main).getText().toString());
        assertEquals(main.getString(R.string.football_pools_make_selections), ((TextView) main.findViewById(R.id.play_btn)).getText().toString());

        // Logged out on the empty board: the button asks for a log in, and a tap opens it
        Prefs.logout(ServiceGenerator.SERVICE_URL);
        Utils.notifyBroadcastListeners(main, Utils.BROADCAST_LOGIN_STATUS);
        BetsTestSteps.idle();
        assertEquals(main.getString(R.string.football_pools_please_login), ((TextView) main.findViewById(R.id.play_btn)).getText().toString());
        StartTest.touch(main.findViewById(R.id.play_btn));
        assertEquals(LogIn.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProgrammeThatCannotBeFetchedStopsItsProgressAndSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = openMenuLink(main, R.string.main_menu_az_football_pools);
        waitFor(() -> texts(screen).contains("150.000,00 DH"));
        // Stopping the backend after the countdown has loaded makes only the programme fetch fail.
        BackendServer.stop();
        click(main, R.id.proceed_btn);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The progress icon is looked up under the list's parent, the programme's container.
        View programme = (View) main.findViewById(R.id.topEventsList).getParent();
        assertEquals(View.GONE, programme.findViewById(R.id.progress_icon).getVisibility());
        // Clear and quick pick on the empty board do nothing
        click(main, R.id.clear_btn);
        click(main, R.id.pick_btn);
        // The programme container is still shown after both taps on the empty board.
        assertEquals(View.VISIBLE, programme.getVisibility());
    }

    @Test
    public void loggedOutPlayAsksForLogInAndHowToPlayOpensItsPage() {
        // As on a fresh start (Robolectric keeps the static state of earlier tests)
        Prefs.setIsLoggedIn(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openProgramme(main);

        assertEquals(main.getString(R.string.football_pools_please_login), ((TextView) main.findViewById(R.id.play_btn)).getText().toString());
        click(main, R.id.play_btn);
        assertEquals(LogIn.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main, R.id.help_icon);
        // Either form of the help page passes: a fragment added under its tag in the activity's
        // manager, or one found visible anywhere in the tree.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentFoodballPoolsHowToPlay.TAG_ID) != null
                || findVisible(main, FragmentFoodballPoolsHowToPlay.class));
    }

    @Test
    public void theLastDrawsResultsAndItsPrizeBreakdown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = openMenuLink(main, R.string.main_menu_az_football_pools_results);

        // The last draw, 41, with its programme
        waitFor(() -> texts(screen).contains("Loto Foot 7 - Draw 41"));
        assertTrue(texts(screen).contains("Lille Nord\nX\nNantes Ouest\n1\n"));
        click(main, R.id.prize_button);
        waitFor(() -> findVisible(main, FragmentFootballPoolsResultsPrize.class));
        // Category, winners, prize each and in all
        assertTrue(texts(screen), texts(screen).contains("7/7\n2\n5.000.000,00 DH\n10.000.000,00 DH"));
    }

    /**
     * Breadth-first walk of the fragment tree: the list grows with each fragment's children while
     * it is walked, so an index loop is used where an iterator would throw
     * ConcurrentModificationException. The top-level list is copied, so adding to it leaves the
     * manager's own list alone.
     */
    private static boolean findVisible(MainActivity main, Class<?> fragment) {
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (fragment.isInstance(all.get(i)) && all.get(i).isVisible()) {
                return true;
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return false;
    }
}
