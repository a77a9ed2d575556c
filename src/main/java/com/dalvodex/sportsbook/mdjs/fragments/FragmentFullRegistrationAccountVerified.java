/*
 * Registration screen that reports the user's next choice to the host activity. onAttach requires
 * the host to implement SplashInterface and throws otherwise. onViewCreated sets this fragment as
 * the click listener for its two views. onClick turns a tap into an action string,
 * ACTION_PAYMENT_METHOD for the payment button or ACTION_START_APP for the try-again text, and
 * passes it to informParent together with TAG_ID.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;

public class FragmentFullRegistrationAccountVerified extends Fragment implements View.OnClickListener{

    public static String TAG_ID = FragmentFullRegistrationAccountVerified.class.getSimpleName();

    /**
     * Action strings sent to the host; the host tells them apart by value, so both must stay
     * distinct.
     */
    public static final String ACTION_START_APP="ACTION_START_APP";
    public static final String ACTION_PAYMENT_METHOD="ACTION_PAYMENT_METHOD";

    @BindView(R.id.add_a_payment_method_btn)
    Button add_a_payment_method_btn;

    @BindView(R.id.splash_try_again)
    TextView splash_try_again;

    private SplashInterface mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    public static FragmentFullRegistrationAccountVerified newInstance(String param1, String param2) {
        FragmentFullRegistrationAccountVerified fragment = new FragmentFullRegistrationAccountVerified();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentFullRegistrationAccountVerified() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_registration_account_verified, container, false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstaceState){
        // Runs after onCreateView, so the views have already been bound by ButterKnife.bind and
        // are not null here.
        add_a_payment_method_btn.setOnClickListener(this);
        splash_try_again.setOnClickListener(this);

    }

    public void checkAndContinue() {


    }

    /**
     * The null check stops a click that arrives after onDetach from reaching a host that is gone;
     * such a click is silently dropped.
     */
    public void informParent(String from, String action){

        if(mListener !=null)
            mListener.onFragmentInteraction(from, action);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here makes a host that lacks SplashInterface crash as soon as the fragment is
        // attached, rather than losing events quietly later.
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

        // Views are compared by reference against the bound fields; a click from any other view
        // sends nothing.
        if(view == add_a_payment_method_btn)
            informParent(TAG_ID,ACTION_PAYMENT_METHOD);
        else if(view == splash_try_again){
            informParent(TAG_ID,ACTION_START_APP);
        }
    }

}
