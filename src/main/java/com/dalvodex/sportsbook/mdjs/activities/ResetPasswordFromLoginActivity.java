/*
 * Collects a username and a date of birth for a password reset and sends them to the server.
 * Typing in the username field and picking a date both call nextButtonUpdate, which enables the
 * submit button only once both fields hold text. Tapping the date field hides the keyboard and
 * opens a date picker that starts on changeCalendar, and changeCalendar then keeps the chosen
 * date. Submitting builds a ForgotPasswordRequest, shows the spinner and passes the request to
 * Requests.forgotPassword. On success this screen is replaced by the confirmation screen; on an
 * error or failure the spinner is hidden and a toast is shown.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteForgotPassword;
import com.dalvodex.sportsbook.mdjs.models.ForgotPasswordRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponsePasswordReset;
import com.dalvodex.sportsbook.mdjs.models.responses.ForgotPasswordResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import java.util.Calendar;
import java.util.Timer;

/**
 * Handles the clicks of its own close button, submit button and date field in one onClick.
 */
public class ResetPasswordFromLoginActivity extends BaseSubActivity implements View.OnClickListener{
    @BindView(R.id.close_btn) ImageView close_btn;
    @BindView(R.id.reset_password_step_one_steptwo) Button reset_password_step_one_steptwo;
    @BindView(R.id.progress_icon) ProgressBar progress_icon;
    @BindView(R.id.edit_username) EditText edit_username;
    @BindView(R.id.txv_dateofbirth) TextView txv_dateofbirth;




    private DatePickerDialog  datePickerDialog;
    private final long DELAY = 1000 ;
    private Calendar nowCalendar = Calendar.getInstance();
    /**
     * Starts at the current date and moves to each picked date, so the picker reopens where the
     * user left it.
     */
    private Calendar changeCalendar = Calendar.getInstance();
    /**
     * A java.util.Timer starts its own background thread as soon as it is created, and the cancel
     * call in onDestroy ends that thread.
     */
    private Timer timer = new Timer();
    private boolean isExistsUsername = false;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_from_login);

        // Must run after setContentView so the annotated views exist. It fills the @BindView
        // fields through the matching _ViewBinding class, and every listener below needs those
        // fields.
        ButterKnife.bind(this);
        close_btn.setOnClickListener(this);
        reset_password_step_one_steptwo.setOnClickListener(this);
        edit_username.addTextChangedListener(onTextChanged);
        txv_dateofbirth.setOnClickListener(this);
        // Sets the starting button state, because the text watcher only fires on later edits.
        nextButtonUpdate();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference, so each branch matches exactly one bound view.
        if (view == reset_password_step_one_steptwo){


            ForgotPasswordRequest request = new ForgotPasswordRequest();

            request.setUserName(edit_username.getText().toString());
            // Sends the date as the text shown, in the year-month-day form that the picker writes.
            request.setBirthDate(txv_dateofbirth.getText().toString());
            progressBarVisibility(true);

            Requests.forgotPassword(request,new OnRequestCompleteForgotPassword() {

                @Override
                public void success(ForgotPasswordResponse response) {
                    progressBarVisibility(false);

                    Intent intent = new Intent(ResetPasswordFromLoginActivity.this,ResetPasswordFromLoginActivityConfirm.class);
                    startActivity(intent);
                    // finish removes this screen, so leaving the confirmation screen does not come
                    // back to the filled form.
                    finish();


                }

                @Override
                public void error(ErrorResponsePasswordReset response) {
                     progressBarVisibility(false);
                    // The message is read from nested objects inside the server's error response.
                    Toast.makeText(getBaseContext(), response.getError().getErrorMessage().getError(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void failed(String message) {
                    progressBarVisibility(false);
                    Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();

                }
            });

        }else if (view == txv_dateofbirth){
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the keyboard, which may still be open for the username field, before the
            // dialog appears.
            imm.hideSoftInputFromWindow(edit_username.getWindowToken(), 0);
            setDateTimeField();
        }else if (view == close_btn){
            finish();
        }
    }

    private void setDateTimeField() {

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @TargetApi(24)
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months start at zero, hence the +1, and no zero padding is added. For
                // example, 5 March 1990 arrives as 1990, 2, 5 and becomes "1990-3-5".
                txv_dateofbirth.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // Checks the button again now that the date field has text.
                nextButtonUpdate();
                // Stored here so the next dialog opens on this date.
                changeCalendar.set(year, monthOfYear, dayOfMonth);
            }

        }, changeCalendar.get(Calendar.YEAR), changeCalendar.get(Calendar.MONTH), changeCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void nextButtonUpdate() {

        // Both fields must be non-empty, and whitespace counts as text.
        if ((edit_username.getText().toString().length() > 0) && (txv_dateofbirth.getText().toString().length() > 0)) {

            reset_password_step_one_steptwo.setEnabled(true);
            reset_password_step_one_steptwo.setTextColor(Color.WHITE);
        } else {
            reset_password_step_one_steptwo.setEnabled(false);
            reset_password_step_one_steptwo.setTextColor(getResources().getColor(R.color.reset_password_from_login_primary_textColor_inactive));

        }
    }
    /**
     * Only onTextChanged does anything: it repeats the button check after every edit to the
     * username.
     */
    TextWatcher onTextChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            nextButtonUpdate();
        }

        @Override
        public void afterTextChanged(Editable s) {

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
