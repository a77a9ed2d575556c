/*
 * Drives the login screen: it pre-fills the username from saved preferences, sends the
 * credentials, then loads the user profile before returning to the main screen. A tap on log in
 * disables the form and shows a progress overlay; the login request's success marks the session as
 * logged in, saves or clears remember-me, and chains a user request whose success stores the
 * profile and calls finishTask. Every error or failure callback re-enables the form and sets
 * logged-in back to false. Other links open password reset and quick registration, and a switch
 * toggles password visibility.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.BuildConfig;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import retrofit2.Response;

public class LogIn extends BaseActivity {


    /*******************************************************************************************************************
     * VIEWS / VARIABLES
     ******************************************************************************************************************/
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;

    @BindView(R.id.login_username_textfield)
    EditText login_username_textfield;
    @BindView(R.id.login_username_textfield_parent)
    TextInputLayout login_username_textfield_parent;
    @BindView(R.id.login_password_textfield)
    EditText login_password_textfield;
    @BindView(R.id.login_password_textfield_parent)
    TextInputLayout login_password_textfield_parent;

    @BindView(R.id.login_log_in)
    Button login_log_in;
    /**
     * Checkbox that decides, on login success, whether the credentials are saved or cleared.
     */
    @BindView(R.id.login_remeber_me)
    AppCompatCheckBox login_remeber_me;
    @BindView(R.id.switch_pass_login)
    Switch switch_pass_login;
    @BindView(R.id.switch_pass_login_txt)
    TextView switch_pass_login_txt;

    @BindView(R.id.login_forgot_my_pass)
    TextView login_forgot_my_pass;
    @BindView(R.id.login_register)
    TextView login_register;
    /**
     * Overlay shown while requests are in flight; toggled only by showProgressBar and
     * hideProgressBar.
     */
    @BindView(R.id.login_activity_progressbar)
    RelativeLayout login_activity_progressbar;


    /*******************************************************************************************************************
     *  METHODS
     ******************************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        txtToolbarTitle.setText(getResources().getString(R.string.login_activity_toolbar_title));

        // Whatever Prefs.getRememberMe returns goes into the username field; the checkbox below is
        // ticked only when that value is non-null and non-empty.
        login_username_textfield.setText(Prefs.getRememberMe());

        // auto tick checkbox
        if(Prefs.getRememberMe()!= null && Prefs.getRememberMe().length() > 0) {
            login_remeber_me.setChecked(true);
        }

        login_log_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The form is locked before the request, so the disabled button cannot send
                    // another login while one is pending.
                    showProgressBar();
                    enableChildren(false);

                    Requests.login(login_username_textfield.getText().toString(), login_password_textfield.getText().toString(), new RequestComplete<LoginResponse, ErrorResponse>() {

                        @Override
                        public void onSuccess(Response<LoginResponse> data) {

                            // Logged-in is set before the profile fetch and reverted in that
                            // fetch's error and failure callbacks, so it stays true only when both
                            // requests succeed.
                            Prefs.setIsLoggedIn(true);

                            // check if user pressed remember me
                            if (login_remeber_me.isChecked()) {
                                // Remember-me saves both typed values; when unticked, both are
                                // overwritten with empty strings.
                                Prefs.setRememberMe(login_username_textfield.getText().toString(), login_password_textfield.getText().toString());
                            } else {
                                Prefs.setRememberMe("", "");
                            }

                            Requests.getUser(new OnRequestCompleteUser() {
                                @Override
                                public void success(UserResponse response) {

                                    // The form stays locked until this callback, so the profile
                                    // fetch counts as part of the login.
                                    enableChildren(true);
                                    hideProgressBar();
                                    UserModel userModel = response.getResponse();
                                    // The password typed in the form is attached to the profile
                                    // before it is stored in Prefs.
                                    userModel.setPassword(login_password_textfield.getText().toString());
                                    Prefs.setUserModel(userModel);
                                    finishTask();
                                }

                                @Override
                                public void error(com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse response) {
                                    enableChildren(true);
                                    hideProgressBar();
                                    Prefs.setIsLoggedIn(false);
                                    showToast(response.getErrorModel().getErrorMessage());
                                }

                                @Override
                                public void failed(String message) {
                                    enableChildren(true);
                                    hideProgressBar();
                                    Prefs.setIsLoggedIn(false);
                                    showToast(message);

                                }

                            });


                        }

                        @Override
                        public void onError(int errorCode, ErrorResponse errorResponse) {
                            // The base onError runs first, then the message nested in the revised
                            // error body is shown.
                            super.onError(errorCode, errorResponse);
                            hideProgressBar();
                            showToast(errorResponse.getError().getErrorMessage().getError());
                            enableChildren(true);
                            Prefs.setIsLoggedIn(false);
                        }

                        @Override
                        public void onFailure(String errorCode) {
                            // The base onFailure is the only handling of errorCode here; no toast
                            // is shown.
                            super.onFailure(errorCode);
                            hideProgressBar();
                            enableChildren(true);
                            Prefs.setIsLoggedIn(false);
                        }
                    });


                } catch (Exception e) {
                    // Exceptions thrown while starting the request restore the form and the
                    // logged-in flag; the stack trace prints only in debug builds.
                    Prefs.setIsLoggedIn(false);
                    enableChildren(true);
                    if(BuildConfig.DEBUG) {
                        e.printStackTrace();
                    }
                }

            }
        });


        login_forgot_my_pass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent fpIntent = new Intent(LogIn.this, ResetPasswordFromLoginActivity.class);
                startActivity(fpIntent);
            }
        });


        switch_pass_login.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Showing the password switches to the visible-password input type and removes
                    // the transformation; hiding restores both.
                    login_password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    login_password_textfield.setTransformationMethod(null);
                    // The cursor is put back after the last character after each input type
                    // change.
                    login_password_textfield.setSelection(login_password_textfield.getText().length());
                    // The label then offers the opposite action: hide when shown, show when
                    // hidden.
                    switch_pass_login_txt.setText(R.string.login_intro_hide);
                } else {
                    login_password_textfield.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    login_password_textfield.setTransformationMethod(new PasswordTransformationMethod());
                    login_password_textfield.setSelection(login_password_textfield.getText().length());
                    switch_pass_login_txt.setText(R.string.login_intro_show);
                }
            }
        });

        login_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogIn.this, QuickRegistration.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Enables/Disables the login form views
     */
    public void enableChildren(Boolean status) {

        // status is a boxed Boolean unboxed in each ternary, so it must not be null; disabled
        // controls fade to half opacity.
        login_username_textfield.setEnabled(status);
        login_username_textfield_parent.setAlpha(status ? 1.0f : 0.5f);

        login_password_textfield.setEnabled(status);
        login_password_textfield_parent.setAlpha(status ? 1.0f : 0.5f);

        login_log_in.setEnabled(status);
        login_log_in.setAlpha(status ? 1.0f : 0.5f);

        login_remeber_me.setEnabled(status);
        // Same mapping as the others, written with the condition negated: false gives 0.5, true
        // gives 1.0.
        login_remeber_me.setAlpha(!status ? 0.5f : 1.0f);

        // The soft keyboard is hidden only when locking the form, once for each field's window
        // token.
        if (!status) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(login_username_textfield.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(login_password_textfield.getWindowToken(), 0);
        }

    }


    /** Implemented Callback method from {@link BaseActivity} -> {@link BaseActivity#onFragmentInteraction} **/
    @Override
    public void onFragmentInteraction(String fragmentID, String action) {
        // No screen-specific handling; fragment callbacks fall through to BaseActivity.
        super.onFragmentInteraction(fragmentID, action);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up goes to the main screen through finishTask, then the event still reaches super.
            finishTask();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The base back handling runs first; when goBack() then yields an empty string, the screen
        // closes through finishTask to the main activity.
        super.onBackPressed();

        if (goBack().equals("")) {
            finishTask();
        }

    }


    /*******************************************************************************************************************
     *  CUSTOM METHODS
     ******************************************************************************************************************/


    public void finishTask() {
        // Used by up, back and successful login alike: REORDER_TO_FRONT brings an existing
        // MainActivity forward instead of creating another, and the intent carries REFRESH_WALLET
        // set to true.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("REFRESH_WALLET", true);
        startActivity(intent);
        // Finishing removes the login screen, so back from the main screen does not return here.
        finish();
    }
    private void showProgressBar(){
        login_activity_progressbar.setVisibility(View.VISIBLE);
    }
    /**
     * Overlay visibility is the only progress state; GONE makes it take no layout space.
     */
    private void hideProgressBar(){
        login_activity_progressbar.setVisibility(View.GONE);
    }
}
