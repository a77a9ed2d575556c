/*
 * Offers three choices (skip, quick registration or login) and reports the chosen one to the
 * hosting activity as an action string. ButterKnife fills the three view fields in onCreateView,
 * and onViewCreated then registers this fragment as their click listener. onClick records in Prefs
 * that the choice screen has been seen, then calls the host through SplashInterface. The host
 * reference is set in onAttach and cleared in onDetach, so messages go out only while the fragment
 * is attached.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentQuickRegLoginSkip#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentQuickRegLoginSkip extends Fragment implements View.OnClickListener{


    //ACTIONS
    public static final String TAG_ID = FragmentQuickRegLoginSkip.class.getSimpleName();
    /**
     * Sent as the message argument of onFragmentInteraction, with TAG_ID as the tag, so the host
     * can tell which button was pressed and which fragment sent it.
     */
    public static final String ACTION_SKIP = "ACTION_SKIP";
    public static final String ACTION_QUICK_REG = "ACTION_QUICK_REG";
    public static final String ACTION_LOGIN = "ACTION_LOGIN";

    /**
     * Filled by ButterKnife.bind in onCreateView; null before that call.
     */
    @BindView(R.id.quickreg_login_skip_skip)
    RelativeLayout quickreg_login_skip_skip;
    @BindView(R.id.quickreg_login_skip_quick_reg)
    Button quickreg_login_skip_quick_reg;
    @BindView(R.id.quickreg_login_skip_login)
    Button quickreg_login_skip_login;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private SplashInterface mListener;

    /**
     * The system recreates fragments through this constructor, so values must reach the fragment
     * through newInstance's arguments rather than constructor parameters.
     */
    public FragmentQuickRegLoginSkip() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentQuickRegLoginSkip.
     */
    public static FragmentQuickRegLoginSkip newInstance(String param1, String param2) {
        FragmentQuickRegLoginSkip fragment = new FragmentQuickRegLoginSkip();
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
        View view = inflater.inflate(R.layout.fragment_quickreg_login_skip, container, false);
        // Must run before onViewCreated, which dereferences the bound fields; the framework calls
        // onViewCreated right after onCreateView returns.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInaceState){

        quickreg_login_skip_skip.setOnClickListener(this);
        quickreg_login_skip_quick_reg.setOnClickListener(this);
        quickreg_login_skip_login.setOnClickListener(this);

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
        // Does nothing when detached, so a click arriving after onDetach is dropped.
        if (mListener != null) {
            mListener.onFragmentInteraction(tag, message);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host activity does not implement SplashInterface, since informParent
        // relies on it.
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
        // Drops the activity reference so the fragment does not keep it after detaching.
        mListener = null;

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. Each branch sets the seen flag first and then sends its
        // own action; for example, tapping the login button sends (TAG_ID, ACTION_LOGIN).
        if(v == quickreg_login_skip_skip)
        {
            Prefs.getAppStatus().setSeenQuickReg(true);
            informParent(TAG_ID,ACTION_SKIP);
        }
        else if(v == quickreg_login_skip_quick_reg)
        {
            Prefs.getAppStatus().setSeenQuickReg(true);
            informParent(TAG_ID,ACTION_QUICK_REG);
        }
        else if(v == quickreg_login_skip_login)
        {

            Prefs.getAppStatus().setSeenQuickReg(true);
            informParent(TAG_ID,ACTION_LOGIN);
        }

    }
}
