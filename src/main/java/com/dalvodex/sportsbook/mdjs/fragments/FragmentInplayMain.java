/*
 * Shows the in-play screen: once its view exists it requests home data, keeps only the carousel
 * sports that have a live event, fills a horizontal carousel with them and shows the first sport's
 * events in a child fragment. Tapping a carousel item moves the selection to it and swaps in a new
 * FragmentInplayMainEvents, passing the tapped Sport under the "Sport" key. The filtered sports
 * are kept in sportList, which both the request callback and the carousel read. The host context
 * must implement MainActivityInterface or onAttach throws, and a local broadcast receiver is
 * registered on attach and unregistered on detach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.HeaderEvent;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.LiveMainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentInplayMain extends Fragment {

    /**
     * Tag under which this fragment can be found in a FragmentManager.
     */
    public static String TAG_ID = FragmentInplayMain.class.getSimpleName();
    /**
     * Argument key; onCreate reads a parcelable SportCategory list from it.
     */
    private static final String ARG_EVENTS = "events";

    private List<SportCategory> eventsPerCat;
    private MainActivityInterface mainActivityInterface;
    private OnEventSelectionInterface<Event> onEventSelectionInterface;
    private OnBetSelectionInterface<Bet> onBetSelectionInterface;
    private List<Sport> sportList;

    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;
    @BindView(R.id.topCarouselInPlayRecycleView)
    RecyclerView topCarouselInPlayRecycleView;
    @BindView(R.id.relinplaymaincontent)
    RelativeLayout relinplaymaincontent;
    @BindView(R.id.events_no_results_container)
    RelativeLayout events_no_results_container;
    @BindView(R.id.mainContentInPlayEvents)
    FrameLayout mainContentInPlayEvents;
    @BindView(R.id.rel_error_occured)
    RelativeLayout rel_error_occured;

    public FragmentInplayMain() {
        // Required empty public constructor
    }

    /**
     * Clears every selection before setting the tapped one, so only one carousel item is marked,
     * then replaces the child events fragment with one for that sport.
     */
    private LiveMainViewHolder.LiveMainCategoryListener liveMainCategoryListener = new LiveMainViewHolder.LiveMainCategoryListener() {
        @Override
        public void onLiveMainCategoryClicked(Sport sport, int position) {
            ((EasyRecyclerAdapter) topCarouselInPlayRecycleView.getAdapter()).clearSelections();
            ((EasyRecyclerAdapter) topCarouselInPlayRecycleView.getAdapter()).setSelected(position, sport);
            loadInPlayEventsContent(sport);
        }
    };

    private BroadcastReceiver onNotice = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                String sSelectedBetId = intent.getAction();

                if (sSelectedBetId.equals("BROADCAST_BET_CHANGED")) {
                }
            } catch (Exception e) {

            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventsPerCat = getArguments().getParcelableArrayList(ARG_EVENTS);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_fragment_inplay_main, container, false);
        // Must run before any bound view field is used; the request callbacks below write to those
        // fields.
        ButterKnife.bind(this, v);
        // Horizontal, not reversed, so the sports scroll sideways left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        topCarouselInPlayRecycleView.setLayoutManager(linearLayoutManager);
        // The answer comes later, so each callback first checks getContext() and returns if the
        // fragment is no longer attached, leaving its views untouched.
        Requests.getHome(new OnRequestCompleteHome() {
            @Override
            public void success(HomeResponse homeResponse) {
                if (getContext() == null) return;
                rel_error_occured.setVisibility(View.GONE);
                progress_icon.setVisibility(View.GONE);
                relinplaymaincontent.setVisibility(View.VISIBLE);
                // Must come before the next line, which reads the sportList this call sets.
                loadLiveSportCategoriesList(homeResponse);
                // With no live sport no child fragment is added; loadLiveSportCategoriesList has
                // already shown the no-results view in that case.
                if (sportList != null && sportList.size()>0)
                    loadInPlayEventsContent(sportList.get(0));
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                if (getContext() == null) return;
                rel_error_occured.setVisibility(View.VISIBLE);
                // The toast text is the message inside the error model of the server's error
                // response.
                Toast.makeText(getActivity(), errorResponse.getErrorModel().getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failed(String error) {
                if (getContext() == null) return;
                rel_error_occured.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            }
        });
        return v;
    }

    /**
     * Each call builds a new child fragment; replace removes whatever was in
     * mainContentInPlayEvents, so only one events list is ever shown there.
     */
    public void loadInPlayEventsContent(Sport sport){
        FragmentManager fm;
        fm = getChildFragmentManager();
        FragmentTransaction ftTransaction = fm.beginTransaction();
        FragmentInplayMainEvents fInPlayMainEvents = new FragmentInplayMainEvents();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Sport",sport);
        fInPlayMainEvents.setArguments(bundle);
        ftTransaction.replace(R.id.mainContentInPlayEvents, fInPlayMainEvents, FragmentInplayMainEvents.TAG_ID);
        // A home answer may come while the app is in the background; a restored screen asks again.
        ftTransaction.commitAllowingStateLoss();
        // Runs the replace at once, so the new child is in place when this method returns.
        fm.executePendingTransactions();
    }

    public void refreshEvents(List<SportCategory> c) {
        List<Event> listEventsAll = new ArrayList<Event>();

        HeaderEvent hEvent;

        if (c == null)
            return;
        for (SportCategory sportCategory : c) {
            List<Event> events = sportCategory.getEvents();
            if (events != null) {
                if (events.size() > 0) {
                    hEvent = new HeaderEvent();
                    hEvent.setSport(events.get(0).getSport());
                    hEvent.setSportImg(events.get(0).getSportImg());
                    hEvent.setMarkets(events.get(0).getMarkets());
                    // header row type
                    hEvent.ViewType = 1;
                    listEventsAll.add(hEvent);
                }

                for (Event e : events) {
                    listEventsAll.add(e);
                }

            }

        }
    }

    private void loadSportCategoriesList(List<Sport> sportList){
        this.sportList = sportList;
        topCarouselInPlayRecycleView.setAdapter(new EasyRecyclerAdapter<>(getContext(), LiveMainViewHolder.class, this.sportList,liveMainCategoryListener));
        if(this.sportList != null && this.sportList.size() > 0){
            ((EasyRecyclerAdapter)topCarouselInPlayRecycleView.getAdapter()).clearSelections();
            ((EasyRecyclerAdapter)topCarouselInPlayRecycleView.getAdapter()).setSelected(0,sportList.get(0));
        }
    }

    /**
     * Builds the carousel from sports that are live. For carousel [Football id 1, Tennis id 2] and
     * live categories [id 1 with events "ended", "started"], Football is kept when "started" is
     * reached and Tennis is dropped because no category has id 2. The break only leaves the event
     * loop, so a sport is added once for each matching category that holds an active or started
     * event.
     */
    private void loadLiveSportCategoriesList(HomeResponse homeResponse){
        try{
            List<Sport> liveSportList = new ArrayList<>();
            List<SportCategory> liveEvents = homeResponse.getLiveEvents();
            if(homeResponse != null && liveEvents != null) {
                // keep only carousel sports that have at least one active or started event
                for (Sport sportCat : homeResponse.getSportsCarousel()) {
                    for (int j = 0; j < liveEvents.size(); j++) {
                        if (liveEvents.get(j).getId().equals(sportCat.getId())) {
                            for (int x = 0; x < liveEvents.get(j).getEvents().size(); x++) {
                                Event event = liveEvents.get(j).getEvents().get(x);
                                if (event.getStatus().equals("active") || event.getStatus().equals("started")) {
                                    liveSportList.add(sportCat);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is given this same list, and a new adapter replaces any earlier one.
            this.sportList = liveSportList;
            topCarouselInPlayRecycleView.setAdapter(new EasyRecyclerAdapter<>(getContext(), LiveMainViewHolder.class, this.sportList,liveMainCategoryListener));
            if(this.sportList != null && this.sportList.size() > 0){
                ((EasyRecyclerAdapter)topCarouselInPlayRecycleView.getAdapter()).clearSelections();
                ((EasyRecyclerAdapter)topCarouselInPlayRecycleView.getAdapter()).setSelected(0,liveSportList.get(0));
            }
            // No live sport: hides the main content and shows the no-results panel instead.
            if(this.sportList == null || this.sportList.size() == 0){
                relinplaymaincontent.setVisibility(View.GONE);
                events_no_results_container.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            throw (e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // MainActivityInterface is required; the two selection interfaces below are optional and
        // stay null when the context lacks them.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;

        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        if(context instanceof OnEventSelectionInterface) {
            onEventSelectionInterface = (OnEventSelectionInterface<Event>)context;
        }
        if(context instanceof OnBetSelectionInterface) {
            onBetSelectionInterface = (OnBetSelectionInterface<Bet>)context;
        }

        // The receiver only gets intents whose action is exactly "BROADCAST_BET_CHANGED".
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_BET_CHANGED");

        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping these references keeps the fragment from holding the activity after detach.
        mainActivityInterface = null;
        onEventSelectionInterface = null;
        onBetSelectionInterface = null;

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);
    }
}
