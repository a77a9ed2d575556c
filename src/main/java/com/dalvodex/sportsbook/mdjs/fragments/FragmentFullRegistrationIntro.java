/*
 * Registration intro screen that hands the user's choice to the host activity. onAttach requires a
 * SplashInterface host and throws otherwise. onViewCreated registers this fragment as the click
 * listener of the manual registration layout. onClick reports that tap as ACTION_MANUAL, together
 * with TAG_ID, through informParent. Of the five action constants declared here, ACTION_MANUAL is
 * the one the code in this class sends.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;

public class FragmentFullRegistrationIntro extends Fragment implements View.OnClickListener{

    public static String TAG_ID = FragmentFullRegistrationIntro.class.getSimpleName();

    /**
     * Action strings compared by value on the host side; each needs a distinct value.
     */
    public static final String ACTION_MANUAL="ACTION_MANUAL";
    public static final String ACTION_GG="ACTION_GG";
    public static final String ACTION_FB="ACTION_FB";
    public static final String ACTION_TW="ACTION_TW";
    public static final String ACTION_PP="ACTION_PP";

    @BindView(R.id.quick_registration_register_manually)
    LinearLayout quick_registration_register_manually;

    private SplashInterface mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    public static FragmentFullRegistrationIntro newInstance(String param1, String param2) {
        FragmentFullRegistrationIntro fragment = new FragmentFullRegistrationIntro();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentFullRegistrationIntro() {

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
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_registration_intro, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstaceState){
        // The manual registration layout is the only view given this listener, so onClick sees
        // clicks only from it.
        quick_registration_register_manually.setOnClickListener(this);
    }

    public void checkAndContinue() {


    }

    /**
     * Calls made after onDetach are dropped, because mListener is null by then.
     */
    public void informParent(String from, String action){

        if(mListener !=null)
            mListener.onFragmentInteraction(from, action);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without SplashInterface fails at attach time with a RuntimeException.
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
    public void onClick(View view){

        // Reference comparison against the bound layout; any other view produces no call.
        if(view == quick_registration_register_manually)
            informParent(TAG_ID,ACTION_MANUAL);
    }

}
