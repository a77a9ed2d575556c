/*
 * Decides between opening the withdraw options and showing a not-available notice, using one
 * server request made as soon as the screen is created. checkAvailability puts the screen in its
 * loading state, and the request's callbacks end it: success hands over to WithdrawOptionsActivity
 * and closes this screen, while error and failed hide the spinner and leave the screen open with a
 * message or a login prompt. The close button only finishes the screen.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteWithdrawOptions;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.WithdrawOptionsResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * Opened instead of WithdrawOptionsActivity for a user whose info disclosure is 0. It asks the
 * server for the withdraw options: when the server gives them, the withdraw options screen opens;
 * otherwise the screen says that withdrawing is not available yet.
 */
public class WithdrawCheckAvailabilityActivity extends BaseSubActivity implements View.OnClickListener {

    private ImageView close_btn;
    private ProgressBar progress_icon;
    private TextView withdraw_not_available;

    /**
     * No new-task flag is added, so callers pass an activity context.
     */
    public static void show(Context context) {
        Intent i = new Intent(context, WithdrawCheckAvailabilityActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_check_availability);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        progress_icon = (ProgressBar) findViewById(R.id.progress_icon);
        withdraw_not_available = (TextView) findViewById(R.id.withdraw_not_available);
        close_btn.setOnClickListener(this);

        // Runs once per creation, so recreating the activity, for example on rotation, sends the
        // request again.
        checkAvailability();
    }

    private void checkAvailability() {
        // Spinner on and message hidden while the request is pending, so only one of the two shows
        // at a time.
        progress_icon.setVisibility(View.VISIBLE);
        withdraw_not_available.setVisibility(View.GONE);
        Requests.getWithdrawOptions(new OnRequestCompleteWithdrawOptions() {
            @Override
            public void success(WithdrawOptionsResponse withdrawOptionsResponse) {
                // The response itself is not used here; the options screen is opened and does its
                // own work.
                WithdrawOptionsActivity.show(WithdrawCheckAvailabilityActivity.this);
                // Finishing removes this check screen, so Back from the options screen skips it.
                finish();
            }

            @Override
            public void error(ErrorResponse withdrawOptionsError) {
                progress_icon.setVisibility(View.GONE);
                // A login-required error shows the login prompt; any other error shows the
                // not-available message.
                if (withdrawOptionsError.getErrorModel() != null && withdrawOptionsError.getErrorModel().getRequiredLogin()) {
                    Utils.showNoLoginMsg(WithdrawCheckAvailabilityActivity.this);
                } else {
                    withdraw_not_available.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String whatHappened) {
                // A failure carries only a text and no error model, so it cannot ask for login and
                // goes straight to the not-available message.
                progress_icon.setVisibility(View.GONE);
                withdraw_not_available.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == close_btn) {
            finish();
        }
    }
}
