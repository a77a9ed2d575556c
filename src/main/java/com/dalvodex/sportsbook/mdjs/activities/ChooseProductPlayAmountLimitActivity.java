/*
 * Lets the user pick one of three durations for a bet play limit whose amount arrives in the
 * launching intent, then sends that limit to the server after a confirmation dialog. onCreate
 * binds the views and routes every click to onClick, which matches the clicked view by identity.
 * The three duration rows call changeLimit, which keeps the checkboxes and the interval field in
 * step. The confirm button opens the dialog, whose positive action builds the request from
 * limitAmount and interval. On success PlayLimitSetActivity opens with the same amount and the
 * user's first name.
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
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class ChooseProductPlayAmountLimitActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.choose_product_play_amount_limit_btn)
    Button choose_product_play_amount_limit_btn;
    @BindView(R.id.rel_set_play_limit_duration_checkbox1)
    RelativeLayout rel_set_play_limit_duration_checkbox1;
    @BindView(R.id.rel_set_play_limit_duration_checkbox2)
    RelativeLayout rel_set_play_limit_duration_checkbox2;
    @BindView(R.id.rel_set_play_limit_duration_checkbox3)
    RelativeLayout rel_set_play_limit_duration_checkbox3;
    @BindView(R.id.set_play_limit_duration_checkbox1)
    AppCompatCheckBox set_play_limit_duration_checkbox1;
    @BindView(R.id.set_play_limit_duration_checkbox2)
    AppCompatCheckBox set_play_limit_duration_checkbox2;
    @BindView(R.id.set_play_limit_duration_checkbox3)
    AppCompatCheckBox set_play_limit_duration_checkbox3;

    /**
     * Amount text from the LIMIT_AMOUNT extra, kept unscaled here; it is sent scaled by 100 but
     * passed on as is to the next screen.
     */
    private String limitAmount;
    /**
     * Interval code sent with the request; it starts as the first row's code, so confirming
     * without tapping a row still sends a value.
     */
    private String interval="101";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_product_play_amount_limit);
        ButterKnife.bind(this);

        // getStringExtra gives null when the extra is absent; the positive dialog action parses
        // this with Long.parseLong, so it must hold a whole number by then.
        limitAmount=getIntent().getStringExtra("LIMIT_AMOUNT");

        back_btn.setOnClickListener(this);
        choose_product_play_amount_limit_btn.setOnClickListener(this);

        rel_set_play_limit_duration_checkbox1.setOnClickListener(this);
        rel_set_play_limit_duration_checkbox2.setOnClickListener(this);
        rel_set_play_limit_duration_checkbox3.setOnClickListener(this);
    }

    /**
     * Checks only the box whose position equals numb and records that row's interval code. For
     * example, numb 2 checks box two, clears boxes one and three and sets "102". Any other value
     * clears all three boxes but leaves interval unchanged.
     */
    private void changeLimit(int numb){

        set_play_limit_duration_checkbox1.setChecked(numb == 1);
        set_play_limit_duration_checkbox2.setChecked(numb == 2);
        set_play_limit_duration_checkbox3.setChecked(numb == 3);

        if (numb == 1) {
            interval="101";
        } else if (numb == 2) {
            interval="102";
        } else if (numb == 3) {
            interval="103";
        }

    }

    /**
     * One listener serves the back button, the confirm button and the three duration rows; each
     * view is matched by reference against the bound fields, so the fields must already be bound.
     */
    @Override
    public void onClick(View v) {
        if(v==back_btn){
            finish();
        } else if(v==choose_product_play_amount_limit_btn){

            // The request is sent only from the positive button; the negative button has no
            // callback of its own and just closes the dialog.
            new MaterialDialog.Builder(this)
                    .title(R.string.choose_product_amount_play_limit_dialog_title)
                    .content(R.string.choose_product_play_amount_limit_dialog_msg)
                    .positiveText(R.string.choose_product_amount_limit_dialog_yes)
                    .positiveColorRes(R.color.choose_product_amount_limit_btn_color)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {


                            /** SEND BET PLAYS LIMITS TO THE SERVER */
                            UserLimitsUpdateRequest userLimitsUpdateRequest = new UserLimitsUpdateRequest();
                            // Scales the amount by 100 before sending, e.g. "25" becomes "2500".
                            // An absent or non-integer amount throws NumberFormatException here,
                            // before any request is built further or sent.
                            userLimitsUpdateRequest.setLimitParam(String.valueOf(
                                    Long.parseLong(limitAmount) * 100
                            ));
                            userLimitsUpdateRequest.setInterval(interval);
                            userLimitsUpdateRequest.setLimitType("bet");
                            userLimitsUpdateRequest.setChannel("mobile");
                            userLimitsUpdateRequest.setLicenseType("sportsbook.sportsbook");
                            // The interval is read when the user confirms, so only the row chosen
                            // before confirming affects the request.
                            Requests.setUserLimitsUpdate(userLimitsUpdateRequest, new OnRequestCompleteLimitsUpdate() {
                                @Override
                                public void success(UserLimitsUpdateResponse userLimitsUpdateResponse) {
                                    // The next screen gets the unscaled amount, not the value sent
                                    // to the server. This activity is not finished, so it stays
                                    // beneath the new screen.
                                    Intent i = new Intent(getBaseContext(), PlayLimitSetActivity.class);
                                    Bundle b = new Bundle();
                                    b.putString("LIMIT_AMOUNT",limitAmount);
                                    b.putString("USER_NAME", Prefs.getUserModel().getFirstName());
                                    i.putExtras(b);
                                    startActivity(i);
                                }

                                @Override
                                public void error(ErrorResponse errorResponse) {
                                    // An error flagged as requiring login shows the login prompt
                                    // instead of the error text; any other error shows the
                                    // response's printed message in a long toast.
                                    if(errorResponse.getError().getRequiredLogin()){
                                        Utils.showNoLoginMsg(ChooseProductPlayAmountLimitActivity.this);
                                    }else {
                                        Toast.makeText(ChooseProductPlayAmountLimitActivity.this, errorResponse.print(getApplicationContext()), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void failed(String message) {
                                    // The failed path shows the given message text unchanged in a
                                    // long toast.
                                    Toast.makeText(ChooseProductPlayAmountLimitActivity.this, message, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    })
                    .negativeText(R.string.choose_product_amount_limit_dialog_no)
                    .negativeColorRes(R.color.choose_product_amount_limit_btn_color)
                    .show();

        }else if(v== rel_set_play_limit_duration_checkbox1) {
            changeLimit(1);
        }else if(v== rel_set_play_limit_duration_checkbox2) {
            changeLimit(2);
        }else if(v== rel_set_play_limit_duration_checkbox3) {
            changeLimit(3);
        }
    }
}
