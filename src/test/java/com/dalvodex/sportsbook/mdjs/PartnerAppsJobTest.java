/*
 * Opens the info tab's app tour and checks the partner-app list it shows. For each expected app,
 * the test finds the row holding the app's name and presses that row's button. It then checks that
 * an ACTION_VIEW intent was started with the app's expected link.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 44: the info tab's app tour, listing the partner apps of the home configuration, each
 * opening its link.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerAppsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void thePartnerAppsAreListedAndEachOpensItsLink() {
        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_INFO);
        InfoScreens.clickInfoRow(main, R.string.menu_info_app_tour);
        View list = main.findViewById(R.id.affiliate_apps_recycler);
        // The row texts are joined with line breaks, so a name is followed directly by its
        // description.
        assertTrue(StartTest.texts(list).contains("Lottery\nDraws and scratch cards\n"));

        // Each pair is an app name and the exact data string its button must open.
        String[][] apps = {{"Lottery", "market://details?id=com.dalvodex.lottery"}, {"Results", "http://127.0.0.1:8765/results"}};
        for (String[] app : apps) {
            View row = InfoScreens.withText(list, app[0]);
            // The name's TextView sits inside the row, so the loop climbs parents until it reaches
            // the view that contains the button.
            while (row.findViewById(R.id.affiliate_app_button) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.affiliate_app_button).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(app[1], intent.getDataString());
        }
    }
}
