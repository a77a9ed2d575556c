/*
 * Collects a player's phone number and postal address as one step of a multi-step registration,
 * then saves them into the host activity's model and signals the next step. onCreateView binds the
 * views, adds one text watcher per required field and fills two linked spinners from one country
 * list. Each watcher or spinner listener keeps a pass/fail flag and shows a validated or error
 * icon beside its field. onClick reads those flags: when all seven hold it copies the input into
 * the activity's UpdateUserModel and calls informParent with ACTION_STEP_FIVE, and otherwise it
 * marks every failing field. The host must implement SplashInterface, which onAttach enforces.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.CompleteRegistration;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.Country;
import com.dalvodex.sportsbook.mdjs.models.DetailsInfo;
import com.dalvodex.sportsbook.mdjs.models.PhoneNumbers;
import com.dalvodex.sportsbook.mdjs.models.PlayerPhoneNumber;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click listener, but onViewCreated registers it only on the continue
 * button, so onClick checks which view was clicked.
 */
public class FragmentCompleteRegistrationStepFour extends Fragment implements View.OnClickListener{

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed as fragmentID to informParent, so the host can tell which step sent ACTION_STEP_FIVE.
     */
    public static String TAG_ID = FragmentCompleteRegistrationStepFour.class.getSimpleName();
    public static final String ACTION_STEP_FIVE = "ACTION_STEP_FIVE";
    @BindView(R.id.complete_registration_step_four)
    Button complete_registration_step_four;

    @BindView(R.id.spinner_country_phone_code)
    MaterialSpinner spinner_country_phone_code;
    @BindView(R.id.phone_number)
    TextInputLayout phone_number;
    @BindView(R.id.phone_number_txt)
    TextInputEditText phone_number_txt;
    @BindView(R.id.phone_validate_img)
    ImageView phone_validate_img;

    @BindView(R.id.spinner_country)
    MaterialSpinner spinner_country;
    @BindView(R.id.country_validate_img)
    ImageView country_validate_img;

    @BindView(R.id.flat_number_txt)
    TextInputEditText flat_number_txt;
    @BindView(R.id.flat_number_validate_img)
    ImageView flat_number_validate_img;

    @BindView(R.id.post_code_txt)
    TextInputEditText post_code_txt;
    @BindView(R.id.post_code_validate_img)
    ImageView post_code_validate_img;

    @BindView(R.id.radioFind)
    Button radioFind;

    @BindView(R.id.address1_txt)
    TextInputEditText address1_txt;
    @BindView(R.id.address1_validate_img)
    ImageView address1_validate_img;

    @BindView(R.id.address2_txt)
    TextInputEditText address2_txt;
    @BindView(R.id.address2_validate_img)
    ImageView address2_validate_img;

    @BindView(R.id.city_txt)
    TextInputEditText city_txt;
    @BindView(R.id.city_validate_img)
    ImageView city_validate_img;

    @BindView(R.id.county_txt)
    TextInputEditText county_txt;
    @BindView(R.id.county_validate_img)
    ImageView county_validate_img;

    private String mParam1;
    private String mParam2;
    private SplashInterface mListener;
    private MaterialDialog materialDialog;
    /**
     * Guard shared by both spinner listeners: it is set while one spinner pushes its selection to
     * the other, so the other's callback clears it instead of pushing back.
     */
    private boolean spinnerTriger = false;
    /**
     * Both stay false until each spinner's first onItemSelected call, which only sets them, so
     * that call shows no icon and sets no validity flag.
     */
    private boolean spinnerCountryFirst = false;
    private boolean spinnerPhoneCodeFirst = false;
    /**
     * Written by both the phone text watcher and the phone-code spinner listener; it is true only
     * when a dial code is selected and the number is non-empty.
     */
    private boolean isValidatePhoneNumber = false;
    /**
     * Loaded in setSpiners in the same order as both spinner adapters, which onClick relies on
     * when it turns a spinner position into an index here.
     */
    private List<Country> countries;

    public FragmentCompleteRegistrationStepFour() {
        // Required empty public constructor
    }


    /**
     * Arguments go into the Bundle rather than fields so they survive when the framework recreates
     * the fragment through the empty constructor.
     */
    public static FragmentCompleteRegistrationStepFour newInstance(String param1, String param2) {
        FragmentCompleteRegistrationStepFour fragment = new FragmentCompleteRegistrationStepFour();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_registration_address, container, false);
        ButterKnife.bind(this, view);

        // The watchers run on every edit, so each flag tracks the current text; all flags start
        // false, so fields the user never touched fail the check in onClick.
        phone_number_txt.addTextChangedListener(onTextChangedPhoneNumber);
        flat_number_txt.addTextChangedListener(onTextChangedFlatNumber);
        post_code_txt.addTextChangedListener(onTextChangedPostCode);
        address1_txt.addTextChangedListener(onTextChangedAddress1);
        city_txt.addTextChangedListener(onTextChangedCity);
        county_txt.addTextChangedListener(onTextChangedCounty);

        // Called after binding because setSpiners uses the bound spinners; the -1 applies the
        // larger top padding used before any dial code is chosen.
        setSpiners();
        balanceSpinerAndTxtPhone(-1);

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {

        complete_registration_step_four.setOnClickListener(this);

    }

    public void checkAndContinue() {

    }

    /**
     * Forwards to the host, and does nothing between onDetach and the next onAttach, while
     * mListener is null.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host is not a SplashInterface, so informParent never needs a
        // cast later.
        if (context instanceof SplashInterface) {
            mListener = (SplashInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so informParent stops calling a host that is no longer attached.
        super.onDetach();
        mListener = null;
    }

    /**
     * Only onTextChanged does work; the other two callbacks exist because TextWatcher requires
     * them.
     */
    TextWatcher onTextChangedPhoneNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Both a dial code (selected position above 0) and at least one character are needed;
            // if either is missing the error icon shows, including after the user clears the
            // field.
            if ((spinner_country_phone_code.getSelectedItemPosition() > 0) && (s.length() > 0)) {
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

    /**
     * Set only by the country spinner listener, never by a text watcher.
     */
    private boolean isValidateCountry = false;

    private boolean isValidateFlatNumber = false;

    TextWatcher onTextChangedFlatNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Only emptiness is checked: any text of length one or more passes.
            if (s.length() > 0) {
                flat_number_validate_img.setVisibility(View.VISIBLE);
                flat_number_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateFlatNumber = true;
            } else {
                flat_number_validate_img.setVisibility(View.VISIBLE);
                flat_number_validate_img.setImageResource(R.drawable.ic_error);
                isValidateFlatNumber = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isValidatePostCode = false;

    TextWatcher onTextChangedPostCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Same length rule as the flat number: a length above zero passes, and empty shows the
            // error icon.
            if (s.length() > 0) {
                post_code_validate_img.setVisibility(View.VISIBLE);
                post_code_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatePostCode = true;
            } else {
                post_code_validate_img.setVisibility(View.VISIBLE);
                post_code_validate_img.setImageResource(R.drawable.ic_error);
                isValidatePostCode = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isValidateAddress1 = false;

    TextWatcher onTextChangedAddress1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.length() > 0) {
                address1_validate_img.setVisibility(View.VISIBLE);
                address1_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateAddress1 = true;
            } else {
                address1_validate_img.setVisibility(View.VISIBLE);
                address1_validate_img.setImageResource(R.drawable.ic_error);
                isValidateAddress1 = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isValidateAddress2 = false;
    private boolean isValidateCity = false;

    TextWatcher onTextChangedCity = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Same length rule as the other address fields.
            if (s.length() > 0) {
                city_validate_img.setVisibility(View.VISIBLE);
                city_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateCity = true;
            } else {
                city_validate_img.setVisibility(View.VISIBLE);
                city_validate_img.setImageResource(R.drawable.ic_error);
                isValidateCity = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isValidateCounty = false;

    TextWatcher onTextChangedCounty = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same length rule; the county text later fills the address's province field.
            if (s.length() > 0) {
                county_validate_img.setVisibility(View.VISIBLE);
                county_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateCounty = true;
            } else {
                county_validate_img.setVisibility(View.VISIBLE);
                county_validate_img.setImageResource(R.drawable.ic_error);
                isValidateCounty = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {

        // Guards the submit path so only the continue button can run it.
        if (v == complete_registration_step_four) {

            // All seven flags must be true at once; otherwise nothing is saved and the else branch
            // marks the failures.
            if (isValidateCity && isValidateCounty && isValidateAddress1 && isValidatePostCode
                    && isValidateFlatNumber && isValidateCountry && isValidatePhoneNumber) {

                // Edits build on the model the activity already holds, so data from earlier steps
                // stays in it; the cast throws if the host is not a CompleteRegistration.
                UpdateUserModel updateUserModel = ((CompleteRegistration) getActivity()).getUpdateUserModel();

                DetailsInfo detailsInfo;

                // set phone number
                String countryCode = countries.get(spinner_country.getSelectedItemPosition() - 1).getCode();
                // Both codes come from the country spinner's entry, and the listeners keep the
                // phone-code spinner on the matching row. The selected position is reduced by one
                // before indexing countries, so a selected position of 3 reads countries.get(2).
                String countryDialCode = countries.get(spinner_country.getSelectedItemPosition() - 1).getDial_code();

                detailsInfo = new DetailsInfo();
                PhoneNumbers phoneNumbers = new PhoneNumbers();
                PlayerPhoneNumber playerPhoneNumber = new PlayerPhoneNumber();

                // The number is stored as typed, without the dial code; the two prefixes go into
                // separate fields.
                playerPhoneNumber.setPhoneNumber(phone_number_txt.getText().toString());
                playerPhoneNumber.setMobilePrefix(countryDialCode);
                playerPhoneNumber.setCountryPrefix(countryCode);

                List<PlayerPhoneNumber> playerPhoneNumberList = new ArrayList<>();
                playerPhoneNumberList.add(playerPhoneNumber);
                phoneNumbers.setPlayerPhoneNumber(playerPhoneNumberList);
                //End Set phone number
                updateUserModel.setPhoneNumber(playerPhoneNumber.getPhoneNumber());
                UserAddress userAddress = new UserAddress();
                userAddress.setAddress(address1_txt.getText().toString());
                userAddress.setCity(city_txt.getText().toString());
                userAddress.setPostalCode(post_code_txt.getText().toString());
                userAddress.setProvince(county_txt.getText().toString());
                updateUserModel.setUserAddress(userAddress);


                ((CompleteRegistration) getActivity()).setUpdateUserModel(updateUserModel);
                // Called only after the model has been written back, so the next step sees the
                // updated model.
                informParent(FragmentCompleteRegistrationStepFour.TAG_ID, FragmentCompleteRegistrationStepFour.ACTION_STEP_FIVE);
                Utils.enableAfter(complete_registration_step_four, 250);

            } else {
                // Marks every failing field at once, including fields the user never touched,
                // whose icons were still hidden.
                if (!isValidateCity) {
                    city_validate_img.setVisibility(View.VISIBLE);
                    city_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidateCounty) {
                    county_validate_img.setVisibility(View.VISIBLE);
                    county_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidateAddress1) {
                    address1_validate_img.setVisibility(View.VISIBLE);
                    address1_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidatePostCode) {
                    post_code_validate_img.setVisibility(View.VISIBLE);
                    post_code_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidateFlatNumber) {
                    flat_number_validate_img.setVisibility(View.VISIBLE);
                    flat_number_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidateCountry) {
                    country_validate_img.setVisibility(View.VISIBLE);
                    country_validate_img.setImageResource(R.drawable.ic_error);
                }
                if (!isValidatePhoneNumber) {
                    phone_validate_img.setVisibility(View.VISIBLE);
                    phone_validate_img.setImageResource(R.drawable.ic_error);
                }
            }
        }
    }

    /**
     * Sets the phone input layout's top padding in pixels: 6 once a dial code at position 0 or
     * above is chosen, and 16 otherwise; for example, the initial call with -1 gives 16.
     */
    private void balanceSpinerAndTxtPhone(int position) {

        if (position > -1) {
            phone_number.setPadding(0, 6, 0, 0);

        } else {
            phone_number.setPadding(0, 16, 0, 0);
        }

    }


    private void setSpiners() {

        // countries, countrieslist and dialcode share one order, so a position means the same
        // country in both spinners.
        countries = Utils.getCountries(getContext());

        List<String> countrieslist = new ArrayList<>();
        List<String> dialcode = new ArrayList<>();
        for (Country cr : countries) {
            countrieslist.add(cr.getName());
            dialcode.add(cr.getDial_code());
        }

        ArrayAdapter<String> adapterCountries = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, countrieslist);
        adapterCountries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> adapterDialCode = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, dialcode);
        adapterDialCode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_country.setAdapter(adapterCountries);
        spinner_country_phone_code.setAdapter(adapterDialCode);

        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A pick on this spinner sets the flag and moves the phone-code spinner to
                // position + 1. When the phone-code listener runs, it sees the flag, clears it and
                // does not move this spinner back.
                if (!spinnerTriger) {
                    spinnerTriger = true;
                    spinner_country_phone_code.setSelection(position + 1, false);
                    setSpinnerTextColor(position, view);
                } else {
                    spinnerTriger = false;
                    setSpinnerTextColor(position, view);
                }

                // The first callback only sets spinnerCountryFirst, so the initial selection
                // neither shows an icon nor marks the country valid.
                if (spinnerCountryFirst) {
                    // A position of -1 counts as no country chosen.
                    if (position != -1) {
                        country_validate_img.setVisibility(View.VISIBLE);
                        country_validate_img.setImageResource(R.drawable.ic_validated);
                        isValidateCountry = true;
                    } else {
                        country_validate_img.setVisibility(View.VISIBLE);
                        country_validate_img.setImageResource(R.drawable.ic_error);
                        isValidateCountry = false;
                    }
                }
                spinnerCountryFirst = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_country_phone_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirror of the country listener. The padding changes only when the user picks a
                // code here, not when the country spinner moved this one.
                if (!spinnerTriger) {
                    spinnerTriger = true;
                    spinner_country.setSelection(position + 1, false);
                    setSpinnerTextColor(position, view);
                    balanceSpinerAndTxtPhone(position);
                } else {
                    spinnerTriger = false;
                    setSpinnerTextColor(position, view);
                }

                if (spinnerPhoneCodeFirst) {
                    // Also checks the number text, so picking a code after typing validates the
                    // phone without another edit.
                    if ((position != -1) && (phone_number_txt.length() > 0)) {
                        phone_validate_img.setVisibility(View.VISIBLE);
                        phone_validate_img.setImageResource(R.drawable.ic_validated);
                        isValidatePhoneNumber = true;
                    } else {
                        phone_validate_img.setVisibility(View.VISIBLE);
                        phone_validate_img.setImageResource(R.drawable.ic_error);
                        isValidatePhoneNumber = false;
                    }
                }
                spinnerPhoneCodeFirst = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setSpinnerTextColor(Integer position, View view) {
        // Recolours the row only for positions other than -1; the cast relies on
        // android.R.layout.simple_spinner_item rows being TextViews.
        if (position != -1) {
            ((TextView) view).setTextColor(getResources().getColor(R.color.comp_reg_step4_primary_textColor));
        }
    }
}
