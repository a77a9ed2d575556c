/*
 * Second step of the reset: takes the username passed in the "username_reset_pass" extra and an
 * email the user types, checks that pair with the server, then asks for a password reset. Edits to
 * the email field are debounced. Each change cancels the pending Timer and clears isExistsEmail,
 * and an address of valid form schedules a Requests.validate call after DELAY milliseconds. The
 * result of that call sets isExistsEmail and the button's alpha. The request button sends
 * Requests.forgotPassword only while isExistsEmail is true, and a successful reply opens the LogIn
 * screen.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompeteValidate;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteForgotPassword;
import com.dalvodex.sportsbook.mdjs.models.ForgotPasswordRequest;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponsePasswordReset;
import com.dalvodex.sportsbook.mdjs.models.responses.ForgotPasswordResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ValidateUserResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import java.util.Timer;
import java.util.TimerTask;

public class ResetPasswordFromLoginActivityStepTow extends BaseSubActivity implements View.OnClickListener {
    @BindView(R.id.close_btn) ImageView close_btn;
    @BindView(R.id.email_reset_mypass_txt) TextInputEditText email_reset_mypass_txt;
    @BindView(R.id.progress_icon) ProgressBar progress_icon;
    @BindView(R.id.reset_password_request) Button reset_password_request;


    /**
     * Null if the starting intent carried no such extra.
     */
    private String userName;
    /**
     * Quiet period, in milliseconds, after the last edit before the email is checked.
     */
    private final long DELAY = 1000 ;
    private Timer timer = new Timer();
    /**
     * True only after the server reports the username and email pair as existing. Every new edit
     * resets it.
     */
    private boolean isExistsEmail = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_from_login_activity_step_tow);

        ButterKnife.bind(this);
        userName = getIntent().getStringExtra("username_reset_pass");

        close_btn.setOnClickListener(this);
        reset_password_request.setOnClickListener(this);

        email_reset_mypass_txt.addTextChangedListener(onTextChangedEmail);
        // The button starts dimmed because no email has been confirmed yet.
        fundsButton(isExistsEmail);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending check from running after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == close_btn){

            finish();
        }else if (view == reset_password_request){

            // Taps made before the email is confirmed do nothing, so only a pair that passed
            // validation is sent.
            if (isExistsEmail){

                progressBarVisibility(true);

                ForgotPasswordRequest request = new ForgotPasswordRequest();
                request.setUserName(userName);
                 request.setEmailAddress(email_reset_mypass_txt.getText().toString());

                Requests.forgotPassword(request,new OnRequestCompleteForgotPassword(){



                    @Override
                    public void success(ForgotPasswordResponse response) {
                        progressBarVisibility(false);

                        Intent intent = new Intent(ResetPasswordFromLoginActivityStepTow.this,LogIn.class);

                        startActivity(intent);
                    }

                    @Override
                    public void error(ErrorResponsePasswordReset response) {
                        progressBarVisibility(false);

                        Toast.makeText(getBaseContext(),response.getError().getErrorMessage().getError(), Toast.LENGTH_LONG).show();


                    }

                    @Override
                    public void failed(String message) {
                        progressBarVisibility(false);

                    }
                });
            }
        }
    }


    /**
     * Only the alpha depends on the state: 1.0 when the email is confirmed, 0.5 otherwise. Whether
     * a tap does anything is decided by the isExistsEmail check in onClick.
     */
    private void fundsButton(Boolean isExist){
        if (isExist){
            reset_password_request.setEnabled(true);
             reset_password_request.setAlpha(1.0f);
        }else {
            reset_password_request.setEnabled(true);
             reset_password_request.setAlpha(.5f);
        }

    }

    TextWatcher onTextChangedEmail = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // A cancelled Timer cannot schedule again, which is why afterTextChanged creates a new
            // one. Android calls onTextChanged before afterTextChanged, so the old check is
            // dropped before the new one is scheduled.
            if (timer != null) {
                timer.cancel();
            }
            // Any edit discards the previous result until a new check completes.
            isExistsEmail = false;
            fundsButton(isExistsEmail);

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ((s.length() > 0) && (s.toString().matches("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"))) {

                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {

                                RegisterUserModel request = new RegisterUserModel();
                                // Reads the field when the timer fires, so it sends the text as it
                                // is at that moment, not as it was when the check was scheduled.
                                request.setEmail(email_reset_mypass_txt.getText().toString());
                                request.setUsername(userName);

                                Requests.validate(request,new OnRequestCompeteValidate() {
                                    @Override
                                    public void success(ValidateUserResponse response) {
                                        // The nested exists flag alone decides the state.
                                        if (response.getResponse().getExists()) {
                                            isExistsEmail = true;
                                        } else {
                                            isExistsEmail = false;

                                        }
                                        fundsButton(isExistsEmail);
                                    }

                                    @Override
                                    public void error(ErrorResponse response) {
                                        // An error and a failure are both treated as not found, so
                                        // the button stays dimmed.
                                        isExistsEmail = false;
                                        fundsButton(isExistsEmail);
                                    }

                                    @Override
                                    public void failed(String message) {
                                        isExistsEmail = false;
                                        fundsButton(isExistsEmail);
                                    }
                                });
                            }
                        }, DELAY);

            }
        }
    };

    /**
     * GONE, unlike INVISIBLE, also gives up the spinner's space in the layout.
     */
    private void progressBarVisibility(Boolean isVisible){
        if (isVisible){
            progress_icon.setVisibility(View.VISIBLE);
        }else {
            progress_icon.setVisibility(View.GONE);
        }
    }
}
