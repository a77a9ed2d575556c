/*
 * Runs the security-question step of registration: the user picks one of six questions and types
 * an answer, and a valid pair is written into the host activity's update model before the host is
 * told to move on. onCreateView binds the views, attaches the answer watcher and calls setSpinner.
 * setSpinner starts with an empty adapter and fills it only when the secret-question request
 * succeeds. The watcher and the spinner listener each set one of two flags, and onClick acts only
 * when both are true, otherwise marking the failing field with an error icon. The host must
 * implement SplashInterface and be a CompleteRegistration.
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
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteSecretQuestions;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.CredentialsInfo;
import com.dalvodex.sportsbook.mdjs.models.PlayerSecretQuestion;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.SecretQuestionsResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentCompleteRegistrationStepFive extends Fragment implements View.OnClickListener {

    public static final String ACTION_STEP_SIX = "ACTION_STEP_SIX";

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
     * Starts false so that the spinner's first selection callback is skipped; once set to true in
     * that callback, it stays true for the life of the fragment.
     */
    private boolean spinnerTriger = false;
    private List<PlayerSecretQuestion> playerSecretQuestionList;
    /**
     * Both flags start false, so pressing the button before any input shows two error icons and
     * sends nothing.
     */
    private boolean isValidateQuestion = false;
    private boolean isValidateAnsware = false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static String TAG_ID = FragmentCompleteRegistrationStepFive.class.getSimpleName();

    private String mParam1;
    private String mParam2;

    private SplashInterface mListener;

    public FragmentCompleteRegistrationStepFive() {
    }

    public static FragmentCompleteRegistrationStepFive newInstance(String param1, String param2) {
        FragmentCompleteRegistrationStepFive fragment = new FragmentCompleteRegistrationStepFive();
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

    TextWatcher onTextChangedAnsware = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any length above zero counts as an answer, so one character passes; clearing the
            // field turns the icon back to an error and resets the flag.
            if (s.length() > 0) {
                answer_validate_img.setVisibility(View.VISIBLE);
                answer_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateAnsware = true;
            } else {
                answer_validate_img.setVisibility(View.VISIBLE);
                answer_validate_img.setImageResource(R.drawable.ic_error);
                isValidateAnsware = false;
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
        View view = inflater.inflate(R.layout.fragment_registration_security_question, container, false);
        ButterKnife.bind(this, view);
        // Created before setSpinner so the list is not null when onClick reads it, even if the
        // request has not answered yet.
        playerSecretQuestionList = new ArrayList<>();
        answer_txt.addTextChangedListener(onTextChangedAnsware);
        setSpinner();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        complete_registration_step_five.setOnClickListener(this);
    }

    public void checkAndContinue(){

    }

    public void informParent(String fragmentID, String action){
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID,action);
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
        if(v == complete_registration_step_five){
            // Nothing is written or reported unless both flags are true; the two error blocks
            // below run independently, so one press can flag both fields.
            if (isValidateAnsware && isValidateQuestion) {

                // Reads the model the activity already holds, so this step adds credentials to
                // what earlier steps stored, then writes it back; the cast fails if the host is
                // not a CompleteRegistration.
                UpdateUserModel updateUserModel = ((CompleteRegistration)getActivity()).getUpdateUserModel();
                CredentialsInfo credentialsInfo = new CredentialsInfo();
                // With the hint row first, a selected position of 3 reads index 2, the third
                // server question, and takes its client question ID.
                if(playerSecretQuestionList != null) {
                    // The spinner position, less its hint row, indexes the server list, so its order
                    // must match the order of the six local question strings.
                    credentialsInfo.setSecretQuestionID(playerSecretQuestionList.get(spinner_question.getSelectedItemPosition() - 1)
                            .getClientSecretQuestionID());
                }
                credentialsInfo.setSecretAnswer(answer_txt.getText().toString());
                updateUserModel.setCredentialsInfo(credentialsInfo);
                ((CompleteRegistration)getActivity()).setUpdateUserModel(updateUserModel);
                // The host is told to go on only after the model is stored, so the next step sees
                // the credentials.
                informParent(TAG_ID,ACTION_STEP_SIX);
                Utils.enableAfter(this.complete_registration_step_five, 250);
            }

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
        // The adapter is backed by this list, so success fills it in place and
        // notifyDataSetChanged redraws the spinner; until then the spinner has no questions.
        final List<String> items = new ArrayList<>();
        ArrayAdapter<String> adapterQuestion =
                new ArrayAdapter<>(getContext(), R.layout.spinner_multiline_item, items);
        adapterQuestion.setDropDownViewResource(R.layout.spinner_multiline_item);
        spinner_question.setAdapter(adapterQuestion);
        // The request asks for questions with the language code fr; the server list supplies the
        // IDs, while the shown texts come from six local string resources.
        Requests.getSecretQuestions("fr", new OnRequestCompleteSecretQuestions() {
            @Override
            public void success(SecretQuestionsResponse response) {
                // Each callback returns early once the fragment has no context, because getString
                // and Toast need one when the request outlives the view.
                if (getContext() == null) return;
                // Replaces the list created in onCreateView with the server's list, which onClick
                // indexes by spinner position.
                playerSecretQuestionList = response.getResponse().getPlayerSecretQuestion();
                items.addAll(Arrays.asList(getString(R.string.security_question_1),
                        getString(R.string.security_question_2),
                        getString(R.string.security_question_3),
                        getString(R.string.security_question_4),
                        getString(R.string.security_question_5),
                        getString(R.string.security_question_6)));
                adapterQuestion.notifyDataSetChanged();
            }

            @Override
            public void error(ErrorResponse response) {
                if (getContext() == null) return;
                // Server errors show the text that ErrorResponse.print builds; failed ignores its
                // text argument and shows a fixed message instead.
                Toast.makeText(getContext(), response.print(getContext()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String text) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), R.string.home_error_message_msg, Toast.LENGTH_LONG).show();
            }
        });

        spinner_question.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback comes from the initial selection, not from the user
                if (spinnerTriger) {
                    // A position of -1 is taken as no question chosen and marks the field invalid;
                    // any other position validates it and recolours the selected row's text.
                    if (i != -1) {
                        question_validate_img.setVisibility(View.VISIBLE);
                        question_validate_img.setImageResource(R.drawable.ic_validated);
                        isValidateQuestion = true;
                        ((TextView) view).setTextColor(getResources().getColor(R.color.comp_reg_step5_primary_textColor));
                    } else {
                        question_validate_img.setVisibility(View.VISIBLE);
                        question_validate_img.setImageResource(R.drawable.ic_error);
                        isValidateQuestion = false;
                    }
                }
                // Set after the check, so the skipped first callback still arms the listener for
                // later ones.
                spinnerTriger = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
