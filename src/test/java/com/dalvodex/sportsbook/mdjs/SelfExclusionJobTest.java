package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dalvodex.sportsbook.mdjs.activities.AccountBlockedActivity;
import com.dalvodex.sportsbook.mdjs.activities.ChooseProductActivity;
import com.dalvodex.sportsbook.mdjs.activities.SelfExclusionActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Self-exclusion: My account, Self-exclusion, the period, the products, confirm; the blocked
 * account screen (whose return home logs out: LogOutJobTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SelfExclusionJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aPeriodFromTheHomeConfigurationAndAllProductsLeadToTheBlockedAccountScreen() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.accountMyAccountList)).scrollToPosition(3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LogInJobTest.clickText(main.getWindow().getDecorView(), main.getString(R.string.my_account_exclusion));
        SelfExclusionActivity exclusion = PlayLimitJobTest.next(main, SelfExclusionActivity.class);
        LogInJobTest.clickText(exclusion.getWindow().getDecorView(), "1 month");
        StartTest.click(exclusion, R.id.self_exclusion_btn);

        ChooseProductActivity products = PlayLimitJobTest.next(exclusion, ChooseProductActivity.class);
        StartTest.click(products, R.id.rel_set_duration_checkbox4);
        StartTest.click(products, R.id.choose_product_btn);
        PlayLimitJobTest.confirm();
        assertEquals(AccountBlockedActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
    }
}
