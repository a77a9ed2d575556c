/*
 * Lets the user pick one of three periods for a deposit limit whose amount arrives in the
 * LIMIT_AMOUNT intent extra, then submits it after a confirmation dialog. Row clicks call
 * changeLimit, which ticks only the chosen box and sets interval to match. The confirm path reads
 * limitAmount and interval when the user says yes and sends them through
 * Requests.setUserLimitsUpdate with a callback. On success it opens DepositLimitSetActivity with
 * the same amount, an error shows either a login prompt or a toast, and failed toasts its message.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteLimitsUpdate;
import com.dalvodex.sportsbook.mdjs.models.UserLimitsUpdateRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.UserLimitsUpdateResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class ChooseProductAmountLimitActivity extends BaseSubActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.set_duration_checkbox1)
    AppCompatCheckBox set_duration_checkbox1;
    @BindView(R.id.set_duration_checkbox2)
    AppCompatCheckBox set_duration_checkbox2;
    @BindView(R.id.set_duration_checkbox3)
    AppCompatCheckBox set_duration_checkbox3;

    @BindView(R.id.choose_product_amount_limit_btn)
    Button choose_product_amount_limit_btn;
    @BindView(R.id.rel_set_duration_checkbox1)
    RelativeLayout rel_set_duration_checkbox1;
    @BindView(R.id.rel_set_duration_checkbox2)
    RelativeLayout rel_set_duration_checkbox2;
    @BindView(R.id.rel_set_duration_checkbox3)
    RelativeLayout rel_set_duration_checkbox3;

    /**
     * Period sent with the request. It starts at the value changeLimit uses for option 1, so
     * confirming without touching a row sends that value.
     */
    private String interval = "DepositLimitDay";
    /**
     * Taken from the LIMIT_AMOUNT extra and sent unchanged as the limit parameter; it is null if
     * the intent lacked that extra.
     */
    private String limitAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_product_amount_limit);
        ButterKnife.bind(this);

        limitAmount = getIntent().getStringExtra("LIMIT_AMOUNT");

        back_btn.setOnClickListener(this);
        choose_product_amount_limit_btn.setOnClickListener(this);
        rel_set_duration_checkbox1.setOnClickListener(this);
        rel_set_duration_checkbox2.setOnClickListener(this);
        rel_set_duration_checkbox3.setOnClickListener(this);


    }

    /**
     * Ticks only the box for numb and records the matching interval. For example, numb 2 leaves
     * boxes 1 and 3 unticked, box 2 ticked and interval "Week". A value outside 1 to 3 unticks all
     * boxes but keeps the previous interval.
     */
    private void changeLimit(int numb){
        set_duration_checkbox1.setChecked(numb == 1);
        set_duration_checkbox2.setChecked(numb == 2);
        set_duration_checkbox3.setChecked(numb == 3);

        if(numb == 1){
            interval = "DepositLimitDay";
        } else if(numb == 2){
            interval = "Week";
        } else if(numb == 3){
            interval = "Month";
        }
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn) {
            finish();
        } else if (v == choose_product_amount_limit_btn) {
            // Nothing is sent until the positive button is chosen; the negative button has no
            // callback.
            new MaterialDialog.Builder(ChooseProductAmountLimitActivity.this)
                    .title(R.string.choose_product_amount_limit_dialog_title)
                    .content(R.string.choose_product_amount_limit_dialog_msg)

                    .positiveText(R.string.choose_product_amount_limit_dialog_yes)
                    .positiveColorRes(R.color.choose_product_amount_limit_btn_color)

                    .onPositive(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Limit type, channel and license type are fixed; only the amount and
                            // interval vary with user input.
                            UserLimitsUpdateRequest userLimitsUpdateRequest = new UserLimitsUpdateRequest();
                            userLimitsUpdateRequest.setLimitParam(limitAmount);
                            userLimitsUpdateRequest.setInterval(interval);
                            userLimitsUpdateRequest.setLimitType("deposit");
                            userLimitsUpdateRequest.setChannel("mobile");
                            userLimitsUpdateRequest.setLicenseType("sportsbook.sportsbook");

                            // None of the three handlers finishes this screen, so it stays under
                            // DepositLimitSetActivity after a success.
                            Requests.setUserLimitsUpdate(userLimitsUpdateRequest, new OnRequestCompleteLimitsUpdate() {
                                @Override
                                public void success(UserLimitsUpdateResponse response) {
                                    // Passes the same amount on so the next screen gets it from
                                    // its own LIMIT_AMOUNT extra.
                                    Intent intent = new Intent(getBaseContext(), DepositLimitSetActivity.class);
                                    intent.putExtra("LIMIT_AMOUNT", limitAmount);
                                    startActivity(intent);
                                }

                                @Override
                                public void error(ErrorResponse response) {
                                    // Errors flagged as needing a login get the shared login
                                    // message instead of the server's error text.
                                    if (response.getError().getRequiredLogin()) {
                                        Utils.showNoLoginMsg(ChooseProductAmountLimitActivity.this);
                                    } else {
                                        Toast.makeText(ChooseProductAmountLimitActivity.this, response.print(ChooseProductAmountLimitActivity.this), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failed(String message) {
                                    // The failed path carries only a message string, which is
                                    // shown as is.
                                    Toast.makeText(ChooseProductAmountLimitActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    })
                    .negativeText(R.string.choose_product_amount_limit_dialog_no)
                    .negativeColorRes(R.color.choose_product_amount_limit_btn_color)
                    .show();
        } else if (v == rel_set_duration_checkbox1) {
            changeLimit(1);
        } else if (v == rel_set_duration_checkbox2) {
            changeLimit(2);
        } else if (v == rel_set_duration_checkbox3) {
            changeLimit(3);
        }
    }
}
