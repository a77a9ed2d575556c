/*
 * Lets the user withdraw money: it shows the cached total and withdrawable balance, then fetches
 * the wallet balance and the list of withdrawal accounts each time the screen resumes, and lets
 * the user pick one account and type an amount. Tapping a row marks it, hides the list and shows
 * the chosen provider's name, and the clear button undoes that. On submit the amount is checked
 * against fixed minimum and maximum bounds, converted to hundredths and posted with the account
 * ID. A successful withdrawal writes the returned balance into the shared balance model and
 * returns to MainActivity.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.TransactionsWithdrawAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBalance;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteWithdraw;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteWithdrawOptions;
import com.dalvodex.sportsbook.mdjs.listeners.OnPaymentMehtodClickListener;
import com.dalvodex.sportsbook.mdjs.models.WithdrawOption;
import com.dalvodex.sportsbook.mdjs.models.WithdrawRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawOptionsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Screen state lives in fields shared by the row-tap listener, the network callbacks and the
 * submit path; the selection is reset only by clearAll.
 */
public class WithdrawOptionsActivity extends BaseSubActivity {

    private static final String TAG = WithdrawOptionsActivity.class.getSimpleName();

    private RecyclerView withdrawOptionsView;
    private TransactionsWithdrawAdapter transactionsWithdrawAdapter;
    private ArrayList<WithdrawOption> withdrawOptions = new ArrayList<WithdrawOption>();
    /**
     * Each distinct check-mark view the user has tapped, kept so clearAll can hide every mark
     * shown, not only the last one.
     */
    private Queue<ImageView> optionViews = new LinkedList<ImageView>();
    private BalanceResponse walletBalanceResponse;
    /**
     * -1 means no account is chosen; createWithdrawRequest refuses to build a request while it
     * holds this value.
     */
    private int selectedPaymentAccountID = -1;
    private String selectedPaymentMethodName = "";
    private String paymentUrl = "";
    private TextView maxAmountValueTxtView;
    private TextView minAmountValueTxtView;
    private String amount = "";
    /**
     * The bounds are fixed here; setupViews prints them into the labels and validateAmount checks
     * against them.
     */
    private float minAmount = 100.00f;
    private float maxAmount = 10000.00f;
    private EditText amountTextView;
    private TextView totalValue;
    private TextView availableValue;
    private TextView provider;
    /**
     * The check mark currently shown, hidden when another row is tapped so only one row looks
     * selected.
     */
    private ImageView lastImageView;

    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void show(Context context) {
        Intent i = new Intent(context, WithdrawOptionsActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the amount field stays in view when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupViews();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen; the balance callback then loads the withdrawal
        // options.
        callGetWalletBalance();
        amountTextView.clearFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupViews() {
        setContentView(R.layout.activity_withdraw_options);
        TextView title = (TextView) findViewById(R.id.title);
        ImageView closeButton = (ImageView) findViewById(R.id.close_btn);
        ImageView clearButton = (ImageView) findViewById(R.id.option_clear);
        minAmountValueTxtView = (TextView) findViewById(R.id.minAmountValueTxtView);
        minAmountValueTxtView.setText("DH " + String.format("%.2f", minAmount));
        maxAmountValueTxtView = (TextView) findViewById(R.id.maxAmountValueTxtView);
        maxAmountValueTxtView.setText("DH " + String.format("%.2f", maxAmount));
        withdrawOptionsView = (RecyclerView) findViewById(R.id.withdraw_options_list);
        withdrawOptionsView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        withdrawOptionsView.setLayoutManager(linearLayoutManager);
        // Row taps are handled by a touch listener on the list rather than by the adapter, and the
        // check mark is looked up inside the tapped item view.
        withdrawOptionsView.addOnItemTouchListener(
                new OnPaymentMehtodClickListener(this, new OnPaymentMehtodClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImageView selectedMethod = (ImageView) view.findViewById(R.id.checked_payment_method);
                        // Ignores taps until an adapter exists and the position maps to an item.
                        if (transactionsWithdrawAdapter != null && transactionsWithdrawAdapter.getItem(position) != null) {

                            if (lastImageView != null) {
                                lastImageView.setVisibility(View.GONE);
                            }
                            selectedMethod.setVisibility(View.VISIBLE);
                            // Records the account to withdraw to; the name falls back to an empty
                            // string when the account has no details.
                            selectedPaymentAccountID = transactionsWithdrawAdapter.getItem(position)
                                    .getPaymentAccountID();
                            selectedPaymentMethodName = transactionsWithdrawAdapter.getItem(position)
                                    .getPaymentAccountDetails() != null ? transactionsWithdrawAdapter.getItem(position)
                                    .getPaymentAccountDetails().getBankName() : "";
                            lastImageView = selectedMethod;

                            // Both branches hide the list and show the provider label; only the
                            // first tap on a given check mark also queues it for clearAll.
                            if (!optionViews.contains(selectedMethod)) {
                                optionViews.add(selectedMethod);
                                withdrawOptionsView.setVisibility(View.GONE);
                                if (transactionsWithdrawAdapter.getItem(position)
                                        .getPaymentAccountDetails() != null) {
                                    // Prefers the bank name and falls back to the payment method's
                                    // display name when the bank name is empty.
                                    provider.setText(!Utils.isEmpty(transactionsWithdrawAdapter.getItem(position)
                                            .getPaymentAccountDetails().getBankName()) ? transactionsWithdrawAdapter.getItem(position)
                                            .getPaymentAccountDetails().getBankName() : transactionsWithdrawAdapter.getItem(position)
                                            .getPaymentAccountDetails().getPaymentMethodDisplayName());
                                }
                                provider.setVisibility(View.VISIBLE);
                            } else {
                                withdrawOptionsView.setVisibility(View.GONE);
                                if (transactionsWithdrawAdapter.getItem(position)
                                        .getPaymentAccountDetails() != null) {
                                    provider.setText(!Utils.isEmpty(transactionsWithdrawAdapter.getItem(position)
                                            .getPaymentAccountDetails().getBankName()) ? transactionsWithdrawAdapter.getItem(position)
                                            .getPaymentAccountDetails().getBankName() : transactionsWithdrawAdapter.getItem(position)
                                            .getPaymentAccountDetails().getPaymentMethodDisplayName());
                                }
                                provider.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }));
        // provider is assigned here, after the listener above was created; the listener reads it
        // only on a tap, by which time setupViews has finished.
        amountTextView = (EditText) findViewById(R.id.selected_amount);
        totalValue = (TextView) findViewById(R.id.totalValueTxtView);
        availableValue = (TextView) findViewById(R.id.availableValueTxtView);
        provider = (TextView) findViewById(R.id.provider);
        // Initial figures come from the cached balance model in Prefs, not from the balance
        // request made in onResume.
        totalValue.setText(FormatUtils.Currency
                .formatWithoutRounding(Prefs.getBalanceModel().getBalance().floatValue()));
        availableValue.setText(FormatUtils.Currency
                .formatWithoutRounding(Prefs.getBalanceModel().getWithdrawableBalance().floatValue()));
        TextView selectProviderView = (TextView) findViewById(R.id.select_provider);
        TextView selectAmountView = (TextView) findViewById(R.id.select_amount);

    }

    /**
     * Rebuilds the adapter from the current withdrawOptions each time, so the list content comes
     * only from that field.
     */
    private void updateViews(BalanceResponse balanceResponse) {
        if (withdrawOptions != null) {
            transactionsWithdrawAdapter = new TransactionsWithdrawAdapter(withdrawOptions);
        } else {
            transactionsWithdrawAdapter = new TransactionsWithdrawAdapter();
        }
        withdrawOptionsView.setAdapter(transactionsWithdrawAdapter);
    }

    /**
     * Error and failure callbacks do nothing, and a null payload is skipped, so in those cases the
     * list keeps its previous content.
     */
    private void getPaymentMethodsRequest() {
        Requests.getWithdrawOptions(new OnRequestCompleteWithdrawOptions() {
            @Override
            public void success(WithdrawOptionsResponse withdrawOptionsResponse) {
                if (withdrawOptionsResponse.getResponse() != null) {
                    withdrawOptions = new ArrayList<WithdrawOption>(withdrawOptionsResponse.getResponse());
                    updateViews(walletBalanceResponse);
                }
            }

            @Override
            public void error(ErrorResponse error) {
            }

            @Override
            public void failed(String error) {
            }
        });
    }

    /**
     * Chains the two requests: options are requested after the balance call ends, whether it
     * succeeded, returned an error or failed; only a null success body stops the chain.
     */
    private void callGetWalletBalance() {
        Requests.getBalance(new OnRequestCompleteBalance() {
            @Override
            public void success(BalanceResponse balanceResponse) {
                if (balanceResponse != null) {
                    // Rebuilding the adapter here shows any options loaded on an earlier resume
                    // before the fresh list arrives.
                    walletBalanceResponse = balanceResponse;
                    updateViews(balanceResponse);
                    getPaymentMethodsRequest();
                }

            }

            @Override
            public void error(ErrorResponse error) {
                getPaymentMethodsRequest();
            }

            @Override
            public void failed(String error) {
                getPaymentMethodsRequest();
            }

        });
    }

    private void postWithdrawRequest(WithdrawRequest withdrawRequest) {
        Requests.getWithdraw(withdrawRequest, new OnRequestCompleteWithdraw() {
            @Override
            public void success(WithdrawResponse withdrawresponse) {
                boolean balanceUpdated = false;
                // The returned balance is in hundredths, e.g. 25050 becomes 250.5; both the total
                // and the withdrawable figures are set to that same value.
                if (withdrawresponse != null && withdrawresponse.getResponse() != null && withdrawresponse.getResponse().getBalance() != null) {
                    balanceUpdated = true;
                    Log.d(TAG, "NewBalance: " + withdrawresponse.getResponse().getBalance());
                    Prefs.getBalanceModel().setBalance(withdrawresponse.getResponse().getBalance().intValue() / 100.0f);
                    Prefs.getBalanceModel().setWithdrawableBalance(withdrawresponse.getResponse().getBalance().intValue() / 100.0f);
                }
                // Navigates back even when no balance came back, passing whether the balance was
                // stored.
                returnToMyAccount(balanceUpdated);
            }

            // Error and failure do not navigate, so the user stays on the form with the amount and
            // selection intact.
            @Override
            public void error(ErrorResponse error) {
                Toast.makeText(WithdrawOptionsActivity.this, "Withdrawal failed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String error) {
                Toast.makeText(WithdrawOptionsActivity.this, "Withdrawal failed", Toast.LENGTH_LONG).show();
            }

        });
    }

    public void onBtnProviderClick(View v) {

    }

    public void onBtnBackClicked(View v) {
        finish();
    }

    public void onBtnClearClicked(View v) {
        clearAll();
    }

    /**
     * Validation runs first, then createWithdrawRequest, which shows its own message and returns
     * null when no account is chosen; only a built request is posted.
     */
    public void onBtnSubmitWithdrawOption(View v) {
        if (checkFields()) {
            WithdrawRequest withdrawRequest = createWithdrawRequest();
            if (withdrawRequest != null)
                postWithdrawRequest(withdrawRequest);
        } else {
            Toast.makeText(WithdrawOptionsActivity.this, R.string.invalid_withdraw_amount, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rejects an empty field or text Double cannot parse, such as "12a"; any parsed number goes on
     * to validateAmount.
     */
    private boolean checkFields() {
        String amountS = amountTextView.getText().toString();
        if (amountS.equals("")) {
            return false;
        }
        double amount;
        try {
            amount = Double.parseDouble(amountS);
        } catch (NumberFormatException e) {
            return false;
        }

        boolean validAmountOfMoney = validateAmount(amount);

        if (!validAmountOfMoney) {
            return false;
        }

        // if everything is valid:
        return true;
    }

    /**
     * Hides every queued check mark while emptying the queue, then resets the amount and selection
     * and shows the list again with the provider label hidden.
     */
    private void clearAll() {

        while (!optionViews.isEmpty()) {
            optionViews.poll().setVisibility(View.GONE);
        }
        amountTextView.setText("");
        amountTextView.clearFocus();
        selectedPaymentAccountID = -1;
        selectedPaymentMethodName = "";
        paymentUrl = "";
        lastImageView = null;
        withdrawOptionsView.setVisibility(View.VISIBLE);
        provider.setVisibility(View.GONE);
    }

    /**
     * On the submit path checkFields has already rejected an empty field, so the typed text is the
     * one used.
     */
    private WithdrawRequest createWithdrawRequest() {
        String finalAmount;
        if (amountTextView.getText().toString().equalsIgnoreCase("")) {
            finalAmount = amount;
        } else {
            finalAmount = amountTextView.getText().toString();
        }
        // Without a chosen account the list is shown again so the user can pick one.
        if (selectedPaymentAccountID == -1) {
            withdrawOptionsView.setVisibility(View.VISIBLE);
            Toast.makeText(WithdrawOptionsActivity.this, "Please select a payment method", Toast.LENGTH_LONG).show();
            return null;
        }
        WithdrawRequest withdrawRequest = new WithdrawRequest();
        // Sends the amount in hundredths, rounded to the nearest whole number, e.g. "120.456"
        // becomes 12045.6 and then 12046.
        withdrawRequest.setAmount("" + Math.round(Double.parseDouble(finalAmount) * 100));
        withdrawRequest.setPaymentAccountID("" + selectedPaymentAccountID);
        return withdrawRequest;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front, finishing the
     * activities above it, including this one, and delivers the intent to that instance instead of
     * creating a new one.
     */
    private void returnToMyAccount(boolean balanceUpdated) {

        // go back to mainActivity
        final Intent goToMainIntent = new Intent(this, MainActivity.class);
        goToMainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        goToMainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        goToMainIntent.putExtra("UpdateUserBalance", balanceUpdated);
        startActivity(goToMainIntent);
    }

    private void returnToMyAccount() {
        returnToMyAccount(false);
    }

    /**
     * Accepts amounts above zero, not above the value read back from the maximum label, and within
     * minAmount and maxAmount inclusive; e.g. 50 fails the minimum of 100, 250.5 passes, and 10000
     * passes on the bound.
     */
    private boolean validateAmount(double amount) {
        if (amount <= 0) {
            return false;
        } else {
            if (amount > getMaxAmount()) {
                return false;
            } else {
                return !(amount < minAmount) && !(amount > maxAmount);
            }
        }
    }

    // Reads the maximum amount back from its label, keeping only digits and commas
    private double getMaxAmount() {
        // E.g. a label reading "DH 10000,00" becomes "10000,00", then "10000.00", which parses to
        // 10000.0.
        String maxAmountString = ((TextView) findViewById(R.id.maxAmountValueTxtView)).getText().toString().replaceAll("[^\\d,]", "").replaceAll(",", ".");
        // Stays 1 when parsing throws.
        double maxAmountResult = 1;
        try {
            maxAmountResult = Double.parseDouble(maxAmountString);
        } catch (Exception e) {
        }
        return maxAmountResult;
    }

}
