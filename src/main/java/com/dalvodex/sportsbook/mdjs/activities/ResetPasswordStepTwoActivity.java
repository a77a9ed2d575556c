/*
 * Second password-reset screen: the user types a new password and its confirmation, and the server
 * is asked to replace the old password taken from the launching Intent. Two text watchers keep
 * live flags. The new-password watcher checks the pattern and that the password differs from the
 * stored username, then re-runs the confirmation watcher whenever a confirmation exists, so both
 * flags stay in step. onClick sends the request only when both flags are true and afterwards marks
 * each field whose flag is false. Two switches toggle each field between masked and plain text.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResetPassword;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class ResetPasswordStepTwoActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.reset_password_btn)
    Button reset_password_btn;

    @BindView(R.id.switch_new_pass)
    Switch switch_new_pass;
    @BindView(R.id.new_pass_txt)
    TextInputEditText new_pass_txt;
    @BindView(R.id.switch_new_pass_txt)
    TextView switch_new_pass_txt;

    @BindView(R.id.new_password_validate_img)
    ImageView new_password_validate_img;

    @BindView(R.id.confirm_switch_new_pass)
    Switch confirm_switch_new_pass;
    @BindView(R.id.confirm_new_pass_txt)
    TextInputEditText confirm_new_pass_txt;
    @BindView(R.id.confirm_switch_new_pass_txt)
    TextView confirm_switch_new_pass_txt;

    @BindView(R.id.confirm_new_password_validate_img)
    ImageView confirm_new_password_validate_img;
    /**
     * Read from the "PASSWORD_TXT" Intent extra in onCreate, null if that extra is absent, and
     * passed unchanged to the request.
     */
    private String oldPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_step_two);
        // Binding comes first, since every listener below is set on a bound view.
        ButterKnife.bind(this);
        oldPassword = getIntent().getStringExtra("PASSWORD_TXT");
        back_btn.setOnClickListener(this);
        reset_password_btn.setOnClickListener(this);
        switch_new_pass.setOnCheckedChangeListener(onCheckedChangeListenerSwNewPass);
        new_pass_txt.addTextChangedListener(onTextChangedNewPass);
        confirm_switch_new_pass.setOnCheckedChangeListener(onCheckedChangeListenerSwConfirmNewPass);
        confirm_new_pass_txt.addTextChangedListener(onTextChangedConfirmNewPass);
    }

    /**
     * Masks or reveals the new password as the switch changes and updates its label; the selection
     * call returns the cursor to the end of the text.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwNewPass = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                new_pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                new_pass_txt.setTransformationMethod(null);
                new_pass_txt.setSelection(new_pass_txt.getText().length());
                switch_new_pass_txt.setText(R.string.reset_password_step_two_hide);
            } else {
                new_pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                new_pass_txt.setTransformationMethod(new PasswordTransformationMethod());
                new_pass_txt.setSelection(new_pass_txt.getText().length());
                switch_new_pass_txt.setText(R.string.reset_password_step_two_show);

            }

        }
    };
    /**
     * Same toggle for the confirmation field.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwConfirmNewPass = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                confirm_new_pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirm_new_pass_txt.setTransformationMethod(null);
                confirm_new_pass_txt.setSelection(confirm_new_pass_txt.getText().length());
                confirm_switch_new_pass_txt.setText(R.string.reset_password_step_two_hide);
            } else {
                confirm_new_pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirm_new_pass_txt.setTransformationMethod(new PasswordTransformationMethod());
                confirm_new_pass_txt.setSelection(confirm_new_pass_txt.getText().length());
                confirm_switch_new_pass_txt.setText(R.string.reset_password_step_two_show);

            }

        }
    };

    /**
     * True only while the new password text passes the check in onTextChangedNewPass; it starts
     * false, so a form nobody has typed in cannot be sent.
     */
    private boolean isValidatNewPass = false;
    TextWatcher onTextChangedNewPass = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // The whole text must match: eight or more non-whitespace characters with at least one
            // digit and one ASCII letter. It must also differ, ignoring case, from the username in
            // Prefs.getUserModel(), which is read on every keystroke. For example "abc12345"
            // passes unless the username is "ABC12345", and "abcdefgh" fails for lacking a digit.
            if (s.toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$") && !s.toString().equalsIgnoreCase(Prefs.getUserModel().getUsername())) {
                // Once typing starts the icon is always visible, as either a tick or an error
                // mark.
                new_password_validate_img.setVisibility(View.VISIBLE);
                new_password_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatNewPass = true;
            } else {
                new_password_validate_img.setVisibility(View.VISIBLE);
                new_password_validate_img.setImageResource(R.drawable.ic_error);
                isValidatNewPass = false;
            }
            // Changing the new password can make or break a match with a confirmation already
            // typed, so the confirmation watcher runs again on its current text; it ignores the
            // three zero arguments.
            if (confirm_new_pass_txt.getText().length() > 0) {
                onTextChangedConfirmNewPass.onTextChanged(confirm_new_pass_txt.getText(), 0, 0, 0);
            }

        }
    };


    /**
     * Recomputed when the confirmation text changes, and when the new password changes once a
     * confirmation has been typed.
     */
    private boolean isValidatCinfirmNewPass = false;
    TextWatcher onTextChangedConfirmNewPass = new TextWatcher() {
        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Case-sensitive exact comparison with the new password field as it is now, so
            // "Abc12345" against "abc12345" gets the error mark and a false flag.
            if (s.toString().equals(new_pass_txt.getText().toString())) {
                confirm_new_password_validate_img.setVisibility(View.VISIBLE);
                confirm_new_password_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatCinfirmNewPass = true;
            } else {
                confirm_new_password_validate_img.setVisibility(View.VISIBLE);
                confirm_new_password_validate_img.setImageResource(R.drawable.ic_error);
                isValidatCinfirmNewPass = false;
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Back calls finish but does not return, so the marking at the end of this method still
        // runs and only changes icons.
        if (v == back_btn) {
            finish();
        } else if (v == reset_password_btn && isValidatNewPass && isValidatCinfirmNewPass) {
            Requests.resetPassword(oldPassword, new_pass_txt.getText().toString(), new OnRequestCompleteResetPassword() {
                @Override
                public void success(ResetPasswordResponse response) {
                    // This screen is not finished here.
                    Intent intent = new Intent(getBaseContext(), NewPasswordConfirmedActivity.class);
                    startActivity(intent);
                }

                @Override
                public void error(ErrorResponse response) {
                    // An error without an error model shows nothing; otherwise the login prompt
                    // appears if login is required, and any other error shows the server's message
                    // in a long toast.
                    if (response.getErrorModel() != null) {
                        if (response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(ResetPasswordStepTwoActivity.this);
                        } else {
                            Toast.makeText(ResetPasswordStepTwoActivity.this,
                                    response.getErrorModel().getErrorMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }

                @Override
                public void failed(String message) {
                    // The failure message is shown in a long toast.
                    Toast.makeText(ResetPasswordStepTwoActivity.this, message, Toast.LENGTH_LONG).show();
                }
            });
        }

        // Runs after every click, including one that sent a request, so a field never typed in
        // still has a false flag and gets the error mark.
        if (!isValidatNewPass) {
            new_password_validate_img.setVisibility(View.VISIBLE);
            new_password_validate_img.setImageResource(R.drawable.ic_error);
        }
        if (!isValidatCinfirmNewPass) {
            confirm_new_password_validate_img.setVisibility(View.VISIBLE);
            confirm_new_password_validate_img.setImageResource(R.drawable.ic_error);
        }

    }
}
