/*
 * Shows the outcome of a deposit passed in through the launching intent: either a success panel
 * filled from a server lookup, or a failure panel whose text depends on the payment method.
 * onCreate reads the key, the method, the success flag and, for one method, the amount. On success
 * it calls getTransWithKey to fetch the transaction by key and refreshWallet to reload the
 * balance. progressBarVisibility switches between the spinner and the content, and both the return
 * button and the back key lead to MainActivity.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBalance;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestTransactionWithKey;
import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TransactionWithKeyResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class DepositMadeActivity extends BaseSubActivity implements View.OnClickListener {

  @BindView(R.id.return_to_myaccount_btn) Button return_to_myaccount_btn;
  @BindView(R.id.progress_icon) ProgressBar progress_icon;
  /**
   * This container is swapped with progress_icon by progressBarVisibility; the success and failure
   * panels inside it can be seen only while it is visible.
   */
  @BindView(R.id.relative_deposit_made) RelativeLayout relative_deposit_made;
  //Successful transaction
  @BindView(R.id.deposit_made_success) LinearLayout deposit_made_success;
  @BindView(R.id.deposit_made_msg_successful) TextView deposit_made_msg_successful;
  @BindView(R.id.deposit_made_text_order) TextView deposit_made_text_order;
  @BindView(R.id.deposit_made_text_amount) TextView deposit_made_text_amount;
  @BindView(R.id.deposit_made_text_authorization_code) TextView deposit_made_text_authorization_code;
  @BindView(R.id.deposit_made_text_transaction_date) TextView deposit_made_text_transaction_date;
  @BindView(R.id.deposit_made_text_type_of_payment) TextView deposit_made_text_type_of_payment;
  @BindView(R.id.deposit_made_text_type_of_installment) TextView deposit_made_text_type_of_installment;
  @BindView(R.id.deposit_made_text_amount_of_installment) TextView deposit_made_text_amount_of_installment;
  @BindView(R.id.deposit_made_text_last_digits_of_the_card) TextView deposit_made_text_last_digits_of_the_card;
  //Transaction Failed
  @BindView(R.id.deposit_made_failed) LinearLayout deposit_made_failed;
  @BindView(R.id.deposit_made_msg_failed) TextView deposit_made_msg_failed;
  @BindView(R.id.deposit_made_text_order_failed) TextView deposit_made_text_order_failed;
  @BindView(R.id.deposit_made_text_error) TextView deposit_made_text_error;

  /**
   * Set from the intent in onCreate, where getStringExtra returns null if the extra is absent. It
   * is used in the order texts and as the lookup key for getTransWithKey.
   */
  private String key = "";
  private String transactionMeth = "";
  /**
   * Stays 0 unless the deposit succeeded with the "Pregago" method, so for other methods the
   * amount line first shows the formatted 0.
   */
  private int transactionAmount = 0;
  private boolean successTransaction = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deposit_made);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    key = intent.getStringExtra("DEPOSIT_KEY");
    transactionMeth = intent.getStringExtra("TRANSACTION_METHOD");
    //Check if invoked successfully, if set the amount of the transaction
    if ((successTransaction = intent.getBooleanExtra("SUCCESS_TRANSACTION", false))
        && "Pregago".equalsIgnoreCase(transactionMeth))
      transactionAmount = intent.getIntExtra("TRANSACTION_AMOUNT", 0);

    return_to_myaccount_btn.setOnClickListener(this);

    progressBarVisibility(true);

    if (successTransaction) {
      String cartID = intent.getStringExtra("DEPOSIT_KEY");
      deposit_made_text_order.setText(
              String.format("Purchase Order: %1$s", cartID));
      deposit_made_text_amount.setText(
              String.format("Total Amount: %1$s", FormatUtils.Currency.format(transactionAmount))
      );

      // successTransaction is true in this branch, so this passes false: the spinner is hidden and
      // the intent values are shown before the lookup returns.
      progressBarVisibility(!successTransaction);
      //fill data with cart response info, and display.
      deposit_made_success.setVisibility(View.VISIBLE);
      // Both requests start without waiting for each other. Only the lookup writes to the success
      // panel; the balance refresh touches no panel views.
      getTransWithKey();
      refreshWallet();
    } else {
      //show the failed object that represent an unsuccessful transaction
      progressBarVisibility(false);
      deposit_made_failed.setVisibility(View.VISIBLE);

      // Failure text depends on the method: "WebPayOneClick" shows the order without a reason,
      // "Pregago" hides both lines, and any other method, including null, shows the order and a
      // generic error string.
      if ("WebPayOneClick".equalsIgnoreCase(transactionMeth)) {
        deposit_made_text_order_failed.setText(
            getString(R.string.deposit_made_activity_order, key));
        //hide the unneeded text view with the reason of failure(we don't provide one)
        deposit_made_text_error.setVisibility(View.GONE);
      } else if ("Pregago".equalsIgnoreCase(transactionMeth)) {
        //hide order no. and error details on failed transaction
        deposit_made_text_order_failed.setVisibility(View.GONE);
        deposit_made_text_error.setVisibility(View.GONE);
      } else {
        deposit_made_text_order_failed.
            setText(getString(R.string.deposit_made_activity_order, key));
        deposit_made_text_error.setText(getString(R.string.deposit_made_activity_error));
      }
    }
  }

  @Override public void onClick(View v) {
    if (v == return_to_myaccount_btn) {
      onBackPressed();
    }
  }

  /**
   * The back key and the return button both come here, so leaving this screen always goes to
   * MainActivity rather than to the screen that launched it.
   */
  @Override public void onBackPressed() {
    Intent goToHome = new Intent(this, MainActivity.class);
    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity in the task to the front
    // instead of stacking a new one; finish then removes this screen.
    goToHome.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(goToHome);
    finish();
  }

  /**
   * Stores the fetched balance in Prefs and passes "BROADCAST_BALANCE_CHANGE" to
   * Utils.notifyBroadcastListeners. A failed result is ignored; an error shows either the
   * login-required message or a long toast with the printed error.
   */
  private void refreshWallet() {
    Requests.getBalance(new OnRequestCompleteBalance() {
      @Override public void success(BalanceResponse data) {
        Prefs.setResponseBalance(data.getResponse());
        Utils.notifyBroadcastListeners(getApplicationContext(), "BROADCAST_BALANCE_CHANGE");
      }

      @Override public void failed(String message) {
      }

      @Override public void error(ErrorResponse errorResponse) {
        if (errorResponse.getErrorModel().getRequiredLogin()) Utils.showNoLoginMsg(DepositMadeActivity.this);
        else Toast.makeText(DepositMadeActivity.this, errorResponse.print(DepositMadeActivity.this), Toast.LENGTH_LONG).show();
      }
    });
  }

  //Show and hide (depending on the state of the network request)
  // the progress bar.
  private void progressBarVisibility(Boolean enabled) {
    if (enabled) {
      progress_icon.setVisibility(View.VISIBLE);
      relative_deposit_made.setVisibility(View.GONE);
    } else {
      progress_icon.setVisibility(View.GONE);
      relative_deposit_made.setVisibility(View.VISIBLE);
    }
  }

  /**
   * When the response carries both a payment account and a transaction, the success panel texts
   * are overwritten. In every outcome, including failure and error, the spinner ends hidden and
   * the success panel visible.
   */
  private void getTransWithKey() {
    Requests.getTransactionWithKey(key, new OnRequestTransactionWithKey() {

      @Override public void success(TransactionWithKeyResponse data) {
        //We set up the data from here

        if (null != data.getResponse()) {
          //No need to show error layout, we have the data
          progressBarVisibility(false);
          //show parent layout for successful transaction
          deposit_made_success.setVisibility(View.VISIBLE);
          if (null != data.getResponse().getPaymentAccount()
              && null != data.getResponse().getTransaction()) {
            // "WebPayOneClick", matched ignoring case, gets an approved message and fixed payment
            // and description texts. Any other method takes the branch below, which reads the
            // deposit and installment types from the transaction.
            if ("WebPayOneClick".equalsIgnoreCase(
                data.getResponse().getPaymentAccount().getPaymentMethod())) {
              deposit_made_msg_successful.setText(
                  getString(R.string.deposit_made_activity_approved));
              deposit_made_text_order.setText(getString(R.string.deposit_made_activity_order, key));
              // intValue() drops any fraction and the integer division by 100 truncates, so 12345
              // becomes 123; the currency code is then added in parentheses.
              deposit_made_text_amount.setText(getString(R.string.deposit_made_activity_amount,
                  FormatUtils.Currency.format(
                      data.getResponse().getTransaction().getAmount().intValue() / 100, false)
                      + " (" + data.getResponse().getTransaction().getCurrencyCode() + ")"));
              deposit_made_text_authorization_code.setText(
                  getString(R.string.deposit_made_activity_authorization_code,
                      data.getResponse()
                          .getTransaction()
                          .getPaymentGatewayTransactionKey()));
              deposit_made_text_transaction_date.setText(
                  getString(R.string.deposit_made_activity_transaction_date,
                      data.getResponse().getTransaction().getTimestamp()));
              deposit_made_text_type_of_payment.setText(
                  getString(R.string.deposit_made_activity_type_of_payment,
                      getString(R.string.deposit_made_activity_debit_without_fees)));
              deposit_made_text_type_of_installment.setText(
                  getString(R.string.deposit_made_activity_purchase_description,
                      getString(R.string.deposit_made_activity_purchase_description_msg)));
              deposit_made_text_amount_of_installment.setVisibility(View.GONE);
              deposit_made_text_last_digits_of_the_card.setText(
                  getString(R.string.deposit_made_activity_last_digits_of_the_card,
                      data.getResponse().getTransaction().getAccountReference()));
            } else {
              //A normal transaction
              deposit_made_msg_successful.setText(
                  getString(R.string.deposit_made_activity_successful));
              deposit_made_text_order.setText(getString(R.string.deposit_made_activity_order, key));
              deposit_made_text_amount.setText(getString(R.string.deposit_made_activity_amount,
                  FormatUtils.Currency.format(
                      data.getResponse().getTransaction().getAmount().intValue() / 100, false)
                      + " (" + data.getResponse().getTransaction().getCurrencyCode() + ")"));
              deposit_made_text_authorization_code.setText(
                  getString(R.string.deposit_made_activity_authorization_code,
                      data.getResponse()
                          .getTransaction()
                          .getPaymentGatewayTransactionKey()));
              deposit_made_text_transaction_date.setText(
                  getString(R.string.deposit_made_activity_transaction_date,
                      data.getResponse().getTransaction().getTimestamp()));
              deposit_made_text_type_of_payment.setText(
                  getString(R.string.deposit_made_activity_type_of_payment_done,
                      data.getResponse().getTransaction().getDepositType()));
              deposit_made_text_type_of_installment.setText(
                  getString(R.string.deposit_made_activity_type_of_installment,
                      data.getResponse().getTransaction().getInstallmentType()));
              deposit_made_text_amount_of_installment.setVisibility(View.GONE);
              deposit_made_text_last_digits_of_the_card.setText(
                  getString(R.string.deposit_made_activity_last_digits_of_the_card,
                      data.getResponse().getTransaction().getAccountReference()));
            }
          }
        }
      }

      // A failed lookup still shows the success panel, since this request is made only after the
      // intent reported success.
      @Override public void failed(String message) {
        progressBarVisibility(false);
        //Show the success layout anyway
        deposit_made_success.setVisibility(View.VISIBLE);
      }

      @Override public void error(ErrorResponse errorResponse) {
        progressBarVisibility(false);
        deposit_made_success.setVisibility(View.VISIBLE);
      }
    });
  }
}
