/*
 * Shown when quick registration ends, this screen logs the new user in with the username and
 * password saved in Prefs' registration model. When the login succeeds, it sets the logged-in flag
 * and requests the user, storing the result in Prefs. Every outcome of both requests ends in
 * enableContinue, so the button becomes usable whether or not the login worked. A click sends
 * TAG_ID and ACTION_CONTINUE to the SplashInterface host, which is set in onAttach and cleared in
 * onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.LoginResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import retrofit2.Response;

/**
 * Completion screen of quick registration, shown once the account was created. It logs the new
 * user in with the username and password of the registration model, as the full registration
 * does, and its button tells the host to continue to the registered info screen.
 */
public class FragmentQuickRegistrationComplete extends Fragment implements View.OnClickListener {
    /**
     * The action string the host receives in onFragmentInteraction when the button is clicked.
     */
    public static final String ACTION_CONTINUE = "ACTION_CONTINUE";
    public static String TAG_ID = FragmentQuickRegistrationComplete.class.getSimpleName();

    private SplashInterface mListener;
    private Button quick_registration_complete_btn;

    public FragmentQuickRegistrationComplete() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_registration_complete, container, false);
        quick_registration_complete_btn = (Button) view.findViewById(R.id.quick_registration_complete_btn);
        quick_registration_complete_btn.setOnClickListener(this);

        // The button waits for the login, so the next screen sees the user logged in.
        quick_registration_complete_btn.setEnabled(false);
        // This runs each time the view is created, so a recreated view logs in again. It expects a
        // registration model to have been stored before this screen opens.
        RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
        login(registerUserModel.getUsername(), registerUserModel.getPassword());

        return view;
    }

    private void login(String username, String password) {
        Requests.login(username, password, new RequestComplete<LoginResponse, ErrorResponse>() {
            @Override
            public void onSuccess(Response<LoginResponse> data) {
                // The flag is set before the user request, so it stays true even if that request
                // fails.
                Prefs.setIsLoggedIn(true);
                Requests.getUser(new OnRequestCompleteUser() {
                    @Override
                    public void success(UserResponse response) {
                        // The user model in Prefs is replaced only on success; on error or failure
                        // the old value is kept.
                        Prefs.setUserModel(response.getResponse());
                        enableContinue();
                    }

                    @Override
                    public void error(com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse response) {
                        // The button is enabled even without user data, so the flow never gets
                        // stuck.
                        enableContinue();
                    }

                    @Override
                    public void failed(String error) {
                        enableContinue();
                    }
                });
            }

            @Override
            public void onError(int code, ErrorResponse error) {
                // The super call keeps the base error handling, which hands the error to the
                // application for a toast and the 401/403 handling.
                super.onError(code, error);
                enableContinue();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                enableContinue();
            }
        });
    }

    private void enableContinue() {
        if (quick_registration_complete_btn != null) {
            quick_registration_complete_btn.setEnabled(true);
        }
    }

    public void informParent(String fragmentID, String action) {
        // Between onDetach and the next onAttach the listener is null, so a click then is dropped.
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SplashInterface; any other host makes attaching throw.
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
        // The comparison is by reference, so only this button triggers the continue action.
        if (v == quick_registration_complete_btn) {
            informParent(TAG_ID, ACTION_CONTINUE);
            Utils.enableAfter(quick_registration_complete_btn, 250);
        }
    }
}
