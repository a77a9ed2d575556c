/*
 * Lets the user edit the email, mobile number and landline number from the cached user model and
 * send them with Requests.updateUser. Watchers check each field as it changes and keep one flag
 * per field, and the save click reads those flags before it builds the request. onCreate registers
 * the watchers before setData fills the fields, so stored values are checked at once. On success
 * the three texts are written back to the model from Prefs and the screen closes.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUpdateUser;
import com.dalvodex.sportsbook.mdjs.models.Country;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorMessage;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UpdateUserResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;
import java.util.Timer;

public class EditContactInfo extends BaseSubActivity implements View.OnClickListener {
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.mobile_phone_txt)
    TextInputEditText mobile_phone_txt;
    @BindView(R.id.mobile_phone_validate_img)
    ImageView mobile_phone_validate_img;
    @BindView(R.id.phone_number_txt)
    TextInputEditText phone_number_txt;
    @BindView(R.id.phone_validate_img)
    ImageView phone_validate_img;
    @BindView(R.id.email_txt)
    TextInputEditText email_txt;
    @BindView(R.id.email_validate_img)
    ImageView email_validate_img;
    @BindView(R.id.email_error_message)
    TextView email_error_message;
    @BindView(R.id.edit_contact_info_btn_save)
    Button edit_contact_info_btn_save;
    /**
     * Cached user model, filled by setData.
     */
    private UserModel userModel;
    private final long DELAY = 1000;

    /**
     * Closes the screen without sending any edits.
     */
    View.OnClickListener onClickListenerClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Required two-character prefixes: "06" for the mobile number and "05" for the landline, each
     * checked on 10-character input.
     */
    private String MOBILE_NUMBER_VALIDATION_START_STRING = "06";
    private String PHONE_NUMBER_VALIDATION_START_STRING = "05";
    private boolean spinnerTriger = false;


    private boolean isValidatePhoneNumber = false;
    /**
     * A landline is valid only when it has exactly 10 characters and starts with "05". For
     * example, "0512345678" passes, while "0612345678" and any other length show the error icon.
     * Each change works out the flag again from the whole text.
     */
    TextWatcher onTextChangedPhoneNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 10) {

                if (!s.toString().startsWith(PHONE_NUMBER_VALIDATION_START_STRING)) {
                    phone_validate_img.setVisibility(View.VISIBLE);
                    phone_validate_img.setImageResource(R.drawable.ic_error);
                    isValidatePhoneNumber = false;
                } else {
                    phone_validate_img.setVisibility(View.VISIBLE);
                    phone_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidatePhoneNumber = true;
                }
            } else {
                phone_validate_img.setVisibility(View.VISIBLE);
                phone_validate_img.setImageResource(R.drawable.ic_error);
                isValidatePhoneNumber = false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private boolean isValidateMobilePhoneNumber = false;
    /**
     * Same 10-character rule with the "06" prefix for the mobile number: "06123" fails on length
     * and "0612345678" passes.
     */
    TextWatcher onTextChangedMobilePhoneNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 10) {

                if (!s.toString().startsWith(MOBILE_NUMBER_VALIDATION_START_STRING)) {
                    mobile_phone_validate_img.setVisibility(View.VISIBLE);
                    mobile_phone_validate_img.setImageResource(R.drawable.ic_error);
                    isValidateMobilePhoneNumber=false;
                } else {
                    mobile_phone_validate_img.setVisibility(View.VISIBLE);
                    mobile_phone_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidateMobilePhoneNumber=true;
                }
            } else {
                mobile_phone_validate_img.setVisibility(View.VISIBLE);
                mobile_phone_validate_img.setImageResource(R.drawable.ic_error);
                isValidateMobilePhoneNumber=false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean spinnerPhoneCodeFirst = false;

    /**
     * Set only by the email watcher; the save needs it to be true.
     */
    private boolean isValidatEmail = false;
    private String countryDialCode = "";
    private String countryCode = "";
    private Timer timer = new Timer();
    private List<Country> countries;

    TextWatcher onTextChangedEmail = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (timer != null) {
                timer.cancel();
            }
        }

        // The check runs after each edit on the whole text. Empty text, or text that fails the
        // email pattern, shows the error icon and the error message. A match hides the message,
        // and isValidatEmail follows the same result.
        @Override
        public void afterTextChanged(final Editable s) {
            // email address pattern check
            if (s.length() > 0 && s.toString().matches("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$")) {
                email_validate_img.setVisibility(View.VISIBLE);
                email_validate_img.setImageResource(R.drawable.ic_validated);
                email_error_message.setVisibility(View.GONE);
                isValidatEmail = true;

            } else {
                email_validate_img.setVisibility(View.VISIBLE);
                email_validate_img.setImageResource(R.drawable.ic_error);
                email_error_message.setVisibility(View.VISIBLE);
                isValidatEmail = false;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact_info);
        ButterKnife.bind(this);

        // Watchers are added before setData so prefilled values set the flags. In the reverse
        // order, a stored valid mobile number and email would have to be retyped before save is
        // allowed.
        phone_number_txt.addTextChangedListener(onTextChangedPhoneNumber);
        mobile_phone_txt.addTextChangedListener(onTextChangedMobilePhoneNumber);
        email_txt.addTextChangedListener(onTextChangedEmail);
        close_btn.setOnClickListener(onClickListenerClose);
        edit_contact_info_btn_save.setOnClickListener(this);
        setData();
    }

    /**
     * Stores the cached model and copies the email, landline and mobile number into their fields,
     * skipping nulls. The landline value is turned into text with toString before it is shown.
     */
    private void setData() {
        userModel = Prefs.getUserModel();
        if (userModel.getEmail() != null) {
            email_txt.setText(userModel.getEmail());
        }
        if (userModel.getPhoneNumber() != null) {
            String phoneText = userModel.getPhoneNumber().toString();
            phone_number_txt.setText(phoneText);
        }
        if (userModel.getMobileNumber() != null) {
            String phoneText = userModel.getMobileNumber();
            mobile_phone_txt.setText(phoneText);
        }

    }

    /**
     * Colors a spinner item's text with the step-4 primary color unless position is -1. The view
     * must be a TextView, or the cast throws a ClassCastException.
     */
    private void setSpinnerTextColor(Integer position, View view) {
        if (position != -1) {
            ((TextView) view).setTextColor(getResources().getColor(R.color.comp_reg_step4_primary_textColor));
        }
    }

    @Override
    public void onClick(View v) {
        // The save runs when both the mobile number and the email are valid, and the landline is
        // valid or empty. All three fields are sent as typed.
        if (v == edit_contact_info_btn_save && (isValidateMobilePhoneNumber && isValidatEmail
                && (isValidatePhoneNumber || phone_number_txt.length() == 0))) {
            UpdateUserModel updateUserModel = new UpdateUserModel();
            updateUserModel.setEmail(email_txt.getText().toString());
            updateUserModel.setMobileNumber(mobile_phone_txt.getText().toString());
            updateUserModel.setPhoneNumber(phone_number_txt.getText().toString());
            Requests.updateUser(updateUserModel, new OnRequestCompleteUpdateUser() {
                @Override
                public void success(UpdateUserResponse response) {
                    // The texts are read again from the fields when the response arrives, then
                    // copied into the model returned by Prefs.
                    Prefs.getUserModel().setEmail(email_txt.getText().toString());
                    Prefs.getUserModel().setMobileNumber(mobile_phone_txt.getText().toString());
                    Prefs.getUserModel().setPhoneNumber(phone_number_txt.getText().toString());

                    finish();
                }

                @Override
                public void error(ErrorResponse response) {

                    // With no error model, the default error text is shown. A login-required error shows the
                    // login prompt; other errors become one toast of mapped messages.
                    if (response.getErrorModel() != null) {
                        if (response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(EditContactInfo.this);
                        } else {
                            List<String> errors = response.getErrorModel().getErrorData();
                            List<ErrorMessage> errorMessages = Utils.getErrorMessages(getBaseContext(), errors);
                            Toast.makeText(EditContactInfo.this, errorMessages.toString(), Toast.LENGTH_LONG).show();

                        }

                    } else {
                        if (response.getErrorModel() != null && response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(EditContactInfo.this);
                        } else {

                            Toast.makeText(EditContactInfo.this, response.print(EditContactInfo.this), Toast.LENGTH_LONG).show();

                        }
                    }
                }

                @Override
                public void failed(String message) {
                    // Failure without an error response shows the given message as it is.
                    Toast.makeText(EditContactInfo.this, message, Toast.LENGTH_LONG).show();
                }
            });

        }

    }

}
