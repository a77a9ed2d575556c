/*
 * Shows the registration step that follows account verification and reports a single button press
 * to the host activity. ButterKnife binds the button in onCreateView, and onViewCreated then sets
 * this fragment as its click listener. onClick forwards the press through informParent to the
 * SplashInterface captured in onAttach. That reference lives only between onAttach and onDetach,
 * so reports made outside that window are dropped.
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

public class FragmentCompleteRegistrationStepAccountVerified extends Fragment implements View.OnClickListener {

    public static final String ACTION_START_APP = "ACTION_START_APP";
    public static final String ACTION_PAYMENT_METHOD= "ACTION_PAYMENT_METHOD";

    @BindView(R.id.add_a_payment_method_btn)
    Button add_a_payment_method_btn;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as the fragment id in each report so the host can tell which step spoke; it is a
     * non-final static, so reassigning it changes that id for every instance.
     */
    public static String TAG_ID = FragmentCompleteRegistrationStepAccountVerified.class.getSimpleName();

    private String mParam1;
    private String mParam2;

    private SplashInterface mListener;

    public FragmentCompleteRegistrationStepAccountVerified() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the arguments Bundle, which the system keeps when it re-creates the
     * fragment, unlike constructor parameters.
     */
    public static FragmentCompleteRegistrationStepAccountVerified newInstance(String param1, String param2) {
        FragmentCompleteRegistrationStepAccountVerified fragment = new FragmentCompleteRegistrationStepAccountVerified();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_registration_account_verified, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        add_a_payment_method_btn.setOnClickListener(this);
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
        // Attaching to a context that does not implement SplashInterface fails at once with a
        // RuntimeException, rather than later at the first click.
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
        // Only the bound button is acted on; clicks from any other view are ignored.
        if(v == add_a_payment_method_btn){
            informParent(TAG_ID,ACTION_START_APP);
            Utils.enableAfter(this.add_a_payment_method_btn, 250);
        }

    }
}
