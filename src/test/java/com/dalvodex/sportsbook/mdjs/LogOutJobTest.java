/*
 * Checks that the return-home button on the AccountBlockedActivity screen ends the session both in
 * the app and on the test backend. After a log-in, the login cookie is kept and proven valid by a
 * 200 from the balance endpoint. The click must then start MainActivity with the go-home flag and
 * leave Prefs with no login, an empty cookie, no first name and no betslip. Replaying the same
 * cookie must finally draw a 401.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.activities.AccountBlockedActivity;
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
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Log out, as the code does it: AccountBlockedActivity's return home runs Prefs.logout.
 */
@RunWith(RobolectricTestRunner.class)
public class LogOutJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void returnHomeFromTheBlockedAccountEndsTheSessionAndClearsUserAndBetslip() {
        AccountOverviewJobTest.logIn("demo", "Demo1234");
        // Waits for the betslip to load, so the later null check shows that logging out cleared
        // it, not that it never arrived.
        StartTest.waitFor(() -> Prefs.getBetslip() != null);
        // Kept so that it can be replayed against the backend after the logout.
        String cookie = Prefs.getLoginCookie(ServiceGenerator.SERVICE_URL);
        assertEquals(200, balanceAnswer(cookie));

        AccountBlockedActivity blocked = Robolectric.buildActivity(AccountBlockedActivity.class).setup().get();
        StartTest.click(blocked, R.id.return_to_home_btn);

        Intent home = shadowOf(blocked).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Utils.GO_TO_HOME_FLAG, home.getIntExtra(Utils.RESUME_ACTION, 0));
        assertFalse(Prefs.isLoggedIn());
        assertEquals("", Prefs.getLoginCookie(ServiceGenerator.SERVICE_URL));
        assertNull(Prefs.getUserModel().getFirstName());
        assertNull(Prefs.getBetslip());
        // The stand-in ended the session too
        StartTest.waitFor(() -> balanceAnswer(cookie) == 401);
    }

    /**
     * Sends a GET with the given cookie to the balance path under api_base_url and returns only
     * the HTTP status. Any I/O error is rethrown unchecked, so the method can run inside a waitFor
     * lambda.
     */
    private static int balanceAnswer(String cookie) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "balance").openConnection();
            connection.setRequestProperty("Cookie", cookie);
            return connection.getResponseCode();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
