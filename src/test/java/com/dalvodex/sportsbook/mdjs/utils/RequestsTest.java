/*
 * Runs the app's Requests calls against a live backend child process, started fresh for every test
 * by the BackendServer rule. Each callback stores what it gets in an AtomicReference or an array,
 * and await drives the Robolectric main looper until that value appears. The first test logs in,
 * checks that the session cookie was stored, then reads the balance over that session. The second
 * sends a wrong password and checks the status code, the error model's text and the toast.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBalance;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /**
     * A new backend process for each test means balances and sessions left by one test cannot
     * reach the next.
     */
    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void loginThenBalanceFromTheSession() {
        final AtomicReference<Response<LoginResponse>> login = new AtomicReference<>();
        Requests.login("demo", "Demo1234", new RequestComplete<LoginResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
            @Override
            public void onSuccess(Response<LoginResponse> response) {
                login.set(response);
            }
        });
        await(() -> login.get() != null);
        // The login answer's cookie is expected to be kept in Prefs under the service URL,
        // starting with the SESSIONID name.
        assertTrue(Prefs.getLoginCookie(ServiceGenerator.SERVICE_URL).startsWith("SESSIONID="));

        // Typed Object because success stores the response while error and failed store a String;
        // a failure then ends the wait and breaks the cast below with a ClassCastException instead
        // of timing out.
        final AtomicReference<Object> balance = new AtomicReference<>();
        Requests.getBalance(new OnRequestCompleteBalance() {
            @Override
            public void success(BalanceResponse response) {
                balance.set(response);
            }

            @Override
            public void error(ErrorResponse response) {
                balance.set(response.getErrorModel().getErrorMessage());
            }

            @Override
            public void failed(String message) {
                balance.set(message);
            }
        });
        await(() -> balance.get() != null);
        // The balance is compared as the hundredths the wallet call returns, within 0.001.
        assertEquals(25000f, ((BalanceResponse) balance.get()).getResponse().getBalance(), 0.001f);
    }

    @Test
    public void wrongPasswordComesBackWithTheServersMessage() {
        final AtomicReference<com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse> error = new AtomicReference<>();
        // A one-element array lets the anonymous callback write the status code back to the test.
        final int[] code = new int[1];
        Requests.login("demo", "not-the-password", new RequestComplete<LoginResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
            @Override
            public void onSuccess(Response<LoginResponse> response) {
            }

            @Override
            public void onError(int httpCode, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse e) {
                // Calling super keeps the default error handling, which the toast assertion below
                // relies on.
                super.onError(httpCode, e);
                code[0] = httpCode;
                error.set(e);
            }
        });
        await(() -> error.get() != null);
        assertEquals(401, code[0]);
        // print() is expected to give the server's message text and nothing more.
        assertEquals("Wrong password", error.get().print());
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls for up to 15 seconds, idling the main looper every 20 ms, since Robolectric runs tasks
     * posted to the main looper only when it is idled.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early with the flag set again; the assertion below
                // then reports whether the answer had arrived.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Fails with a plain message when the time ran out, so a hung backend does not leave the
        // test waiting.
        assertTrue("no answer from the backend stand-in", done.getAsBoolean());
    }
}
