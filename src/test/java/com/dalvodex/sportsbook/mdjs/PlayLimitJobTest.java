/*
 * Walks the play-limit flow from My account through the amount and period screens to the
 * confirmation. The test then reads back what the backend stored. Each step hands over to the next
 * activity through next, which asserts the intent's target class and builds that activity. The
 * limit itself is sent only after the confirmation dialog is accepted, which is why the final
 * screen is awaited.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.activities.ChooseProductPlayAmountLimitActivity;
import com.dalvodex.sportsbook.mdjs.activities.PlayLimitSetActivity;
import com.dalvodex.sportsbook.mdjs.activities.SetPlayLimitActivity;
import com.dalvodex.sportsbook.mdjs.activities.SetPlayLimitAmountActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.ServiceGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Play limit: My account, Play limit, the amount, the period, confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PlayLimitJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void theChosenAmountAndPeriodAreStoredAsABetLimitAndConfirmed() throws Exception {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        LogInJobTest.clickText(main.getWindow().getDecorView(), main.getString(R.string.my_account_play_limit));
        SetPlayLimitActivity start = next(main, SetPlayLimitActivity.class);
        StartTest.click(start, R.id.set_play_limit_btn);
        SetPlayLimitAmountActivity amount = next(start, SetPlayLimitAmountActivity.class);
        // Chooses the custom amount option, then types 40 into its field.
        StartTest.click(amount, R.id.rel_set_amount_checkbox_custom);
        LogInJobTest.type(amount, R.id.set_amount_custom_txt, "40");
        StartTest.click(amount, R.id.set_amount_step_two_btn);
        ChooseProductPlayAmountLimitActivity period = next(amount, ChooseProductPlayAmountLimitActivity.class);
        // The second duration option; the period it stands for is checked only through the
        // interval the backend stores.
        StartTest.click(period, R.id.rel_set_play_limit_duration_checkbox2);
        StartTest.click(period, R.id.choose_product_play_amount_limit_btn);
        confirm();

        // The limit is sent asynchronously, and the done screen starts only once the request is
        // answered.
        StartTest.waitFor(() -> shadowOf(period).peekNextStartedActivity() != null);
        PlayLimitSetActivity done = next(period, PlayLimitSetActivity.class);
        assertEquals("Limit: 40", AccountOverviewJobTest.text(done, R.id.play_limit_money));

        // The first stored limit is taken to be the one just set.
        JsonNode limit = storedLimits().get(0);
        assertEquals("bet", limit.get("limitType").asText());
        // The amount typed as 40 is stored as 4000, a hundred times the entered value.
        assertEquals("4000", limit.get("limitParam").asText());
        assertEquals("102", limit.get("interval").asText());
        assertEquals("mobile", limit.get("channel").asText());
        assertEquals("sportsbook.sportsbook", limit.get("licenseType").asText());
    }

    /**
     * Presses the positive button of the most recent dialog, then idles the main looper so the
     * click handler's posted work runs before the caller continues.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next activity started from the given one, fails unless it targets the expected
     * class, and builds it through its full setup.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The limits the stand-in keeps for the logged-in user.
     */
    static JsonNode storedLimits() throws Exception {
        // Sends the session cookie from Prefs, so the backend returns the limits of the logged-in
        // user; only the response node of the JSON body is returned.
        HttpURLConnection connection = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "limits").openConnection();
        connection.setRequestProperty("Cookie", Prefs.getLoginCookie(ServiceGenerator.SERVICE_URL));
        return new ObjectMapper().readTree(connection.getInputStream()).get("response");
    }
}
