/*
 * Shows a location-off screen with two buttons: one opens location settings, and the other sends
 * ACTION_GO_BACK_AND_RELOAD to the host activity. Both buttons are bound in onCreateView and get
 * this fragment as their click listener in onViewCreated; onClick tells them apart by reference.
 * The host is reached through SplashInterface only between onAttach and onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class FragmentSplashNoLocation extends Fragment implements View.OnClickListener {

    public static final String TAG_ID = FragmentSplashNoLocation.class.getSimpleName();
    /**
     * Has the same value as the no-internet screen's constant; the TAG_ID sent with it tells the
     * host which screen asked.
     */
    public static final String ACTION_GO_BACK_AND_RELOAD = "ACTION_GO_BACK_AND_RELOAD";

    @BindView(R.id.splash_changes_locations_settings)
    Button splash_changes_locations_settings;
    @BindView(R.id.splash_try_again)
    Button splash_try_again;

    private SplashInterface mListener;

    public FragmentSplashNoLocation() {
        // Required empty public constructor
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
        View view = inflater.inflate(R.layout.fragment_splash_no_location, container, false);
        /*
         * Activate ButterKnife
         */
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // Listeners are set here because the bound fields are filled only after onCreateView has
        // run.
        splash_changes_locations_settings.setOnClickListener(this);
        splash_try_again.setOnClickListener(this);
    }

    public void checkAndContinue() {

    }

    public void informParent(String fragmentID, String action) {
        // Dropped without notice when no host is attached.
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks SplashInterface fails with a RuntimeException.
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
        if (v == splash_changes_locations_settings) {
            // Hands the current context to Utils.changeLocationSettings and reports nothing to the
            // host, so this fragment waits until the user taps try again.
            Utils.changeLocationSettings(getContext());
        } else if (v == splash_try_again) {
            informParent(TAG_ID, ACTION_GO_BACK_AND_RELOAD);
        }
    }
}
