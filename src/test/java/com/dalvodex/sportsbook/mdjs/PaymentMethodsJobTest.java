package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.AddPaymentMethodsActivity;
import com.dalvodex.sportsbook.mdjs.activities.PaymentAdded;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 33: Wallet, Payment methods lists the stand-in's payment methods in the account tab; "add"
 * opens AddPaymentMethodsActivity, whose card form leads to PaymentAdded.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the account header above the wallet list
@Config(qualifiers = "w360dp-h800dp")
public class PaymentMethodsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void paymentMethodsAreListedAndACardFormLeadsToPaymentAdded() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        DepositJobTest.tapWalletRow(main, 4);
        StartTest.waitFor(() -> main.findViewById(R.id.list_payment_methods) != null
                && main.findViewById(R.id.list_payment_methods).getVisibility() == View.VISIBLE);

        String methods = StartTest.texts(main.findViewById(R.id.list_payment_methods));
        assertTrue(methods, methods.contains("Carte bancaire") && methods.contains("Virement") && methods.contains("Prepaid voucher"));

        StartTest.click(main, R.id.add_payment_btn);
        AddPaymentMethodsActivity add = (AddPaymentMethodsActivity) DepositJobTest.next(main);
        // A card number of the wrong length adds no card
        ((EditText) add.findViewById(R.id.card_number_txt)).setText("497010000000000");
        StartTest.click(add, R.id.add_payment_btn);
        assertNull(shadowOf(add).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.card_number_txt)).setText("4970100000000000");
        StartTest.click(add, R.id.add_payment_btn);
        assertTrue(DepositJobTest.next(add) instanceof PaymentAdded);
    }
}
