/*
 * Shows the result of a quick registration with two ways on, completing the registration or
 * starting the app, each reported to the hosting activity as an action string through
 * SplashInterface. onCreateView binds the views, disables the complete-registration button for
 * users who are not logged in, and colours and fills the bonus-code message from the registration
 * response held in Prefs. onViewCreated then attaches click handling, and informParent forwards a
 * choice only while the fragment is attached.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentQuickRegisteredInfo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentQuickRegisteredInfo extends Fragment implements View.OnClickListener {

    //ACTIONS

    public static final String ACTION_COMPLETE_REGISTRATION = "ACTION_COMPLETE_REGISTRATION";
    public static final String ACTION_START_APP = "ACTION_START_APP";

    /**
     * Sent as the tag with each action so the host can tell this fragment's messages apart from
     * others.
     */
    public static String TAG_ID = FragmentQuickRegisteredInfo.class.getSimpleName();

    /**
     * ButterKnife sets these view fields in onCreateView; they are null before that.
     */
    @BindView(R.id.qregistered_completed_registration)
    Button qregistered_completed_registration;

    @BindView(R.id.btn_start_app)
    RelativeLayout btn_start_app;

    @BindView(R.id.bonus_code_msg)
    TextView bonus_code_msg;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private SplashInterface mListener;

    public FragmentQuickRegisteredInfo() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentQuickRegisteredInfo.
     */
    public static FragmentQuickRegisteredInfo newInstance(String param1, String param2) {
        FragmentQuickRegisteredInfo fragment = new FragmentQuickRegisteredInfo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quick_registered_info, container, false);
        ButterKnife.bind(this,view);

        // A disabled button receives no taps, so ACTION_COMPLETE_REGISTRATION is sent only for
        // logged-in users; half alpha marks the button as unavailable.
        if(!Prefs.isLoggedIn())
        {
            qregistered_completed_registration.setEnabled(false);
            qregistered_completed_registration.setAlpha(0.5f);
        }
        // The message is touched only when a registration response exists and reports that a bonus
        // coupon was used; otherwise it keeps its layout state.
        if(Prefs.getmRegisterUserResponse()!=null &&
                Prefs.getmRegisterUserResponse().getResponse().getBonusCouponUsed()) {
                // A successful coupon picks the qregistered_success_msg colour; any other outcome
                // picks qregistered_error_msg.
                if(Prefs.getmRegisterUserResponse().getResponse().getBonusCouponUsedSuccess())
                {
                    bonus_code_msg.setTextColor(getResources().getColor(R.color.qregistered_success_msg));
                }
                else
                {
                    bonus_code_msg.setTextColor(getResources().getColor(R.color.qregistered_error_msg));
                }
                // The text is shown only with a non-null status, so a used coupon without a status
                // leaves the recoloured message at its layout visibility and text.
                if(Prefs.getmRegisterUserResponse().getResponse().getBonusCouponStatus()!=null)
                {
                    bonus_code_msg.setVisibility(View.VISIBLE);
                    bonus_code_msg.setText(Prefs.getmRegisterUserResponse().getResponse().getBonusCouponStatus());
                }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInaceState){

        // Runs after onCreateView, so the bound fields are set. The disabled button still gets
        // this listener but receives no clicks while disabled.
        qregistered_completed_registration.setOnClickListener(this);
        btn_start_app.setOnClickListener(this);

    }

    public void checkAndContinue() {
    }

    /**
     * Inform parent activity
     *
     * @param tag
     * @param message
     */
    public void informParent(String tag, String message) {
        if (mListener != null) {
            mListener.onFragmentInteraction(tag, message);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host activity lacks SplashInterface, because every action goes through
        // it.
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
        // Views are compared by identity. For example, tapping btn_start_app sends (TAG_ID,
        // ACTION_START_APP) and then hands that view to Utils.enableAfter with 250.
        if(v == qregistered_completed_registration)
        {
            informParent(TAG_ID,ACTION_COMPLETE_REGISTRATION);
            Utils.enableAfter(qregistered_completed_registration,250);
        }
        else if(v == btn_start_app)
        {

            informParent(TAG_ID,ACTION_START_APP);
            Utils.enableAfter(btn_start_app,250);
        }

    }
}
