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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/**
 * Log in from the betslip's log-in button, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LogInJobTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheRightOneShowsTheUserOnTheAccountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.click(main, R.id.main_tab_betslip);
        StartTest.click(main, R.id.relmainbetsliploginbt);
        LogIn login = Robolectric.buildActivity(LogIn.class, shadowOf(main).getNextStartedActivity()).setup().get();

        type(login, R.id.login_username_textfield, "demo");
        type(login, R.id.login_password_textfield, "not-the-password");
        StartTest.click(login, R.id.login_log_in);
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.login_password_textfield, "Demo1234");
        ((CheckBox) login.findViewById(R.id.login_remeber_me)).setChecked(true);
        StartTest.click(login, R.id.login_log_in);
        StartTest.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity back = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        StartTest.click(back, R.id.main_tab_account);
        StartTest.waitFor(() -> StartTest.texts(back.getWindow().getDecorView()).contains("250,00 DH"));
        assertTrue(StartTest.texts(back.getWindow().getDecorView()).contains("Durand Camille"));

        // Remember me: the next log-in starts with the username
        LogIn next = Robolectric.buildActivity(LogIn.class).setup().get();
        assertEquals("demo", ((EditText) next.findViewById(R.id.login_username_textfield)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.login_remeber_me)).isChecked());
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Logged in as LogIn leaves the app (session cookie, logged-in flag, user model), for the jobs
     * that need a user.
     */
    static void logIn(String username, String password) {
        final boolean[] done = {false};
        Requests.login(username, password, new RequestComplete<LoginResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
            @Override
            public void onSuccess(Response<LoginResponse> response) {
                Prefs.setIsLoggedIn(true);
                Requests.getUser(new OnRequestCompleteUser() {
                    @Override
                    public void success(UserResponse response) {
                        Prefs.setUserModel(response.getResponse());
                        done[0] = true;
                    }

                    @Override
                    public void error(ErrorResponse response) {
                    }

                    @Override
                    public void failed(String message) {
                    }
                });
            }
        });
        StartTest.waitFor(() -> done[0]);
    }
}
