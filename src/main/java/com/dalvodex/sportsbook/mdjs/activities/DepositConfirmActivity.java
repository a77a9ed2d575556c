/*
 * Collects up to four digits into pin1 to pin4 and posts the deposit once the last slot is filled
 * and the confirm button is pressed. Every key press goes through onClick, which fills or clears
 * the slots and then calls depositConfirmBtn, enabling the button only while pin4 holds a digit.
 * postDeposit builds a DepositRequest from the extras read in onCreate. On success it starts
 * DepositMadeActivity and finishes; on an error or failure it re-runs depositConfirmBtn so the
 * user can retry.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteDeposit;
import com.dalvodex.sportsbook.mdjs.models.DepositRequest;
import com.dalvodex.sportsbook.mdjs.models.ResponseDeposit;
import com.dalvodex.sportsbook.mdjs.models.responses.DepositResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * PIN pad that confirms a deposit of the "DEPOSIT_MONEY" amount (whole DH) with the
 * "PAYMENT_METHOD" and optional "PAYMENT_ACCOUNT_ID" extras from DepositActivity. Confirming sends
 * the deposit and shows its result in DepositMadeActivity.
 */
public class DepositConfirmActivity extends BaseSubActivity implements View.OnClickListener {
    @BindView(R.id.back_btn) ImageView back_btn;
    @BindView(R.id.enter_pin) TextView enter_pin;

    /**
     * Keypad keys; each is a layout with this activity as its click listener, and onClick tells
     * them apart by identity.
     */
    @BindView(R.id.anti_theft_t9_key_00) RelativeLayout anti_theft_t9_key_00;
    @BindView(R.id.anti_theft_t9_key_0) RelativeLayout anti_theft_t9_key_0;
    @BindView(R.id.anti_theft_t9_key_1) RelativeLayout anti_theft_t9_key_1;
    @BindView(R.id.anti_theft_t9_key_2) RelativeLayout anti_theft_t9_key_2;
    @BindView(R.id.anti_theft_t9_key_3) RelativeLayout anti_theft_t9_key_3;
    @BindView(R.id.anti_theft_t9_key_4) RelativeLayout anti_theft_t9_key_4;
    @BindView(R.id.anti_theft_t9_key_5) RelativeLayout anti_theft_t9_key_5;
    @BindView(R.id.anti_theft_t9_key_6) RelativeLayout anti_theft_t9_key_6;
    @BindView(R.id.anti_theft_t9_key_7) RelativeLayout anti_theft_t9_key_7;
    @BindView(R.id.anti_theft_t9_key_8) RelativeLayout anti_theft_t9_key_8;
    @BindView(R.id.anti_theft_t9_key_9) RelativeLayout anti_theft_t9_key_9;
    @BindView(R.id.anti_theft_t9_key_delete) RelativeLayout anti_theft_t9_key_delete;

    /**
     * The four PIN slots; a slot's text length of 0 means empty, which setPin and
     * depositConfirmBtn both use as the fill state.
     */
    @BindView(R.id.pin1) TextView pin1;
    @BindView(R.id.pin2) TextView pin2;
    @BindView(R.id.pin3) TextView pin3;
    @BindView(R.id.pin4) TextView pin4;

    @BindView(R.id.deposit_confirm_btn) Button deposit_confirm_btn;

    /**
     * Overwritten in onCreate by the "DEPOSIT_MONEY" extra.
     */
    private String money = "0";
    private String paymentMethod;
    private String paymentAccountID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_confirm);
        ButterKnife.bind(this);
        // Runs before the extras are read, so the button starts disabled and faded while all slots
        // are empty.
        depositConfirmBtn();

        Intent intent = getIntent();
        money = intent.getStringExtra("DEPOSIT_MONEY");
        paymentMethod = intent.getStringExtra("PAYMENT_METHOD");
        paymentAccountID = intent.getStringExtra("PAYMENT_ACCOUNT_ID");
        enter_pin.setText(getString(R.string.deposit_confirm_activity_label, money));

        back_btn.setOnClickListener(this);
        anti_theft_t9_key_00.setOnClickListener(this);
        anti_theft_t9_key_0.setOnClickListener(this);
        anti_theft_t9_key_1.setOnClickListener(this);
        anti_theft_t9_key_2.setOnClickListener(this);
        anti_theft_t9_key_3.setOnClickListener(this);
        anti_theft_t9_key_4.setOnClickListener(this);
        anti_theft_t9_key_5.setOnClickListener(this);
        anti_theft_t9_key_6.setOnClickListener(this);
        anti_theft_t9_key_7.setOnClickListener(this);
        anti_theft_t9_key_8.setOnClickListener(this);
        anti_theft_t9_key_9.setOnClickListener(this);
        anti_theft_t9_key_delete.setOnClickListener(this);

        deposit_confirm_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == anti_theft_t9_key_00) {
            // The double-zero key fills two slots; with only one free slot the second call does
            // nothing.
            setPin(0);setPin(0);
        }else if (v == anti_theft_t9_key_0) {
            setPin(0);
        }else if (v == anti_theft_t9_key_1) {
            setPin(1);
        }else if (v == anti_theft_t9_key_2) {
            setPin(2);
        }else if (v == anti_theft_t9_key_3) {
            setPin(3);
        }else if (v == anti_theft_t9_key_4) {
            setPin(4);
        }else if (v == anti_theft_t9_key_5) {
            setPin(5);
        }else if (v == anti_theft_t9_key_6) {
            setPin(6);
        }else if (v == anti_theft_t9_key_7) {
            setPin(7);
        }else if (v == anti_theft_t9_key_8) {
            setPin(8);
        }else if (v == anti_theft_t9_key_9) {
            setPin(9);
        }else if (v == deposit_confirm_btn) {
            // Disabled until the answer arrives, so one confirmation sends one deposit.
            deposit_confirm_btn.setEnabled(false);
            postDeposit();
            // Returns before depositConfirmBtn, which would re-enable the button because pin4 is
            // filled.
            return;
        }else if (v == anti_theft_t9_key_delete){
            // Delete empties all four slots at once rather than removing only the last digit.
            pin1.setText("");
            pin2.setText("");
            pin3.setText("");
            pin4.setText("");
        }else if (v == back_btn) {
            finish();
        }
        // Runs after every key and after back, keeping the enabled state in step with pin4.
        depositConfirmBtn();
    }

    /**
     * The amount is sent in hundredths as a string: "250" becomes "25000".
     */
    private void postDeposit() {
        DepositRequest depositRequest = new DepositRequest();
        depositRequest.setPaymentMethod(paymentMethod);
        // Parsed as a long, so a whole-DH amount of up to seven digits times 100 stays exact.
        depositRequest.setAmount("" + Long.parseLong(money) * 100);
        depositRequest.setPaymentAccountID(paymentAccountID);
        Requests.deposit(depositRequest, new OnRequestCompleteDeposit() {
            @Override
            public void success(DepositResponse response) {
                ResponseDeposit responseDeposit = response.getResponse();
                Intent intent = new Intent(getBaseContext(), DepositMadeActivity.class);
                // A null response body yields a null key and an unsuccessful result, and
                // DepositMadeActivity is still shown.
                intent.putExtra("DEPOSIT_KEY", responseDeposit != null ? responseDeposit.getPaymentTransactionKey() : null);
                intent.putExtra("TRANSACTION_METHOD", paymentMethod);
                intent.putExtra("SUCCESS_TRANSACTION", responseDeposit != null && responseDeposit.getIsSuccess());
                // The amount is passed on in whole DH, not hundredths.
                intent.putExtra("TRANSACTION_AMOUNT", Integer.parseInt(money));
                startActivity(intent);
                finish();
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                // The PIN slots are left as they were, so pin4 is still filled and the button is
                // enabled again for a retry.
                depositConfirmBtn();
                // A login-required error shows the login prompt; any other error a long toast.
                if (errorResponse.getErrorModel() != null && errorResponse.getErrorModel().getRequiredLogin())
                    Utils.showNoLoginMsg(DepositConfirmActivity.this);
                else
                    Toast.makeText(DepositConfirmActivity.this, errorResponse.print(DepositConfirmActivity.this), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String fatalErrorMessage) {
                depositConfirmBtn();
                Toast.makeText(DepositConfirmActivity.this, fatalErrorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the digit into the first empty slot, in order from pin1 to pin4; once all four hold
     * digits, further presses are ignored. For example, pressing 7 and then 00 gives 7, 0, 0 and
     * an empty pin4.
     */
    private void setPin(int display){
        if(pin1.length() == 0) {
            pin1.setText(""+display);
        }else if(pin2.length() == 0) {
            pin2.setText("" + display);
        }else if(pin3.length() == 0) {
            pin3.setText("" + display);
        }else if(pin4.length() == 0) {
            pin4.setText("" + display);
        }
    }

    private void depositConfirmBtn(){
        // Only pin4 is checked: setPin fills the slots in order and delete clears them all, so a
        // filled pin4 means all four are filled.
        if(pin4.length() != 0){

            deposit_confirm_btn.setEnabled(true);
            deposit_confirm_btn.setAlpha(1);
        }else{

            // Half opacity marks the disabled state.
            deposit_confirm_btn.setEnabled(false);
            deposit_confirm_btn.setAlpha(.5f);
        }
    }
}
