/*
 * Robolectric test of self-exclusion from My account: it picks a period, moves on to the product
 * choice, confirms, and expects the blocked-account screen to start. Logging in, clicking by text,
 * waiting for a started activity and confirming come from other job tests' helpers. box and ticks
 * read the checkboxes of the period list, and a small screen qualifier sets the layout the list is
 * scrolled in.
 */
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
        // next returns the SelfExclusionActivity that My account started.
        SelfExclusionActivity exclusion = PlayLimitJobTest.next(main, SelfExclusionActivity.class);
        // A tap on the box of "1 month" ticks it alone
        StartTest.touch(box(exclusion, "1 month"));
        // Four periods are listed, and only the second one is ticked.
        assertEquals(java.util.Arrays.asList(false, true, false, false), ticks(exclusion));
        StartTest.click(exclusion, R.id.self_exclusion_btn);

        ChooseProductActivity products = PlayLimitJobTest.next(exclusion, ChooseProductActivity.class);
        StartTest.click(products, R.id.rel_set_duration_checkbox4);
        StartTest.click(products, R.id.choose_product_btn);
        PlayLimitJobTest.confirm();
        // After the confirm step, the next activity started by the products screen is
        // AccountBlockedActivity.
        assertEquals(AccountBlockedActivity.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
    }

    private static android.view.View box(SelfExclusionActivity exclusion, String period) {
        // The period text and its checkbox share a row, found through the text view's parent.
        android.view.View row = (android.view.View) BrowseJobTest.waitForText(exclusion, period).getParent();
        return row.findViewById(R.id.checkbox_duration);
    }

    private static java.util.List<Boolean> ticks(SelfExclusionActivity exclusion) {
        androidx.recyclerview.widget.RecyclerView list = exclusion.findViewById(R.id.exclude_duration_list);
        java.util.List<Boolean> ticks = new java.util.ArrayList<>();
        // Only the children the list has laid out are read, so the result has one entry per row on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            ticks.add(((android.widget.CheckBox) list.getChildAt(i).findViewById(R.id.checkbox_duration)).isChecked());
        }
        return ticks;
    }
}
