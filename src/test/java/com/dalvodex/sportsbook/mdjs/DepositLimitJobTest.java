/*
 * Drives the deposit limit flow twice through the app's screens against the per-test backend, then
 * checks what the backend stored. setLimit goes from the account menu entry to the amount screen,
 * then the period screen and the confirmation, and waits for the confirmation activity to start.
 * The test then reads the stored limits in order through PlayLimitJobTest.storedLimits and
 * flattens each one with limit for comparison. Both limits are set on one MainActivity, so the
 * second call starts from the state the first one left.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dalvodex.sportsbook.mdjs.activities.ChooseProductAmountLimitActivity;
import com.dalvodex.sportsbook.mdjs.activities.DepositLimitSetActivity;
import com.dalvodex.sportsbook.mdjs.activities.SetPlayLimitAmountActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Deposit limit: My account, Deposit limit, the amount, the period, confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositLimitJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aDailyAndAMonthlyDepositLimitAreStoredAndConfirmed() throws Exception {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        setLimit(main, "DH 200", "Daily");
        setLimit(main, "DH 1000", "Monthly");

        JsonNode limits = PlayLimitJobTest.storedLimits();
        // The daily limit is expected at index 0 and the monthly one at index 1, the order of the
        // two setLimit calls.
        assertEquals(2, limits.size());
        assertEquals("deposit 200 DepositLimitDay sportsbook.sportsbook", limit(limits.get(0)));
        assertEquals("deposit 1000 Month sportsbook.sportsbook", limit(limits.get(1)));
    }

    private static void setLimit(MainActivity main, String amount, String period) {
        BrowseJobTest.tap(main, main.getString(R.string.my_account_deposit_limit));
        SetPlayLimitAmountActivity amounts = PlayLimitJobTest.next(main, SetPlayLimitAmountActivity.class);
        // The amount is tapped by its visible label, so the text passed in, such as "DH 200", must
        // appear on the amount screen exactly as written.
        BrowseJobTest.tap(amounts, amount);
        BrowseJobTest.tap(amounts, amounts.getString(R.string.set_play_limit_amount_next));
        ChooseProductAmountLimitActivity periods = PlayLimitJobTest.next(amounts, ChooseProductAmountLimitActivity.class);
        BrowseJobTest.tap(periods, period);
        BrowseJobTest.tap(periods, "Set limit");
        PlayLimitJobTest.confirm();

        // Waits until the period screen has started its next activity, which happens only after
        // the confirmation, before reading that activity.
        StartTest.waitFor(() -> shadowOf(periods).peekNextStartedActivity() != null);
        // substring(3) drops the three characters "DH ", so "DH 200" becomes "200", which must
        // equal the LIMIT_AMOUNT extra of the started DepositLimitSetActivity.
        assertEquals(amount.substring(3), PlayLimitJobTest.next(periods, DepositLimitSetActivity.class).getIntent().getStringExtra("LIMIT_AMOUNT"));
    }

    /**
     * Joins limitType, limitParam, interval and licenseType with single spaces, for example
     * "deposit 200 DepositLimitDay sportsbook.sportsbook"; if a field is missing, get returns null
     * and asText throws a NullPointerException.
     */
    private static String limit(JsonNode limit) {
        return limit.get("limitType").asText() + " " + limit.get("limitParam").asText() + " " + limit.get("interval").asText() + " " + limit.get("licenseType").asText();
    }
}
