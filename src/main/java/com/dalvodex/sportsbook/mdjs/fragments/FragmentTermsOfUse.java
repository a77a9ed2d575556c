/*
 * Shows the terms screen: the accept button records in Prefs that the terms were seen and
 * accepted, then tells the host activity to continue. The two text links open PDF documents in
 * PDFActivity. Views are bound in onCreateView and their click listeners are set in onViewCreated,
 * so all three taps reach onClick. The host must implement SplashInterface, and the reference to
 * it is dropped on detach.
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
import com.dalvodex.sportsbook.mdjs.activities.PDFActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

public class FragmentTermsOfUse extends Fragment implements View.OnClickListener {
    public static final String TAG_ID = FragmentTermsOfUse.class.getSimpleName();

    @BindView(R.id.terms_of_use_yes)
    Button terms_of_use_yes;
    @BindView(R.id.terms_of_use_terms)
    TextView terms_of_use_terms;
    @BindView(R.id.terms_of_use_privacy)
    TextView terms_of_use_privacy;

    private SplashInterface mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState){
        terms_of_use_yes.setOnClickListener(this);
        terms_of_use_terms.setOnClickListener(this);
        terms_of_use_privacy.setOnClickListener(this);
    }

    public void checkAndContinue() {

    }

    /**
     * Forwards a fragment id and an action to the host; while detached the listener is null and
     * nothing happens.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement SplashInterface throws, so this fragment
        // works only inside such a host.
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
        // Views are matched by identity against the bound fields; taps on any other view do
        // nothing.
        if (v == terms_of_use_yes) {
            // The flag is saved before the host is told to continue, so it is already stored
            // whatever the host does next.
            Prefs.getAppStatus().setSeenAcceptedTerms(true);
            informParent(TAG_ID, "ACTION_CONTINUE");
        } else if (v == terms_of_use_terms) {
            PDFActivity.show(getActivity(), R.string.info_terms_conditions_title1, "TermsConditions.pdf");
        }else if (v == terms_of_use_privacy) {
            PDFActivity.show(getContext(), R.string.footer_in_list_privacy_policy, "privacy_policy_upd221118.pdf");
        }
    }

}
