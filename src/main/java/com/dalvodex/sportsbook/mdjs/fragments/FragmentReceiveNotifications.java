/*
 * Shows a yes/no question about receiving notifications during the splash flow and reports back to
 * the host activity. Both buttons behave the same: they set the seen-receive-notifications flag on
 * the app status from Prefs and send ACTION_CONTINUE with this fragment's TAG_ID through
 * SplashInterface. The host must implement SplashInterface or onAttach throws. The listener is
 * cleared on detach, so later clicks send nothing.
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
import com.dalvodex.sportsbook.mdjs.adapters.TutorialPagerAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import javax.inject.Inject;

public class FragmentReceiveNotifications extends Fragment implements View.OnClickListener {
    /**
     * Passed as the fragment id in every callback to the host.
     */
    public static final String TAG_ID = FragmentReceiveNotifications.class.getSimpleName();

    private SplashInterface mListener;

    @Inject
    TutorialPagerAdapter carouselPagerAdapter;

    @BindView(R.id.receive_notifications_yes)
    Button receive_notifications_yes;
    @BindView(R.id.receive_notifications_no)
    Button receive_notifications_no;

    public FragmentReceiveNotifications() {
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
        View view = inflater.inflate(R.layout.fragment_receive_notifications, container, false);

        // Binding must happen here, before onViewCreated attaches click listeners to the bound
        // buttons.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        receive_notifications_yes.setOnClickListener(this);
        receive_notifications_no.setOnClickListener(this);
    }

    public void checkAndContinue() {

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
        // The choice itself is not stored anywhere. Either button sets the same flag and sends the
        // same action, so yes and no end in the same state.
        if (v == receive_notifications_yes) {
            Prefs.getAppStatus().setSeenReceiveNotifications(true);
            informParent(TAG_ID, "ACTION_CONTINUE");
        } else if (v == receive_notifications_no) {
            Prefs.getAppStatus().setSeenReceiveNotifications(true);
            informParent(TAG_ID, "ACTION_CONTINUE");
        }
    }
}
