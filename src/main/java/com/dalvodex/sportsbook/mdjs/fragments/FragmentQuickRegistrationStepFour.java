/*
 * Runs the credentials step of quick registration: a security question chosen from a spinner, its
 * answer, a username, and a password typed twice, with switches that show or hide each password.
 * Text watchers and a spinner listener check each field as it changes, show a validated or error
 * icon beside it, and keep one boolean flag per field. The username check re-runs the password
 * check, which in turn re-runs the confirmation check, so later flags follow changes to earlier
 * fields. The continue button acts only when all five flags are true. It then copies the values
 * into the registration model from Prefs and reports ACTION_STEP_FIVE to the host activity through
 * SplashInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.PlayerSecretQuestion;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentQuickRegistrationStepFour extends Fragment implements View.OnClickListener {

  /**
   * Sender id passed to the host with each action, taken from the class's simple name.
   */
  public static String TAG_ID = FragmentQuickRegistrationStepFour.class.getSimpleName();
  /**
   * Action string reported to the host when the continue button accepts this step's input.
   */
  public static final String ACTION_STEP_FIVE = "ACTION_STEP_FIVE";
  @BindView(R.id.spinner_question)
  MaterialSpinner spinner_question;
  @BindView(R.id.question_validate_img)
  ImageView question_validate_img;
  @BindView(R.id.answer_txt)
  TextInputEditText answer_txt;
  @BindView(R.id.answer_validate_img)
  ImageView answer_validate_img;
  @BindView(R.id.username_txt)
  TextInputEditText username_txt;
  @BindView(R.id.pass_txt)
  TextInputEditText pass_txt;
  @BindView(R.id.pass_confirm_txt)
  TextInputEditText pass_confirm_txt;
  @BindView(R.id.username_validate_img)
  ImageView username_validate_img;
  @BindView(R.id.password_validate_img)
  ImageView password_validate_img;
  @BindView(R.id.password_confirm_validate_img)
  ImageView password_confirm_validate_img;
  @BindView(R.id.switch_pass)
  Switch switch_pass;
  @BindView(R.id.switch_pass_confirm)
  Switch switch_pass_confirm;
  @BindView(R.id.switch_pass_txt)
  TextView switch_pass_txt;
  @BindView(R.id.switch_pass_confirm_txt)
  TextView switch_pass_confirm_txt;
  @BindView(R.id.complete_registration_step_five)
  Button complete_registration_step_five;
  private SplashInterface mListener;
  private List<PlayerSecretQuestion> playerSecretQuestionList;
  /**
   * Stays false until the spinner's first onItemSelected call. That first call, which a Spinner
   * makes for its initial selection, therefore does not mark the question as chosen.
   */
  private boolean spinnerTriger = false;
  /**
   * Validity flags, one per field, each written only by that field's listener; onClick requires
   * all five to be true.
   */
  private boolean isValidateQuestion = false;
  private boolean isValidateAnswer = false;
  private boolean isValidatePass = false;
  private boolean isValidatePassConfirm = false;
  private boolean isValidateUsername = false;
  /**
   * While checked, the password shows as plain text: the input type becomes visible-password and
   * the transformation method is removed. Unchecking restores the masked type with a new
   * PasswordTransformationMethod, and the label text changes to match.
   */
  CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwPass = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
        pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        pass_txt.setTransformationMethod(null);
        switch_pass_txt.setText(R.string.quick_registration_step_two_hide);
      } else {
        pass_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pass_txt.setTransformationMethod(new PasswordTransformationMethod());
        switch_pass_txt.setText(R.string.quick_registration_step_two_show);
      }

    }
  };
  /**
   * Same show and hide behaviour as the password switch, applied to the confirmation field and its
   * label.
   */
  CompoundButton.OnCheckedChangeListener onCheckedChangeListenerSwPassConfirm = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
        pass_confirm_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        pass_confirm_txt.setTransformationMethod(null);
        switch_pass_confirm_txt.setText(R.string.quick_registration_step_two_hide);
      } else {
        pass_confirm_txt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pass_confirm_txt.setTransformationMethod(new PasswordTransformationMethod());
        switch_pass_confirm_txt.setText(R.string.quick_registration_step_two_show);
      }

    }
  };

  TextWatcher onTextChangedAnswer = new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Any non-empty answer counts as valid; clearing the field shows the error icon and resets
      // the flag.
      if (s.length() > 0) {

        answer_validate_img.setVisibility(View.VISIBLE);
        answer_validate_img.setImageResource(R.drawable.ic_validated);
        isValidateAnswer = true;
      } else {
        answer_validate_img.setVisibility(View.VISIBLE);
        answer_validate_img.setImageResource(R.drawable.ic_error);
        isValidateAnswer = false;
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  TextWatcher onTextChangedUsername = new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

      // A valid username has 5 to 14 characters: "bob12" (5) passes, while "bob1" (4) and any
      // 15-character name fail. This check runs in afterTextChanged, unlike the other watchers,
      // which use onTextChanged.
      if (s.length() > 4 && s.length() < 15) {

        username_validate_img.setVisibility(View.VISIBLE);
        username_validate_img.setImageResource(R.drawable.ic_validated);
        isValidateUsername = true;
      } else {
        username_validate_img.setVisibility(View.VISIBLE);
        username_validate_img.setImageResource(R.drawable.ic_error);
        isValidateUsername = false;
      }
      // The password rule depends on the username, which it must differ from and which must be
      // valid. So a non-empty password is re-checked by calling its watcher directly; that watcher
      // ignores the three int arguments.
      if (pass_txt.length() > 0) {
        onTextChangedPass.onTextChanged(pass_txt.getText(), 0, 0, 0);
      }
    }
  };

  TextWatcher onTextChangedPass = new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      // The pattern needs at least one digit, one ASCII letter, no whitespace and 8 or more
      // characters, and the length bounds cap it at 14. The password must also differ from the
      // username ignoring case, with the username currently valid. With username "player1",
      // "abc12345" passes, "abcdefgh" fails for lack of a digit, and "abc 1234" fails for the
      // space.
      if (s.toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$") && (!s.toString().equalsIgnoreCase(username_txt.getText().toString())) && isValidateUsername && s.length() > 7 && s.length() < 15) {

        password_validate_img.setVisibility(View.VISIBLE);
        password_validate_img.setImageResource(R.drawable.ic_validated);
        isValidatePass = true;
      } else {
        password_validate_img.setVisibility(View.VISIBLE);
        password_validate_img.setImageResource(R.drawable.ic_error);
        isValidatePass = false;
      }
      // The confirmation is compared with this password, so a non-empty confirmation is re-checked
      // whenever the password changes.
      if (pass_confirm_txt.length() > 0) {
        onTextChangedPassConfirm.onTextChanged(pass_confirm_txt.getText(), 0, 0, 0);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  TextWatcher onTextChangedPassConfirm = new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      // Repeats the pattern and username conditions of the password check and adds an exact,
      // case-sensitive match with the current text of pass_txt.
      if (s.toString().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{8,}$") && (!s.toString().equalsIgnoreCase(username_txt.getText().toString()))
              && isValidateUsername && s.toString().equals(pass_txt.getText().toString())
      ) {

        password_confirm_validate_img.setVisibility(View.VISIBLE);
        password_confirm_validate_img.setImageResource(R.drawable.ic_validated);
        isValidatePassConfirm = true;
      } else {
        password_confirm_validate_img.setVisibility(View.VISIBLE);
        password_confirm_validate_img.setImageResource(R.drawable.ic_error);
        isValidatePassConfirm = false;
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getArguments();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_quick_registration_security_question, container, false);

    // Must run before the listeners below are attached, since it fills the annotated view fields
    // they use.
    ButterKnife.bind(this, view);
    playerSecretQuestionList = new ArrayList<>();
    answer_txt.addTextChangedListener(onTextChangedAnswer);
    username_txt.addTextChangedListener(onTextChangedUsername);
    pass_txt.addTextChangedListener(onTextChangedPass);
    pass_confirm_txt.addTextChangedListener(onTextChangedPassConfirm);
    switch_pass.setOnCheckedChangeListener(onCheckedChangeListenerSwPass);
    switch_pass_confirm.setOnCheckedChangeListener(onCheckedChangeListenerSwPassConfirm);
    setSpinner();

    ((Button) view.findViewById(R.id.username_info_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Shows the username rules in a tooltip above the username field that hides itself after
        // 3222 ms.
        ViewTooltip
                .on(FragmentQuickRegistrationStepFour.this, username_txt)
                .autoHide(true, 3222L)
                .corner(28)
                .position(ViewTooltip.Position.TOP)
                .text(getResources().getString(R.string.registration_username_tooltip))
                .show();
      }
    });
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstaceState) {
    // The fragment itself handles the continue button's clicks; see onClick.
    complete_registration_step_five.setOnClickListener(this);
  }

  private void setSpinner() {
    // Seven fixed questions from string resources; what is later stored is the selected position,
    // not the question text.
    List<String> securityQuestions = Arrays.asList(getString(R.string.security_question_1), getString(R.string.security_question_2),
            getString(R.string.security_question_3), getString(R.string.security_question_4), getString(R.string.security_question_5),
            getString(R.string.security_question_6), getString(R.string.security_question_7));

    ArrayAdapter<String> adapterQuestion = new ArrayAdapter<>(getContext(), R.layout.spinner_multiline_item, securityQuestions);

    adapterQuestion.setDropDownViewResource(R.layout.spinner_multiline_item);
    spinner_question.setAdapter(adapterQuestion);
    spinner_question.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (spinnerTriger) {
          // Any position other than -1 marks the question as chosen and recolours the selected
          // item's text; -1 marks it invalid.
          if (position != -1) {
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
        // Set after the check, so only the first callback is skipped.
        spinnerTriger = true;

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * This method is to inform the activity through its callback implementation.
   *
   * @param TAG_ID The id of the fragment sending the action.
   * @param action The unique action performed in this fragment.
   */
  public void informParent(final String TAG_ID, final String action) {
    // Does nothing when the fragment is not attached, because onDetach clears mListener.
    if (mListener != null) {
      mListener.onFragmentInteraction(TAG_ID, action);
    }
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement SplashInterface; any other context fails at once with a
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

  @Override
  public void onClick(View v) {
    if (v == complete_registration_step_five) {

      // Nothing happens unless every field is currently valid, and the invalid case shows no
      // message.
      if (isValidateAnswer &&
              isValidateQuestion &&
              isValidatePassConfirm &&
              isValidatePass &&
              isValidateUsername) {

        // The model from Prefs is updated field by field rather than replaced, so values set on it
        // elsewhere are kept.
        RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
        registerUserModel.setUsername(username_txt.getText().toString());
        registerUserModel.setPassword(pass_txt.getText().toString());
        registerUserModel.setSecurityAnswer(answer_txt.getText().toString());
        if (playerSecretQuestionList != null)
          registerUserModel.setSecurityQuestion(String.valueOf(spinner_question.getSelectedItemPosition()));
        this.informParent(TAG_ID, ACTION_STEP_FIVE);
        Utils.enableAfter(complete_registration_step_five, 250);
      }
    }
  }


  /**
   * Enables or disables the continue button, dimming it to half opacity while disabled.
   */
  private void quickRegistrationBtn(Boolean accses) {
    complete_registration_step_five.setEnabled(accses);
    if (accses)
      complete_registration_step_five.setAlpha(1f);
    else
      complete_registration_step_five.setAlpha(0.5f);
  }
}
