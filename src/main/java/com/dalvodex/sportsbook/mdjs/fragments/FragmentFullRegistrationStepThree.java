/*
 * Collects a registrant's phone number with dial code, country, flat number, post code, address
 * line, city and county, and moves on to the next step only when every required field has passed
 * its check. Each text field has a TextWatcher, and each spinner has a selection listener, that
 * updates a per-field boolean flag and shows a validated or error icon beside that field. The
 * country spinner and the dial-code spinner are filled from one country list and mirror each
 * other's selection through the shared spinnerTriger flag. When the continue button is clicked and
 * all seven flags are true, the phone number and a new UserAddress are written into the
 * RegisterUserModel held by Prefs, and the host SplashInterface is told ACTION_STEP_FOUR;
 * otherwise an error icon is shown next to every field still failing. The host context must
 * implement SplashInterface, or attaching this fragment throws.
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
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.Country;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentFullRegistrationStepThree#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentFullRegistrationStepThree extends Fragment implements View.OnClickListener {

    /**
     * Action string passed to the host through informParent once every field has passed its check.
     */
    public static final String ACTION_STEP_FOUR = "ACTION_STEP_FOUR";
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Identifier sent along with each action so the host can tell which fragment raised it.
     */
    public static String TAG_ID = FragmentFullRegistrationStepThree.class.getSimpleName();

    @BindView(R.id.spinner_country_phone_code)
    MaterialSpinner spinner_country_phone_code;
    /**
     * Shared re-entry guard for the two spinner listeners. One listener sets it before it changes
     * the other spinner; the echoed callback sees it set, clears it and does not change the first
     * spinner back, so the two spinners never keep re-selecting each other.
     */
    private boolean spinnerTriger = false;
    /**
     * Stays false until the country listener has run once, so that first callback sets no icon and
     * no validation flag.
     */
    private boolean spinnerCountryFirst = false;
    /**
     * Same role as spinnerCountryFirst, but for the dial-code spinner and the phone number flag.
     */
    private boolean spinnerPhoneCodeFirst = false;
    /**
     * Country list loaded in setSpiners. Index i of both spinner adapters comes from
     * countries.get(i).
     */
    private List<Country> countries;
    @BindView(R.id.phone_number_txt)
    TextInputEditText phone_number_txt;
    /**
     * Each isValidate flag starts false and is changed only by its field's watcher or spinner
     * listener. onClick reads these flags, not the current text.
     */
    private boolean isValidatePhoneNumber = false;
    @BindView(R.id.phone_validate_img)
    ImageView phone_validate_img;
    @BindView(R.id.spinner_country)
    MaterialSpinner spinner_country;
    @BindView(R.id.country_validate_img)
    ImageView country_validate_img;
    private boolean isValidateCountry = false;
    @BindView(R.id.flat_number_txt)
    TextInputEditText flat_number_txt;
    private boolean isValidateFlatNumber = false;
    @BindView(R.id.flat_number_validate_img)
    ImageView flat_number_validate_img;
    @BindView(R.id.post_code_txt)
    TextInputEditText post_code_txt;
    private boolean isValidatePostCode = false;
    @BindView(R.id.post_code_validate_img)
    ImageView post_code_validate_img;
    @BindView(R.id.radioFind)
    Button radioFind;
    @BindView(R.id.address1_txt)
    TextInputEditText address1_txt;
    private boolean isValidateAddress1 = false;
    @BindView(R.id.address1_validate_img)
    ImageView address1_validate_img;
    @BindView(R.id.address2_txt)
    TextInputEditText address2_txt;
    private boolean isValidateAddress2 = false;
    @BindView(R.id.address2_validate_img)
    ImageView address2_validate_img;
    @BindView(R.id.city_txt)
    TextInputEditText city_txt;
    @BindView(R.id.city_validate_img)
    ImageView city_validate_img;
    private boolean isValidateCity = false;
    @BindView(R.id.county_txt)
    TextInputEditText county_txt;
    private boolean isValidateCounty = false;
    @BindView(R.id.county_validate_img)
    ImageView county_validate_img;
    @BindView(R.id.complete_registration_step_four)
    Button complete_registration_step_four;
    private MaterialDialog materialDialog;

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    private SplashInterface mListener;

    public FragmentFullRegistrationStepThree() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentFullRegistrationStepThree.
     */
    public static FragmentFullRegistrationStepThree newInstance(String param1, String param2) {
        // Both parameters go into the arguments bundle, so they are kept when the system
        // re-creates the fragment.
        FragmentFullRegistrationStepThree fragment = new FragmentFullRegistrationStepThree();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registration_address, container, false);
        // Binding has to run before the listeners below are attached, because the view fields stay
        // null until it does.
        ButterKnife.bind(this, view);

        phone_number_txt.addTextChangedListener(onTextChangedPhoneNumber);
        flat_number_txt.addTextChangedListener(onTextChangedFlatNumber);
        post_code_txt.addTextChangedListener(onTextChangedPostCode);
        address1_txt.addTextChangedListener(onTextChangedAddress1);
        city_txt.addTextChangedListener(onTextChangedCity);
        county_txt.addTextChangedListener(onTextChangedCounty);

        // Called after the text watchers are attached. The phone watcher reads the dial-code
        // spinner's selected position.
        setSpiners();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // The button's click listener is set here, after onCreateView has bound the button.
        complete_registration_step_four.setOnClickListener(this);
    }

    public void checkAndContinue() {
    }

    public void informParent(String fragmentID, String action) {
        // Guard against a null listener: after onDetach the action is dropped without error.
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails early with a RuntimeException when the host context cannot receive fragment
        // actions.
        if (context instanceof SplashInterface)
            mListener = (SplashInterface) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment does not call it.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v == complete_registration_step_four) {

            // The check uses only the seven flags set by the watchers and listeners. A field the
            // user never touched keeps its flag false and blocks this branch.
            if (isValidateCity && isValidateCounty && isValidateAddress1 &&
                    isValidatePostCode && isValidateFlatNumber && isValidateCountry && isValidatePhoneNumber) {

                // Fills the model returned by Prefs with the mobile number and a newly built
                // address, then hands control to the host.
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                registerUserModel.setMobileNumber(phone_number_txt.getText().toString());
                UserAddress userAddress = new UserAddress();
                userAddress.setCity(city_txt.getText().toString());
                userAddress.setAddress(address1_txt.getText().toString());
                userAddress.setPostalCode(post_code_txt.getText().toString());
                userAddress.setProvince(county_txt.getText().toString());
                registerUserModel.setAddress(userAddress);

                informParent(TAG_ID, ACTION_STEP_FOUR);
            } else {
                // Each failing field is checked on its own, so a single click marks every failing
                // field with an error icon, not just the first one.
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

    private void setSpiners() {
        // Both spinners come from this one list, so the same index gives a country and its dial
        // code.
        countries = Utils.getCountries(getContext());
        List<String> countrieslist = new ArrayList<>();
        List<String> dialcode = new ArrayList<>();
        for (Country cr : countries) {
            countrieslist.add(cr.getName());
            dialcode.add(cr.getDial_code());
        }

        ArrayAdapter<String> adapterCountries = new ArrayAdapter<String>
                (getContext(), android.R.layout.simple_spinner_item, countrieslist);
        adapterCountries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> adapterDialCode = new ArrayAdapter<String>
                (getContext(), android.R.layout.simple_spinner_item, dialcode);
        adapterDialCode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner_country.setAdapter(adapterCountries);
        spinner_country_phone_code.setAdapter(adapterDialCode);

        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Example: the user picks country index 3. spinnerTriger is false, so it becomes
                // true and the dial-code spinner is set to index 4. When the dial-code listener
                // then runs, it finds spinnerTriger true, resets it to false and leaves the
                // country spinner as it is.
                if (!spinnerTriger) {
                    spinnerTriger = true;
                    // Passing false for animate only skips the animation. The other spinner's
                    // listener still receives the new position.
                    spinner_country_phone_code.setSelection(position + 1, false);
                    setSpinnerTextColor(position, v);
                } else {
                    spinnerTriger = false;
                    setSpinnerTextColor(position, v);
                }
                // Index -1 is treated as no country chosen: the error icon is shown and the flag
                // is cleared.
                if (spinnerCountryFirst) {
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
                // Set after the check, so the validation above is skipped only on this listener's
                // very first callback.
                spinnerCountryFirst = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_country_phone_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Mirror of the country listener: choosing dial-code index p selects country index
                // p + 1, under the same spinnerTriger guard.
                if (!spinnerTriger) {
                    spinnerTriger = true;
                    spinner_country.setSelection(position + 1, false);
                    setSpinnerTextColor(position, v);
                } else {
                    spinnerTriger = false;
                    setSpinnerTextColor(position, v);
                }

                if (spinnerPhoneCodeFirst) {
                    // A dial code alone is not enough: the phone flag is set only if the number
                    // field also has text. This matches the rule in onTextChangedPhoneNumber.
                    if (position != -1 && phone_number_txt.length() > 0) {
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

    /**
     * Casts the item view to TextView to recolor it. Nothing is recolored when the position is -1.
     */
    private void setSpinnerTextColor(Integer position, View view) {
        if (position != -1) {
            ((TextView) view).setTextColor(getResources()
                    .getColor(R.color.comp_reg_step4_primary_textColor));
        }
    }

    /**
     * Each watcher is created when the fragment object is constructed, but it runs only after
     * onCreateView has attached it to its bound field.
     */
    TextWatcher onTextChangedPhoneNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The number counts as valid only if a dial-code position above 0 is selected and the
            // text is not empty. Example: with position 0 selected, typing "7" still shows the
            // error icon.
            if (spinner_country_phone_code.getSelectedItemPosition() > 0 && s.length() > 0) {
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
    TextWatcher onTextChangedFlatNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text is the only check. Typing "1" sets the flag to true, and deleting it
            // again sets it back to false with the error icon.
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
    TextWatcher onTextChangedPostCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The post code uses the same rule: any non-empty text passes, and its format is not
            // checked.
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
    TextWatcher onTextChangedAddress1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same non-empty rule for the first address line.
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
    TextWatcher onTextChangedCity = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same non-empty rule for the city.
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
    TextWatcher onTextChangedCounty = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same non-empty rule for the county. The value is stored as the address province in
            // onClick.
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

}
