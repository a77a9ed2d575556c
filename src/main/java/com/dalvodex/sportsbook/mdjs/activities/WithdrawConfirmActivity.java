/*
 * Collects a four-digit PIN from an on-screen keypad before confirming a withdrawal of an amount
 * passed in by the previous screen. Each press goes through onClick, which fills the next empty
 * slot of pin1 to pin4 through setPin or clears them all. It then calls depositConfirmBtn, so the
 * confirm button is enabled only once the fourth slot holds a digit. Confirm starts
 * FundsWithdrawnActivity and passes only the amount.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

public class WithdrawConfirmActivity extends BaseSubActivity implements View.OnClickListener {
    @BindView(R.id.back_btn) ImageView back_btn;
    @BindView(R.id.deposit_confirm_btn) Button deposit_confirm_btn;
    @BindView(R.id.enter_pin) TextView enter_pin;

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

    @BindView(R.id.pin1) TextView pin1;
    @BindView(R.id.pin2) TextView pin2;
    @BindView(R.id.pin3) TextView pin3;
    @BindView(R.id.pin4) TextView pin4;

    /**
     * Replaced in onCreate by the "WITHDRAW_MONEY" extra, which is null when the caller does not
     * supply it.
     */
    private String money = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_confirm);
        ButterKnife.bind(this);
        // Runs before any input, so while pin4 is empty the button starts disabled at half
        // opacity.
        depositConfirmBtn();

        Intent intent = getIntent();
        money = intent.getStringExtra("WITHDRAW_MONEY");
        // The amount is inserted as the argument of the label string resource.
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
            // The double-zero key enters two zeros. With only one slot left, the second call finds
            // no empty slot and is dropped, so 1, 2, 3 then 00 gives 1230.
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

            // Only the amount goes into the intent, under "WITHDRAW_CONFIRM_MONEY"; this activity
            // is not finished here.
            Intent intent = new Intent(getBaseContext(), FundsWithdrawnActivity.class);
            intent.putExtra("WITHDRAW_CONFIRM_MONEY", money);
            startActivity(intent);
        }else if (v == anti_theft_t9_key_delete){
            pin1.setText("");
            pin2.setText("");
            pin3.setText("");
            pin4.setText("");
        }else if (v == back_btn) {
            finish();
        }
        // Runs after every click, including delete and confirm, so the button state always follows
        // pin4.
        depositConfirmBtn();
    }

    /**
     * Fills slots strictly left to right; once all four hold a digit, further presses change
     * nothing.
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
        // Because setPin fills in order, a digit in pin4 means all four slots are filled.
        if(pin4.length() != 0){

            deposit_confirm_btn.setEnabled(true);
            deposit_confirm_btn.setAlpha(1);
        }else{

            deposit_confirm_btn.setEnabled(false);
            deposit_confirm_btn.setAlpha(.5f);
        }
    }
}
