/*
 * Shows the outright (antepost) odds of one tournament market, or of one single event, as a list
 * of bet rows. onCreateView sets up an empty adapter and requests either one event by id or the
 * events of a tournament and market. On success, refreshEvents turns the first event's markets
 * into a date subheader row followed by one row per odd. Tapping a row attaches the loaded event
 * to the Bet and passes it to the host's OnBetSelectionInterface. A local "BROADCAST_BET_CHANGED"
 * receiver, registered in onAttach and removed in onDetach, redraws the rows so they reflect bet
 * changes.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepostEvent;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostEventResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AntepostTournamentEventHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FragmentAntepostTournamentEvents extends Fragment {

    /**
     * Bundle key that newInstance writes the AntepostTournament under and onCreate reads it back
     * from.
     */
    public static final String ARG_ANTEPOSTTOURNAMENT = "anteposttournament";
    /**
     * Sent as the source tag with every onBetSelected call, so the host can tell which screen the
     * bet came from.
     */
    public static String TAG_ID = FragmentAntepostTournamentEvents.class.getSimpleName();
    @BindView(R.id.antepostTournamentEventsList)
    RecyclerView antepostTournamentEventsList;
    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;
    @BindView(R.id.antepostTournamentEventsHeaderText)
    TextView antepostTournamentEventsHeaderText;
    /**
     * Read from the arguments in onCreate. onCreateView calls getEventId on it with no null check,
     * so the fragment must be created through newInstance or given the same argument.
     */
    private AntepostTournament antepostTournament;
    /**
     * First event of the last successful response, shared with the row click listener. It stays
     * null until a response passes the guard in a success callback.
     */
    private Event event;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MainActivityInterface mainActivityInterface;

    /**
     * Set in onAttach only when the host implements it, and cleared in onDetach. The click
     * listener calls it with no null check, so the host must implement it and rows must only be
     * tapped while attached.
     */
    private OnBetSelectionInterface<Bet> onBetSelectionInterface;

    /**
     * The flattened row list last handed to the adapter by refreshEvents.
     */
    private List<Market> marketsList;

    /**
     * Both flags are reset to false at the start of every refreshEvents call, so each call adds
     * exactly one date row.
     */
    private boolean hasHeader;
    private boolean hasSubheader;
    //ListItem Click
    private AntepostTournamentEventHolder.AntepostTournamentEventListener eventOddListener = new AntepostTournamentEventHolder.AntepostTournamentEventListener() {
        @Override
        public void onAntepostTournamentEventBetClicked(Bet item) {
            item.setSelectedEvent(event);
            onBetSelectionInterface.onBetSelected(TAG_ID, "", item);
        }

    };

    /**
     * The framework re-creates fragments through this public no-argument constructor, so the
     * tournament must travel in the arguments Bundle rather than a constructor parameter.
     */
    public FragmentAntepostTournamentEvents() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param antepostTournament The tournament, or single event, whose outright odds are shown.
     * @return A new instance of fragment FragmentAntepostTournamentEvents.
     */
    public static FragmentAntepostTournamentEvents newInstance(AntepostTournament antepostTournament) {
        FragmentAntepostTournamentEvents fragment = new FragmentAntepostTournamentEvents();
        Bundle args = new Bundle();
        // Arguments are kept across re-creation of the fragment, so onCreate can always restore
        // the tournament from them.
        args.putParcelable(ARG_ANTEPOSTTOURNAMENT, antepostTournament);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the tournament stays null.
        if (getArguments() != null) {
            antepostTournament = getArguments().getParcelable(ARG_ANTEPOSTTOURNAMENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_antepost_sport_competition_tournament_events, container, false);
        // Assigns the @BindView fields; every field use below depends on this having run.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        antepostTournamentEventsList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and keeps the same instance; refreshEvents only
        // swaps its items, and the bet-changed receiver only redraws it.
        antepostTournamentEventsList.setAdapter(new EasyRecyclerAdapter<>(
                getContext(),
                AntepostTournamentEventHolder.class,
                new ArrayList<>(),
                eventOddListener));
        antepostTournamentEventsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // The list stays hidden and the spinner stays shown until a callback arrives.
        antepostTournamentEventsList.setVisibility(View.GONE);
        progressBarVisibility(true);
        // A positive event id loads that single event; otherwise, for example with an event id of
        // 0, the events of the tournament and market ids are loaded.
        if(antepostTournament.getEventId() > 0){
            Requests.getAntepostEvent(antepostTournament.getEventId(), new OnRequestCompleteAntepostEvent() {
                @Override
                public void success(AntepostEventResponse response) {
                    // All three callbacks hide the spinner and reveal the list, so an error or
                    // failure leaves a visible but empty list with no message.
                    progressBarVisibility(false);
                    antepostTournamentEventsList.setVisibility(View.VISIBLE);
                    // Only the first event is used, and only when it has at least one market;
                    // otherwise the list stays empty and the header text is left unchanged.
                    if (response != null && response.getEvents() != null && response.getEvents().size() > 0 && response.getEvents().get(0).getMarkets() != null && !response.getEvents().get(0).getMarkets().isEmpty()) {
                        event = response.getEvents().get(0);
                        // The header shows the name of the first market only.
                        antepostTournamentEventsHeaderText.setText(event.getMarkets().get(0).getMarketName());
                        // The event date becomes the subheader row built by refreshEvents.
                        refreshEvents(response.getEvents().get(0).getMarkets(), event.getDate());
                    }
                }

                @Override
                public void error(ErrorResponse response) {
                    progressBarVisibility(false);
                    antepostTournamentEventsList.setVisibility(View.VISIBLE);
                }

                @Override
                public void failed(String message) {
                    progressBarVisibility(false);
                    antepostTournamentEventsList.setVisibility(View.VISIBLE);
                }
            });
        }
        else{
            Requests.getAntepostEvents(antepostTournament.getTournamentId(), antepostTournament.getMarketID(), new OnRequestCompleteAntepostEvent() {
                @Override
                public void success(AntepostEventResponse response) {
                    progressBarVisibility(false);
                    antepostTournamentEventsList.setVisibility(View.VISIBLE);
                    // Same guard as the single-event branch: the first event must exist and hold
                    // at least one market.
                    if (response != null && response.getEvents() != null && response.getEvents().size() > 0 && response.getEvents().get(0).getMarkets() != null && !response.getEvents().get(0).getMarkets().isEmpty()) {
                        event = response.getEvents().get(0);
                        antepostTournamentEventsHeaderText.setText(event.getMarkets().get(0).getMarketName());
                        refreshEvents(response.getEvents().get(0).getMarkets(), event.getDate());
                    }
                }

                @Override
                public void error(ErrorResponse response) {
                    progressBarVisibility(false);
                    antepostTournamentEventsList.setVisibility(View.VISIBLE);
                }

                @Override
                public void failed(String message) {
                    progressBarVisibility(false);
                    antepostTournamentEventsList.setVisibility(View.VISIBLE);
                }
            });
        }
        return view;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
     */
    private void progressBarVisibility(Boolean visible) {
        if (visible) {
            splashProgressBar.setVisibility(View.VISIBLE);
        } else {
            splashProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the rows and hands them to the adapter; if newMarkets is null or empty, or the first
     * market's ViewType is not 0, the adapter gets an empty list. Example: markets with 3 and 2
     * odds give 1 date row plus 3 + 2 odd rows, 6 items in total.
     */
    public void refreshEvents(List<Market> newMarkets, String date) {
        hasHeader = hasSubheader = false;
        List<Market> markets = new ArrayList<>();
        // Only the first market's ViewType is checked; later markets are flattened whatever their
        // ViewType.
        if (newMarkets != null && newMarkets.size() > 0 && newMarkets.get(0).ViewType == 0) {
            if (!hasHeader) {
                hasHeader = true;
            }
            if (!hasSubheader) {
                // Expects a local date-time with no zone and reads it in the device's default time
                // zone.
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                sourceFormat.setTimeZone(TimeZone.getDefault());
                // Formats the date with the full weekday and month names in French.
                SimpleDateFormat readableFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.FRANCE);
                Market dateHeader = new Market();
                // If parsing fails, for example on a null or differently formatted date, the
                // exception is swallowed and the date row is still added with no name set.
                try {
                    Date dateTime = sourceFormat.parse(date);
                    dateHeader.setMarketName(readableFormat.format(dateTime));
                } catch (Exception ex) {
                    // error converting date
                }
                // date subheader row
                dateHeader.ViewType = 2;
                // The date row always comes first, ahead of every odd row.
                markets.add(dateHeader);
                hasSubheader = true;
            }
            // one row per odd
            for (Market market : newMarkets) {
                List<Odd> oddListmarket = market.getOdds();
                // Markets with null or empty odds add no rows.
                if (oddListmarket != null && oddListmarket.size() > 0) {
                    for (int i = 0; i < oddListmarket.size(); i++) {
                        // Each clone becomes one row. subList(i, i + 1) is a one-element view
                        // backed by the market's own odds list, so every row carries exactly the
                        // i-th odd.
                        Market marketNew = (Market) market.clone();
                        marketNew.setOdds(oddListmarket.subList(i, i + 1));
                        markets.add(marketNew);
                    }
                }
            }
        }

        marketsList = markets;
        // The adapter exists only after onCreateView; before that the rows are kept in marketsList
        // but not shown.
        if (antepostTournamentEventsList != null) {
            ((EasyRecyclerAdapter) antepostTournamentEventsList.getAdapter()).setItems(marketsList);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts are made only when the host implements the interface; no exception is thrown
        // otherwise.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        }
        if (context instanceof OnBetSelectionInterface) {
            onBetSelectionInterface = (OnBetSelectionInterface) context;
        }


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_BET_CHANGED");

        // Registered against the attach context and paired with the unregister in onDetach, so the
        // receiver lives only while the fragment is attached.
        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice, intentFilter);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onBetSelectionInterface = null;
        // Removes the receiver registered in onAttach so broadcasts stop reaching a detached
        // fragment.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);
    }
    //Refreshes the list when a bet changes
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Skipped before the list view is bound. notifyDataSetChanged rebinds every row so
                // the holders can show the changed bet state; any exception here is swallowed
                // silently.
                if (antepostTournamentEventsList != null && intent.getAction().equals("BROADCAST_BET_CHANGED")) {
                    EasyRecyclerAdapter easyRecyclerAdapter = (EasyRecyclerAdapter) antepostTournamentEventsList.getAdapter();
                    easyRecyclerAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    };
}
