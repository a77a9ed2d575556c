/*
 * Runs the personal-details step of full registration: first name, last name, birth date and
 * gender. The three date fields take no typed input. Focusing or tapping any of them opens a
 * DatePickerDialog, whose callback fills day, month and year, works out the age and sets the
 * birth-date flag. Two TextWatchers check the names against one pattern and set their own flags,
 * each field showing a tick or error icon. When the continue button is pressed with all three
 * flags set, the values go into the RegisterUserModel from Prefs and the host gets ACTION_STEP_TWO
 * through SplashInterface. Otherwise each failing field gets an error icon.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;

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

public class FragmentFullRegistrationStepOne extends Fragment implements View.OnClickListener{

    /**
     * Sent as the fragment ID with each action, so the host sees this step's simple class name.
     */
    public static String TAG_ID = FragmentFullRegistrationStepOne.class.getSimpleName();
    public static final String ACTION_STEP_TWO = "ACTION_STEP_TWO";

    /**
     * Bundle keys under which newInstance stores its two strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private SplashInterface mListener;

    //bind view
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

    @BindView(R.id.first_name_validate_img)
    ImageView first_name_validate_img;

    @BindView(R.id.last_name_validate_img)
    ImageView last_name_validate_img;

    @BindView(R.id.quick_registration_step_one_steptwo)
    Button quick_registration_step_one_steptwo;

    @BindView(R.id.radioMale)
    RadioButton radioMale;

    @BindView(R.id.radioFemale)
    RadioButton radioFemale;

    /**
     * Replaced by a new dialog each time the date picker opens.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * nowCalendar is taken once, when the fragment object is built, and is the reference point for
     * every age check. changeCalendar starts at the same moment and then follows the last picked
     * date, which the next dialog opens on.
     */
    private Calendar nowCalendar = Calendar.getInstance();
    private Calendar changeCalendar = Calendar.getInstance();

    /**
     * All three start false, so the button only shows errors until each field has passed its check
     * at least once.
     */
    private boolean isValidatFN = false;
    private boolean isValidatLN = false;
    private boolean isValidatBD = false;

    public FragmentFullRegistrationStepOne() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with its two strings in the arguments Bundle, which the framework keeps
     * when it recreates the fragment.
     */
    public static FragmentFullRegistrationStepOne newInstance(String param1, String param2) {
        FragmentFullRegistrationStepOne fragment = new FragmentFullRegistrationStepOne();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_registration_personal_info, container, false);
        ButterKnife.bind(this, view);
        date_day.setOnFocusChangeListener(onFocusChangeListener);
        date_day.setOnClickListener(onClickListener);
        // TYPE_NULL keeps the soft keyboard from opening, so the picker is the only way to fill
        // the date fields. The same pair of listeners is set on all three fields.
        date_day.setInputType(InputType.TYPE_NULL);
        date_month.setOnFocusChangeListener(onFocusChangeListener);
        date_month.setOnClickListener(onClickListener);
        date_month.setInputType(InputType.TYPE_NULL);
        date_year.setOnFocusChangeListener(onFocusChangeListener);
        date_year.setOnClickListener(onClickListener);
        date_year.setInputType(InputType.TYPE_NULL);
        first_name_txt.addTextChangedListener(onTextChangedFN);
        last_name_txt.addTextChangedListener(onTextChangedLN);
        return view;
    }

    private void setDateTimeField() {
        // Each call builds and shows a new dialog, opening on changeCalendar's date.
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, as in Calendar, hence the +1 for display; picking the
                // fourth month gives 3 and shows "04". Day and month are zero-padded to two
                // digits; the year is left as it is.
                date_day.setText(String.format("%02d", dayOfMonth));
                date_month.setText(String.format("%02d", (monthOfYear + 1)));
                date_year.setText(String.valueOf(year));
                // set(year, month, day) keeps the time-of-day fields from when changeCalendar was
                // created.
                changeCalendar.set(year, monthOfYear, dayOfMonth);

                // Age in whole years: the year difference, less one if the birthday has not yet
                // come in the current year. A future date gives a negative age and fails the check.
                int age = nowCalendar.get(Calendar.YEAR) - year;
                // Both sides use zero-based months, so they compare directly. With a year
                // difference of 18 and the birthday's month after the current month, age becomes
                // 17 and fails; the same month and day as today keeps 18 and passes.
                if (nowCalendar.get(Calendar.MONTH) < monthOfYear
                        || (nowCalendar.get(Calendar.MONTH) == monthOfYear && nowCalendar.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
                    age--;
                }

                // 18 years, the minimum age
                if (age >= 18) {
                    birth_validate_img.setVisibility(View.VISIBLE);
                    birth_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidatBD = true;
                }else if(age < 18){
                    birth_validate_img.setVisibility(View.VISIBLE);
                    birth_validate_img.setImageResource(R.drawable.ic_error);
                    isValidatBD = false;
                }else {
                    birth_validate_img.setVisibility(View.GONE);
                    isValidatBD = false;
                }
            }
        }, changeCalendar.get(Calendar.YEAR), changeCalendar.get(Calendar.MONTH), changeCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState){
        // Bound in onCreateView, which runs first.
        quick_registration_step_one_steptwo.setOnClickListener(this);
    }

    public void checkAndContinue(){}

    public void informParent(String fragmentID, String action){
        // Drops the action without error while no host is attached.
        if (mListener != null){
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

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

    @Override
    public void onClick(View v) {

        if (v == quick_registration_step_one_steptwo){
            // The flags reflect the last watcher or picker event, not a fresh read of the fields.
            if (isValidatFN && isValidatBD && isValidatLN){
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();

                registerUserModel.setFirstName(first_name_txt.getText().toString());
                registerUserModel.setLastName(last_name_txt.getText().toString());
                // Stored as year-month-day built from the displayed texts, with month and day two
                // digits wide as the picker wrote them.
                registerUserModel.setBirthdate(date_year.getText().toString() + "-" + date_month.getText().toString() + "-" + date_day.getText().toString());

                // Male maps to "0" and female to "1"; if neither radio is checked, setGender is
                // not called.
                if (radioMale.isChecked()){
                    registerUserModel.setGender("0");
                }else if (radioFemale.isChecked()){
                    registerUserModel.setGender("1");
                }
                informParent(TAG_ID, ACTION_STEP_TWO);
            }
            // Each flag is checked independently, so several error icons can show at once. The
            // icons change back only through the watchers or the picker.
            if (!isValidatFN){
                first_name_validate_img.setVisibility(View.VISIBLE);
                first_name_validate_img.setImageResource(R.drawable.ic_error);
            }

            if (!isValidatBD){
                birth_validate_img.setVisibility(View.VISIBLE);
                birth_validate_img.setImageResource(R.drawable.ic_error);
            }

            if (!isValidatLN) {
                last_name_validate_img.setVisibility(View.VISIBLE);
                last_name_validate_img.setImageResource(R.drawable.ic_error);
            }
        }
    }

    /**
     * Opens the picker only when a date field gains focus, not when it loses focus.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(hasFocus){
                setDateTimeField();
            }
        }
    };

    /**
     * Covers a tap on a date field that already has focus, where no focus change fires.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setDateTimeField();
        }
    };

    TextWatcher onTextChangedFN = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The pattern's class allows ASCII letters, U+00C0 to U+017F, dot and hyphen, at 1 to
            // 100 characters; how much of the string must match is up to Utils.isRegexValid. The
            // length test comes first, so an empty field is an error without a regex call.
            if(s.length() > 0 && Utils.isRegexValid("^[A-Za-z\\u00C0-\\u017F.-]{1,100}", s.toString())){
                first_name_validate_img.setVisibility(View.VISIBLE);
                first_name_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatFN = true;
            }else{
                first_name_validate_img.setVisibility(View.VISIBLE);
                first_name_validate_img.setImageResource(R.drawable.ic_error);
                isValidatFN = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    TextWatcher onTextChangedLN = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule as the first name, with its own flag and icon.
            if(s.length() > 0 && Utils.isRegexValid("^[A-Za-z\\u00C0-\\u017F.-]{1,100}", s.toString()) ){
                last_name_validate_img.setVisibility(View.VISIBLE);
                last_name_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatLN = true;
            }else{
                last_name_validate_img.setVisibility(View.VISIBLE);
                last_name_validate_img.setImageResource(R.drawable.ic_error);
                isValidatLN = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
