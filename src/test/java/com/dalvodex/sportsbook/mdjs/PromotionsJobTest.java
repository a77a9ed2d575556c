/*
 * Robolectric tests of the menu tab's promotions page against the backend that BackendServer runs.
 * They cover the list and its badge, a promotion's detail screen, and where its call-to-action
 * button leads for a guest and for a logged-in user. The backend is started before each test and
 * stopped after it. The teardown also resets the logged-in flag and Prefs.reqLogin, because Prefs
 * is static and would otherwise carry one test's state into the next. openPromotion walks from the
 * menu page through a category to one promotion's details and returns the MainActivity showing
 * them, which the tests then read and click.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.QuickRegistration;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMainAccountTab;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 27: the promotions of the backend stand-in listed in the menu tab's promotions page, one
 * opened, and its call to action.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsJobTest {

    @Before
    public void startBackend() throws Exception {
        // Started before each test so every screen the test opens gets its answers from this
        // backend; stopBackend stops it again.
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
        // Both values are static Prefs state: the call-to-action test sets logged-in to true, and
        // a guest's sign-up click sets reqLogin.
        Prefs.setIsLoggedIn(false);
        Prefs.reqLogin = false;
    }

    @Test
    public void aPromotionOpensFromTheMenuAndItsDepositLinkAsksAGuestToLogIn() {
        // The helper has already asserted that the detail screen shows this title.
        MainActivity main = openPromotion("Football", "Football boost");

        // The badge of the promotions tab counts the stand-in's running promotions
        TextView badge = ((SmartTabLayout) main.findViewById(R.id.mainContentNavIconsMenu)).getTabAt(InfoScreens.PAGE_PROMOTIONS).findViewById(R.id.number_promos);
        // The test expects exactly two running promotions in the backend's data, shown as the text
        // "2".
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("Place a multiple of 3 or more football selections and get 10% more on the return.",
                ((TextView) main.findViewById(R.id.text_promo)).getText().toString());
        // Only the shape of the date is checked: two-digit hour and minute, a two-digit day, any
        // month text and a four-digit year, so the month's locale name and the clock don't matter.
        assertTrue(((TextView) main.findViewById(R.id.date_promo)).getText().toString().matches("\\d\\d:\\d\\d \\d\\d .+ \\d{4}"));
        // For a guest, this promotion's button carries the login label.
        assertEquals(main.getString(R.string.login_intro_button_login), ((TextView) main.findViewById(R.id.bet_now_btn)).getText().toString());

        StartTest.click(main, R.id.bet_now_btn);
        // getNextStartedActivity takes the next intent from the shadow's queue of started
        // activities, so it sees the one the click just started.
        assertEquals(LogIn.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCallToActionFollowsTheLinkAndWhetherTheUserIsLoggedIn() {
        // A guest registers
        MainActivity main = openPromotion("Basketball", "Basket refund");
        // For a guest this promotion's link asks for a sign-up instead of a login.
        assertEquals("Sign up", ((TextView) main.findViewById(R.id.bet_now_btn)).getText().toString());
        StartTest.click(main, R.id.bet_now_btn);
        assertEquals(QuickRegistration.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The sign-up click also sets Prefs.reqLogin, which stopBackend clears.
        assertTrue(Prefs.reqLogin);

        // A logged-in user has an account already, and deposits
        Prefs.setIsLoggedIn(true);
        main = openPromotion("Basketball", "Basket refund");
        assertEquals(main.getString(R.string.wallet_status_popup_window_my_account), ((TextView) main.findViewById(R.id.bet_now_btn)).getText().toString());
        StartTest.click(main, R.id.bet_now_btn);
        // For a logged-in user the sign-up link turns into the My account label, and the click
        // shows the account fragment in the same activity instead of starting a new one.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(FragmentMainAccountTab.class.getSimpleName()).isVisible());

        // The promotion whose link sent a guest to LogIn sends a logged-in user to
        // DepositActivity.
        main = openPromotion("Football", "Football boost");
        StartTest.click(main, R.id.bet_now_btn);
        assertEquals(DepositActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuTabsShowAlsoWhenTheMenuWaitsForTheHomeAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the home content ensures the home request has completed before its stored
        // response is cleared.
        StartTest.waitFor(() -> StartTest.texts(main.getWindow().getDecorView()).contains("Lille Nord"));
        // No home response kept, as when the app comes back on this tab after its process ended
        Prefs.setHome(null);
        StartTest.click(main, R.id.main_tab_menu);
        SmartTabLayout strip = main.findViewById(R.id.mainContentNavIconsMenu);
        // The tab strip is filled asynchronously, so the promotions tab may not exist right after
        // the click.
        StartTest.waitFor(() -> strip.getTabAt(InfoScreens.PAGE_PROMOTIONS) != null);
        StartTest.touch(strip.getTabAt(InfoScreens.PAGE_PROMOTIONS));
        // Reaching this point means the promotions list loaded even though the home response was
        // missing.
        StartTest.waitFor(() -> InfoScreens.withText(main.findViewById(R.id.menuPromotionsList), "Football") != null);

        // The user leaves the app while the home and menu tabs wait for it: the late answers are dropped
        Prefs.setHome(null);
        // A second activity, again with no stored home response, opens the menu tab and is
        // destroyed at once, so the answers to its requests arrive after it is gone.
        org.robolectric.android.controller.ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        StartTest.click(left.get(), R.id.main_tab_menu);
        left.pause().stop().destroy();
        // settle gives those late answers time to arrive; the test has no assertion here and
        // passes as long as handling them throws nothing.
        BetsTestSteps.settle(1000);
    }

    /**
     * Opens the menu tab's promotions, the category, and the promotion's details.
     */
    private static MainActivity openPromotion(String category, String title) {
        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_PROMOTIONS);
        // The list fills asynchronously, so the category row is waited for before it is clicked.
        StartTest.waitFor(() -> InfoScreens.withText(main.findViewById(R.id.menuPromotionsList), category) != null);
        InfoScreens.clickItem(InfoScreens.withText(main.findViewById(R.id.menuPromotionsList), category));
        // withText returns the view holding the title text, which can be nested inside the row;
        // the loop climbs parents until it reaches the view that contains the promotion's
        // more-info button.
        View row = InfoScreens.withText(main.findViewById(R.id.menuPromotionsList), title);
        while (row.findViewById(R.id.more_info_promo) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.more_info_promo).performClick();
        // title_promo exists only once the detail screen is shown.
        StartTest.waitFor(() -> main.findViewById(R.id.title_promo) != null);
        assertEquals(title, ((TextView) main.findViewById(R.id.title_promo)).getText().toString());
        return main;
    }
}
