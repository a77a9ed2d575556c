/*
 * Shows a four-page swipeable tutorial with a page indicator, plus either a get-started button for
 * first-time viewers or a close icon for returning ones. onAttach demands a host implementing
 * SplashInterface and keeps it as the listener until onDetach. onCreateView inflates the layout,
 * binds the views and reads the seen-tutorial flag from Prefs. onViewCreated builds the pages,
 * adapter, indicator and click handling. Get started saves the seen flag and tells the host to
 * continue; close falls back to the activity's back handling.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.TutorialPagerAdapter;
import com.dalvodex.sportsbook.mdjs.generic.TutorialPage;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class FragmentTutorial extends Fragment implements View.OnClickListener {
    /**Component variables*/
    @BindView(R.id.getStartedButton)
    Button getStartedButton;
    @BindView(R.id.tutorialCarouselViewPager)
    ViewPager tutorialCarouselViewPager;
    @BindView(R.id.tutorialCarouselNavIcons)
    SmartTabLayout tutorialCarouselNavIcons;
    @BindView(R.id.rel_getStartedButton)
    RelativeLayout rel_getStartedButton;
    @BindView(R.id.imgv_close)
    ImageView imgv_close;

    /**
     * onViewCreated overwrites this with an adapter built from the page list.
     */
    @Inject
    TutorialPagerAdapter carouselPagerAdapter;

    /**Tag*/
    public static final String TAG_ID = FragmentTutorial.class.getSimpleName();


    /**
     * Host set in onAttach and cleared in onDetach; null while detached.
     */
    private SplashInterface mListener;

    /**
     * Read in onCreateView; decides whether the close icon shows.
     */
    boolean hasSeenTutorial;

    public void checkAndContinue(){
    }

    public FragmentTutorial() {
        // Required empty public constructor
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
        View view = inflater.inflate(R.layout.fragment_general_tutorial, container, false);
        // Binding must come before any bound view is touched, including imgv_close just below.
        ButterKnife.bind(this, view);
        hasSeenTutorial = Prefs.getAppStatus().hasSeenTutorial();
        // Only viewers who have finished the tutorial before get a close icon; first-time viewers
        // have to leave through get started.
        imgv_close.setVisibility(hasSeenTutorial? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {

        /** Init tutorial list pages*/
        ArrayList<TutorialPage> carouselList = new ArrayList<>(Arrays.asList(
                new TutorialPage(getContext(), R.layout.fragment_general_tutorial_view_screen_refactored)
                        .addImgSrc(R.drawable.tutorial_image1, false, false)
                        .addDescription(getString(R.string.tutorial_screen_1_text))
        ));


        carouselList.addAll(Arrays.asList(
                new TutorialPage(getContext(), R.layout.fragment_general_tutorial_view_screen_refactored)
                        .addImgSrc(R.drawable.tutorial_image2, true, false)
                        .addDescription(getString(R.string.tutorial_screen_2_text)),
                new TutorialPage(getContext(), R.layout.fragment_general_tutorial_view_screen_refactored)
                        .addImgSrc(R.drawable.tutorial_image3, true, false)
                        .addDescription(getString(R.string.tutorial_screen_3_text)),
                new TutorialPage(getContext(), R.layout.fragment_general_tutorial_view_screen_refactored)
                        .addImgSrc(R.drawable.tutorial_image4, true, false)
                        .addDescription(getString(R.string.tutorial_screen_4_text))
        ));

        carouselPagerAdapter = new TutorialPagerAdapter(
                getContext(),
                carouselList
        );

        // Turning off padding clipping lets content draw into the pager's padding, and the margin
        // puts 40 pixels between pages.
        tutorialCarouselViewPager.setClipToPadding(false);
        tutorialCarouselViewPager.setPageMargin(40);
        tutorialCarouselViewPager.setAdapter(carouselPagerAdapter);
        // The indicator is attached after the adapter, so it can build one marker for each of the
        // four pages.
        tutorialCarouselNavIcons.setViewPager(tutorialCarouselViewPager);

        getStartedButton.setOnClickListener(this);
        imgv_close.setOnClickListener(this);

        // This is the inverse of the close-icon rule, so a viewer sees either the get-started
        // container or the close icon, never both.
        if (Prefs.getAppStatus().hasSeenTutorial()) {
            rel_getStartedButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while detached, because mListener is null then.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here, at attach time, rather than
        // later on a click.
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
        // Matches the clicked view by identity against the bound fields.
        if (v == getStartedButton) {
            // The flag is saved before the host is told, so it is already stored if the host
            // navigates away, and the next visit shows the close icon.
            Prefs.getAppStatus().setSeenTutorial(true);
            informParent(FragmentTutorial.TAG_ID, "ACTION_CONTINUE");
        } else if (v == imgv_close) {
            // Leaving is delegated to the activity's back handling, so the host decides what
            // closing means.
            getActivity().onBackPressed();
        }
    }
}
