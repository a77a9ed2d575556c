package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.activities.ChooseProductAmountLimitActivity;
import com.dalvodex.sportsbook.mdjs.activities.DepositLimitSetActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Deposit limit: the period screen with the amount the (missing) amount screen hands it, confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositLimitJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aWeeklyDepositLimitIsStoredAndConfirmed() throws Exception {
        AccountOverviewJobTest.logIn("demo", "Demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseProductAmountLimitActivity.class).putExtra("LIMIT_AMOUNT", "250");
        ChooseProductAmountLimitActivity period = Robolectric.buildActivity(ChooseProductAmountLimitActivity.class, intent).setup().get();
        StartTest.click(period, R.id.rel_set_duration_checkbox2);
        StartTest.click(period, R.id.choose_product_amount_limit_btn);
        PlayLimitJobTest.confirm();

        StartTest.waitFor(() -> shadowOf(period).peekNextStartedActivity() != null);
        assertEquals("250", PlayLimitJobTest.next(period, DepositLimitSetActivity.class).getIntent().getStringExtra("LIMIT_AMOUNT"));

        JsonNode limit = PlayLimitJobTest.storedLimits().get(0);
        assertEquals("deposit", limit.get("limitType").asText());
        assertEquals("250", limit.get("limitParam").asText());
        assertEquals("Week", limit.get("interval").asText());
        assertEquals("sportsbook.sportsbook", limit.get("licenseType").asText());
    }
}
