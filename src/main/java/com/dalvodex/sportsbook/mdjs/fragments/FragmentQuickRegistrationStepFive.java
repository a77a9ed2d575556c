/*
 * Shows the terms screen that ends quick registration and submits the collected registration.
 * Accept goes ahead only when the first checkbox is checked; it then turns notifications off and
 * sets the French locale on the model stored in Prefs, shows a progress overlay and calls
 * Requests.register. Success stores the response in Prefs and tells the host ACTION_STEP_SIX;
 * server errors become toasts and a plain failure just hides the overlay. Two text links open PDF
 * documents, and the host must implement SplashInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.PDFActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteRegister;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.RegisterUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import java.util.LinkedHashMap;
import java.util.List;

public class FragmentQuickRegistrationStepFive extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * This class sends only ACTION_STEP_SIX to the host.
     */
    public static final String ACTION_ACCEPT = "ACTION_ACCEPT";
    public static final String ACTION_STEP_SIX = "ACTION_STEP_SIX";

    public static String TAG_ID = FragmentQuickRegistrationStepFive.class.getSimpleName();

    @BindView(R.id.quick_registration_text2)
    TextView quick_registration_text2;

    @BindView(R.id.quick_registration_text3)
    TextView quick_registration_text3;

    @BindView(R.id.quick_registration_text4)
    TextView quick_registration_text4;

    @BindView(R.id.quick_registration_text5)
    TextView quick_registration_text5;

    @BindView(R.id.checkbox_first)
    AppCompatCheckBox checkbox_first;

    @BindView(R.id.checkbox_second)
    AppCompatCheckBox checkbox_second;

    @BindView(R.id.complete_registration_step_five_accept)
    Button complete_registration_step_five_accept;

    /**
     * Progress overlay shown while the registration request runs; each of the three callbacks
     * hides it again.
     */
    @BindView(R.id.relative_progressbar)
    RelativeLayout relative_progressbar;

    private SplashInterface mListener;

    public FragmentQuickRegistrationStepFive() {
    }

    public static FragmentQuickRegistrationStepFive newInstance(String param1, String param2) {
        FragmentQuickRegistrationStepFive fragment = new FragmentQuickRegistrationStepFive();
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

        // Hides the keyboard through whichever activity view has focus; nothing happens when no
        // view is focused.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_registration_terms, container, false);
        ButterKnife.bind(this, view);

        quick_registration_text2.setOnClickListener(this);
        quick_registration_text3.setOnClickListener(this);
        quick_registration_text4.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        complete_registration_step_five_accept.setOnClickListener(this);
    }

    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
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

        if (v == complete_registration_step_five_accept) {
            // Without the first checkbox a toast appears and no request is sent.
            if (!checkbox_first.isChecked()) {
                Toast.makeText(getContext(), getResources().getString(R.string.quick_registration_error_accept_terms), Toast.LENGTH_LONG).show();
                return;
            }

            // Edits the shared model in place before sending it; notifications are always sent as
            // not selected.
            RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
            registerUserModel.setNotificationSelected(false);
            registerUserModel.setPreferredLocale("fr_FR");

            relative_progressbar.setVisibility(View.VISIBLE);
            // informParent in the success callback ignores the call if the fragment has already
            // been detached.
            Requests.register(registerUserModel, new OnRequestCompleteRegister() {
                @Override
                public void success(RegisterUserResponse response) {
                    relative_progressbar.setVisibility(View.GONE);
                    Prefs.setmRegisterUserResponse(response);
                    informParent(TAG_ID, FragmentQuickRegistrationStepFive.ACTION_STEP_SIX);
                }

                @Override
                public void error(ErrorResponse response) {
                    relative_progressbar.setVisibility(View.GONE);
                    // The overlay is hidden first either way; a detached fragment then returns
                    // before any toast, since getString and Toast need a context.
                    if (getContext() == null) return;

                    // Field errors take priority: the data list is scanned for the first entry
                    // with a "field" key whose values include legalIdentity or username, matching
                    // any value of that entry, and only that match shows a toast. Example: data
                    // [{field: email}, {field: username}] shows the username message. If nothing
                    // matches, no toast appears and the localized message is not used either.
                    if (response.getError() != null && response.getError().getErrorMessage() != null && response.getError().getErrorMessage().getData() != null) {
                        List<Object> dataObjects = response.getError().getErrorMessage().getData();
                        for (int i = 0; i < dataObjects.size(); i++) {
                            // Entries are expected to be string maps; any other element makes this
                            // cast throw.
                            LinkedHashMap<String, String> dataObject = (LinkedHashMap<String, String>) dataObjects.get(i);

                            if (dataObject.containsKey("field")) {
                                if (dataObject.containsValue("legalIdentity")) {
                                    Toast.makeText(getContext(), getString(R.string.quick_registration_cart_unique_error_message), Toast.LENGTH_LONG).show();
                                    break;
                                } else if (dataObject.containsValue("username")) {
                                    Toast.makeText(getContext(), getString(R.string.quick_registration_cart_unique_username_error_message), Toast.LENGTH_LONG).show();

                                    break;
                                }
                            }
                        }

                        return;
                    } else if (response.getError() != null && response.getError().getErrorMessage() != null && response.getError().getErrorMessage().getLocalized() != null) {
                        Toast.makeText(getContext(), response.getError().getErrorMessage().getLocalized().getError(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failed(String message) {
                    relative_progressbar.setVisibility(View.GONE);
                }
            });
        } else if (v == quick_registration_text2) {
            // Opens the named PDF under a title string resource.
            PDFActivity.show(getActivity(), R.string.info_terms_conditions_title1, "TermsConditions.pdf");
        } else if (v == quick_registration_text4) {
            PDFActivity.show(getContext(), R.string.footer_in_list_privacy_policy, "privacy_policy_upd221118.pdf");
        }
    }

    private void quickRegistrationBtn(Boolean accses) {

        complete_registration_step_five_accept.setEnabled(accses);
        if (accses) {
            complete_registration_step_five_accept.setAlpha(1);
        } else {
            complete_registration_step_five_accept.setAlpha(0.5f);
        }

    }
}
