/*
 * Opens the info menu's contact us page and taps each contact button in turn. Each tap must start
 * an intent with the expected action and data: a view intent for each social link, a sendto with a
 * mailto address, and a dial with a tel number. The expected values are built from the app's own
 * string resources.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 42: the info tab's contact us, each of its actions handed to the app that does it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void theContactActionsOpenTheBrowserTheEmailAppAndTheDialer() {
        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_INFO);
        InfoScreens.clickInfoRow(main, R.string.menu_info_contact_us);

        StartTest.click(main, R.id.contact_us_facebook_btn);
        assertStarted(main, Intent.ACTION_VIEW, main.getString(R.string.contact_us_facebook_url));
        StartTest.click(main, R.id.contact_us_twitter_btn);
        assertStarted(main, Intent.ACTION_VIEW, main.getString(R.string.contact_us_twitter_url));
        StartTest.click(main, R.id.send_email_btn);
        assertStarted(main, Intent.ACTION_SENDTO, "mailto:" + main.getString(R.string.contact_us_email));
        StartTest.click(main, R.id.call_custom_services_btn);
        assertStarted(main, Intent.ACTION_DIAL, "tel:" + main.getString(R.string.contact_us_phone));
    }

    /**
     * Consumes the next started intent, so it has to be called once after each click, in the same
     * order as the clicks.
     */
    private static void assertStarted(MainActivity main, String action, String data) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }
}
