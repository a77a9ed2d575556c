/*
 * Tests the splash flow and holds the shared helpers that the job tests use. The first test walks
 * the four first-run screens to MainActivity, the second marks them seen in AppStatus so the
 * splash goes straight on, and the third turns location off and back on. waitFor advances the main
 * looper's clock while sleeping in real time, so both posted work and network replies can arrive.
 * texts flattens the visible text of a view tree for assertions.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.activities.SplashActivity;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegLoginSkip;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentReceiveNotifications;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashNoLocation;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTermsOfUse;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTutorial;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The start: the launcher's splash checks and first-run screens, then MainActivity's home filled
 * from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void launcherWalksTheFirstRunScreensToTheHomeTabWithTheBackendsEvents() {
        // Location must be on; with it off the splash shows the no-location screen, as the third
        // test checks.
        setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The logo animation, the checks and the home request
        waitFor(() -> FragmentTutorial.TAG_ID.equals(splash.getCurrentFragment()));
        click(splash, R.id.getStartedButton);
        // click idles the looper, so the next first-run fragment is already current and no wait is
        // needed.
        assertEquals(FragmentReceiveNotifications.TAG_ID, splash.getCurrentFragment());
        click(splash, R.id.receive_notifications_yes);
        assertEquals(FragmentTermsOfUse.TAG_ID, splash.getCurrentFragment());
        click(splash, R.id.terms_of_use_yes);
        assertEquals(FragmentQuickRegLoginSkip.TAG_ID, splash.getCurrentFragment());
        click(splash, R.id.quickreg_login_skip_skip);

        // The skip button starts MainActivity through an intent that Robolectric records instead
        // of launching it, so MainActivity is built from that intent below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A top event of the stand-in's data file
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Lille Nord"));
    }

    @Test
    public void aSecondStartGoesStraightToMainActivity() {
        setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // With all four first-run screens marked seen, the splash skips them.
        appStatus().setSeenTutorial(true);
        appStatus().setSeenReceiveNotifications(true);
        appStatus().setSeenAcceptedTerms(true);
        appStatus().setSeenQuickReg(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // peek leaves the intent queued, so the get on the next line still returns it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationOffShowsTheNoLocationScreenAndTryAgainChecksAgain() {
        setLocation(Settings.Secure.LOCATION_MODE_OFF);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> FragmentSplashNoLocation.TAG_ID.equals(splash.getCurrentFragment()));

        setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // Location is switched on before the click, so the check run by try again passes and leads
        // to the tutorial.
        click(splash, R.id.splash_try_again);
        waitFor(() -> FragmentTutorial.TAG_ID.equals(splash.getCurrentFragment()));
    }

    private static com.dalvodex.sportsbook.mdjs.models.AppStatus appStatus() {
        return com.dalvodex.sportsbook.mdjs.utils.Prefs.getAppStatus();
    }

    /**
     * Writes LOCATION_MODE into the secure settings of Robolectric's application, which the splash
     * reads.
     */
    static void setLocation(int mode) {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, mode);
    }

    /**
     * Runs only what the click posts for now; delayed work needs waitFor or idleFor.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the view into sight and taps its middle with a finger: the touch goes through its
     * window, to whatever is shown there.
     */
    static void touch(View view) {
        // Passing true for immediate scrolls any scrolling parents at once, so the view is on
        // screen before the looper runs and the touch is sent.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The fractions place the touch at the middle of the view.
        BrowseJobTest.drag(view, 0.5f, 0.5f);
    }

    /**
     * Runs the main looper, on the clock and in real time for the network, until the condition
     * holds (at most 20 s).
     */
    static void waitFor(BooleanSupplier condition) {
        // The 20 s limit is measured in real time, not on the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the looper clock on by 100 ms and sleeps 20 ms, so timed UI work and
            // replies from network threads both get handled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt is wrapped in an unchecked exception so that callers need no
                // throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Every shown text under the view, one per line.
     */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // A view that is gone or invisible hides its whole subtree, because the method returns
        // before reaching its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Empty texts add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in order, so texts keep their layout order, which
            // lets tests match a label and its value on consecutive lines.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
