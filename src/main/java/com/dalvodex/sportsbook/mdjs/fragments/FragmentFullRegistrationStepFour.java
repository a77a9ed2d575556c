/*
 * Runs the security-question step of full registration: the user picks one of six questions from a
 * spinner and types an answer. onCreateView binds the views, attaches the answer watcher and fills
 * the spinner. The spinner listener and the watcher each keep one validity flag and swap a tick or
 * error icon beside their field. onClick reads both flags, and only when both are set does it
 * write the question position and answer into the RegisterUserModel from Prefs and tell the host
 * activity, through SplashInterface, to go on with ACTION_STEP_SIX. The host must implement
 * SplashInterface, or attaching throws.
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

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.CredentialsInfo;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import fr.ganfra.materialspinner.MaterialSpinner;

public class FragmentFullRegistrationStepFour extends Fragment implements View.OnClickListener{

    /**
     * Passed as the fragment ID in every informParent call, so the host receives this step's
     * simple class name as the sender.
     */
    public static String TAG_ID = FragmentFullRegistrationStepFour.class.getSimpleName();
    public static final String ACTION_STEP_SIX = "ACTION_STEP_SIX";

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private SplashInterface mListener;

    //bind view
    @BindView(R.id.spinner_question)
    MaterialSpinner spinner_question;

    @BindView(R.id.question_validate_img)
    ImageView question_validate_img;

    @BindView(R.id.answer_txt)
    TextInputEditText answer_txt;

    @BindView(R.id.answer_validate_img)
    ImageView answer_validate_img;

    @BindView(R.id.complete_registration_step_five)
    Button complete_registration_step_five;

    /**
     * spinnerTriger stays false only until the first selection event. Both isValidate flags start
     * false, so the button only shows error icons until the user has set both fields.
     */
    private boolean spinnerTriger = false;
    private boolean isValidateQuestion = false;
    private boolean isValidateAnsware = false;

    public FragmentFullRegistrationStepFour() {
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
        View view =  inflater.inflate(R.layout.fragment_registration_security_question, container, false);
        // Binding must come before the listener and spinner setup, since the annotated fields stay
        // null until bind fills them.
        ButterKnife.bind(this, view);
        answer_txt.addTextChangedListener(onTextChangedAnsware);
        setSpinner();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState){
        // The button was bound in onCreateView, which runs before this method, so the field is
        // already set here.
        complete_registration_step_five.setOnClickListener(this);
    }

    public void checkAndContinue(){}

    public void informParent(String fragmentID, String action){
        // After onDetach the listener is null and the action is dropped without error.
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

        if (v == complete_registration_step_five){
            // The flags come from the last spinner or watcher event, not from a fresh read of the
            // fields.
            if (isValidateAnsware && isValidateQuestion){
                RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                CredentialsInfo credentialsInfo = new CredentialsInfo();
                // The question is stored as the selected position turned into a string, not as the
                // question text; choosing the third item stores "2".
                registerUserModel.setSecurityQuestion(String.valueOf(spinner_question.getSelectedItemPosition()));
                registerUserModel.setSecurityAnswer(answer_txt.getText().toString());
                informParent(TAG_ID, ACTION_STEP_SIX);
            }
            // These checks run independently of each other, so both icons can show at once. They
            // only set error icons; the spinner listener or the watcher replaces them on the next
            // change.
            if (!isValidateAnsware){
                answer_validate_img.setVisibility(View.VISIBLE);
                answer_validate_img.setImageResource(R.drawable.ic_error);
            }

            if (!isValidateQuestion){
                question_validate_img.setVisibility(View.VISIBLE);
                question_validate_img.setImageResource(R.drawable.ic_error);
            }
        }
    }

    private void setSpinner(){

        // The position stored in onClick indexes into this order, so reordering these strings
        // changes what a stored position means.
        String[] items = new String[]{getString(R.string.security_question_1), getString(R.string.security_question_2), getString(R.string.security_question_3), getString(R.string.security_question_4), getString(R.string.security_question_5), getString(R.string.security_question_6)};

        ArrayAdapter<String> adapterQuestion = new ArrayAdapter<String>(getContext(),
                R.layout.spinner_multiline_item, items);

        // The same multi-line layout serves both the closed spinner and its drop-down rows.
        adapterQuestion.setDropDownViewResource(R.layout.spinner_multiline_item);
        spinner_question.setAdapter(adapterQuestion);

        spinner_question.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // the first selection event comes from the initial setup, not from the user
                if (spinnerTriger){
                    // A real selection marks the question valid and recolours the chosen row's
                    // text; the cast relies on the item view being a TextView.
                    if (position != -1){
                        question_validate_img.setVisibility(View.VISIBLE);
                        question_validate_img.setImageResource(R.drawable.ic_validated);
                        isValidateQuestion = true;
                        ((TextView) view).setTextColor(getResources().getColor(R.color.comp_reg_step5_primary_textColor));
                    }else {
                        question_validate_img.setVisibility(View.VISIBLE);
                        question_validate_img.setImageResource(R.drawable.ic_error);
                        isValidateQuestion = false;
                    }
                }
                // Set after the check, so the first event is ignored and every later one is
                // validated; the flag never goes back to false.
                spinnerTriger = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    TextWatcher onTextChangedAnsware = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text passes, since the content itself is not checked. Clearing the
            // field sets the flag back and shows the error icon.
            if(s.length() > 0 ){
                answer_validate_img.setVisibility(View.VISIBLE);
                answer_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateAnsware = true;
            }else{
                answer_validate_img.setVisibility(View.VISIBLE);
                answer_validate_img.setImageResource(R.drawable.ic_error);
                isValidateAnsware = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

}
