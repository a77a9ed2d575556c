/*
 * Screen where a user whose password has expired enters the current password and a new one twice;
 * on submit the app resets the password, logs in with the new one, loads the user profile and
 * closes. Two text watchers check the new and confirmation fields on every change and store the
 * results in flags that the submit listener reads. The username taken from the launching intent is
 * both sent with the requests and forbidden as a new password. While the reset request runs,
 * enableChildren(false) locks the form, and it is unlocked again only if the reset itself fails.
 * Three switches toggle each field between masked and plain text, and leaving through toolbar
 * home, or through back when goBack() returns an empty string, brings MainActivity forward.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResetExpiredPassword;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResetPasswordExpiredResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import retrofit2.Response;

public class ResetPasswordExpired extends BaseActivity {

    /**
     * Each annotated field is filled from activity_reset_expired by ButterKnife.bind in onCreate
     * and stays null before that call; each of the three password EditTexts sits inside a
     * TextInputLayout parent that enableChildren dims.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.txtToolbarTitle) TextView txtToolbarTitle;
    @BindView(R.id.reset_current_password_textfield) EditText reset_current_password_textfield;
    @BindView(R.id.reset_current_password_textfield_parent) TextInputLayout reset_current_password_textfield_parent;
    @BindView(R.id.reset_new_password_textfield) EditText reset_new_password_textfield;
    @BindView(R.id.reset_new_password_textfield_parent) TextInputLayout reset_new_password_textfield_parent;
    @BindView(R.id.reset_confirm__password_textfield) EditText reset_confirm__password_textfield;
    @BindView(R.id.reset_confirm_password_textfield_parent) TextInputLayout reset_confirm_password_textfield_parent;
    @BindView(R.id.reset_expired_bt) Button reset_expired_bt;
    @BindView(R.id.switch_current_password_expire) Switch switch_current_password_expire;
    @BindView(R.id.switch_new_pass_expire) Switch switch_new_pass_expire;
    @BindView(R.id.switch_conf_pass_expire) Switch switch_conf_pass_expire;
    @BindView(R.id.switch_cur_pass_login_txt) TextView switch_cur_pass_login_txt;
    @BindView(R.id.switch_new_pass_login_txt) TextView switch_new_pass_login_txt;
    @BindView(R.id.switch_conf_pass_reset_txt) TextView switch_conf_pass_reset_txt;
    /**
     * The two validation icons are made visible by the watchers on the first change to their field
     * and then show either the error or the validated drawable.
     */
    @BindView(R.id.reset_new_password_validate_img) ImageView reset_new_password_validate_img;
    @BindView(R.id.reset_conf_new_password_validate_img) ImageView reset_conf_new_password_validate_img;
    /**
     * Stays empty unless the launching intent carries a "username" extra; it is sent with the
     * reset and login requests and rejected, ignoring case, as a new password.
     */
    private String username = "";
    /**
     * Written by the new-password watcher on every change and read by the submit listener; it is
     * false until the field has been typed in, so an untouched form cannot be submitted.
     */
    private boolean isValidatNewPass = false;
    /**
     * Written only by the confirmation watcher, so it reflects the new field's text as it was when
     * the confirmation last changed.
     */
    private boolean isValidatConfNewPass = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_expired);
        // Must run after setContentView and before any bound field is touched, otherwise the
        // fields are still null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar exists here because the toolbar was just installed; the home arrow it
        // shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txtToolbarTitle.setText(getResources().getString(R.string.reset_expired_toolbar_title));


        Intent intent = getIntent();
        if (intent.hasExtra("username")) {
            username = intent.getStringExtra("username");
        }

        // A valid password has at least 8 characters, a digit, a letter and no whitespace
        reset_new_password_textfield.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejects text that breaks the rule above or equals the username ignoring case;
                // with username "Player01", "abc12345" passes, "player01" fails the username
                // check, "abcdefgh" fails for lack of a digit and "abc 1234" for the space.
                if (!s.toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$")||
                        s.toString().equalsIgnoreCase(username)) {
                    reset_new_password_validate_img.setVisibility(View.VISIBLE);
                    reset_new_password_validate_img.setImageResource(R.drawable.ic_error);
                    isValidatNewPass = false;
                } else {
                    reset_new_password_validate_img.setVisibility(View.VISIBLE);
                    reset_new_password_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidatNewPass = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        reset_confirm__password_textfield.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rules as the new field plus an exact, case-sensitive match with the new
                // field's current text; editing the new field afterwards does not rerun this
                // check.
                if (s.toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$") &&
                        !s.toString().equalsIgnoreCase(username) &&
                        s.toString().equals(reset_new_password_textfield.getText().toString())) {
                    reset_conf_new_password_validate_img.setVisibility(View.VISIBLE);
                    reset_conf_new_password_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidatConfNewPass = true;
                } else {
                    reset_conf_new_password_validate_img.setVisibility(View.VISIBLE);
                    reset_conf_new_password_validate_img.setImageResource(R.drawable.ic_error);
                    isValidatConfNewPass = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        reset_expired_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit text comparison is repeated because isValidatConfNewPass may have
                // been computed against an earlier new password; the same toast is shown for every
                // reason this check fails.
                if(!isValidatNewPass || !isValidatConfNewPass ||
                        !reset_new_password_textfield.getText().toString().equals(reset_confirm__password_textfield.getText().toString())) {
                    Toast.makeText(ResetPasswordExpired.this, R.string.reset_expired_reset_passwords_no_match, Toast.LENGTH_LONG).show();
                    return;
                }
                // Locks the form so the request cannot be sent a second time while it is in
                // flight.
                enableChildren(false);
                // Sends current password, new password and username; on success a login with the
                // new password follows, on error the server message is shown, and on failure the
                // form is only unlocked.
                Requests.resetPasswordExpired(reset_current_password_textfield.getText().toString(), reset_new_password_textfield.getText().toString(), username, new OnRequestCompleteResetExpiredPassword() {
                    @Override
                    public void success(ResetPasswordExpiredResponse response) {
                        // The new password is read from the field again; the field was disabled
                        // before the request, so it still holds the submitted text.
                        Requests.login(username, reset_new_password_textfield.getText().toString(), new RequestComplete<LoginResponse, ErrorResponse>() {
                            @Override
                            public void onSuccess(Response<LoginResponse> data) {
                                // The logged-in flag is set before the user profile is fetched, so
                                // it is true even when the fetch below fails.
                                Prefs.setIsLoggedIn(true);
                                // Every outcome of getUser closes the screen; only success stores
                                // the user model in Prefs.
                                Requests.getUser(new OnRequestCompleteUser() {
                                    @Override
                                    public void success(UserResponse response) {
                                        Prefs.setUserModel(response.getResponse());
                                        finish();
                                    }

                                    @Override
                                    public void error(com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse response) {
                                        finish();

                                    }

                                    @Override
                                    public void failed(String reason) {
                                        finish();

                                    }
                                });
                            }

                            @Override
                            public void onError(int code, ErrorResponse errorResponse) {
                                // The base handling runs first, then the screen closes because the
                                // password has already been changed; the form is not unlocked on
                                // this path.
                                super.onError(code, errorResponse);
                                finish();
                            }

                            @Override
                            public void onFailure(String reason) {
                                super.onFailure(reason);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void error(com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse response) {
                        // Unlocks the form so the user can correct the input and retry, and shows
                        // the server's message built with this activity as context.
                        enableChildren(true);
                        Toast.makeText(ResetPasswordExpired.this, response.print(ResetPasswordExpired.this), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void failed(String reason) {
                        // Unlocks the form for a retry without showing any message.
                        enableChildren(true);
                    }
                });
            }
        });

        switch_current_password_expire.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text and sets the label to the hide string;
                // unchecked masks it again and sets the show string. The other two switches follow
                // the same pattern for their own field and label.
                if(isChecked) {
                    reset_current_password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    reset_current_password_textfield.setTransformationMethod(null);
                    // Changing input type and transformation can move the caret, so it is put back
                    // at the end of the existing text.
                    reset_current_password_textfield.setSelection(reset_current_password_textfield.getText().length());
                    switch_cur_pass_login_txt.setText(R.string.login_intro_hide);
                } else {
                    reset_current_password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    reset_current_password_textfield.setTransformationMethod(new PasswordTransformationMethod());
                    reset_current_password_textfield.setSelection(reset_current_password_textfield.getText().length());
                    switch_cur_pass_login_txt.setText(R.string.login_intro_show);

                }
            }
        });
        switch_new_pass_expire.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    reset_new_password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    reset_new_password_textfield.setTransformationMethod(null);
                    reset_new_password_textfield.setSelection(reset_new_password_textfield.getText().length());
                    switch_new_pass_login_txt.setText(R.string.login_intro_hide);
                } else {
                    reset_new_password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    reset_new_password_textfield.setTransformationMethod(new PasswordTransformationMethod());
                    reset_new_password_textfield.setSelection(reset_new_password_textfield.getText().length());
                    switch_new_pass_login_txt.setText(R.string.login_intro_show);
                }
            }
        });
        switch_conf_pass_expire.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    reset_confirm__password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    reset_confirm__password_textfield.setTransformationMethod(null);
                    reset_confirm__password_textfield.setSelection(reset_confirm__password_textfield.getText().length());
                    switch_conf_pass_reset_txt.setText(R.string.login_intro_hide);
                } else {
                    reset_confirm__password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    reset_confirm__password_textfield.setTransformationMethod(new PasswordTransformationMethod());
                    reset_confirm__password_textfield.setSelection(reset_confirm__password_textfield.getText().length());
                    switch_conf_pass_reset_txt.setText(R.string.login_intro_show);
                }
            }
        });

    }

    /**
     * Locks the form when status is false and unlocks it when true; each field and the button are
     * enabled or disabled together, and dimmed to half opacity while locked.
     */
    public void enableChildren(Boolean status){
        reset_current_password_textfield.setEnabled(status);
        // Alpha is set on the TextInputLayout parent so the whole field, including its hint, is
        // dimmed.
        reset_current_password_textfield_parent.setAlpha(status ? 1f : 0.5f);

        reset_new_password_textfield.setEnabled(status);
        reset_new_password_textfield_parent.setAlpha(status ? 1f : 0.5f);

        reset_confirm__password_textfield.setEnabled(status);
        reset_confirm_password_textfield_parent.setAlpha(status ? 1f : 0.5f);

        reset_expired_bt.setEnabled(status);
        // Same mapping as the fields, written the other way round: false gives 0.5 and true gives
        // 1.
        reset_expired_bt.setAlpha(!status ? 0.5f : 1f);

        // The soft keyboard is closed only when locking; unlocking does not reopen it.
        if(!status) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(reset_current_password_textfield.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(reset_new_password_textfield.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(reset_confirm__password_textfield.getWindowToken(), 0);
        }
    }

    @Override
    public void onFragmentInteraction(String fragmentID, String action) {
        super.onFragmentInteraction(fragmentID, action);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow returns to MainActivity; the item is still passed to the base
        // class and its result returned.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finishTask();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back is first handled by the base class; when goBack() from BaseActivity returns an
        // empty string, MainActivity is brought forward as well.
        if (goBack().equals(""))
            finishTask();
    }

    /**
     * REORDER_TO_FRONT brings an existing MainActivity in this task to the top rather than
     * stacking a new one, and this screen is then finished so it does not stay underneath.
     */
    public void finishTask() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
