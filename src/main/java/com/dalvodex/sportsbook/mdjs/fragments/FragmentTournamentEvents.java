/*
 * Loads a tournament's events and shows them in a ViewPager with one tab per date. Each tab is a
 * FragmentTournamentEventsDate that gets the tournament id, the sport id and its own date as
 * arguments. A progress bar covers the request: success builds the tabs through loadContent, while
 * an error, a failure or an empty date list shows the no-results text. Turning to a page asks that
 * page's fragment to refresh. As an OnEventSelectionInterface, the fragment receives selections
 * from its tabs and passes them to the parent fragment, or to the activity when there is no
 * parent.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteTournament;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TournamentResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentTournamentEvents extends Fragment implements OnEventSelectionInterface<Event> {
    public static String TAG_ID = FragmentTournamentEvents.class.getSimpleName();

    //region Binding
    @BindView(R.id.mainContentViewPagerTournament)
    ViewPager mainContentViewPagerTournament;
    @BindView(R.id.mainContentNavIconsTournament)
    SmartTabLayout mainContentNavIconsTournament;

    @BindView(R.id.rel_tournament_events_content)
    RelativeLayout rel_tournament_events_content;

    @BindView(R.id.txv_info_noresults)
    TextView txv_info_noresults;
    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;
    //endregion

    //region Parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_TOURNAMENTID = "tournamentID";
    private static final String ARG_SPORTID = "sportID";


    private String mParam1;
    private String mParam2;
    private String tournamentID;
    private String sportID;
    //endregion

    private MainActivityInterface mainActivityInterface;
    /**
     * Receiver taken from the host activity in onAttach; it is used when this fragment has no
     * parent.
     */
    private OnEventSelectionInterface onEventSelectionInterface;
    /**
     * Receiver taken from the parent fragment in onCreate; it is used when a parent exists.
     */
    private OnEventSelectionInterface onNestedEventSelectionInterface;

    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;
    /**
     * Dates from the last successful response, one per tab and in tab order.
     */
    private List<String> dates;

    /**
     * param1 is stored as the tournament id and param2 as the sport id.
     */
    public static FragmentTournamentEvents newInstance(String param1, String param2) {
        FragmentTournamentEvents fragment = new FragmentTournamentEvents();
        Bundle args = new Bundle();
        args.putString(ARG_TOURNAMENTID, param1);
        args.putString(ARG_SPORTID, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When arguments exist, missing keys fall back to empty strings rather than null.
            tournamentID = getArguments().getString(ARG_TOURNAMENTID, "");
            sportID = getArguments().getString(ARG_SPORTID, "");
        }
        // onAttach has already run, so a parent that handles event selection is known before any
        // tab can report a selection.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tournament_events, container, false);
        ButterKnife.bind(this, view);

        // The adapter uses the child fragment manager, so the date pages belong to this fragment.
        simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());
        // Keeps one page alive on each side of the current one; the margin set below is in pixels.
        mainContentViewPagerTournament.setOffscreenPageLimit(1);
        mainContentViewPagerTournament.setPageMargin(50);

        mainContentViewPagerTournament.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The cast holds because loadContent adds only FragmentTournamentEventsDate tabs.
                FragmentTournamentEventsDate fragmentTournamentEventsDate = (FragmentTournamentEventsDate) simpleViewPagerFragmentAdapter.getItem(i);
                fragmentTournamentEventsDate.refresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The content stays hidden until the request succeeds. On error or failure the progress
        // bar gives way to the no-results text.
        rel_tournament_events_content.setVisibility(View.GONE);
        splashProgressBar.setVisibility(View.VISIBLE);

        Requests.getEventsByTournament(tournamentID, new OnRequestCompleteTournament() {
            @Override
            public void success(TournamentResponse response) {
                // The content is shown before loadContent runs, and loadContent hides it again if
                // the response has no dates.
                rel_tournament_events_content.setVisibility(View.VISIBLE);
                txv_info_noresults.setVisibility(View.GONE);
                splashProgressBar.setVisibility(View.GONE);
                loadContent(response);
            }

            @Override
            public void error(ErrorResponse response) {
                splashProgressBar.setVisibility(View.GONE);
                txv_info_noresults.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(String message) {
                splashProgressBar.setVisibility(View.GONE);
                txv_info_noresults.setVisibility(View.VISIBLE);
            }
        });

        return view;
    }

    /**
     * Adds one tab per date, labelled through Utils.parseDateTournamentEventList, and gives each
     * tab the tournament id, the sport id and its own date. Only the first tab also receives the
     * response's events: with dates a, b and c, tab 0 starts with data, while tabs 1 and 2 get
     * only their date. The adapter is set on the pager after all tabs are added, and then the tab
     * strip is linked to the pager. Any exception is dropped, leaving the views as they were.
     */
    private void loadContent(TournamentResponse response){
        try{
            dates = response.getDates();
            if(dates != null && dates.size() > 0) {
                for (int i = 0; i < dates.size(); i++) {
                    Bundle bundle = new Bundle();
                    if (i == 0) {
                        bundle.putParcelableArrayList("events", (ArrayList) response.getEvents());
                    }
                    bundle.putString(ARG_TOURNAMENTID,tournamentID);
                    bundle.putString(ARG_SPORTID,sportID);
                    bundle.putString("dateSelected",dates.get(i));
                    simpleViewPagerFragmentAdapter.addTab(Utils.parseDateTournamentEventList(dates.get(i)), FragmentTournamentEventsDate.class, bundle);
                }
                mainContentViewPagerTournament.setAdapter(simpleViewPagerFragmentAdapter);
                mainContentNavIconsTournament.setViewPager(mainContentViewPagerTournament);
            }else{
                rel_tournament_events_content.setVisibility(View.GONE);
                txv_info_noresults.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){}
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface or attaching throws; handling event
        // selection in the host is optional.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        if (context instanceof OnEventSelectionInterface) {
            onEventSelectionInterface = (OnEventSelectionInterface) context;
        }
    }

    /**
     * Clears all three receivers, so a selection reported after detach reaches no one.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onEventSelectionInterface = null;
        onNestedEventSelectionInterface = null;
    }

    public void onAttachParentFragment(Fragment parentFragment) {
        try {
            if (parentFragment instanceof OnEventSelectionInterface) {
                onNestedEventSelectionInterface = (OnEventSelectionInterface) parentFragment;
            }
        }catch (ClassCastException ex){}
    }

    /**
     * With no parent fragment the activity receives the selection; otherwise the parent does. A
     * receiver that was not set while attaching is skipped.
     */
    @Override
    public void onEventSelected(String parentFragmentID, String referer, Event event) {
        if(getParentFragment() == null){
            if (onEventSelectionInterface != null) onEventSelectionInterface.onEventSelected(parentFragmentID,referer,event);
        }else if (onNestedEventSelectionInterface != null) {
            onNestedEventSelectionInterface.onEventSelected(parentFragmentID,referer,event);
        }
    }
}
