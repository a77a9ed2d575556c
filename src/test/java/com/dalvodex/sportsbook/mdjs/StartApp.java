package com.dalvodex.sportsbook.mdjs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dalvodex.sportsbook.mdjs.activities.SplashActivity;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegLoginSkip;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentReceiveNotifications;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashIntro;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTermsOfUse;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTutorial;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Not a test: runs the app from its launcher against the backend stand-in, as a new user would,
 * and leaves a picture of each screen it reaches in target/screens/, printing the texts on it.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final File screens = new File("target/screens");
    private int shot = 0;

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        StartTest.setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);

        // The first-run screens and the button a new user presses on each
        Map<String, Integer> firstRun = new LinkedHashMap<>();
        firstRun.put(FragmentTutorial.TAG_ID, R.id.getStartedButton);
        firstRun.put(FragmentReceiveNotifications.TAG_ID, R.id.receive_notifications_yes);
        firstRun.put(FragmentTermsOfUse.TAG_ID, R.id.terms_of_use_yes);
        firstRun.put(FragmentQuickRegLoginSkip.TAG_ID, R.id.quickreg_login_skip_skip);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The logo, before its animation starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        save(splash, FragmentSplashIntro.TAG_ID);
        StartTest.waitFor(() -> !FragmentSplashIntro.TAG_ID.equals(splash.getCurrentFragment()) || splash.isFinishing());
        while (!splash.isFinishing() && firstRun.containsKey(splash.getCurrentFragment())) {
            String screen = splash.getCurrentFragment();
            settle(500);
            save(splash, screen);
            StartTest.click(splash, firstRun.get(screen));
        }
        if (!splash.isFinishing()) {
            save(splash, splash.getCurrentFragment());
            return;
        }

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(3000);
        save(main, "MainActivity home");

        for (int tab : new int[]{R.id.main_tab_menu, R.id.main_tab_favorites, R.id.main_tab_search, R.id.main_tab_account, R.id.main_tab_betslip}) {
            String screen = "MainActivity " + main.getResources().getResourceEntryName(tab);
            try {
                main.findViewById(tab).performClick();
                settle(2000);
            } catch (RuntimeException e) {
                // What the screen throws is shown, and the run goes on to the next tab
                System.out.println("!! " + screen + ": " + e);
            }
            save(main, screen);
        }
    }

    /**
     * Runs the main looper for a while in real time, so that requests come back and animations end.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void save(Activity activity, String screen) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE); // the window's white background, which the decor view leaves out here
        decor.draw(canvas);
        File file = new File(screens, String.format("%02d-%s.png", ++shot, screen.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file + "\n" + StartTest.texts(decor));
    }
}
