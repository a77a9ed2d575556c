/*
 * Collects the first step of a quick registration: first and last name, birth date, gender and a
 * legal identity code, each checked as it changes. Text watchers and the date picker callback each
 * set one boolean flag per field and show a tick or error icon beside that field. onCreateView
 * restores earlier values from the model that Prefs returns and runs the same checks, so the flags
 * match what is shown. The Continue button reaches onClick, which copies the fields into that
 * model and asks the host activity, through SplashInterface, for ACTION_STEP_TWO only when all
 * four flags are true; otherwise it marks each failing field.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.Calendar;

public class FragmentQuickRegistrationStepOne extends Fragment implements View.OnClickListener {

    /**
     * Passed as the sender to informParent, so the host can tell which fragment sent the action.
     */
    public static String TAG_ID = FragmentQuickRegistrationStepOne.class.getSimpleName();

    /**
     * Action sent to the host once every field of this step is valid.
     */
    public static final String ACTION_STEP_TWO = "ACTION_STEP_TWO";


    @BindView(R.id.date_day)
    TextInputEditText date_day;

    @BindView(R.id.date_month)
    TextInputEditText date_month;

    @BindView(R.id.date_year)
    TextInputEditText date_year;

    @BindView(R.id.birth_validate_img)
    ImageView birth_validate_img;


    @BindView(R.id.first_name_txt)
    TextInputEditText first_name_txt;


    @BindView(R.id.last_name_txt)
    TextInputEditText last_name_txt;


    @BindView(R.id.id_txt)
    TextInputEditText id_txt;


    @BindView(R.id.first_name_validate_img)
    ImageView first_name_validate_img;


    @BindView(R.id.last_name_validate_img)
    ImageView last_name_validate_img;


    @BindView(R.id.id_txt_validate_img)
    ImageView id_txt_validate_img;


    @BindView(R.id.quick_registration_step_one_steptwo)
    Button quick_registration_step_one_steptwo;

    @BindView(R.id.radioMale)
    RadioButton radioMale;


    @BindView(R.id.radioFemale)
    RadioButton radioFemale;


    /**
     * Rebuilt each time setDateTimeField runs; the field holds only the most recent dialog.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Captured once, when the fragment is created; the age check reads its year, month and day as
     * today.
     */
    private Calendar nowCalendar = Calendar.getInstance();
    /**
     * Holds the last picked date so the picker reopens on it; until a date is picked it is the
     * current date.
     */
    private Calendar changeCalendar = Calendar.getInstance();
    /**
     * Loaded from Prefs in onCreateView to restore the fields, and loaded again in onClick before
     * the entered values are written into it.
     */
    private RegisterUserModel registerUserModel;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private SplashInterface mListener;

    /**
     * One of four validity flags, with isValidatLN, isValidatBD and isValidID; all must be true
     * for onClick to continue, and each starts false.
     */
    private boolean isValidatFN = false;
    /**
     * Rechecks the first name on every edit, updating isValidatFN and its icon.
     */
    TextWatcher onTextChangedFN = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateFirstName(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    private boolean isValidatLN = false;
    /**
     * Works like onTextChangedFN, for the last name and isValidatLN.
     */
    TextWatcher onTextChangedLN = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateLastName(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    private boolean isValidatBD = false;
    /**
     * Opens the date picker as soon as a date part gains focus, hiding the keyboard first.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                hideSoftKeyboard(v, getActivity());
                setDateTimeField();

            }
        }
    };
    /**
     * Covers taps on a date part that already has focus; such taps bring no focus change, so they
     * would not reach the focus listener.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setDateTimeField();
        }
    };


    /**
     * Checks the legal identity code on each edit and sets isValidID.
     */
    TextWatcher onTextChangedIdentyty = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // One or more letters, plain or accented within the listed ranges, followed by one to
            // seven digits; String.matches needs the whole text to fit. Example: 'AB1234567'
            // passes, 'AB12345678' fails with eight digits and '1234' fails with no leading
            // letter.
            String pattern = "^[A-Za-z\\u00C0-\\u00C6\\u00E0-\\u00E9]+\\d{1,7}$";

            if (s.toString().matches(pattern)) {
                // Both branches make the icon visible, so after any edit, even clearing the field,
                // an icon is shown.
                id_txt_validate_img.setVisibility(View.VISIBLE);
                id_txt_validate_img.setImageResource(R.drawable.ic_validated);
                isValidID = true;
            } else {
                id_txt_validate_img.setVisibility(View.VISIBLE);
                id_txt_validate_img.setImageResource(R.drawable.ic_error);
                isValidID = false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static FragmentQuickRegistrationStepOne newInstance(String param1, String param2) {
        FragmentQuickRegistrationStepOne fragment = new FragmentQuickRegistrationStepOne();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing for a null view; activity must not be null, because its input method service is
     * read.
     */
    public static void hideSoftKeyboard(View view, Activity activity) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public FragmentQuickRegistrationStepOne() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registration_personal_info, container, false);

        // Fills the @BindView fields from the inflated view; the restore below needs them set.
        ButterKnife.bind(this, view);

        // May be null; then nothing is restored and all fields start empty.
        this.registerUserModel = Prefs.getRegisterUserModel();

        if(this.registerUserModel!=null)
        {
            if(this.registerUserModel.getFirstName()!=null) {
                this.first_name_txt.setText(this.registerUserModel.getFirstName());
                // Sets isValidatFN and the icon for the restored name; the last name below is
                // handled the same way.
                this.validateFirstName(this.registerUserModel.getFirstName());
            }

            if(this.registerUserModel.getLastName()!=null) {
                this.last_name_txt.setText(this.registerUserModel.getLastName());
                this.validateLastName(this.registerUserModel.getLastName());
            }

            // Gender '0' checks the male button and '1' the female one; any other value leaves
            // both unchecked, and onClick then sets no gender.
            if(this.registerUserModel.getGender()!=null)
            {
                this.radioMale.setChecked(this.registerUserModel.getGender().equalsIgnoreCase("0"));
                this.radioFemale.setChecked(this.registerUserModel.getGender().equalsIgnoreCase("1"));
            }

            if(this.registerUserModel.getLegalIdentity()!=null)
            {
                this.id_txt.setText(this.registerUserModel.getLegalIdentity());
                // the text watchers are not attached yet, so validate the restored identity explicitly
                this.onTextChangedIdentyty.onTextChanged(this.registerUserModel.getLegalIdentity(), 0, 0, 0);
            }
        }


        // The birth date is not restored, so isValidatBD stays false until a date is picked in
        // this view.
        date_day.setOnFocusChangeListener(onFocusChangeListener);
        date_day.setOnClickListener(onClickListener);
        // Input type TYPE_NULL stops the soft keyboard, so the date parts can only be filled
        // from the picker.
        date_day.setInputType(InputType.TYPE_NULL);


        date_month.setOnFocusChangeListener(onFocusChangeListener);
        date_month.setOnClickListener(onClickListener);
        date_month.setInputType(InputType.TYPE_NULL);

        date_year.setOnFocusChangeListener(onFocusChangeListener);
        date_year.setOnClickListener(onClickListener);
        date_year.setInputType(InputType.TYPE_NULL);

        // Attached after the restore above, so only later edits reach the watchers.
        first_name_txt.addTextChangedListener(onTextChangedFN);
        last_name_txt.addTextChangedListener(onTextChangedLN);
        id_txt.addTextChangedListener(onTextChangedIdentyty);


        return view;

    }


    /**
     * Shows a date picker that starts at changeCalendar; on selection it fills the three date
     * parts and sets isValidatBD from the age check.
     */
    private void setDateTimeField() {

        this.datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; day and month are zero-padded,
                // so 5 March gives '05' and '03'.
                date_day.setText(String.format("%02d", dayOfMonth));
                date_month.setText(String.format("%02d", (monthOfYear + 1)));
                date_year.setText(String.valueOf(year));

                // Remembers the picked date for the next time the picker opens.
                changeCalendar.set(year, monthOfYear, dayOfMonth);

                // minimum age of 18 years: the 18th birthday must fall on or before today
                Calendar adultDay = Calendar.getInstance();
                // clear() zeroes the time fields, so only dates are compared.
                adultDay.clear();
                // Calendar is lenient by default, so a birth on 29 February gives 1 March here
                // when year + 18 is not a leap year.
                adultDay.set(year + 18, monthOfYear, dayOfMonth);
                Calendar today = Calendar.getInstance();
                today.clear();
                today.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DATE));
                // Example: a birth on 10 March of year Y counts as adult from 10 March of Y + 18
                // on, since equal dates are not 'after'; on 9 March of Y + 18 it fails.
                boolean isAdult = !adultDay.after(today);

                if (isAdult) {
                    birth_validate_img.setVisibility(View.VISIBLE);
                    birth_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidatBD = true;
                } else if (!isAdult) {
                    birth_validate_img.setVisibility(View.VISIBLE);
                    birth_validate_img.setImageResource(R.drawable.ic_error);
                    isValidatBD = false;
                } else {
                    birth_validate_img.setVisibility(View.GONE);
                    isValidatBD = false;
                }


            }
        }, changeCalendar.get(Calendar.YEAR), changeCalendar.get(Calendar.MONTH), changeCalendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Registers this fragment as the button's listener; onClick tells the button apart by
        // comparing the view.
        quick_registration_step_one_steptwo.setOnClickListener(this);
    }

    public void checkAndContinue() {
    }


    // pass a message to the parent activity
    public void informParent(String sender, String action) {
        // mListener is null before onAttach and after onDetach, so calls made then are dropped.
        if (mListener != null) {
            mListener.onFragmentInteraction(sender, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SplashInterface; otherwise attaching throws.
        if (context instanceof SplashInterface) {
            mListener = (SplashInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here, so informParent does nothing once the fragment is detached.
        mListener = null;
    }

    @Override
    public void onClick(View v) {

        if (v == quick_registration_step_one_steptwo) {

            // All four flags must be true; only then are the values written and the host told.
            if (isValidatFN && isValidatBD && isValidatLN && isValidID) {

                this.registerUserModel = Prefs.getRegisterUserModel();


                registerUserModel.setFirstName(first_name_txt.getText().toString());

                registerUserModel.setLastName(last_name_txt.getText().toString());

                // Stored as year-month-day from the padded parts, e.g. '2000-03-05'.
                registerUserModel.setBirthdate(date_year.getText().toString() + "-" + date_month.getText().toString() + "-" + date_day.getText().toString());


                registerUserModel.setLegalIdentity(id_txt.getText().toString());
                // The identity type is always stored as '1' in this step.
                registerUserModel.setLegalIdentityType("1");

                // If neither radio button is checked, the model keeps whatever gender it already
                // had.
                if (radioMale.isChecked()) {
                    registerUserModel.setGender("0");
                } else if (radioFemale.isChecked()) {
                    registerUserModel.setGender("1");
                }



                informParent(TAG_ID, ACTION_STEP_TWO);

                Utils.enableAfter(quick_registration_step_one_steptwo,250);

            }

            // Each failing field gets its own error icon, so several can show at once; both name
            // checks show the same toast, so two toasts appear when both names fail.
            if (!isValidatFN) {
                first_name_validate_img.setVisibility(View.VISIBLE);
                first_name_validate_img.setImageResource(R.drawable.ic_error);

                Toast.makeText(getActivity(), getString(R.string.registration_name_rules), Toast.LENGTH_SHORT).show();

            }

            if (!isValidatBD) {
                birth_validate_img.setVisibility(View.VISIBLE);
                birth_validate_img.setImageResource(R.drawable.ic_error);
            }

            if (!isValidatLN) {
                last_name_validate_img.setVisibility(View.VISIBLE);
                last_name_validate_img.setImageResource(R.drawable.ic_error);
                Toast.makeText(getActivity(), getString(R.string.registration_name_rules), Toast.LENGTH_SHORT).show();
            }


            if (!isValidID) {
                id_txt_validate_img.setVisibility(View.VISIBLE);
                id_txt_validate_img.setImageResource(R.drawable.ic_error);
            }


        }


    }

    /**
     * Set only by onTextChangedIdentyty, including its direct call during the restore.
     */
    private boolean isValidID = false;

    /**
     * Empty text fails the length check; other text is checked by Utils.isRegexValid against Latin
     * letters, accented letters in the listed range, dots and hyphens. A value such as '1abc'
     * fails because its first character is outside the class.
     */
    private void validateFirstName(String firstName) {
        if (firstName.length() > 0
                && Utils.isRegexValid("^[A-Za-z\\u00C0-\\u017F.-]{1,100}", firstName)) {
            first_name_validate_img.setVisibility(View.VISIBLE);
            first_name_validate_img.setImageResource(R.drawable.ic_validated);
            isValidatFN = true;
        } else {
            first_name_validate_img.setVisibility(View.VISIBLE);
            first_name_validate_img.setImageResource(R.drawable.ic_error);
            isValidatFN = false;
        }
    }

    /**
     * Same rule and pattern as validateFirstName, applied to the last name and isValidatLN.
     */
    private void validateLastName(String last) {
        if (last.length() > 0
                && Utils.isRegexValid("^[A-Za-z\\u00C0-\\u017F.-]{1,100}", last)) {
            last_name_validate_img.setVisibility(View.VISIBLE);
            last_name_validate_img.setImageResource(R.drawable.ic_validated);
            isValidatLN = true;
        } else {
            last_name_validate_img.setVisibility(View.VISIBLE);
            last_name_validate_img.setImageResource(R.drawable.ic_error);
            isValidatLN = false;
        }
    }

}
