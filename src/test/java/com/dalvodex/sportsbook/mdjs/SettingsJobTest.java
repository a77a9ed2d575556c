/*
 * Checks that the settings screen, reached through the menu tab's second page, writes its two
 * switches and the price auto-accept choice to Prefs, that settings opened again show the stored
 * switch states, and that the odds format list is filled once the home response has arrived. The
 * test logs in through AccountOverviewJobTest and uses StartTest's helpers for clicks and waits.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.constants.AcceptPriceOddChanges;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings: Menu, Info, Settings; its switches, the price auto-accept choice and the odds formats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void switchesAndThePriceChoiceAreStoredAndShownAgainAndTheOddsFormatsComeFromTheHomeConfiguration() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        // The odds formats shown later are read from the home response, so the test waits until
        // Prefs holds it before opening settings.
        StartTest.waitFor(() -> Prefs.getHomeResponse() != null);
        View root = main.getWindow().getDecorView();
        openSettings(main);
        // StartTest.click idles the main looper after each click, so the switch listeners have
        // written Prefs by the time of the asserts.
        StartTest.click(main, R.id.switch_quick_bet);
        StartTest.click(main, R.id.switch_notifi);
        assertTrue(Prefs.getQuickBet());
        assertTrue(Prefs.getReceiveNotifications());

        StartTest.click(main, R.id.price_auto_change);
        // The row of that choice (its name sits beside the clickable part in the row's layout)
        java.util.ArrayList<View> names = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view whose text contains the label; the first
        // match's parent is taken as the row, and its checkbox is clicked instead of the label.
        root.findViewsWithText(names, main.getString(R.string.auto_accept_odd_changes_all), View.FIND_VIEWS_WITH_TEXT);
        ((View) names.get(0).getParent()).findViewById(R.id.rwl_fractional_chbx).performClick();
        // The choice is stored by work the click posts, so the looper runs before Prefs is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AcceptPriceOddChanges.ALL, Prefs.getPriceAutoAccept());

        // Back on the menu, the settings opened again show what was stored
        main.onBackPressed();
        // One press for each screen opened since openSettings; the looper is then idled so the
        // menu is shown again before settings are reopened.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        openSettings(main);
        // These switches belong to the newly opened screen, so being checked means the state was
        // read back from what was stored.
        assertTrue(((Switch) main.findViewById(R.id.switch_quick_bet)).isChecked());
        assertTrue(((Switch) main.findViewById(R.id.switch_notifi)).isChecked());

        StartTest.click(main, R.id.odds_format_btn);
        // The stand-in's two formats, the first with its example
        StartTest.waitFor(() -> StartTest.texts(root).contains("1.50"));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.odds_formats_list)).getAdapter().getItemCount());
    }

    /**
     * Opens the menu tab, moves its pager to page 1, and finds the settings row by its text,
     * idling the looper after each step.
     */
    private static void openSettings(MainActivity main) {
        StartTest.click(main, R.id.main_tab_menu);
        ((ViewPager) main.findViewById(R.id.mainContentViewPagerMenu)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.menuInfoList);
        // A RecyclerView only binds rows near the screen, so the list scrolls to its last row
        // before the settings row is searched for by text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        LogInJobTest.clickText(list, main.getString(R.string.menu_info_settings));
    }
}
