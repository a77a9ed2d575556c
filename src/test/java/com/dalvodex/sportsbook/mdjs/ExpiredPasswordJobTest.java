/*
 * Logs in with credentials the backend treats as expired and checks that the app then starts
 * ResetPasswordExpired, which is built from that started intent. On that screen a new password
 * with no digit is refused with a toast and the screen stays open. A new password with a digit is
 * accepted: the screen finishes and Prefs then hold a logged-in user. The log-in must come first,
 * because the reset screen is built from the intent it starts.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.ResetPasswordExpired;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An expired password: the log-in's error opens ResetPasswordExpired, whose new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredPasswordJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void theExpiredErrorOpensTheResetScreenWhoseNewPasswordLogsIn() {
        LogIn login = Robolectric.buildActivity(LogIn.class).setup().get();
        LogInJobTest.type(login, R.id.login_username_textfield, "expired");
        LogInJobTest.type(login, R.id.login_password_textfield, "Expired1");
        StartTest.click(login, R.id.login_log_in);
        // The reset screen is started from the application, not from the LogIn activity, so both
        // the wait and the read use the application's shadow.
        StartTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResetPasswordExpired.class.getName(), intent.getComponent().getClassName());

        // Building from the captured intent hands the reset screen whatever extras the log-in put
        // on it.
        ResetPasswordExpired screen = Robolectric.buildActivity(ResetPasswordExpired.class, intent).setup().get();
        LogInJobTest.type(screen, R.id.reset_current_password_textfield, "Expired1");
        // No digit: refused by the rule before anything is sent
        LogInJobTest.type(screen, R.id.reset_new_password_textfield, "Renewed!");
        LogInJobTest.type(screen, R.id.reset_confirm__password_textfield, "Renewed!");
        StartTest.click(screen, R.id.reset_expired_bt);
        assertEquals(screen.getString(R.string.reset_expired_reset_passwords_no_match), ShadowToast.getTextOfLatestToast());
        // Checked after the toast to show that a refused password has not closed the screen.
        assertFalse(screen.isFinishing());

        LogInJobTest.type(screen, R.id.reset_new_password_textfield, "Renewed99");
        LogInJobTest.type(screen, R.id.reset_confirm__password_textfield, "Renewed99");
        StartTest.click(screen, R.id.reset_expired_bt);
        // Finishing is the sign that the new password was accepted and the log-in completed, so
        // Prefs are read only after it.
        StartTest.waitFor(screen::isFinishing);
        assertTrue(Prefs.isLoggedIn());
        // The first name comes from the backend's user behind the "expired" username.
        assertEquals("Ines", Prefs.getUserModel().getFirstName());
    }
}
