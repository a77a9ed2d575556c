/*
 * Checks the third registration step's contact fields as the user types and sends them on. A text
 * watcher on each of the four fields sets a validity flag and switches its icon, and the
 * email-confirm message where there is one. The next-step button reads only those flags. When all
 * four are true it writes the texts into the model from Prefs and reports ACTION_STEP_FOUR to the
 * SplashInterface host. Binding happens in onCreateView, the click listener in onViewCreated, and
 * the host reference lives from onAttach to onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Third step of quick registration. It collects the email twice, the mobile number and an optional
 * landline number, checking each as it is typed. When the checks pass, the email and the numbers
 * go into the registration model and the host is asked for step four.
 */
public class FragmentQuickRegistrationStepThree extends Fragment implements View.OnClickListener {
    /**
     * Action string passed to the host through informParent when the user may move on to step
     * four.
     */
    public static final String ACTION_STEP_FOUR = "ACTION_STEP_FOUR";
    /**
     * Sent as the fragmentID with every host callback; it is the class's simple name.
     */
    public static String TAG_ID = FragmentQuickRegistrationStepThree.class.getSimpleName();

    @BindView(R.id.email_txt)
    TextInputEditText email_txt;
    @BindView(R.id.email_validate_img)
    ImageView email_validate_img;
    @BindView(R.id.email_error_message)
    TextView email_error_message;
    @BindView(R.id.email_confirm_txt)
    TextInputEditText email_confirm_txt;
    @BindView(R.id.email_confirm_validate_img)
    ImageView email_confirm_validate_img;
    @BindView(R.id.email_confirm_error_message)
    TextView email_confirm_error_message;
    @BindView(R.id.phone_number_txt)
    TextInputEditText phone_number_txt;
    @BindView(R.id.phone_validate_img)
    ImageView phone_validate_img;
    @BindView(R.id.mobile_phone_txt)
    TextInputEditText mobile_phone_txt;
    @BindView(R.id.mobile_phone_validate_img)
    ImageView mobile_phone_validate_img;
    @BindView(R.id.quick_registration_step_three_stepfour)
    Button quick_registration_step_three_stepfour;

    /**
     * The host from onAttach, cleared in onDetach; informParent skips the call while it is null.
     */
    private SplashInterface mListener;

    /**
     * Prefixes a number must start with; each is checked once the text is exactly 10 characters,
     * as in EditContactInfo.
     */
    private String MOBILE_NUMBER_VALIDATION_START_STRING = "06";
    private String PHONE_NUMBER_VALIDATION_START_STRING = "05";

    /**
     * These three flags start false, so pressing the button before typing marks the email, confirm
     * and mobile fields as errors.
     */
    private boolean isValidatEmail = false;
    private boolean isValidatEmailConfirm = false;
    private boolean isValidateMobilePhoneNumber = false;
    /**
     * The landline is optional, so an empty field counts as valid.
     */
    private boolean isValidatePhoneNumber = true;

    public FragmentQuickRegistrationStepThree() {
        // Required empty public constructor
    }

    /**
     * Empty input fails the length check, so clearing the field shows the error icon and message
     * rather than hiding them.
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
            // A changed email must be confirmed again.
            if (email_confirm_txt.length() > 0) {
                checkEmailConfirm(email_confirm_txt.getText());
            }
        }
    };

    /**
     * Every confirm edit goes through checkEmailConfirm, the same path the email watcher uses.
     */
    TextWatcher onTextChangedEmailConfirm = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEmailConfirm(s);
        }
    };

    /**
     * The confirmation must equal the email exactly, case included.
     */
    private void checkEmailConfirm(CharSequence s) {
        // Only equality is checked here; whether the address itself matches the pattern is tracked
        // separately in isValidatEmail.
        if (s.length() > 0 && s.toString().equals(email_txt.getText().toString())) {
            email_confirm_validate_img.setVisibility(View.VISIBLE);
            email_confirm_validate_img.setImageResource(R.drawable.ic_validated);
            email_confirm_error_message.setVisibility(View.GONE);
            isValidatEmailConfirm = true;
        } else {
            email_confirm_validate_img.setVisibility(View.VISIBLE);
            email_confirm_validate_img.setImageResource(R.drawable.ic_error);
            email_confirm_error_message.setVisibility(View.VISIBLE);
            isValidatEmailConfirm = false;
        }
    }

    /**
     * A mobile number is valid only at exactly 10 characters starting with "06", e.g.
     * "0612345678".
     */
    TextWatcher onTextChangedMobilePhoneNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs in onTextChanged, where s already holds the new text. "061234567" (9
            // characters) or "0712345678" (wrong prefix) both give the error icon; this field has
            // no error message, only the icon.
            if (s.length() == 10 && s.toString().startsWith(MOBILE_NUMBER_VALIDATION_START_STRING)) {
                mobile_phone_validate_img.setVisibility(View.VISIBLE);
                mobile_phone_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateMobilePhoneNumber = true;
            } else {
                mobile_phone_validate_img.setVisibility(View.VISIBLE);
                mobile_phone_validate_img.setImageResource(R.drawable.ic_error);
                isValidateMobilePhoneNumber = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * A landline number is empty, or exactly 10 characters starting with "05", e.g. "0512345678".
     */
    TextWatcher onTextChangedPhoneNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the landline hides its icon and restores validity, so an emptied field does
            // not block the next step.
            if (s.length() == 0) {
                phone_validate_img.setVisibility(View.GONE);
                isValidatePhoneNumber = true;
            } else if (s.length() == 10 && s.toString().startsWith(PHONE_NUMBER_VALIDATION_START_STRING)) {
                phone_validate_img.setVisibility(View.VISIBLE);
                phone_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatePhoneNumber = true;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quick_registration_contact, container, false);

        // Binding must run before the watchers are attached, because they use the bound fields.
        ButterKnife.bind(this, view);

        // Until a field is first edited its icon stays as the layout sets it, and its flag keeps
        // its initial value.
        email_txt.addTextChangedListener(onTextChangedEmail);
        email_confirm_txt.addTextChangedListener(onTextChangedEmailConfirm);
        mobile_phone_txt.addTextChangedListener(onTextChangedMobilePhoneNumber);
        phone_number_txt.addTextChangedListener(onTextChangedPhoneNumber);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // This runs after onCreateView, so the bound button exists here; clicks reach onClick
        // below.
        quick_registration_step_three_stepfour.setOnClickListener(this);
    }

    /**
     * The null check covers callbacks that arrive after onDetach has cleared the listener.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    /**
     * The host activity must implement SplashInterface; attaching to any other context throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SplashInterface) {
            mListener = (SplashInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * On success the email and the numbers are set on the shared registration model and the
     * host is asked for step four. Otherwise every invalid field shows the error icon.
     */
    @Override
    public void onClick(View v) {
        if (v == quick_registration_step_three_stepfour) {
            // All four flags must be true. The landline flag starts true, so an untouched landline
            // does not block the step.
            if (isValidatEmail && isValidatEmailConfirm && isValidateMobilePhoneNumber && isValidatePhoneNumber) {
                // The four flags are read as they stand without re-reading the fields, so the
                // texts written below are the ones the watchers last judged.
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                registerUserModel.setEmail(email_txt.getText().toString());
                registerUserModel.setMobileNumber(mobile_phone_txt.getText().toString());
                // An empty landline is stored as an empty string.
                registerUserModel.setPhoneNumber(phone_number_txt.getText().toString());

                // The model is filled before the host is told, so whatever the host shows next can
                // read the new contact details.
                informParent(TAG_ID, ACTION_STEP_FOUR);
                Utils.enableAfter(quick_registration_step_three_stepfour, 250);
            } else {
                // Only the two email fields have error messages; the phone fields below get the
                // error icon alone.
                if (!isValidatEmail) {
                    email_validate_img.setVisibility(View.VISIBLE);
                    email_validate_img.setImageResource(R.drawable.ic_error);
                    email_error_message.setVisibility(View.VISIBLE);
                }
                if (!isValidatEmailConfirm) {
                    email_confirm_validate_img.setVisibility(View.VISIBLE);
                    email_confirm_validate_img.setImageResource(R.drawable.ic_error);
                    email_confirm_error_message.setVisibility(View.VISIBLE);
                }
                if (!isValidateMobilePhoneNumber) {
                    mobile_phone_validate_img.setVisibility(View.VISIBLE);
                    mobile_phone_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidatePhoneNumber) {
                    phone_validate_img.setVisibility(View.VISIBLE);
                    phone_validate_img.setImageResource(R.drawable.ic_error);
                }
            }
        }
    }
}
