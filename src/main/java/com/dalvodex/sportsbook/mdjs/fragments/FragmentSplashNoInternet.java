/*
 * Shows a no-connection screen whose try-again button sends ACTION_GO_BACK_AND_RELOAD to the host
 * activity. The button is bound in onCreateView and gets this fragment as its click listener in
 * onViewCreated. Clicks reach the host through informParent only after onAttach has set the
 * listener and before onDetach clears it.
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

public class FragmentSplashNoInternet extends Fragment implements View.OnClickListener {
    public static final String TAG_ID = FragmentSplashNoInternet.class.getSimpleName();
    /**
     * Has the same string value as FragmentSplashNoLocation's constant, so the host must look at
     * TAG_ID to know which screen asked to reload.
     */
    public static final String ACTION_GO_BACK_AND_RELOAD = "ACTION_GO_BACK_AND_RELOAD";


    @BindView(R.id.splash_try_again)
    Button splash_try_again;

    private SplashInterface mListener;

    public FragmentSplashNoInternet() {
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
        View view = inflater.inflate(R.layout.fragment_splash_no_internet, container, false);

        /*
         * Activate ButterKnife
         */
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // Runs after onCreateView, so the button is already bound here.
        splash_try_again.setOnClickListener(this);
    }

    public void checkAndContinue() {

    }

    public void informParent(String fragmentID, String action) {
        // Ignored when no host is attached, for example when a click lands after onDetach.
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SplashInterface makes attaching fail with a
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
        // Compares references, so only the bound try-again button triggers the reload.
        if (v == splash_try_again) {
            informParent(TAG_ID, ACTION_GO_BACK_AND_RELOAD);
        }
    }
}
