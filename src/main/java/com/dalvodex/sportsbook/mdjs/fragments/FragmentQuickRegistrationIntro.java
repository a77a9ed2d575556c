/*
 * Shows the quick-registration entry screen, which offers manual sign-up or fills the shared
 * registration model from a Facebook, Twitter or Google account. Each choice first clears the
 * stored registration model and response through Prefs. It then either tells the host activity to
 * go on manually, or starts a provider login whose callbacks write email, names and similar fields
 * into Prefs.getRegisterUserModel() and then notify the host. Provider results come back through
 * onActivityResult, which passes them to the Facebook callback manager, the Twitter button and the
 * Google result handler. The host must implement SplashInterface; views are bound in onCreateView
 * before listeners and the Google client are set up in onViewCreated.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTwitterSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.RegisterUserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;

import org.json.JSONObject;

public class FragmentQuickRegistrationIntro extends Fragment implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Action strings for informParent; this class sends only ACTION_MANUAL, for manual and
     * provider sign-ups alike.
     */
    public static final String ACTION_MANUAL = "ACTION_MANUAL";
    public static final String ACTION_FB = "ACTION_FB";
    public static final String ACTION_TW = "ACTION_TW";
    public static final String ACTION_GG = "ACTION_GG";
    public static final String ACTION_PP = "ACTION_PP";

    /**
     * Fragment identifier passed with every informParent call from this class.
     */
    public static String TAG_ID = FragmentQuickRegistrationIntro.class.getSimpleName();

    /**
     * SDK login button whose label is blanked in onCreateView; the visible Twitter row forwards
     * its click to it.
     */
    @BindView(R.id.twitter_login_button)
    TwitterLoginButton twitter_login_button;

    @BindView(R.id.quick_registration_register_manually)
    RelativeLayout quick_registration_register_manually;

    @BindView(R.id.quick_registration_register_facebook)
    RelativeLayout quick_registration_register_facebook;

    @BindView(R.id.quick_registration_register_twitter)
    RelativeLayout quick_registration_register_twitter;

    @BindView(R.id.quick_registration_register_google)
    RelativeLayout quick_registration_register_google;

    /**
     * Built in onViewCreated and needed to create the Google sign-in intent in onClick.
     */
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInOptions gso;
    /**
     * Request code for the Google sign-in activity; onActivityResult parses a Google result only
     * for this code.
     */
    private static final int RC_SIGN_IN = 0;
    private TwitterAuthClient mTwitterAuthClient;
    /**
     * Host callback, set in onAttach and cleared in onDetach; informParent drops messages while it
     * is null.
     */
    private SplashInterface mListener;


    /**
     * Created afresh on each Facebook click in facebookRegistration; until the first one it is
     * null, so onActivityResult skips Facebook forwarding.
     */
    private CallbackManager callbackManager;

    public FragmentQuickRegistrationIntro() {
    }

    /**
     * Puts both strings into the arguments bundle; the fragment still needs a SplashInterface host
     * once attached.
     */
    public static FragmentQuickRegistrationIntro newInstance(String param1, String param2) {
        FragmentQuickRegistrationIntro fragment = new FragmentQuickRegistrationIntro();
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

        // Binding right after inflation sets the @BindView fields before any of them is used
        // below.
        View view = inflater.inflate(R.layout.fragment_quicl_registration_intro, container, false);
        ButterKnife.bind(this, view);

        twitter_login_button.setText(" ");

        // Only a host implementing OnTwitterSelectionInterface receives the Twitter button and
        // gets the login callback installed; otherwise no Twitter callback is set here.
        if (getContext() instanceof OnTwitterSelectionInterface) {
                    ((OnTwitterSelectionInterface) getContext()).onTwitterSelected(twitter_login_button);
                    twitterRegistration();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        quick_registration_register_manually.setOnClickListener(this);
        quick_registration_register_facebook.setOnClickListener(this);
        quick_registration_register_twitter.setOnClickListener(this);
        quick_registration_register_google.setOnClickListener(this);

        // Adds the email scope to the default sign-in so handleGoogleSignInResult can read
        // acct.getEmail().
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties connecting and disconnecting to the activity lifecycle and reports
        // connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Looked up in the activity, not in this fragment's view, so the activity layout must
        // contain btn_google_plus or setScopes throws a NullPointerException.
        SignInButton google_plus_button = getActivity().findViewById(R.id.btn_google_plus);

        google_plus_button.setScopes(gso.getScopeArray());
        getActivity().findViewById(R.id.btn_google_plus).setOnClickListener(this);
    }

    public void checkAndContinue() {
    }

    /**
     * Forwards to the host only while attached; calls that arrive after onDetach, such as late
     * provider callbacks, are dropped silently.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement SplashInterface, so an
     * attached instance always has a listener.
     */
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

    /**
     * Branches by view identity; every branch clears both stored registration objects first so
     * data from an earlier attempt does not carry into a new one.
     */
    @Override
    public void onClick(View v) {
        if (v == quick_registration_register_manually) {
            Prefs.clearRegisterUserModel();
            Prefs.clearmRegisterUserResponse();
            informParent(TAG_ID, ACTION_MANUAL);
            Utils.enableAfter(quick_registration_register_manually, 250);
        } else if (v == quick_registration_register_facebook) {

            Prefs.clearRegisterUserModel();
            Prefs.clearmRegisterUserResponse();
            try {
                // The callback has to be registered before login starts, because the result
                // reaches callbackManager only through onActivityResult.
                facebookRegistration();

                // Forces the Facebook login into a web view rather than the native app.
                LoginManager.getInstance().setLoginBehavior(
                        LoginBehavior.WEB_VIEW_ONLY);

                // Passing the fragment sends the login result to this fragment's onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        Arrays.asList("public_profile", "email", "user_birthday"));


            } catch (Exception ex) {
                // Any exception while setting up or starting the Facebook login is only printed;
                // the row is still passed to enableAfter below.
                ex.printStackTrace();
            }

            Utils.enableAfter(quick_registration_register_facebook, 250);

        } else if (v == quick_registration_register_twitter) {

            Prefs.clearRegisterUserModel();
            Prefs.clearmRegisterUserResponse();


            // Delegates to the SDK button, whose callback twitterRegistration set in onCreateView.
            twitter_login_button.performClick();
            Utils.enableAfter(quick_registration_register_twitter, 250);
        } else if (v == quick_registration_register_google) {
            Prefs.clearRegisterUserModel();
            Prefs.clearmRegisterUserResponse();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            // The result returns to onActivityResult under RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * On success with an account, writes email, given name and family name into the stored model
     * and moves the host on; a success without an account changes nothing. On failure only
     * SIGN_IN_FAILED shows a toast, so a cancel or any other status code is just logged.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            Log.d("GooglePlus", "result.isSuccess()");
            GoogleSignInAccount acct = result.getSignInAccount();
            // The Prefs model is edited in place and not written back to Prefs here.
            RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
            if (acct != null) {
                Log.d("GooglePlus", "acct != null");
                registerUserModel.setEmail(acct.getEmail());
                registerUserModel.setFirstName(acct.getGivenName());
                registerUserModel.setLastName(acct.getFamilyName());

                informParent(TAG_ID, ACTION_MANUAL);
            }
        } else {
            if (result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_FAILED) {
                Toast.makeText(getActivity(), getString(R.string.quick_registration_google_signin_failed), Toast.LENGTH_LONG).show();
            }

            Log.d("GooglePlus", "!result.isSuccess()");
        }
    }

    /**
     * Every result is offered to both the Facebook manager and the Twitter button; only RC_SIGN_IN
     * is parsed as a Google result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }

            if (twitter_login_button != null) {
                    twitter_login_button.onActivityResult(requestCode, resultCode, data);
            }


            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleGoogleSignInResult(result);
            }
        } catch (Exception ex) {
            // Any exception from the three handlers is printed and swallowed, leaving the screen
            // as it was.
            ex.printStackTrace();
        }
    }

    /**
     * Each call replaces callbackManager and registers a new callback on the LoginManager
     * singleton.
     */
    private void facebookRegistration() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        Log.d("Success", "Login");
                        AccessToken accessToken = loginResult.getAccessToken();
                        // Fetched before the Graph request so the async callback fills this same
                        // instance.
                        final RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();
                        GraphRequest request = GraphRequest.newMeRequest(
                                accessToken,
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.v("LoginActivity Response ", response.toString());

                                        try {
                                             // optString yields an empty string for a missing
                                             // field, such as an email the user did not grant, so
                                             // these setters get "" rather than null.
                                             registerUserModel.setEmail(object.optString("email"));
                                            registerUserModel.setFirstName(object.optString("first_name"));
                                            registerUserModel.setLastName(object.optString("last_name"));
                                            registerUserModel.setBirthdate(object.optString("birthday"));
                                            // Only "male", in any letter case, gives "0";
                                            // "female", any other value or a missing field
                                            // (optString gives "") gives "1".
                                            registerUserModel.setGender(object.optString("gender").equalsIgnoreCase("male") ? "0" : "1");

                                            // The host is told only after the Graph response
                                            // arrives; a null object makes the first setter throw,
                                            // the catch swallows it, and the host is not told.
                                            informParent(TAG_ID, ACTION_MANUAL);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                        Bundle parameters = new Bundle();

                        // The Graph API returns only the fields listed here; birthday and email
                        // also need the permissions requested at login.
                        parameters.putString("fields", "id,name,birthday,first_name,last_name,gender,email");
                        parameters.putString("locale", "fr_FR");

                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getContext(), getString(R.string.quick_registration_intro_login_cancel), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Installs the Twitter login callback: after login it verifies credentials to read the user's
     * name, stores it, then asks separately for the email.
     */
    private void twitterRegistration() {
        twitter_login_button.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {

                Twitter.getApiClient(result.data).getAccountService().verifyCredentials(true, false, new Callback<User>() {
                    @Override
                    public void success(Result<User> userResult) {
                        User user = userResult.data;
                        final RegisterUserModel registerUserModel = Prefs.getRegisterUserModel();

                        // The Twitter User model carries a single name, so first and last name
                        // both get the same value.
                        registerUserModel.setFirstName(user.name);
                        registerUserModel.setLastName(user.name);

                        // The email request uses the SDK's active session rather than result.data
                        // from the outer login.
                        final TwitterSession session = Twitter.getSessionManager().getActiveSession();
                        TwitterAuthClient authClient = new TwitterAuthClient();
                        authClient.requestEmail(session, new Callback<String>() {
                            @Override
                            public void success(Result<String> result) {
                                //Returns String as Email ID.
                                registerUserModel.setEmail(result.data);
                                informParent(TAG_ID, ACTION_MANUAL);
                            }

                            @Override
                            public void failure(TwitterException exception) {
                                informParent(TAG_ID, ACTION_MANUAL);
                            }
                        });


                        // The host is told right away, without waiting for requestEmail, and both
                        // email callbacks notify it again with the same action.
                        informParent(TAG_ID, ACTION_MANUAL);
                    }

                    @Override
                    public void failure(TwitterException e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {

                // A login failure shows the same cancel message used for a Facebook cancel.
                Toast.makeText(getContext(), getString(R.string.quick_registration_intro_login_cancel), Toast.LENGTH_LONG).show();
            }
        });

    }
}
