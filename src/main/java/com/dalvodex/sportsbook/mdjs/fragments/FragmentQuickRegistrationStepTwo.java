/*
 * Collects the address step of a quick registration: a postcode field, a first address line, and
 * two linked spinners where picking a county reloads the city list. Text watchers and spinner
 * listeners keep four boolean flags and four status icons in step as the user types or selects.
 * When the continue button is clicked with all four flags true, the inputs are written into the
 * RegisterUserModel returned by Prefs.getRegisterUserModel() and the host activity is told,
 * through SplashInterface, to go to step three. Otherwise every failing field shows an error icon.
 * The host must implement SplashInterface or attaching throws.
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
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.BuildConfig;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class FragmentQuickRegistrationStepTwo extends Fragment implements View.OnClickListener {
    /**
     * Action string sent with TAG_ID through informParent, only once every field has validated.
     */
    public static final String ACTION_STEP_THREE = "ACTION_STEP_THREE";
    public static String TAG_ID = FragmentQuickRegistrationStepTwo.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Host activity, set in onAttach and cleared in onDetach; informParent checks it for null, so
     * callbacks after detach are dropped.
     */
    private SplashInterface mListener;

    @BindView(R.id.city_validate_img)
    ImageView city_validate_img;
    @BindView(R.id.county_validate_img)
    ImageView county_validate_img;
    @BindView(R.id.address1_validate_img)
    ImageView address1_validate_img;
    @BindView(R.id.post_code_validate_img)
    ImageView post_code_validate_img;
    @BindView(R.id.post_code_txt)
    TextInputEditText post_code_txt;
    @BindView(R.id.spinner_city)
    Spinner spinner_city;
    @BindView(R.id.spinner_county)
    Spinner spinner_county;
    @BindView(R.id.address1_txt)
    TextInputEditText address1_txt;
    @BindView(R.id.quick_registration_step_two)
    Button quick_registration_step_two;

    public FragmentQuickRegistrationStepTwo() {
        // Required empty public constructor
    }

    /**
     * Set only by onTextChangedPostCode and read by onClick.
     */
    private boolean isValidatePostCode = false;
    TextWatcher onTextChangedPostCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the length is checked, so any five characters pass; "1234" or "123456" shows
            // the error icon and clears the flag. The watcher runs on every edit, deletions
            // included.
            if (s.length() == 5) {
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

    /**
     * Set only by onTextChangedAddress1 and read by onClick.
     */
    private boolean isValidateAddress1 = false;
    TextWatcher onTextChangedAddress1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text counts as valid, including text made only of spaces.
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

    /**
     * Both start false and are set true only by the spinner selection listeners; no code in this
     * class sets them back to false.
     */
    private boolean isValidateCity = false;
    private boolean isValidateCounty = false;

    /**
     * Puts the two strings into the argument Bundle, which the framework keeps when it re-creates
     * the fragment.
     */
    public static FragmentQuickRegistrationStepTwo newInstance(String param1, String param2) {
        FragmentQuickRegistrationStepTwo fragment = new FragmentQuickRegistrationStepTwo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quick_registration_address, container, false);

        // Binding must come before the watchers and the spinner setup, since both use the bound
        // views.
        ButterKnife.bind(this, view);

        post_code_txt.addTextChangedListener(onTextChangedPostCode);
        address1_txt.addTextChangedListener(onTextChangedAddress1);

        // Fills the county spinner before the view is returned; the city spinner is filled later,
        // from the county listener.
        setupCountySpinner();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // onClick tells this button apart by comparing the clicked view against the bound field.
        quick_registration_step_two.setOnClickListener(this);
    }

    public void checkAndContinue() {

    }

    /**
     * Forwards to the host only while it is attached; otherwise the call does nothing.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a wrong host fail at attach time instead of silently losing every
        // informParent call.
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
        if (v == quick_registration_step_two) {
            // All four flags must be true. For example, a four-character postcode leaves
            // isValidatePostCode false, so the else branch marks that field even if the others
            // pass.
            if (isValidateCity && isValidateCounty && isValidateAddress1 && isValidatePostCode) {
                // A new UserAddress is built from the current inputs on each successful click and
                // set on the shared registration model.
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                UserAddress address = new UserAddress();

                address.setCity(spinner_city.getSelectedItem().toString());
                address.setAddress(address1_txt.getText().toString());
                address.setPostalCode(post_code_txt.getText().toString());
                // The county spinner's text is stored as the province.
                address.setProvince(spinner_county.getSelectedItem().toString());
                registerUserModel.setAddress(address);

                // Navigation happens only through the host callback; nothing here removes or
                // replaces this fragment.
                informParent(TAG_ID, ACTION_STEP_THREE);
            } else {
                // Each check is independent, so one click can show several error icons at once.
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
            }
        }
    }

    /**
     * Fills the county spinner with region names from Utils.getRegionsNames. Any exception is
     * caught and printed only in debug builds. If it fails before setAdapter, the spinner stays
     * empty and isValidateCounty stays false.
     */
    private void setupCountySpinner() {
        try {
            String[] counties = Utils.getRegionsNames(getActivity());
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, counties);
            spinner_county.setAdapter(dataAdapter);

            // A Spinner with a non-empty adapter reports its first item as selected after layout.
            // So the county can be marked valid and the city list filled without the user touching
            // it.
            spinner_county.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == -1)
                        return;

                    county_validate_img.setVisibility(View.VISIBLE);
                    county_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidateCounty = true;

                    // Each county selection rebuilds the city list from that county's name.
                    updateCitySpinnerContent();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the selected county's text and asks Utils for its cities. Each call installs a new
     * adapter and listener on spinner_city in place of the old ones. Any exception is swallowed
     * the same way as in setupCountySpinner.
     */
    private void updateCitySpinnerContent() {
        try {
            String selectedCounty = spinner_county.getSelectedItem().toString();
            String[] cities = Utils.getCitiesOfRegion(getActivity(), selectedCounty);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, cities);
            spinner_city.setAdapter(dataAdapter);

            spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == -1)
                        return;

                    // Any selected city marks the field valid, including the first item the
                    // spinner reports after a new adapter is set.
                    isValidateCity = true;
                    city_validate_img.setVisibility(View.VISIBLE);
                    city_validate_img.setImageResource(R.drawable.ic_validated);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            if (BuildConfig.DEBUG) {
                e.printStackTrace();
            }
        }
    }
}
