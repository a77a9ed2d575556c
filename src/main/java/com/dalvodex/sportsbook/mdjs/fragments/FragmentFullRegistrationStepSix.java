/*
 * Final registration step: the user picks an identity document type from a spinner and types an ID
 * number, each field shows a validated or error icon, and pressing the button registers the user
 * model stored in Prefs. The text watcher and the spinner listener set two boolean flags, and
 * onClick sends the register request only when both are true. When registration succeeds, the
 * fragment starts a login and then a user fetch that caches the user model in Prefs. It also tells
 * the host activity through SplashInterface that the account step is done, without waiting for the
 * login to finish. Register errors and failures appear as toasts only while the fragment still has
 * a context.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteRegister;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.RegisterUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import fr.ganfra.materialspinner.MaterialSpinner;

import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentFullRegistrationStepSix#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentFullRegistrationStepSix extends Fragment implements View.OnClickListener {

    /**
     * Identifier sent to the host with every action through informParent, taken from the simple
     * class name.
     */
    public static String TAG_ID = FragmentFullRegistrationStepSix.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Action string handed to the host once the register request succeeds.
     */
    public static final String ACTION_STEP_ACCOUNT_VERIFIED = "ACTION_STEP_ACCOUNT_VERIFIED";

    private String mParam1;
    private String mParam2;

    /**
     * Host callback set in onAttach and cleared in onDetach, so informParent has to tolerate null.
     */
    private SplashInterface mListener;

    @BindView(R.id.complete_registration_step_six)
    Button complete_registration_step_six;
    @BindView(R.id.choose_id_validate_img)
    ImageView choose_id_validate_img;
    @BindView(R.id.id_number_validate_img)
    ImageView id_number_validate_img;
    @BindView(R.id.spinner_choose_id)
    MaterialSpinner spinner_choose_id;

    @BindView(R.id.id_number_txt)
    TextInputEditText id_number_txt;

    private Unbinder unbinder;
    /**
     * The first onItemSelected call is not used for validation; only calls after it update
     * isValidateChooseId.
     */
    private boolean spinnerTriger = false;
    /**
     * Set only by the spinner listener; together with isValidateIdNumber it must be true before
     * onClick sends the register request.
     */
    private boolean isValidateChooseId = false;
    private boolean isValidateIdNumber = false;

    public FragmentFullRegistrationStepSix() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static FragmentFullRegistrationStepSix newInstance(String param1, String param2) {
        FragmentFullRegistrationStepSix fragment = new FragmentFullRegistrationStepSix();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views must be bound before the watcher and spinner setup below use the bound fields.
        View view = inflater.inflate(R.layout.fragment_registration_id_verify, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Attached on every view creation, because the bound view is new each time.
        id_number_txt.addTextChangedListener(onTextChangedIdNumber);

        setSpinner();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {

        // onClick identifies the source by comparing the clicked view with this button.
        complete_registration_step_six.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binding; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }


    public void checkAndContinue() {


    }


    /**
     * Forwards the action only while attached to a host.
     */
    public void informParent(String fragmentID, String action) {

        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement SplashInterface, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof SplashInterface) {
            mListener = (SplashInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    TextWatcher onTextChangedIdNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any non-empty text counts as valid; typing "1" sets the flag to true, and clearing
            // the field sets it back to false with the error icon.
            if (s.length() > 0) {
                id_number_validate_img.setVisibility(View.VISIBLE);
                id_number_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateIdNumber = true;

            } else {
                id_number_validate_img.setVisibility(View.VISIBLE);
                id_number_validate_img.setImageResource(R.drawable.ic_error);
                isValidateIdNumber = false;
            }
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        if (v == complete_registration_step_six) {

            // If either flag is false, no request is sent and only the error icons below are
            // updated.
            if (isValidateChooseId && isValidateIdNumber) {
                // Registration data is read from the model stored in Prefs, not from this screen's
                // fields.
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                Requests.register(registerUserModel, new OnRequestCompleteRegister() {
                    @Override
                    public void success(RegisterUserResponse response) {
                        // Logs in with the same credentials. informParent runs right after the
                        // login starts, so the host learns of the verified account before the
                        // login and user fetch complete.
                        login(registerUserModel.getUsername(), registerUserModel.getPassword());
                        informParent(TAG_ID, ACTION_STEP_ACCOUNT_VERIFIED);
                    }

                    @Override
                    public void error(ErrorResponse response) {
                        // Every level of the error chain may be null; the toast appears only when
                        // a localized message exists and the fragment is attached, otherwise the
                        // error is silent.
                        if (getContext() != null && response.getError() != null &&
                                response.getError().getErrorMessage() != null &&
                                response.getError().getErrorMessage().getLocalized() != null) {
                            Toast.makeText(getContext(),
                                    response.getError().getErrorMessage().getLocalized().getError(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failed(String error) {
                        // The callback can arrive after the fragment has detached; without a
                        // context no toast is shown.
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), R.string.home_error_message_msg, Toast.LENGTH_LONG).show();
                    }
                });

            }
        }
        // Runs on every click, including after a request was sent, and marks only fields still
        // invalid, such as a spinner the user never touched.
        if (!isValidateIdNumber) {
            id_number_validate_img.setVisibility(View.VISIBLE);
            id_number_validate_img.setImageResource(R.drawable.ic_error);
        }
        if (!isValidateChooseId) {
            choose_id_validate_img.setVisibility(View.VISIBLE);
            choose_id_validate_img.setImageResource(R.drawable.ic_error);
        }
    }

    private void setSpinner() {
        // Two fixed choices from string resources; any selection other than position -1 counts as
        // a valid pick.
        String[] items = new String[]{getString(R.string.choose_id_1), getString(R.string.choose_id_2)};
        ArrayAdapter<String> adapterQuestion = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, items);
        adapterQuestion.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_choose_id.setAdapter(adapterQuestion);

        spinner_choose_id.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On the first call the flag is still false, so that selection changes neither the
                // icon nor isValidateChooseId.
                if (spinnerTriger) {
                    // Position -1 is treated as no choice and marks the field invalid.
                    if (position != -1) {
                        choose_id_validate_img.setVisibility(View.VISIBLE);
                        choose_id_validate_img.setImageResource(R.drawable.ic_validated);
                        isValidateChooseId = true;
                        ((TextView) view).setTextColor(getResources().getColor(R.color.comp_reg_step5_primary_textColor));


                    } else {
                        choose_id_validate_img.setVisibility(View.VISIBLE);
                        choose_id_validate_img.setImageResource(R.drawable.ic_error);
                        isValidateChooseId = false;

                    }
                }
                // Set after every call, so from the second selection onward choices are validated.
                spinnerTriger = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * On a successful login, marks the session as logged in and then fetches the user, storing its
     * response model in Prefs; the error and failure callbacks of the fetch do nothing.
     */
    private void login(String username, String password) {
        Requests.login(username, password, new RequestComplete<LoginResponse, ErrorResponse>() {
            @Override
            public void onSuccess(Response<LoginResponse> data) {
                // Set before the user fetch, so the logged-in flag is true even if getUser later
                // fails.
                Prefs.setIsLoggedIn(true);
                Requests.getUser(new OnRequestCompleteUser() {
                    @Override
                    public void success(UserResponse response) {
                        Prefs.setUserModel(response.getResponse());
                    }

                    @Override
                    public void error(com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse response) {

                    }

                    @Override
                    public void failed(String error) {

                    }
                });
            }
        });
    }

}
