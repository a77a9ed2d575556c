/*
 * Shows the markets of one sports event as a list with sticky headers, and passes taps on odds to
 * the host activity as bet selections. The markets come from the parent FragmentEvent for the
 * group named in the arguments. refreshEvents reshapes them into header rows and odd rows before
 * the adapter gets them. A local broadcast, registered from onAttach until onDetach, redraws the
 * list when a bet changes.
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.LiveEventMarketStickyAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.listeners.EventOddListener;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.Odd;

import java.util.ArrayList;
import java.util.List;

public class FragmentEventAll extends Fragment {
    /**
     * Argument key whose int value 1 selects the live state; any other value, including an absent
     * key read as 0, selects the plain state.
     */
    private static final String ARG_FRAGMENT_STATE = "FragmentState";
    public static String TAG_ID = FragmentEventAll.class.getSimpleName();

    private OnEventSelectionInterface<Event> onEventSelectionInterface;
    private OnBetSelectionInterface<Bet> onBetSelectionInterface;

    private MainActivityInterface mainActivityInterface;
    /**
     * Holds the argument market list after onCreate, and is replaced by the expanded list of
     * header and odd rows each time refreshEvents runs.
     */
    private List<Market> marketsList = new ArrayList<Market>();

    private Event event;
    /**
     * Parent that supplies the market lists; while it is null, getMarketList yields an empty list.
     */
    private FragmentEvent fragmentEvent;

    @BindView(R.id.eventMarketsList)
    RecyclerView eventMarketsList;

    private static final String ARG_MARKET_LIST = "marketList";
    private static final String ARG_EVENT = "event";
    private static final String ARG_MARKET_GROUP = "marketGroup";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private String marketGroup;

    private enum State {LiveEventAll, EventAll}

    private State currentFragmentState;

    private EventOddListener eventOddListener = new EventOddListener() {
        @Override
        public void onEventOddClicked(Bet item) {
            // Attaches this fragment's event to the bet before forwarding it; the callback is
            // skipped when the host does not implement OnBetSelectionInterface.
            item.setSelectedEvent(event);
            if (onBetSelectionInterface != null)
                onBetSelectionInterface.onBetSelected(TAG_ID, "", item);
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentEventAll.
     */
    public static FragmentEventAll newInstance(String param1, String param2) {
        FragmentEventAll fragment = new FragmentEventAll();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no event and no parent link, so the adapter later starts from
        // an empty list.
        if (getArguments() != null) {
            marketsList = getArguments().getParcelableArrayList(ARG_MARKET_LIST);
            event = getArguments().getParcelable(ARG_EVENT);
            marketGroup = getArguments().getString(ARG_MARKET_GROUP, "");

            if (getArguments().getInt(ARG_FRAGMENT_STATE) == 1) {
                currentFragmentState = State.LiveEventAll;
            } else {
                currentFragmentState = State.EventAll;
            }
            // onCreate runs after onAttach, so the parent fragment can be linked here, ready for
            // getMarketList when the view is built.
            onAttachParentFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_event_markets_list, container, false);
        ButterKnife.bind(this, view);

        eventMarketsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter first receives the raw parent list; updateDataList below replaces it with
        // the expanded rows.
        LiveEventMarketStickyAdapter adapter = new LiveEventMarketStickyAdapter(getActivity(), getMarketList(), eventOddListener);
        StickyHeaderDecoration decor = new StickyHeaderDecoration(adapter);
        eventMarketsList.setHasFixedSize(true);
        eventMarketsList.setAdapter(adapter);
        // This must run before updateDataList, since it is what rewrites marketsList into header
        // and odd rows.
        refreshEvents(getMarketList());
        if (eventMarketsList != null) {
            ((LiveEventMarketStickyAdapter) eventMarketsList.getAdapter()).updateDataList(marketsList);
            eventMarketsList.addItemDecoration(decor);
        }
        return view;
    }

    /**
     * A null argument gives an empty list, and a list whose first entry already has ViewType 1
     * counts as expanded and is copied unchanged.
     */
    public void refreshEvents(List<Market> marketsList) {
        // add a header row per market name and split larger odd lists into rows
        List<Market> markets = new ArrayList<Market>();
        if (marketsList != null)
            if (marketsList.size() > 0 && marketsList.get(0).ViewType != 1) {
                // Consecutive markets with the same name share one header row (ViewType 1,
                // carrying the market's minimum restriction in var0); a header is added only when
                // the name differs from the previous market's.
                String lastHeaderName = "";
                for (int j = 0; j < marketsList.size(); j++) {
                    Market m = marketsList.get(j);
                    Market header = new Market();
                    header.setMarketName(m.getMarketName());
                    header.ViewType = 1;
                    if(j<marketsList.size()){
                        header.setVar0(marketsList.get(j).getMinimumRestriction());
                    }
                    if (!m.getMarketName().equals(lastHeaderName))
                        markets.add(header);
                    lastHeaderName = m.getMarketName();
                    List<Odd> oddListmarket = m.getOdds();
                    // Markets with up to three odds stay one row. Larger even counts are cut into
                    // pairs, e.g. six odds become three rows of two. Larger odd counts give one
                    // row per odd with ViewType 2, e.g. five odds give five rows.
                    if (oddListmarket.size() > 3) {
                        if (oddListmarket.size() % 2 == 0) {
                            for (int i = 0; i < oddListmarket.size(); i += 2) {
                                Market row = (Market) m.clone();
                                row.setOdds(oddListmarket.subList(i, i + 2));
                                markets.add(row);
                            }
                        } else {
                            for (int i = 0; i < oddListmarket.size(); i++) {
                                Market row = (Market) m.clone();
                                row.ViewType = 2;
                                row.setOdds(oddListmarket.subList(i, i + 1));
                                markets.add(row);
                            }
                        }
                    } else {
                        markets.add(m);
                    }
                }
            } else {
                markets.addAll(marketsList);
            }
        this.marketsList = markets;
    }

    /**
     * Throws a RuntimeException unless the host implements MainActivityInterface; the two
     * selection interfaces are optional and stay null otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityInterface) {
            this.mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnEventSelectionInterface) {
            onEventSelectionInterface = (OnEventSelectionInterface) context;
        }
        if (context instanceof OnBetSelectionInterface) {
            onBetSelectionInterface = (OnBetSelectionInterface) context;
        }

        // Paired with the unregister call in onDetach, so the receiver fires only while the
        // fragment is attached.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_BET_CHANGED");
        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivityInterface = null;
        this.onEventSelectionInterface = null;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);

    }

    /**
     * Asks the parent FragmentEvent for the markets of this fragment's group; with no parent link
     * it returns a fresh empty list.
     */
    private List<Market> getMarketList() {
        if (fragmentEvent != null)
            return fragmentEvent.getMarketList(marketGroup);
        else
            return new ArrayList<Market>();
    }

    /**
     * Keeps the fragment only when it is a FragmentEvent; a fragment of any other type, or null,
     * leaves fragmentEvent unchanged.
     */
    public void onAttachParentFragment(Fragment fragment) {
        try {
            if (fragment instanceof FragmentEvent) {
                fragmentEvent = (FragmentEvent) fragment;
            }
        } catch (ClassCastException e) {
        }
    }

    /**
     * On each bet-changed broadcast, redraws every row of the current adapter; nothing happens
     * while eventMarketsList is null.
     */
    private BroadcastReceiver onNotice= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(eventMarketsList!=null && intent.getAction().equals("BROADCAST_BET_CHANGED")) {
                    ((LiveEventMarketStickyAdapter) eventMarketsList.getAdapter()).notifyDataSetChanged();
                }
            } catch(Exception ex) {}
        }
    };
}
