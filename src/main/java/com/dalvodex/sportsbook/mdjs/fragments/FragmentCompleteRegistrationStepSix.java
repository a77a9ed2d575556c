/*
 * Collects the user's legal ID type from a spinner and the ID number from a text field, and checks
 * each one as it changes, with a check or error icon beside it. Two flags hold the results, and a
 * tap on the button goes ahead only when both are true. It then copies the values into the
 * UpdateUserModel held by the host activity and sends it through Requests.updateUser. The button
 * stays disabled while the request runs. On success the host, reached through the SplashInterface
 * stored in onAttach, is told the step is done; an error or failure enables the button again.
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

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.CompleteRegistration;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUpdateUser;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UpdateUserResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import fr.ganfra.materialspinner.MaterialSpinner;

public class FragmentCompleteRegistrationStepSix extends Fragment implements View.OnClickListener {

    /**
     * Action string passed to the host through informParent once updateUser succeeds.
     */
    public static final String ACTION_STEP_ACCOUNT_VERIFIED = "ACTION_STEP_ACCOUNT_VERIFIED";

    //views
    @BindView(R.id.spinner_choose_id)
    MaterialSpinner spinner_choose_id;
    @BindView(R.id.choose_id_validate_img)
    ImageView choose_id_validate_img;
    @BindView(R.id.id_number_txt)
    TextInputEditText id_number_txt;
    @BindView(R.id.id_number_validate_img)
    ImageView id_number_validate_img;
    @BindView(R.id.complete_registration_step_six)
    Button complete_registration_step_six;
    //end views
    private boolean spinnerTriger = false;
    /**
     * Both flags start false and are read together in onClick, and the request is sent only when
     * both are true.
     */
    private boolean isValidateChooseId = false;
    private boolean isValidateIdNumber = false;
    //interfaces
    private SplashInterface mListener;
    //end interfaces
    public static String TAG_ID = FragmentCompleteRegistrationStepSix.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public FragmentCompleteRegistrationStepSix() {
        // Required empty public constructor
    }
    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static FragmentCompleteRegistrationStepSix newInstance(String param1, String param2) {
        FragmentCompleteRegistrationStepSix fragment = new FragmentCompleteRegistrationStepSix();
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
        View view = inflater.inflate(R.layout.fragment_registration_id_verify, container, false);
        // Binding must come first, because the watcher and setSpinner below use the bound fields,
        // which stay null until ButterKnife assigns them.
        ButterKnife.bind(this,view);
        id_number_txt.addTextChangedListener(onTextChangedIdNumber);
        setSpinner();
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // onViewCreated runs after onCreateView returns, so the button is already bound when the
        // listener is attached.
        complete_registration_step_six.setOnClickListener(this);
    }
    public void checkAndContinue() {

    }
    TextWatcher onTextChangedIdNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Any non-empty text counts as valid, even a single space; typing "A" sets the flag
            // true, and deleting back to "" sets it false and shows the error icon.
            if (charSequence.length() > 0) {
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
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Forwards to the host only while attached; after onDetach clears mListener, the call does
     * nothing.
     */
    public void informParent(String fragmentID, String action){
        if(mListener != null){
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SplashInterface; any other context stops here with a
        // RuntimeException.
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
        if (v == complete_registration_step_six) {
            if (isValidateChooseId && isValidateIdNumber) {
                // Disabling the button before the request starts stops further taps from sending
                // the update again while it is in flight.
                quickRegistrationBtn(false);
                // The model belongs to the host activity, which must be CompleteRegistration or
                // this cast throws; the values set below go into that shared object.
                UpdateUserModel updateUserModel =  ((CompleteRegistration)getActivity()).getUpdateUserModel();
                // Row 0 of the spinner is its hint, so the position is the ID type, 1 or 2.
                updateUserModel.setLegalIdentityType(String.valueOf(spinner_choose_id.getSelectedItemPosition()));
                updateUserModel.setLegalIdentity(id_number_txt.getText().toString());
                Requests.updateUser(updateUserModel, new OnRequestCompleteUpdateUser() {
                    @Override
                    public void success(UpdateUserResponse response) {
                        // After success the button stays disabled at half alpha.
                        quickRegistrationBtn(false);
                        informParent(TAG_ID, ACTION_STEP_ACCOUNT_VERIFIED);
                    }

                    @Override
                    public void error(ErrorResponse response) {
                        // Enables the button again so the user can correct and resend; with a null
                        // error model no message is shown, otherwise either the login prompt or
                        // the server's error text appears.
                        quickRegistrationBtn(true);
                        if(response.getErrorModel() != null){
                            if(response.getErrorModel().getRequiredLogin())
                                Utils.showNoLoginMsg(getContext());
                            else
                                Toast.makeText(getContext(), response.getErrorModel().getErrorMessage(),  Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failed(String message) {
                        // This callback also re-enables the button, so the user can submit again.
                        quickRegistrationBtn(true);
                    }
                });
            }
        }
        // These checks run after every tap, valid or not, so a tap with an empty ID number or no
        // ID type marks the missing field with the error icon; when both flags are true they
        // change nothing.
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
        /** construct Spinner data */
        String[] question = new String[] {
                getString(R.string.choose_id_1),
                getString(R.string.choose_id_2),
        };

        // simple_spinner_item gives a TextView for each row, which is why onItemSelected can cast
        // the selected view to TextView.
        ArrayAdapter<String> adapterQuestion = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, question);
        adapterQuestion.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_choose_id.setAdapter(adapterQuestion);
        spinner_choose_id.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerTriger) {
                    // Any real selection has a position other than -1 and is accepted; -1 clears
                    // the flag and shows the error icon instead.
                    if (i != -1) {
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
                // Set after the check, so the very first call only enables validation for the
                // calls that follow.
                spinnerTriger = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * true enables the button at full opacity; false disables it and drops its alpha to 0.5.
     */
    private void quickRegistrationBtn(Boolean accses) {
        complete_registration_step_six.setEnabled(accses);
        if (accses) {
            complete_registration_step_six.setAlpha(1);
        } else {
            complete_registration_step_six.setAlpha((float)0.5);
        }
    }
}
