/*
 * Checks the About page reached from the info menu page. The test opens that page through
 * InfoScreens, builds AboutActivity from the intent MainActivity started, reads its texts, and
 * closes it. BackendServer's rule gives each test its own backend.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalvodex.sportsbook.mdjs.activities.AboutActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 43: the info tab's about, with the installed version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aboutShowsTheAppsVersionAndCloses() {
        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_INFO);
        InfoScreens.clickInfoRow(main, R.string.menu_info_about);

        // Robolectric does not start the next activity itself, so the intent that MainActivity
        // asked for is taken from its shadow and built here.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(StartTest.texts(about.getWindow().getDecorView()).contains(about.getString(R.string.app_name)));
        // The expected text is tied to the app's version name, so it changes whenever that name
        // does.
        assertEquals("Version 1.1.8", AccountOverviewJobTest.text(about, R.id.about_version));
        StartTest.click(about, R.id.close_btn);
        assertTrue(about.isFinishing());
    }
}
