/*
 * Base for lists of sport events: subclasses fetch the data and supply the row holder. This class
 * keeps the backing event list, its sport header rows and the live-feed subscriptions for the
 * rows' event ids. Data enters through refreshEvents or refreshAllEvents, which resubscribe the
 * ids and rebuild the list. Socket callbacks for started, ended or changed events then edit the
 * same list on the UI thread, and refreshRecycler copies it into the adapter. isSubscribed records
 * whether the listed ids are subscribed, and onHiddenChanged, onDetach and refreshEvents flip it
 * together with their subscribe and unsubscribe calls.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSubscribeToMarketInterface;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.HeaderEvent;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.MyItemAnimator;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.BaseEventHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.ListsFootertHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.LiveEventHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseEventsFragment extends Fragment {
    public static final String ARG_SPORT = "Sport";
    public static final String ARG_EVENTS = "events";
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";


    @BindView(R.id.base_events_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.base_events_swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.base_events_no_results_container)
    RelativeLayout noResultsContainer;

    /**
     * Optional listeners taken from the host in onAttach and cleared in onDetach; clicks are
     * dropped while they are null.
     */
    private OnEventSelectionInterface<Event> onEventSelection;
    private OnBetSelectionInterface<Bet> onBetSelection;

    /**
     * True while the ids of the listed events are subscribed on LiveSocket; it guards against
     * subscribing or unsubscribing twice.
     */
    private boolean isSubscribed = false;

    /**
     * Backing list the adapter is filled from; header rows (ViewType 1) sit before the events of
     * their sport.
     */
    private List<Event> events = new ArrayList<>();

    private Boolean previousVisibility = null;
    /**
     * The subclass's canonical name and this instance's hash, so an instance that replaces
     * another of its class (a sport switch) keeps its own LiveSocket registration when the
     * outgoing one detaches.
     */
    private String subscriptionId = getClass().getCanonicalName() + "@" + hashCode();

    private BaseEventHolder.EventListener liveEventListener = new BaseEventHolder.EventListener() {
        @Override
        public void onEventClicked(Event event) {
            // Only events whose status is active or started are passed on; clicks on any other
            // event are ignored.
            if (null != onEventSelection && (event.getStatus().equals("active") || event.getStatus().equals("started"))) {
                onEventSelection.onEventSelected(subscriptionId, "", event);
            }
        }

        @Override
        public void onEventBetClicked(Bet bet) {
            if (null != onBetSelection) {
                onBetSelection.onBetSelected(subscriptionId, "", bet);
            }
        }
    };

    private BroadcastReceiver onNoticeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // With no bound list or no intent there is nothing to act on.
                if (recyclerView == null || intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action != null && action.equals("BROADCAST_BET_CHANGED")) {
                    if (recyclerView != null) {
                        // A bet change redraws every row rather than one position.
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {

            }
        }
    };

    public interface EventCallbacks {
        void dataRequestFinished(Object data);
    }

    public BaseEventsFragment() {
        // Required empty public constructor
    }

    protected boolean headerWithSportLabel() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks are registered once per instance under subscriptionId and removed in
        // onDetach; subclasses that return false get no live callbacks at all.
        if (shouldSubscribeToEvents()) {
            // A started event joins a list of live rows, an ended one leaves every list. Both
            // change callbacks swap the matching event in place.
            LiveSocket.onSubscribe(subscriptionId, new OnSubscribeToMarketInterface() {
                @Override
                public void onEventStarted(Event event) {
                    eventStarted(event);
                }

                @Override
                public void onEventEnded(Event event) {
                    eventEnded(event);
                }

                @Override
                public void onChanges(Event event) {
                    eventUpdated(event);
                }

                @Override
                public void onMarketChanges(Event event) {
                    eventUpdated(event);
                }

                @Override
                public void onReconnect() {
                    // After a reconnect, each listed row's event id is subscribed again, but only
                    // while the list counts as subscribed.
                    if (LiveSocket.isConnected() && isSubscribed) {
                        for (Event event : events) {
                            subscribeToEvent(event);
                        }
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_base_events, container, false);
        ButterKnife.bind(this, view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        final EasyRecyclerAdapter<Event> adapter = new EasyRecyclerAdapter<>(getContext(), getEventHolder(), new ArrayList<Event>(), liveEventListener);

        // The refresh spinner comes to rest 160 pixels from the top.
        int delta = 160;
        swipeRefresh.setProgressViewOffset(false, 0, delta);

        recyclerView.setItemAnimator(new MyItemAnimator());

        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.enableStickyHeaders();
        adapter.addFooter(ListsFootertHolder.class);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When a pull finishes, the spinner stops even if no data came back. Non-null data
                // goes to the subclass, to a FragmentMainHome parent's tabs and, through a
                // BROADCAST_HOME_CHANGED broadcast, to other listeners.
                requestData(new EventCallbacks() {
                    @Override
                    public void dataRequestFinished(Object data) {
                        swipeRefresh.setRefreshing(false);
                        if (data != null) {
                            asyncResponse(data);
                            notifyParentRefresh(data);
                            if (getActivity() != null) {
                                Intent sendBroadCastData = new Intent("BROADCAST_HOME_CHANGED");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(sendBroadCastData);
                            }
                        }
                    }
                });
            }
        });
        // Runs after the adapter and views are in place, so a subclass may call refreshEvents from
        // it straight away.
        initializeData();

        return view;
    }

    /**
     * When false, no LiveSocket registration is made and no event ids are ever subscribed.
     */
    protected abstract boolean shouldSubscribeToEvents();

    /**
     * Holder class for event rows; only LiveEventHolder lets newly started events be inserted.
     */
    protected abstract Class getEventHolder();

    /**
     * Must call dataRequestFinished when done, passing null when there is no data; the swipe
     * spinner stops only then.
     */
    protected abstract void requestData(EventCallbacks dataCallback);

    protected abstract void initializeData();

    /**
     * Receives non-null data from a swipe refresh, on the thread the callback arrives on.
     */
    protected abstract void handleDataResponse(Object data);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding drops the socket subscriptions of the listed events. Showing again restores them
        // through subscribe, which does nothing if they are still active.
        if (hidden) {
            if (shouldSubscribeToEvents() && isSubscribed) {
                for (Event event : events) {
                    unsubscribeFromEvent(event);
                }
                isSubscribed = false;
            }
        } else {
            if (shouldSubscribeToEvents()) {
                subscribe();
            }
        }
    }

    private void reload() {
        showLoader();
        requestData(new EventCallbacks() {
            @Override
            public void dataRequestFinished(Object data) {
                hideLoader();

                if (data != null) {
                    asyncResponse(data);
                } else if (shouldSubscribeToEvents()) {
                    subscribe();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("BaseEventsFragment", getClass().getSimpleName() + " isVisibleToUser: " + isVisibleToUser);
        if (previousVisibility == null && !isVisibleToUser) {
            return;
        }
        previousVisibility = isVisibleToUser;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked before any listener or receiver is set up, so a failing attach registers
        // nothing.
        if (!(context instanceof MainActivityInterface)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnEventSelectionInterface) {
            this.onEventSelection = (OnEventSelectionInterface<Event>) context;
        }

        if (context instanceof OnBetSelectionInterface) {
            this.onBetSelection = (OnBetSelectionInterface<Bet>) context;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_BET_CHANGED");
        // Registered on attach and unregistered on detach, so bet updates reach only attached
        // instances.
        LocalBroadcastManager.getInstance(context).registerReceiver(onNoticeReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNoticeReceiver);
        this.onEventSelection = null;
        this.onBetSelection = null;
        // The events are unsubscribed only if the fragment is subscribed at detach; its
        // LiveSocket registration, its own, is removed in any case.
        if (shouldSubscribeToEvents() && isSubscribed) {
            for (Event event : events) {
                unsubscribeFromEvent(event);
            }
            isSubscribed = false;
        }
        LiveSocket.removeSubscribe(subscriptionId);
        super.onDetach();
    }

    /**
     * Each category adds its own header and its events. Categories with no events, or with a null
     * first event, add nothing: two categories of 3 and 0 events give 4 rows. A null array shows
     * the empty state.
     */
    public void refreshAllEvents(SportCategory... categories) {
        if (categories != null) {
            List<Event> data = new ArrayList<>();
            for (SportCategory category : categories) {
                data.addAll(buildEventsList(category));
            }
            refreshEvents(data);
        } else {
            refreshEvents(null);
        }
    }

    /**
     * Unlike the array form, a null list is ignored and the current rows stay.
     */
    public void refreshAllEvents(List<SportCategory> categories) {
        if (categories != null) {
            this.refreshAllEvents(categories.toArray(new SportCategory[categories.size()]));
        }
    }

    /**
     * Null or empty data only shows the empty state; the old rows and their subscriptions stay as
     * they are. Otherwise the old ids are unsubscribed before the new non-header ids are
     * subscribed. With isAll, one header built from the whole data goes above all rows.
     */
    public void refreshEvents(List<Event> data, boolean isAll) {
        if (data == null || data.size() == 0) {
            noResultsContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        noResultsContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (shouldSubscribeToEvents()) {
            if (isSubscribed) {
                for (Event event : events) {
                    unsubscribeFromEvent(event);
                }
            }
            for (Event event : data) {
                if (event != null && event.ViewType != 1) {
                    subscribeToEvent(event);
                }
            }
            isSubscribed = true;
        }

        events.clear();
        if (isAll) {
            events.add(getHeaderEvent(data));
        }
        events.addAll(data);
        refreshRecycler();
    }

    public void refreshEvents(List<Event> data) {
        refreshEvents(data, false);
    }

    public void showLoader() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    public void hideLoader() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Returns a header followed by the category's events, or an empty list for a null category, no
     * events or a null first event.
     */
    private List<Event> buildEventsList(SportCategory category) {
        List<Event> data = new ArrayList<>();
        if (category != null) {

            List<Event> sportEvents = category.getEvents();
            if (sportEvents != null && sportEvents.size() > 0 && sportEvents.get(0) != null) {
                data.add(getHeaderEvent(sportEvents));
                data.addAll(sportEvents);
            }
        }
        return data;
    }

    /**
     * Scans from the end for the last event that has a header market and a non-empty sport: in [a,
     * b, c] where only a and b qualify, b is chosen. If none qualifies, the first event is used,
     * so the data must not be empty.
     */
    private Event getHeaderEvent(List<Event> data) {
        Event header = null;
        List<Event> reversed = new ArrayList<>(data);
        Collections.reverse(reversed);
        for (Event event : reversed) {
            if (event.getHeaderMarket() != null && event.getSport() != null && !event.getSport().equals("")) {
                header = event;
                break;
            }
        }
        if (header == null) {
            header = data.get(0);
        }

        return buildHeader(header);
    }

    /**
     * Headers copy the sport id and markets of the chosen event and get ViewType 1, which the
     * subscription and update paths treat as a non-event row. The sport label is blank when
     * headerWithSportLabel is false.
     */
    private Event buildHeader(Event event) {
        HeaderEvent catEvent = new HeaderEvent();
        catEvent.setSport(headerWithSportLabel() ? event.getSport() : "");
        catEvent.setSportID(event.getSportID());
        catEvent.setMarkets(event.getMarkets());
        catEvent.ViewType = 1;
        return catEvent;
    }

    private void subscribeToEvent(final Event event) {
        // Only event rows (ViewType 0) with a non-null first market get a socket subscription;
        // unsubscribeFromEvent uses the same test, so both sides act on the same rows.
        if (event != null && event.ViewType == 0 && event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
            LiveSocket.subscribe(String.valueOf(event.getId()));
        }
    }

    private void unsubscribeFromEvent(Event event) {
        if (event != null && event.ViewType == 0 && event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
            LiveSocket.unsubscribe(String.valueOf(event.getId()));
        }
    }

    private void eventUpdated(final Event event) {
        if (event == null || getActivity() == null) {
            return;
        }

        // Socket callbacks are handed to the UI thread before the list or the adapter is touched.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The position is found through Event's equals; an event that is not listed is
                // ignored.
                int eventUpdatePos = events.indexOf(event);
                if (eventUpdatePos > -1) {
                    event.timestamp = System.currentTimeMillis();
                    // The replaced row is kept as prevEvent, with its own prevEvent cleared so
                    // that only one earlier state is held; the timestamp marks when the change
                    // arrived.
                    event.prevEvent = events.get(eventUpdatePos);
                    event.prevEvent.prevEvent = null;
                    events.set(eventUpdatePos, event);
                    // Partial refresh: the adapter gets the list without a full notify, then only
                    // this position is redrawn.
                    refreshRecycler(eventUpdatePos);
                }
            }
        });
    }

    /**
     * Only a list of live rows takes a started event, after the last row of its sport. A list of
     * one sport (no sport label in its headers) takes only its own sport's events; a list of
     * several opens a header for a sport it does not show yet.
     */
    private void eventStarted(final Event event) {
        if (event == null || getEventHolder() != LiveEventHolder.class || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Trace: in [H1, a1, b1, H2, c2], a new sport-1 event matches positions 0 to 2 and
                // lands at 3, before H2. In a labeled list, a sport-3 event matches nothing, so a
                // header and then the event are appended at the end.
                int insertPos = -1;
                for (int i = 0; i < events.size(); i++) {
                    if (event.getSportID() != null && event.getSportID().equals(events.get(i).getSportID())) {
                        insertPos = i + 1;
                    }
                }
                // Events that are already listed are skipped, so a repeated start notice adds no
                // second row.
                if (recyclerView == null || events.contains(event) || (insertPos < 0 && !headerWithSportLabel())) {
                    return;
                }
                if (insertPos < 0) {
                    events.add(buildHeader(event));
                    insertPos = events.size();
                }
                events.add(insertPos, event);
                // New rows are subscribed only while the list is subscribed; otherwise the next
                // subscribe call picks them up.
                if (isSubscribed) {
                    subscribeToEvent(event);
                }
                noResultsContainer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                refreshRecycler();
            }
        });
    }

    /**
     * Drops the ended event, and its sport's header when no row of that sport is left under it.
     */
    private void eventEnded(final Event event) {
        if (event == null || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int endedPos = events.indexOf(event);
                // Header rows are never removed directly; only event rows are.
                if (endedPos < 0 || events.get(endedPos).ViewType == 1) {
                    return;
                }
                unsubscribeFromEvent(events.remove(endedPos));
                // Example: in [H1, a, H2, b], removing b at 3 leaves H2 last with no rows, so H2
                // is dropped too. Removing a instead leaves H1 directly above H2, so H1 is
                // dropped.
                if (endedPos > 0 && events.get(endedPos - 1).ViewType == 1 && (endedPos == events.size() || events.get(endedPos).ViewType == 1)) {
                    events.remove(endedPos - 1);
                }
                if (events.isEmpty()) {
                    // An emptied list shows the empty state; refreshEvents leaves the empty list
                    // in place, and refreshRecycler below clears the adapter.
                    refreshEvents(null);
                }
                refreshRecycler();
            }
        });
    }

    private void refreshRecycler(boolean partialUpdate, int updatePos) {
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            // Adapters of any other type are left untouched.
            if (adapter != null && adapter instanceof EasyRecyclerAdapter) {
                EasyRecyclerAdapter eas = (EasyRecyclerAdapter) adapter;
                if (partialUpdate) {
                    eas.setItemsWithoutNotifying(events);
                } else {
                    eas.setItems(events);
                }


                // A negative position, as in the full refresh, notifies no single row.
                if (updatePos >= 0) {
                    eas.notifyItemChanged(updatePos);
                }
            }
        }
    }

    private void refreshRecycler(int updatePos) {
        refreshRecycler(true, updatePos);
    }

    private void refreshRecycler() {
        refreshRecycler(false, -1);
    }

    private void notifyParentRefresh(Object data) {
        // Only a FragmentMainHome parent given a HomeResponse has its tabs rebuilt.
        if (getParentFragment() instanceof FragmentMainHome && data instanceof HomeResponse) {
            ((FragmentMainHome) getParentFragment()).refreshTabs((HomeResponse)data);
        }
    }

    /**
     * Subscribes every listed event once; while isSubscribed is set, repeated calls do nothing.
     */
    private void subscribe() {
        if (!isSubscribed) {
            for (Event event : events) {
                subscribeToEvent(event);
            }
            isSubscribed = true;
        }
    }

    /**
     * The runnable runs right away on the calling thread, so handleDataResponse finishes before
     * this method returns.
     */
    private void asyncResponse(final Object data) {
        Runnable response = new Runnable() {
            @Override
            public void run() {
                handleDataResponse(data);
            }
        };
        response.run();
    }
}
