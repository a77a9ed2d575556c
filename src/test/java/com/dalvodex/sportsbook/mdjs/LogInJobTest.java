/*
 * Logs in through the betslip's log-in button against the local backend. A wrong password leaves
 * the user logged out and shows the server's message in a toast. The right password starts
 * MainActivity with a wallet-refresh flag and stores the user. With remember-me checked, a fresh
 * LogIn starts with the username filled in and the box ticked. The package-level helpers click by
 * text, type into fields, and check a password by calling Requests.login directly and waiting for
 * its callback.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/**
 * Log in from the betslip's log-in button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheRightOneLogsInAndIsRemembered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.click(main, R.id.main_tab_betslip);
        StartTest.click(main, R.id.relmainbetsliploginbt);
        // The recorded intent is built into a real LogIn so the screen itself is driven.
        LogIn login = Robolectric.buildActivity(LogIn.class, shadowOf(main).getNextStartedActivity()).setup().get();

        type(login, R.id.login_username_textfield, "demo");
        type(login, R.id.login_password_textfield, "not-the-password");
        StartTest.click(login, R.id.login_log_in);
        // The request answers asynchronously, so the toast is waited for before its text is read.
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.isLoggedIn());
        // No activity was started after the failure, so the user stays on the log-in screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Only the password is retyped; the username from the first try is still in its field.
        type(login, R.id.login_password_textfield, "Demo1234");
        ((CheckBox) login.findViewById(R.id.login_remeber_me)).setChecked(true);
        StartTest.click(login, R.id.login_log_in);
        // peek waits without taking the intent, so getNextStartedActivity can still take it below.
        StartTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // Back to MainActivity, which refreshes the wallet (AccountOverviewJobTest shows the account tab then)
        Intent back = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("REFRESH_WALLET", false));
        assertTrue(Prefs.isLoggedIn());
        assertEquals("Camille", Prefs.getUserModel().getFirstName());

        // Remember me: the next log-in starts with the username
        LogIn next = Robolectric.buildActivity(LogIn.class).setup().get();
        // A new LogIn built with no intent can only get the username and the ticked box from what
        // remember-me stored.
        assertEquals("demo", ((EditText) next.findViewById(R.id.login_username_textfield)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.login_remeber_me)).isChecked());
    }

    /**
     * Clicks the row or button that shows the text, under the view.
     */
    static void clickText(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, and the
        // first match is used.
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view shows " + text, found.isEmpty());
        android.view.View view = found.get(0);
        // Climbs from the matched view to the nearest view with a click listener, which is the
        // matched view itself when it has one.
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Whether the stand-in takes the password now.
     */
    static boolean takes(String username, String password) {
        // A one-element array, because the anonymous callback can only write through a final
        // local; null means no answer yet.
        final Boolean[] ok = {null};
        Requests.login(username, password, new RequestComplete<LoginResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
            @Override
            public void onSuccess(Response<LoginResponse> response) {
                ok[0] = true;
            }

            @Override
            public void onError(int code, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse error) {
                ok[0] = false;
            }
        });
        // Waits until either callback has set it: true on success, false on any error code.
        StartTest.waitFor(() -> ok[0] != null);
        return ok[0];
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
