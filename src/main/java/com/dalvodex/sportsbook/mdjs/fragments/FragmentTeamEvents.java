/*
 * Shows the events of one team as a vertical list with a header row in front of them, and forwards
 * taps on an event or a bet to listeners supplied by the host. The team id comes from the
 * arguments in onCreate. onCreateView installs an empty adapter and starts a request; on success
 * it hides the progress bar and hands the events to refreshEvents, and refresh repeats that
 * request on demand. onAttach takes the listeners from the host activity and registers a local
 * broadcast receiver that redraws the rows when a bet changes, and onDetach clears both. A parent
 * fragment that handles event selection takes event taps instead of the activity.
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
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteTeamEvents;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TeamEventsResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.TeamEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentTeamEvents extends Fragment {
    /**
     * Passed as the source id with every event and bet selection this fragment reports.
     */
    public static String TAG_ID = FragmentTeamEvents.class.getSimpleName();

    //region Binding
    @BindView(R.id.teamEventsList)
    RecyclerView teamEventsList;
    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;
    //endregion

    //region Parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_EVENTS = "events";
    /**
     * Key that onCreate reads the team id from; it is public so callers can put the id into the
     * arguments themselves.
     */
    public static final String ARG_FAVORITE_TEAM = "teamID";

    private String mParam1;
    private String mParam2;
    private String teamID;
    //endregion

    private MainActivityInterface mainActivityInterface;
    private OnEventSelectionInterface<Event> onEventSelectionInterface;
    private OnBetSelectionInterface<Bet> onBetSelectionInterface;
    private List<Event> events;

    /**
     * Row callbacks given to each TeamEventHolder through the adapter; both report with TAG_ID and
     * an empty referer string.
     */
    private TeamEventHolder.TeamEventListener teamEventListener = new TeamEventHolder.TeamEventListener() {
        @Override
        public void onTeamEventClicked(Event item) {
            onEventSelectionInterface.onEventSelected(TAG_ID, "", item);
        }

        @Override
        public void onTeamEventBetClicked(Bet item) {
            // The bet listener is optional, because onAttach sets it only when the host implements
            // OnBetSelectionInterface.
            if (onBetSelectionInterface != null)
                onBetSelectionInterface.onBetSelected(TAG_ID, "", item);
        }
    };

    public static FragmentTeamEvents newInstance(String param1, String param2) {
        FragmentTeamEvents fragment = new FragmentTeamEvents();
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
            // If the key is missing, teamID stays null, and the request receives that null.
            teamID = getArguments().getString(ARG_FAVORITE_TEAM);
        }
        // onAttach has already run at this point, so a parent fragment that handles event
        // selection replaces the activity that onAttach set as the event receiver.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(com.dalvodex.sportsbook.mdjs.R.layout.fragment_fragment_teamevents, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        teamEventsList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list so that refreshEvents and the broadcast receiver
        // can cast it and reach it once the view exists.
        teamEventsList.setAdapter(new EasyRecyclerAdapter<>(getContext(), TeamEventHolder.class, new ArrayList(),teamEventListener));
        teamEventsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // The request runs on every view creation, so returning to this fragment reloads the
        // team's events.
        Requests.getEventsByTeamID(teamID, new OnRequestCompleteTeamEvents() {
            @Override
            public void success(TeamEventsResponse response) {
                splashProgressBar.setVisibility(View.GONE);
                refreshEvents(response.getEvents());
            }

            @Override
            public void error(ErrorResponse response) {
                // With no error model there is nothing to show; in this callback, as in failed,
                // the progress bar stays visible.
                if(response == null || response.getErrorModel() == null){
                    return;
                }
                // The toast needs an attached activity and is skipped for an empty message.
                if(getActivity() != null && !"".equals(response.getErrorModel().getErrorMessage())) {
                    Toast.makeText(getActivity(), response.getErrorModel().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failed(String message) {

            }
        });

        return view;
    }

    /**
     * Builds the adapter list as one header row followed by the given events. The header is a
     * fresh Event with ViewType 1 that borrows the first event's markets, so three events give the
     * adapter four items, header first. An empty list clears the rows, while null leaves both the
     * rows and the events field unchanged. The adapter set in onCreateView must already exist.
     */
    public void refreshEvents(List<Event> teamEvents) {
        List<Event> events = new ArrayList<>();

        if(teamEvents != null){
            if(teamEvents.size() > 0) {
                Event catEvent = new Event();
                catEvent.setMarkets(teamEvents.get(0).getMarkets());
                catEvent.ViewType = 1;
                events.add(catEvent);
                for (Event event : teamEvents) {
                    events.add(event);
                }
            }
            this.events = events;
            ((EasyRecyclerAdapter) teamEventsList.getAdapter()).setItems(this.events);
        }
    }

    /**
     * Shows the progress bar and requests the team's events again. The request is skipped when the
     * fragment has no context, and only a success hides the bar.
     */
    public void refresh(){
        splashProgressBar.setVisibility(View.VISIBLE);
        Context context = getContext();
        if(context != null){
            Requests.getEventsByTeamID(teamID, new OnRequestCompleteTeamEvents() {
                @Override
                public void success(TeamEventsResponse response) {
                    splashProgressBar.setVisibility(View.GONE);
                    refreshEvents(response.getEvents());
                }

                @Override
                public void error(ErrorResponse response) {
                }

                @Override
                public void failed(String message) {

                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MainActivityInterface; the event and bet listeners
        // below are optional.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        if (context instanceof OnEventSelectionInterface) {
            onEventSelectionInterface = (OnEventSelectionInterface) context;
        }
        if (context instanceof OnBetSelectionInterface) {
            onBetSelectionInterface = (OnBetSelectionInterface) context;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_BET_CHANGED");
        // Registered on each attach and unregistered in onDetach, so the receiver is active only
        // while the fragment is attached.
        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onEventSelectionInterface = null;
        onBetSelectionInterface = null;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);
    }


    /**
     * Redraws all rows when a bet has changed, so the rows show the current bet state. The null
     * check covers broadcasts that arrive before the view is bound, and any exception is dropped.
     */
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(intent.getAction().equals("BROADCAST_BET_CHANGED")) {
                    if (teamEventsList != null) {
                        ((EasyRecyclerAdapter) teamEventsList.getAdapter()).notifyDataSetChanged();
                    }
                }
            }catch (Exception ex){}
        }
    };

    /**
     * Lets a parent fragment take event taps in place of the activity; a parent that does not
     * implement the interface leaves the current receiver unchanged.
     */
    public void onAttachParentFragment(Fragment parentFragment) {
        try {
            if (parentFragment instanceof OnEventSelectionInterface) {
                onEventSelectionInterface = (OnEventSelectionInterface) parentFragment;
            }
        }catch (ClassCastException ex){}
    }

}
