/*
 * The four text watchers and two switches are attached in onCreateView after binding. Each watcher
 * rewrites one validity flag and its icon on every edit, and the button handler only reads those
 * flags. The username watcher also re-runs the password check, because that check reads both the
 * username field and the username flag. Values reach the registration model from Prefs only on a
 * successful click, and the host learns of it through the SplashInterface captured in onAttach and
 * dropped in onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * Second full registration step: email, username, password and a four-digit PIN, each checked as
 * it is typed. When all checks pass, the four go into the registration model and the host is
 * asked for step three.
 */
public class FragmentFullRegistrationStepTwo extends Fragment implements View.OnClickListener {

    /**
     * Sent with every action so the host can tell which fragment raised it.
     */
    public static String TAG_ID = FragmentFullRegistrationStepTwo.class.getSimpleName();
    /**
     * This is the action string the host receives, paired with TAG_ID, after the four values are
     * stored.
     */
    public static final String ACTION_STEP_THREE = "ACTION_STEP_THREE";

    @BindView(R.id.switch_pass)
    Switch switch_pass;
    @BindView(R.id.switch_pin)
    Switch switch_pin;
    @BindView(R.id.email_txt)
    TextInputEditText email_txt;
    @BindView(R.id.username_txt)
    TextInputEditText username_txt;
    @BindView(R.id.pass_txt)
    TextInputEditText pass_txt;
    @BindView(R.id.pin_txt)
    TextInputEditText pin_txt;
    @BindView(R.id.switch_pass_txt)
    TextView switch_pass_txt;
    @BindView(R.id.switch_pin_txt)
    TextView switch_pin_txt;
    @BindView(R.id.email_validate_img)
    ImageView email_validate_img;
    @BindView(R.id.username_validate_img)
    ImageView username_validate_img;
    @BindView(R.id.password_validate_img)
    ImageView password_validate_img;
    @BindView(R.id.pin_validate_img)
    ImageView pin_validate_img;
    /**
     * Shown only while the email check fails; the other fields signal errors through their icon
     * alone.
     */
    @BindView(R.id.email_error_message)
    TextView email_error_message;
    /**
     * This is the continue button; onClick compares the clicked view with this field.
     */
    @BindView(R.id.quick_registration_step_one_stepthree)
    Button quick_registration_step_one_stepthree;

    private SplashInterface mListener;

    /**
     * Each flag holds the last result of its field's check; continuing needs all four.
     */
    private boolean isValidatEmail = false;
    /**
     * Starting at false means a field that was never edited blocks continuing and gets its error
     * icon on the first click.
     */
    private boolean isValidateUsername = false;
    private boolean isValidatePass = false;
    private boolean isValidatePin = false;

    public FragmentFullRegistrationStepTwo() {
        // Required empty public constructor
    }

    /**
     * Shows the password in plain text while checked and masks it again when unchecked.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwPass = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // The input type and the transformation are switched together, and the label swaps
                // to the hide text so that it names the next action.
                pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pass_txt.setTransformationMethod(null);
                switch_pass_txt.setText(R.string.quick_registration_step_two_hide);
            } else {
                pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pass_txt.setTransformationMethod(new PasswordTransformationMethod());
                switch_pass_txt.setText(R.string.quick_registration_step_two_show);
            }
        }
    };

    /**
     * Same toggle for the PIN.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwPin = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // The number class keeps the numeric keyboard in both states; only the password
                // variation and the masking change.
                pin_txt.setInputType(InputType.TYPE_CLASS_NUMBER);
                pin_txt.setTransformationMethod(null);
                switch_pin_txt.setText(R.string.quick_registration_step_two_hide);
            } else {
                pin_txt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                pin_txt.setTransformationMethod(new PasswordTransformationMethod());
                switch_pin_txt.setText(R.string.quick_registration_step_two_show);
            }
        }
    };

    /**
     * The email check runs in afterTextChanged, once the edit is applied. The password and PIN
     * watchers check in onTextChanged, which also sees the full new text.
     */
    TextWatcher onTextChangedEmail = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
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

    TextWatcher onTextChangedUsername = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Valid usernames are 5 to 14 characters, as in the quick registration.
            if (s.length() > 4 && s.length() < 15) {
                username_validate_img.setVisibility(View.VISIBLE);
                username_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateUsername = true;
            } else {
                username_validate_img.setVisibility(View.VISIBLE);
                username_validate_img.setImageResource(R.drawable.ic_error);
                isValidateUsername = false;
            }
            // The password check depends on the username, so run it again.
            if (pass_txt.length() > 0) {
                // Calls the password watcher directly with the current text. The position
                // arguments are unused by that check, so zeros are passed. An empty password is
                // skipped so its icon does not turn to error before the user reaches that field.
                onTextChangedPass.onTextChanged(pass_txt.getText(), 0, 0, 0);
            }
        }
    };

    TextWatcher onTextChangedPass = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The password rule of the quick registration: 8 to 14 characters with at least one
            // digit and one ASCII letter, no whitespace, different from the username ignoring
            // case, which must already be valid.
            if (s.toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$") && (!s.toString().equalsIgnoreCase(username_txt.getText().toString())) && isValidateUsername && s.length() > 7 && s.length() < 15) {
                password_validate_img.setVisibility(View.VISIBLE);
                password_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatePass = true;
            } else {
                password_validate_img.setVisibility(View.VISIBLE);
                password_validate_img.setImageResource(R.drawable.ic_error);
                isValidatePass = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher onTextChangedPin = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Exactly four digits, e.g. "0123".
            if (s.toString().matches("^[0-9]{4}$")) {
                pin_validate_img.setVisibility(View.VISIBLE);
                pin_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatePin = true;
            } else {
                pin_validate_img.setVisibility(View.VISIBLE);
                pin_validate_img.setImageResource(R.drawable.ic_error);
                isValidatePin = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registration_account, container, false);
        // The bound fields stay null until this call, so the listeners below must come after it.
        ButterKnife.bind(this, view);

        // Attaching does not run a watcher, so the icons stay hidden until a field is edited or
        // the button is pressed.
        email_txt.addTextChangedListener(onTextChangedEmail);
        username_txt.addTextChangedListener(onTextChangedUsername);
        pass_txt.addTextChangedListener(onTextChangedPass);
        pin_txt.addTextChangedListener(onTextChangedPin);
        switch_pass.setOnCheckedChangeListener(onCheckedChangeListenerSwPass);
        switch_pin.setOnCheckedChangeListener(onCheckedChangeListenerSwPin);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // onViewCreated follows onCreateView, so the bound button is already set here.
        quick_registration_step_one_stepthree.setOnClickListener(this);
    }

    /**
     * A no-op while detached, because onDetach clears the listener.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SplashInterface; attaching to any other context fails straight
        // away.
        if (context instanceof SplashInterface)
            mListener = (SplashInterface) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v == quick_registration_step_one_stepthree) {
            // The flags decide here, not the current text: each holds the result of its field's
            // last check.
            if (isValidatEmail && isValidateUsername && isValidatePass && isValidatePin) {
                // The four values go into the model Prefs returns, stored as typed, with no
                // trimming.
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                registerUserModel.setEmail(email_txt.getText().toString());
                registerUserModel.setUsername(username_txt.getText().toString());
                registerUserModel.setPassword(pass_txt.getText().toString());
                registerUserModel.setAuthenticationPin(pin_txt.getText().toString());

                informParent(TAG_ID, ACTION_STEP_THREE);
                Utils.enableAfter(quick_registration_step_one_stepthree, 250);
            } else {
                // Only the failing fields get the error icon.
                if (!isValidatEmail) {
                    // The email branch also reveals the error message, as its watcher does.
                    email_validate_img.setVisibility(View.VISIBLE);
                    email_validate_img.setImageResource(R.drawable.ic_error);
                    email_error_message.setVisibility(View.VISIBLE);
                }
                if (!isValidateUsername) {
                    username_validate_img.setVisibility(View.VISIBLE);
                    username_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidatePass) {
                    password_validate_img.setVisibility(View.VISIBLE);
                    password_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidatePin) {
                    pin_validate_img.setVisibility(View.VISIBLE);
                    pin_validate_img.setImageResource(R.drawable.ic_error);
                }
            }
        }
    }
}
