/*
 * Lets a signed-in user change their password on one screen by entering the current password and a
 * new one. onCreate binds the views through ButterKnife, then wires two show/hide switches and a
 * text watcher on each field, and each watcher clears that field's error marks as soon as the user
 * edits it. Pressing the continue button clears every mark and checks the new password locally
 * with isValid. Only a new password that passes is sent, with the current one, through
 * Requests.resetPassword. The callback either opens NewPasswordConfirmedActivity or shows the
 * login prompt or the current-password error.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResetPassword;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPasswordStepOneActivity extends BaseSubActivity implements View.OnClickListener {


    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.reset_password_step_one_steptwo)
    Button reset_password_step_one_steptwo;
    @BindView(R.id.switch_pass)
    Switch switch_pass;
    @BindView(R.id.pass_txt)
    TextInputEditText pass_txt;
    @BindView(R.id.switch_pass_txt)
    TextView switch_pass_txt;
    @BindView(R.id.new_switch_pass)
    Switch new_switch_pass;
    @BindView(R.id.new_pass_txt)
    TextInputEditText new_pass_txt;
    @BindView(R.id.new_switch_pass_txt)
    TextView new_switch_pass_txt;
    @BindView(R.id.txv_rules)
    TextView txv_rules;


    @BindView(R.id.txv_current_password_incorrect)
    TextView txv_current_password_incorrect;
    @BindView(R.id.password_validate_img)
    ImageView password_validate_img;

    @BindView(R.id.new_password_validate_img)
    ImageView new_password_validate_img;

    /**
     * Accepts a password of at least eight characters with at least one digit, at least one ASCII
     * letter and no whitespace; null gives false. The length and space checks return early, and
     * the regex repeats them while also rejecting tabs and other whitespace that contains(" ")
     * misses. For example "abc12345" passes, "abcdefgh" fails for lacking a digit, and "abc 1234"
     * fails at the space check before the regex runs.
     */
    public static boolean isValid(String password) {
        if ((password != null)) {
            if ((password.length() < 8) || (password.contains(" "))) {
                return false;
            }
            Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$");
            Matcher matcher = pattern.matcher(password);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_step_one);
        // Binding has to come before any listener is set, because until then every view field is
        // null.
        ButterKnife.bind(this);

        back_btn.setOnClickListener(this);
        reset_password_step_one_steptwo.setOnClickListener(this);
        switch_pass.setOnCheckedChangeListener(onCheckedChangeListenerSwPass);
        new_switch_pass.setOnCheckedChangeListener(onCheckedChangeListenerNewSwPass);

        // Typing in the new password hides its error icon and returns the rules text to its normal
        // colour, so a mark left by the last press does not stay after an edit.
        new_pass_txt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                new_password_validate_img.setVisibility(View.GONE);
                txv_rules.setTextColor(getResources().getColor(R.color.reset_password_rules_text_color));
            }
        });

        // Typing in the current password hides the incorrect-password message and icon that a
        // server error showed.
        pass_txt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password_validate_img.setVisibility(View.GONE);
                txv_current_password_incorrect.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the current password as plain text when checked and masks it when unchecked, switching
     * the label between the hide and show strings.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwPass = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pass_txt.setTransformationMethod(null);
                // Puts the cursor back at the end of the text after the input type and
                // transformation change.
                pass_txt.setSelection(pass_txt.getText().length());
                switch_pass_txt.setText(R.string.reset_password_step_one_hide);
            } else {
                pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pass_txt.setTransformationMethod(new PasswordTransformationMethod());
                pass_txt.setSelection(pass_txt.getText().length());
                switch_pass_txt.setText(R.string.reset_password_step_one_show);

            }

        }
    };

    /**
     * Same toggle for the new password field; any exception thrown while switching is caught and
     * dropped, leaving the field in whatever state it reached.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerNewSwPass = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            try {
                if (isChecked) {
                    new_pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    new_pass_txt.setTransformationMethod(null);
                    new_pass_txt.setSelection(new_pass_txt.getText().length());
                    new_switch_pass_txt.setText(R.string.reset_password_step_one_hide);
                } else {
                    new_pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    new_pass_txt.setTransformationMethod(new PasswordTransformationMethod());
                    new_pass_txt.setSelection(new_pass_txt.getText().length());
                    new_switch_pass_txt.setText(R.string.reset_password_step_one_show);

                }
            } catch (Exception e) {

            }
        }
    };


    @Override
    public void onClick(View v) {
        // Back closes this screen; the continue button runs the local check and then the request.
        if (v == back_btn) {
            finish();
        } else if (v == reset_password_step_one_steptwo) {
            // Every error mark is cleared first, so only the outcome of this press is shown.
            txv_rules.setTextColor(getResources().getColor(R.color.reset_password_rules_text_color));
            txv_current_password_incorrect.setVisibility(View.GONE);
             password_validate_img.setVisibility(View.GONE);
             new_password_validate_img.setVisibility(View.GONE);


            String new_password = new_pass_txt.getText().toString();
            // A new password that fails isValid is never sent; the rules text takes the
            // wrong-password colour and the icon appears.
            if (!isValid(new_password)) {
                // Incorrect
                txv_rules.setTextColor(getResources().getColor(R.color.reset_password_wrong_password_color));
                new_password_validate_img.setVisibility(View.VISIBLE);
                return;
            }

            // Both strings are read from the fields at the moment of the press and sent as typed.
            Requests.resetPassword(pass_txt.getText().toString(), new_pass_txt.getText().toString(), new OnRequestCompleteResetPassword() {
                @Override
                public void success(ResetPasswordResponse response) {
                    // This screen is not finished here.
                    Intent intent = new Intent(getBaseContext(), NewPasswordConfirmedActivity.class);
                    startActivity(intent);
                }

                @Override
                public void error(ErrorResponse response) {
                    // An error without an error model shows nothing. When the model says login is
                    // required the user gets the login prompt; any other error is shown as a wrong
                    // current password.
                    if (response.getErrorModel() != null) {
                        if (response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(ResetPasswordStepOneActivity.this);
                        } else {
                            txv_current_password_incorrect.setVisibility(View.VISIBLE);
                            password_validate_img.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A failed request leaves the screen unchanged.
                @Override
                public void failed(String message) {

                }
            });
        }
    }
}
