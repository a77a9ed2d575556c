/*
 * Loads the deposit methods once on creation and turns them into carousel pages. On the deposit
 * button it checks the page under the pager and the typed amount before starting the next screen.
 * getPaymentMethods fills paymentAccounts and creates the adapter only on success, so until then
 * deposit() does nothing. A scanner result arriving through onActivityResult skips the amount
 * field and posts the scanned code through prepaidVoucher. Each request shows progress_icon while
 * pending and hides it in each of its three callbacks.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.PaymentAccountCarouselPagerAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePaymentMethods;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePrepaiVoucher;
import com.dalvodex.sportsbook.mdjs.models.PaymentAccount;
import com.dalvodex.sportsbook.mdjs.models.TransactionBalanceAccount;
import com.dalvodex.sportsbook.mdjs.models.responses.DepositMethodsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PrepaidVoucherResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Deposit: the user's payment accounts in a carousel, followed by the wire transfer and the
 * "add a payment method" page, and the amount in DH. A payment account goes on to the PIN screen
 * (DepositConfirmActivity), the wire transfer to BankTransferActivity. A prepaid voucher page
 * opens the scanner, whose code is sent as a prepaid voucher.
 */
public class DepositActivity extends BaseSubActivity implements View.OnClickListener {

    /**
     * Request code of the scanner that the carousel's voucher pages open.
     */
    public static final int REQUEST_BAR_CODE = 1002;

    private ImageView close_btn;
    private ViewPager deposit_payment_accounts_pager;
    private ProgressBar progress_icon;
    private EditText deposit_amount_txt;
    private Button deposit_btn;

    /**
     * Null until the first successful methods request; deposit() treats null as nothing to choose
     * yet.
     */
    private PaymentAccountCarouselPagerAdapter paymentAccountCarouselPagerAdapter;
    /**
     * Rebuilt on each success, and its order is the order of pages that the pager index refers to.
     */
    private List<PaymentAccount> paymentAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans instead of resizing, so the amount field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_deposit);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        deposit_payment_accounts_pager = (ViewPager) findViewById(R.id.deposit_payment_accounts_pager);
        progress_icon = (ProgressBar) findViewById(R.id.progress_icon);
        deposit_amount_txt = (EditText) findViewById(R.id.deposit_amount_txt);
        deposit_btn = (Button) findViewById(R.id.deposit_btn);

        close_btn.setOnClickListener(this);
        deposit_btn.setOnClickListener(this);

        // Called only here, so the methods are not reloaded when the activity comes back to the
        // foreground.
        getPaymentMethods();
    }

    private void getPaymentMethods() {
        progress_icon.setVisibility(View.VISIBLE);
        Requests.paymentMethods(new OnRequestCompletePaymentMethods() {
            @Override
            public void success(DepositMethodsResponse methodsResponse) {
                progress_icon.setVisibility(View.GONE);
                // Replaced rather than appended to, so a repeated success never duplicates pages.
                paymentAccounts = new ArrayList<>();
                if (methodsResponse.getResponse() != null) {
                    paymentAccounts.addAll(methodsResponse.getResponse());
                }
                // Without an account of its own the first page offers the voucher scan.
                if (paymentAccounts.isEmpty()) {
                    PaymentAccount empty = new PaymentAccount();
                    empty.viewType = PaymentAccount.ACCOUNT_EMPTY;
                    paymentAccounts.add(empty);
                }
                // The transfer and add entries always follow the accounts. With no server accounts
                // the list is empty, transfer, add (three entries); with two accounts it is
                // account, account, transfer, add.
                paymentAccounts.add(PaymentAccount.buildTransfer(DepositActivity.this));
                PaymentAccount add = new PaymentAccount();
                add.viewType = PaymentAccount.ADD_PAYMENT_METHOD;
                paymentAccounts.add(add);

                // The adapter is created only here, after the list is complete; if the request
                // fails it stays null.
                paymentAccountCarouselPagerAdapter = new PaymentAccountCarouselPagerAdapter(DepositActivity.this, paymentAccounts);
                deposit_payment_accounts_pager.setAdapter(paymentAccountCarouselPagerAdapter);
            }

            @Override
            public void failed(String msg) {
                // A failure leaves the pager without an adapter, so the deposit button then has no
                // effect.
                progress_icon.setVisibility(View.GONE);
                Toast.makeText(DepositActivity.this, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                progress_icon.setVisibility(View.GONE);
                // A login-required error shows the sign-in message; any other error its text.
                if (errorResponse.getErrorModel() != null && errorResponse.getErrorModel().getRequiredLogin())
                    Utils.showNoLoginMsg(DepositActivity.this);
                else
                    Toast.makeText(DepositActivity.this, errorResponse.print(DepositActivity.this), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with a non-null "SCAN_RESULT" extra is sent; a cancelled scan or
        // another request code is ignored once the superclass has seen it.
        if (requestCode == REQUEST_BAR_CODE && resultCode == RESULT_OK && data != null && data.getStringExtra("SCAN_RESULT") != null) {
            prepaidVoucher(data.getStringExtra("SCAN_RESULT"));
        }
    }

    /**
     * An accepted voucher goes back to MainActivity, which refreshes the wallet; a refused one
     * shows the server's message.
     */
    private void prepaidVoucher(String voucherCode) {
        progress_icon.setVisibility(View.VISIBLE);
        Requests.prepaidVoucher(voucherCode, new OnRequestCompletePrepaiVoucher() {
            @Override
            public void success(PrepaidVoucherResponse response) {
                progress_icon.setVisibility(View.GONE);
                Toast.makeText(DepositActivity.this, R.string.deposit_voucher_accepted, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(DepositActivity.this, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity in the task to the top instead
                // of stacking a second one. The extra asks it to refresh the wallet, and finish()
                // removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra(Utils.REFRESH_WALLET, true);
                startActivity(intent);
                finish();
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                progress_icon.setVisibility(View.GONE);
                if (errorResponse.getErrorModel() != null && errorResponse.getErrorModel().getRequiredLogin())
                    Utils.showNoLoginMsg(DepositActivity.this);
                else
                    Toast.makeText(DepositActivity.this, errorResponse.print(DepositActivity.this), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String msg) {
                progress_icon.setVisibility(View.GONE);
                Toast.makeText(DepositActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == close_btn) {
            finish();
        } else if (v == deposit_btn) {
            deposit();
        }
    }

    /**
     * Whole DH only. A payment account also bounds the amount by its player limits when the upper
     * limit is set.
     */
    private void deposit() {
        if (paymentAccountCarouselPagerAdapter == null) {
            return;
        }
        // The entry is looked up by the pager's current index, so it relies on the adapter's pages
        // following the order built in getPaymentMethods.
        PaymentAccount paymentAccount = paymentAccountCarouselPagerAdapter.getPageItem(deposit_payment_accounts_pager.getCurrentItem());
        // The placeholder entries carry no payment method, so the user is asked to pick a real
        // one.
        if (paymentAccount == null
                || paymentAccount.viewType == PaymentAccount.ACCOUNT_EMPTY
                || paymentAccount.viewType == PaymentAccount.ADD_PAYMENT_METHOD) {
            Toast.makeText(this, R.string.deposit_choose_payment_method, Toast.LENGTH_LONG).show();
            return;
        }

        String amountS = deposit_amount_txt.getText().toString().trim();
        // The regex allows 1 to 7 digits, so the value is at most 9,999,999 and Integer.parseInt
        // cannot overflow. Leading zeros pass ("0050" is 50); signs and decimals do not. Zero is
        // refused, a value below the lower limit is refused, and an upper limit of 0 or less means
        // no upper bound. With limits 100 and 5000, "50" and "6000" fail and "250" passes.
        if (!amountS.matches("^[0-9]{1,7}$") || Integer.parseInt(amountS) <= 0
                || Integer.parseInt(amountS) < paymentAccount.getPlayerLowerLimit()
                || (paymentAccount.getPlayerUpperLimit() > 0 && Integer.parseInt(amountS) > paymentAccount.getPlayerUpperLimit())) {
            Toast.makeText(this, R.string.deposit_invalid_amount, Toast.LENGTH_LONG).show();
            return;
        }
        // Already validated above, so this parse cannot throw.
        int amount = Integer.parseInt(amountS);

        if (paymentAccount.viewType == PaymentAccount.WIRE_TRANSFER) {
            // The wire transfer skips the PIN screen and is handed the amount as an int.
            BankTransferActivity.show(this, amount);
        } else {
            Intent intent = new Intent(getBaseContext(), DepositConfirmActivity.class);
            // The amount travels as a whole-DH string; DepositConfirmActivity converts it to
            // hundredths.
            intent.putExtra("DEPOSIT_MONEY", String.valueOf(amount));
            intent.putExtra("PAYMENT_METHOD", paymentAccount.getPaymentMethod());
            // The player's own account of this method, when the server lists one.
            if (paymentAccount.getPlayerPaymentAccounts() != null
                    && paymentAccount.getPlayerPaymentAccounts().getTransactionBalanceAccounts() != null
                    && !paymentAccount.getPlayerPaymentAccounts().getTransactionBalanceAccounts().isEmpty()) {
                // Only the first listed balance account is used; without one the extra is left out
                // and the confirm screen reads null.
                TransactionBalanceAccount account = paymentAccount.getPlayerPaymentAccounts().getTransactionBalanceAccounts().get(0);
                intent.putExtra("PAYMENT_ACCOUNT_ID", String.valueOf(account.getBalanceAccountId()));
            }
            startActivity(intent);
        }
    }
}
