/*
 * Drives the browsing screens as a user would, against a BackendServer that each test starts
 * itself and stopBackend ends. The helpers find views by their exact shown text and scroll
 * RecyclerViews while they wait, so rows further down get made. They then tap the nearest view
 * with a click listener, or send touches to the list. idle runs the main looper alongside real
 * time so that answers from the backend arrive. drag, tap, waitForText and idle are also used by
 * other test classes; BetsTestSteps.settle calls idle.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.activities.HowToPlay;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.PDFActivity;
import com.dalvodex.sportsbook.mdjs.activities.SplashActivity;
import com.dalvodex.sportsbook.mdjs.activities.StatisticsWebViewActivity;
import com.dalvodex.sportsbook.mdjs.adapters.AdvertCarouselPagerAdapter;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashIntro;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashNoInternet;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTutorial;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The browsing jobs, from the screens a user reaches, against the backend stand-in: the splash
 * checks, how to play, the home carousel, sports A-Z down to an event and its odds, statistics,
 * search, antepost and favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseJobTest {

    @After
    public void stopBackend() throws Exception {
        // There is no rule here; each test starts the backend itself, so it is stopped after every
        // test, passed or failed.
        BackendServer.stop();
    }

    private MainActivity startMain() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication());
        // The location mode is set before the activity is built, so it is already in place when
        // the screens start.
        StartTest.setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    @Test
    public void noInternetShowsItsScreenAndTryAgainGoesOnOnceTheNetworkIsBack() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication());
        StartTest.setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so that it can be restored once the no-internet screen has
        // shown.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the splash sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        StartTest.waitFor(() -> FragmentSplashNoInternet.TAG_ID.equals(splash.getCurrentFragment()));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Try again is pressed only after the network is back, so the next check passes and the
        // splash moves to the tutorial.
        StartTest.click(splash, R.id.splash_try_again);
        StartTest.waitFor(() -> FragmentTutorial.TAG_ID.equals(splash.getCurrentFragment()));
    }

    @Test
    public void aHigherMinimumBuildShowsTheForcedUpdateDialogAndGoesNoFurther() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), "--min-build=119");
        StartTest.setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = StartTest.texts(dialog);
        // The dialog offers Download and Close but no Continue, so the user cannot carry on. Its
        // texts are the failure message.
        assertTrue(shown, shown.contains("Download") && shown.contains("Close") && !shown.contains("Continue"));
        // Two seconds of real time show that the splash stays on its intro and starts no activity.
        idle(2000);
        assertEquals(FragmentSplashIntro.TAG_ID, splash.getCurrentFragment());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // A splash left while its home request is out drops the late answer
        org.robolectric.android.controller.ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // idleFor moves the looper's clock 3.1 s on without waiting, so work the splash has posted
        // within that time runs before it is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        left.pause().stop().destroy();
        // The late answer arrives after destroy. The test only needs it to be dropped without
        // throwing.
        idle(1000);
    }

    @Test
    public void howToPlayInTheInfoTabOpensTheTutorialWhoseTermsOpenThePdf() throws Exception {
        MainActivity main = startMain();
        StartTest.click(main, R.id.main_tab_menu);
        tap(main, "Info");
        tap(main, main.getString(R.string.menu_info_how_to_play));

        // getNextStartedActivity takes the intent off the queue, so a later call sees the next
        // one.
        Intent howToPlay = shadowOf(main).getNextStartedActivity();
        assertEquals(HowToPlay.class.getName(), howToPlay.getComponent().getClassName());
        HowToPlay tutorial = Robolectric.buildActivity(HowToPlay.class, howToPlay).setup().get();
        // The pages are shown and a swipe turns to the next one
        androidx.viewpager.widget.ViewPager pages = tutorial.findViewById(R.id.tutorialCarouselViewPager);
        // A drag from 90% to 10% of the width is a swipe to the left, which turns to page 1.
        drag(pages, 0.9f, 0.1f);
        assertEquals(1, pages.getCurrentItem());
        StartTest.click(tutorial, R.id.getStartedButton);
        StartTest.click(tutorial, R.id.receive_notifications_yes);
        StartTest.click(tutorial, R.id.terms_of_use_terms);
        assertEquals(PDFActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeCarouselBannersOpenTheEventAndThePromotionsArticle() throws Exception {
        MainActivity main = startMain();
        androidx.viewpager.widget.ViewPager carousel = main.findViewById(R.id.topCarouselAdvertViewPager);
        // Five pages means the top events and the promotions have both come from the backend.
        StartTest.waitFor(() -> carousel.getAdapter() != null && carousel.getAdapter().getCount() == 5);
        // The top events by start, then the running promotions
        carousel.setCurrentItem(2, false);
        idle(300);
        // A banner's price, tapped, joins the betslip
        TextView price = ((AdvertCarouselPagerAdapter) carousel.getAdapter()).getPage(2).findViewById(R.id.advert_carousel_odd_one_content);
        TextView badge = main.findViewById(R.id.main_tab_betslip).findViewById(R.id.main_tab_badge);
        // drag with equal fractions taps the price's middle through the window, as a finger would,
        // rather than calling its click listener.
        drag(price, 0.5f, 0.5f);
        StartTest.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        // The price shown on the banner must be the odd stored on the betslip, within 0.001 for
        // float rounding.
        assertEquals(Float.parseFloat(price.getText().toString()), Prefs.getBetslip().getOddBets().get(0).getOdd(), 0.001f);
        tap(main, "v Millford Rovers");
        waitForText(main, "CODE:106");

        StartTest.click(main, R.id.main_tab_home);
        // Page 4 is one of the promotions that follow the event banners.
        carousel.setCurrentItem(4, false);
        tap(main, "Basket refund");
        StartTest.waitFor(() -> main.findViewById(R.id.title_article) != null && main.findViewById(R.id.title_article).isShown());
        assertEquals("Basket refund", ((TextView) main.findViewById(R.id.title_article)).getText().toString());
    }

    @Test
    public void sportsAToZLeadToAnEventWhoseOddJoinsAndLeavesTheBetslip() throws Exception {
        MainActivity main = startMain();
        openCountry(main, "Football", "France", "Ligue Nord");
        tap(main, "Ligue Nord");
        // The tournament's last date tab, whatever the hour puts on the first
        View pager = waitForText(main, "Nantes Ouest");
        // Climbs from the event's text to the ViewPager that holds the date tabs.
        while (!(pager instanceof ViewPager)) {
            pager = (View) pager.getParent();
        }
        // The event may be on any date tab depending on the hour, so the last tab is taken.
        int last = ((ViewPager) pager).getAdapter().getCount() - 1;
        ((SmartTabLayout) ((View) pager.getParent()).findViewById(R.id.mainContentNavIconsTournament)).getTabAt(last).performClick();
        // The tap is limited to the last page's fragment view, so the same name on another page
        // cannot be hit.
        tap(((SimpleViewPagerFragmentAdapter) ((ViewPager) pager).getAdapter()).getItem(last).getView(), "Nantes Ouest");
        waitForText(main, "CODE:108");

        TextView badge = main.findViewById(R.id.main_tab_betslip).findViewById(R.id.main_tab_badge);
        tap(main, "2.30");
        StartTest.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        assertEquals(2.30f, Prefs.getBetslip().getOddBets().get(0).getOdd(), 0.001f);
        // The same odd again leaves the betslip
        tap(main, "2.30");
        // The badge goes back to GONE once the betslip is empty again.
        StartTest.waitFor(() -> badge.getVisibility() == View.GONE);
        assertTrue(Prefs.getBetslip().getOddBets().isEmpty());

        StartTest.click(main, R.id.stats_btn);
        Intent statistics = shadowOf(main).getNextStartedActivity();
        assertEquals(StatisticsWebViewActivity.class.getName(), statistics.getComponent().getClassName());
        // The event's id goes to the statistics screen as an int extra; 0 would mean it is
        // missing.
        assertEquals(1008, statistics.getIntExtra("EVENT_ID_FOR_STATISTICS", 0));
        StatisticsWebViewActivity stats = Robolectric.buildActivity(StatisticsWebViewActivity.class, statistics).setup().get();
        // The WebView's shadow records the last URL loaded, which must end with the same event id.
        String page = shadowOf((android.webkit.WebView) stats.findViewById(R.id.statistics_web_view)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("h2hmatchid=1008"));
    }

    @Test
    public void aSecondSportReachesItsTournamentsLaidOutWithItsOwnOddsColumns() throws Exception {
        MainActivity main = startMain();
        openCountry(main, "Basketball", "Europe", "Euro Basket League");
        tap(main, "Euro Basket League");
        waitForText(main, "Riga Towers");
        // The columns are labelled by the odds (1 / 2), two for basketball
        waitForText(main, "2");
        // A lone X between line breaks would be a draw column header. Basketball shows only 1 and
        // 2.
        assertFalse(StartTest.texts(main.getWindow().getDecorView()).contains("\nX\n"));

        // The user leaves the app before a sport's answer comes: the late answer is dropped
        org.robolectric.android.controller.ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        // A second MainActivity asks for a sport and is destroyed before the answer comes. idle
        // then lets that answer reach the destroyed screen.
        StartTest.click(left.get(), R.id.main_tab_menu);
        View sport = waitForText(left.get(), "Basketball");
        // The sport's row, not its text, holds the click listener.
        while (!sport.hasOnClickListeners()) {
            sport = (View) sport.getParent();
        }
        sport.performClick();
        left.pause().stop().destroy();
        idle(1000);

        // A tournament whose events cannot be fetched stops its progress and says so
        openCountry(main, "Football", "France", "Ligue Nord");
        // The backend is stopped before the tap, so the tournament's request fails.
        BackendServer.stop();
        tap(main, "Ligue Nord");
        View noResults = waitForText(main, "No results");
        // The progress bar sits beside the message and must be hidden when the request fails.
        assertEquals(View.GONE, ((View) noResults.getParent()).findViewById(R.id.splashProgressBar).getVisibility());
    }

    @Test
    public void searchWaitsForThreeCharactersAndOpensAFoundEvent() throws Exception {
        MainActivity main = startMain();
        StartTest.click(main, R.id.main_tab_search);
        TextView query = main.findViewById(R.id.search_query_text);
        RecyclerView results = main.findViewById(R.id.searchResultsList);

        // Two characters would find two events, were they sent
        query.setText("Mi");
        // Two seconds of real time would be enough for an answer; none arrives, so no request was
        // sent for two characters.
        idle(2000);
        assertEquals(0, results.getAdapter().getItemCount());

        query.setText("Millf");
        // Five characters send the search, and both events are listed.
        StartTest.waitFor(() -> results.getAdapter().getItemCount() == 2);
        tap(main, "Harbour Town v Millford Rovers");
        waitForText(main, "CODE:106");

        // An outright event opens its market
        StartTest.click(main, R.id.main_tab_search);
        // The same query field is reused, since the search tab keeps its view when shown again.
        query.setText("Ligue Nord - Win");
        tap(main, "Ligue Nord - Winner");
        waitForText(main, "Marseille Est");
        waitForText(main, "3.00");
    }

    @Test
    public void antepostLeadsToAnOutrightMarketWhoseOddJoinsTheBetslip() throws Exception {
        MainActivity main = startMain();
        StartTest.click(main, R.id.main_tab_menu);
        tap(main, "Antepost");
        tap(main, "Football");
        tap(main, "Outright winner");
        tap(main, "Ligue Nord");
        tap(main, "2.50");
        // getOddBets may still be null before the first odd arrives, so the null check comes
        // first.
        StartTest.waitFor(() -> Prefs.getBetslip().getOddBets() != null && Prefs.getBetslip().getOddBets().size() == 1);
        assertEquals("Lille Nord", Prefs.getBetslip().getOddBets().get(0).getOddName());

        // A tap on another row, beside its price, puts that row's odd in the market's place
        tap(main, "Nantes Ouest");
        StartTest.waitFor(() -> Prefs.getBetslip().getOddBets().stream().anyMatch(bet -> "Nantes Ouest".equals(bet.getOddName())));
        // The count stays at 1: the new row's odd replaces the market's earlier pick instead of
        // being added.
        assertEquals(1, Prefs.getBetslip().getOddBets().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFavouriteStarAsksForLogInThenStoresCompetitionsThatTheFavouritesTabShowsOpensAndRemoves() throws Exception {
        // A new user (the log-in state lives in statics that outlast a test)
        Prefs.setIsLoggedIn(false);
        MainActivity main = startMain();
        openCountry(main, "Football", "France", "Ligue Nord");
        // The star on the tournament view sends a logged-out user to LogIn.
        StartTest.click(main, R.id.rel_view_tournament_outer_img);
        Intent logIn = shadowOf(main).getNextStartedActivity();
        assertEquals(LogIn.class.getName(), logIn.getComponent().getClassName());

        LogIn login = Robolectric.buildActivity(LogIn.class, logIn).setup().get();
        ((TextView) login.findViewById(R.id.login_username_textfield)).setText("demo");
        ((TextView) login.findViewById(R.id.login_password_textfield)).setText("Demo1234");
        StartTest.click(login, R.id.login_log_in);
        // peek leaves the intent on the queue, so getNextStartedActivity below can still take it.
        StartTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity loggedIn = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The favourites tab, opened before the stars, shows them when it is shown again
        StartTest.click(loggedIn, R.id.main_tab_favorites);
        openCountry(loggedIn, "Football", "France", "Ligue Nord");
        StartTest.click(loggedIn, R.id.rel_view_tournament_outer_img);
        // Each star is confirmed in the stored user prefs before the next one, so the two updates
        // do not overlap.
        StartTest.waitFor(() -> Prefs.getUserPrefs().getResponse().getFavoriteCompetitions().size() == 1);
        openCountry(loggedIn, "Football", "England", "Premier Division");
        StartTest.click(loggedIn, R.id.rel_view_tournament_outer_img);
        StartTest.waitFor(() -> Prefs.getUserPrefs().getResponse().getFavoriteCompetitions().size() == 2);

        StartTest.click(loggedIn, R.id.main_tab_favorites);
        tap(loggedIn, "Competitions");
        // The tap on a stored competition opens its events.
        tap(loggedIn, "Ligue Nord");
        waitForText(loggedIn, "Nantes Ouest");

        // The tab again shows its first screen; View opens one selected competition, or a tab for each
        View page = selectCompetitions(loggedIn, "Premier Division");
        // View with one competition selected opens that competition.
        page.findViewById(R.id.view_item_btn).performClick();
        waitForText(loggedIn, "Millford Rovers");
        page = selectCompetitions(loggedIn, "Ligue Nord", "Premier Division");
        // View with two selected opens a tab for each, so an event of both competitions shows.
        page.findViewById(R.id.view_item_btn).performClick();
        waitForText(loggedIn, "Rouen Cote");
        waitForText(loggedIn, "Kingsbridge");

        // A selection is removed
        page = selectCompetitions(loggedIn, "Ligue Nord");
        // The selected row looks different from the other
        assertNotEquals(circleColour(page, "Ligue Nord"), circleColour(page, "Premier Division"));
        // Delete removes only the selected competition, leaving one of the two.
        page.findViewById(R.id.delete_items_btn).performClick();
        StartTest.waitFor(() -> Prefs.getUserPrefs().getResponse().getFavoriteCompetitions().size() == 1);
    }

    private static void openCountry(MainActivity main, String sport, String country, String tournament) {
        // Shows the menu tab, then takes it back to its first screen
        StartTest.click(main, R.id.main_tab_menu);
        StartTest.click(main, R.id.main_tab_menu);
        tap(main, sport);
        tap(main, "Competitions");
        tap(main, country);
        waitForText(main, tournament);
    }

    /**
     * Shows the favourites tab's first screen and selects the competitions in select mode (Done
     * first ends the selection that a View leaves).
     */
    private static View selectCompetitions(MainActivity main, String... names) {
        StartTest.click(main, R.id.main_tab_favorites);
        View page = main.findViewById(R.id.favoriteCompetitionsList);
        // Climbs from the list to the page that holds the select-mode buttons.
        while (page.findViewById(R.id.multiselect_btn) == null) {
            page = (View) page.getParent();
        }
        // Done first ends any selection left by an earlier View, so select mode starts empty.
        page.findViewById(R.id.done_btn).performClick();
        page.findViewById(R.id.multiselect_btn).performClick();
        idle(300);
        for (String name : names) {
            tap(page, name);
        }
        return page;
    }

    /** The colour in the middle of the selection circle of the favourite row with the name, as drawn. */
    private static int circleColour(View page, String name) {
        // The circle is a sibling of the name's text view in the same row.
        View circle = ((View) waitForText(page, name).getParent()).findViewById(R.id.favorite_list_item_image_circle);
        Bitmap shown = Bitmap.createBitmap(circle.getWidth(), circle.getHeight(), Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(shown));
        // The centre pixel is read, away from the circle's edge.
        return shown.getPixel(circle.getWidth() / 2, circle.getHeight() / 2);
    }

    /**
     * Moves a finger on the window across the middle of the view, from and to these fractions of
     * its width (the same fraction: a tap).
     */
    static void drag(View view, float from, float to) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Eleven events, 20 ms apart: DOWN at step 0, UP at step 10, MOVE in between. The whole
        // gesture lasts 200 ms.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x moves linearly. For a view at 0 that is 1000 px wide, a drag from 0.9 to 0.1 puts
            // step 5 at 1000 x (0.9 - 0.4) = 500.
            float x = at[0] + view.getWidth() * (from + (to - from) * i / 10);
            // Events go to the root view in window coordinates, so the view under the finger gets
            // them as a real touch.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, x, at[1] + view.getHeight() / 2f, 0));
        }
        // Lets the gesture's effects, such as a page scroll, finish.
        idle(300);
    }

    /**
     * Waits until a shown view has the text, scrolling the lists on the way, taps the nearest
     * view that takes taps (the text's own or its row) and lets the answer come back.
     */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = waitForText(root, text);
        // Climbs until a view has a click listener or is a row directly in a RecyclerView.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            // A row whose list takes the touches itself
            float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            View list = (View) view.getParent();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        // Lets the answer to the tap arrive.
        idle(300);
    }

    static View waitForText(Activity activity, String text) {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    static View waitForText(View decor, String text) {
        // A one-slot array carries the match out of the lambda, which can only capture effectively
        // final locals.
        View[] found = new View[1];
        StartTest.waitFor(() -> {
            found[0] = find(decor, text);
            if (found[0] == null) {
                // When there is no match yet, every shown list scrolls 200 px before the next
                // poll, so hidden rows get made.
                scroll(decor);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View find(View view, String text) {
        // Subtrees that are not VISIBLE are skipped whole, so hidden pages and GONE rows never
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only exact, whole-text matches count.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first, in child order, so the first match in layout order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View match = find(((ViewGroup) view).getChildAt(i), text);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Scrolls every shown list down a little, so that rows further down get made.
     */
    private static void scroll(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            // Each visible RecyclerView scrolls, including lists nested in other lists.
            view.scrollBy(0, 200);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Runs the main looper in real time, so that answers that are not awaited come back.
     */
    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 100 ms and runs what is due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The 20 ms sleep gives answers on other threads real time to arrive. With at most
                // about fifty passes per real second, the looper's clock can run up to about five
                // times faster than real time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, so the test fails instead of ending its wait
                // early.
                throw new RuntimeException(e);
            }
        }
    }
}
