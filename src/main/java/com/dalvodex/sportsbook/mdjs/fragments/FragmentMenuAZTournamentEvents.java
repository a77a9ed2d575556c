/*
 * Shows one tournament's results as date-range tabs. newInstance stores the tournament and sport
 * ids in the arguments, onCreate reads them back, and onCreateView binds the views, sets up the
 * pager and sends a results request with those ids. On a non-empty response each ResultRange
 * becomes a tab hosting FragmentMenuAZTournamentEventsDate, which is fed that range's week days.
 * An empty response also hides the pager and the tab strip.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResults;
import com.dalvodex.sportsbook.mdjs.models.ResultRange;
import com.dalvodex.sportsbook.mdjs.models.ResultsRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuAZTournamentEvents extends Fragment {
    public static String TAG_ID = FragmentMenuAZTournamentEvents.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These keys link newInstance to onCreate; renaming one without the other leaves the ids at
     * their defaults.
     */
    private static final String ARG_TOURNAMENTID  = "tournamentID";
    private static final String ARG_SPORTID  = "sportID";

    @BindView(R.id.mainContentNavIconsTournament)
    SmartTabLayout mainContentNavIconsTournament;

    @BindView(R.id.mainContentViewPagerTournament)
    ViewPager mainContentViewPagerTournament;

    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;

    @BindView(R.id.mainContentRelative)
    RelativeLayout mainContentRelative;

    @BindView(R.id.rel_info_noresults)
    RelativeLayout rel_info_noresults;


    private String mParam1;
    private String mParam2;

    private MainActivityInterface mainActivityInterface;
    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;
    private String tournamentID;
    private String sportID;
    private List<String> dates;

    public FragmentMenuAZTournamentEvents() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param tournamentID The tournament whose results are shown.
     * @param sportID The tournament's sport.
     * @return A new instance of fragment FragmentMenuAZTournamentEvents.
     */
    public static FragmentMenuAZTournamentEvents newInstance(String tournamentID, String sportID) {
        FragmentMenuAZTournamentEvents fragment = new FragmentMenuAZTournamentEvents();
        Bundle args = new Bundle();
        args.putString(ARG_TOURNAMENTID, tournamentID);
        args.putString(ARG_SPORTID, sportID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields an empty string; with no arguments at all, both ids stay null
            // and are sent that way in the request.
            tournamentID = getArguments().getString(ARG_TOURNAMENTID, "");
            sportID = getArguments().getString(ARG_SPORTID, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_az_tournament_events, container, false);

        // Must run before any bound field is touched below, since the fields are null until then.
        ButterKnife.bind(this, view);

        // Created before the request so loadContent can add tabs to it when the response arrives;
        // it uses the child fragment manager because its pages are nested fragments.
        simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());

        // Keeps one page on each side of the current one alive; 50 is the gap between pages in
        // pixels.
        mainContentViewPagerTournament.setOffscreenPageLimit(1);
        mainContentViewPagerTournament.setPageMargin(50);
        mainContentViewPagerTournament.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        ResultsRequest resultsRequest = new ResultsRequest();
        resultsRequest.setSportID(sportID);
        resultsRequest.setTournamentID(tournamentID);
        // Every outcome hides the progress bar. After error or failed the no-results panel is shown.
        Requests.getResults(resultsRequest, new OnRequestCompleteResults() {
            @Override
            public void success(ResultsResponse response) {
                splashProgressBar.setVisibility(View.GONE);

                // Tabs are built only for a non-empty list; otherwise the pager and tab strip are
                // hidden so only the no-results panel remains in view.
                if (response.getResponse().size() > 0){
                    loadContent(response);
                }
                else{
                    mainContentViewPagerTournament.setVisibility(View.GONE);
                    mainContentNavIconsTournament.setVisibility(View.GONE);
                    rel_info_noresults.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(ErrorResponse response) {
                splashProgressBar.setVisibility(View.GONE);
                rel_info_noresults.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(String message) {
                splashProgressBar.setVisibility(View.GONE);
                rel_info_noresults.setVisibility(View.VISIBLE);
            }
        });

        return view;
    }

    /**
     * Adds one tab per ResultRange, titled with its date range, then attaches the adapter; for
     * example, a response with three ranges yields three tabs in response order.
     */
    private void loadContent(ResultsResponse response) {
        try {

            for (ResultRange item : response.getResponse()) {
                Bundle eventsBundle = new Bundle();
                // The keys events and dateSelected are the ones FragmentMenuAZTournamentEventsDate
                // reads in onCreate; the list is passed as an ArrayList because a Bundle stores
                // parcelable lists only in that type.
                eventsBundle.putParcelableArrayList("events", (ArrayList) item.getWeekDays());
                eventsBundle.putString("dateSelected", item.getDateRange());
                simpleViewPagerFragmentAdapter.addTab(item.getDateRange(), FragmentMenuAZTournamentEventsDate.class, eventsBundle);
            }

            // The adapter is attached only after every tab is added, and the tab strip is linked
            // afterwards so it builds its tabs from the full set of page titles.
            mainContentViewPagerTournament.setAdapter(simpleViewPagerFragmentAdapter);
            mainContentNavIconsTournament.setViewPager(mainContentViewPagerTournament);
        } catch (Exception e) {

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface or attaching fails; the check only guards,
        // since the reference is not kept.
        if (!(context instanceof MainActivityInterface)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
