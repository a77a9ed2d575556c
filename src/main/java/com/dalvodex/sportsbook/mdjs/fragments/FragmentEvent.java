/*
 * Shows one sports event's detail screen: it fetches the event by ID, fills a header with teams,
 * tournament, code, date and score, and builds one view-pager tab for each market group that has
 * markets. After a successful fetch, loadContent sets up the header and a fresh pager adapter, and
 * createMarketListByGroup sorts the markets by group. About 200 ms later loadMarkets adds the
 * tabs, and messageHandler reattaches the adapter and swaps the progress bar for the content. Live
 * events also register a LiveSocket listener under TAG_ID; each update replaces the event,
 * regroups the markets and refreshes the pager on the UI thread. subStatus keeps the socket
 * subscription in step with loading, hiding, showing and detaching.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.StatisticsWebViewActivity;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteEvent;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSubscribeToMarketInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Market;
import com.dalvodex.sportsbook.mdjs.models.MarketGroup;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.EventResponse;
import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentEvent extends Fragment {

    /**
     * Key under which this fragment's listener is registered with LiveSocket and later removed in
     * onDetach; it is the class's simple name, so all instances share it.
     */
    public static String TAG_ID = FragmentEvent.class.getSimpleName();
    /**
     * Set once a live event has loaded or the fragment is shown again; it guards the subscribe and
     * unsubscribe calls so they follow visibility changes without repeating.
     */
    private boolean subStatus = false;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle key that onCreate reads the event ID from; if the key is absent, getInt yields 0 and
     * that ID is requested.
     */
    private static final String ARG_EVENT_ID = "eventID";

    @BindView(R.id.mainContentTopInfoEvent)
    LinearLayout mainContentTopInfoEvent;
    @BindView(R.id.mainContentNavIconsEvent)
    SmartTabLayout mainContentNavIconsEvent;
    @BindView(R.id.mainContentViewPagerEvent)
    ViewPager mainContentViewPagerEvent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.matchtracker_webview)
    WebView matchtracker_webview;
    @BindView(R.id.coordinator_main_content)
    CoordinatorLayout coordinator_main_content;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.rel_main_event)
    RelativeLayout rel_main_event;
    @BindView(R.id.event_top_match_datetime)
    TextView event_top_match_datetime;
    @BindView(R.id.event_top_hometeam)
    TextView event_top_hometeam;
    @BindView(R.id.txv_hometeam_score)
    TextView txv_hometeam_score;
    @BindView(R.id.txv_awayteam_score)
    TextView txv_awayteam_score;
    @BindView(R.id.event_top_awayteam)
    TextView event_top_awayteam;
    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;
    @BindView(R.id.stats_btn)
    ImageView stats_btn;
    @BindView(R.id.event_top_tournament)
    TextView event_top_tournament;
    @BindView(R.id.event_top_code)
    TextView event_top_code;
    @BindView(R.id.event_top_match_restriction)
    TextView event_top_match_restriction;

    /**
     * Recreated by each loadContent call, so a pull-to-refresh starts from an empty set of tabs;
     * live updates only call notifyDataSetChanged on it.
     */
    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;

    private int eventID;
    /**
     * Replaced whole by each live update; the new object keeps a link to the one it replaces
     * through prevEvent.
     */
    private Event event;
    /**
     * Group list from the latest response; its order sets the tab order in loadMarkets.
     */
    private List<MarketGroup> marketGroups;
    /**
     * Markets keyed by group ID and rebuilt from scratch by createMarketListByGroup; each market
     * is filed only under the first ID in its group list.
     */
    private HashMap<String, ArrayList<Market>> marketListByGroups = new HashMap<>();
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private MainActivityInterface mainActivityInterface;

    /**
     * Receives the empty message sent after loadMarkets has added tabs; setting the adapter again
     * makes the pager and the tab strip pick up the new pages, and then the content replaces the
     * progress bar.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any exception here is only printed, so the visibility changes after the failing line
            // are not made.
            try {
                mainContentViewPagerEvent.setAdapter(simpleViewPagerFragmentAdapter);
                mainContentNavIconsEvent.setViewPager(mainContentViewPagerEvent);
                rel_main_event.setVisibility(View.VISIBLE);
                coordinator_main_content.setVisibility(View.VISIBLE);
                splashProgressBar.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Registered for the favorite-teams local broadcast between onAttach and onDetach.
     */
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                if (intent.getAction().equals("BROADCAST_FAVORITE_TEAMS")) {

                }

            } catch (Exception ex) {

            }
        }
    };

    public FragmentEvent() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the argument bundle under the param1 and param2 keys.
     */
    public static FragmentEvent newInstance(String param1, String param2) {
        FragmentEvent fragment = new FragmentEvent();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the event ID before the view exists, so the loadEventData call in onCreateView can use
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventID = getArguments().getInt(ARG_EVENT_ID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        // Binding must come before loadEventData and the listeners below, which all use the bound
        // views.
        ButterKnife.bind(this, view);

        loadEventData();

        // Opens statistics only for a loaded event with a nonzero match ID, passing that ID to the
        // activity as an extra.
        stats_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event != null && event.getMatchId() != 0) {
                    Intent intent = new Intent(getContext(), StatisticsWebViewActivity.class);
                    intent.putExtra("EVENT_ID_FOR_STATISTICS", event.getMatchId());
                    startActivity(intent);
                }
            }
        });

        // Pull-to-refresh fetches the event again; the success, error and failure paths all turn
        // the spinner off.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEventData();
            }
        });

        return view;
    }


    /**
     * Requests the event by ID and runs the whole screen setup in the callback, so the same method
     * serves the first load, pull-to-refresh and the retry button.
     */
    private void loadEventData() {
        Requests.getEventByID(String.valueOf(eventID), new OnRequestCompleteEvent() {
            @Override
            public void success(final EventResponse response) {
                swipe_refresh_layout.setRefreshing(false);
                event = response.getEvent();

                if (event != null) {

                    statsIconVisibility(event.getMatchId() != 0);

                    // For live events the stats icon is hidden even when a match ID exists,
                    // because this call overrides the one above.
                    if (event.getIsLive()) {
                        statsIconVisibility(false);
                        // The listener is registered each time a live event loads, always under
                        // TAG_ID.
                        LiveSocket.onSubscribe(TAG_ID, new OnSubscribeToMarketInterface() {

                            @Override
                            public void onEventStarted(Event event) {

                            }

                            @Override
                            public void onEventEnded(Event event) {

                            }

                            @Override
                            public void onChanges(final Event eventUpdate) {

                                // The score check must run before event is replaced, because it
                                // compares the old event against the update.
                                final boolean scoreChanged = event.scoreDifferent(eventUpdate);
                                // Clearing the old event's own link keeps only one generation of
                                // history, so updates never build a chain of earlier events.
                                event.prevEvent = null;
                                eventUpdate.prevEvent = event;
                                event = eventUpdate;
                                // Regrouping links each new market to its previous version and
                                // stamps the markets whose odds changed.
                                createMarketListByGroup();

                                event.timestamp = System.currentTimeMillis();

                                // Without an activity or an adapter the UI refresh is skipped, but
                                // the data replacement above still stands.
                                if (getActivity() != null && simpleViewPagerFragmentAdapter != null) {
                                    // The adapter and text views are updated through runOnUiThread
                                    // so the view changes run on the main thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            simpleViewPagerFragmentAdapter.notifyDataSetChanged();
                                            if (scoreChanged) {
                                                updateScores(event);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onMarketChanges(Event eventUpdate) {
                                // Same replacement as onChanges but without the score check, so
                                // only the market pages are refreshed.
                                event.prevEvent = null;
                                eventUpdate.prevEvent = event;
                                event = eventUpdate;
                                createMarketListByGroup();

                                event.timestamp = System.currentTimeMillis();

                                if (getActivity() != null && simpleViewPagerFragmentAdapter != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            simpleViewPagerFragmentAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onReconnect() {


                                // After a reconnect the event is subscribed again only if the
                                // socket is up, the fragment holds a subscription and the event
                                // has a first market.
                                if (LiveSocket.isConnected()) {
                                    if (subStatus && event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
                                        if (subStatus) {
                                            LiveSocket.subscribe(String.valueOf(event.getId()));
                                        }
                                    }
                                }


                            }
                        });
                        // Subscribes only when subStatus is still false; after the first live load
                        // it is true, so a refresh keeps the existing subscription.
                        if (event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
                            if (!subStatus) {
                                LiveSocket.subscribe(String.valueOf(event.getId()));
                            }
                        }
                        subStatus = true;
                    }


                    // The group list, tab building and timing are the same for antepost and other
                    // events.
                    if (event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0).getAntepost()) {
                        marketGroups = response.getMarketGroups();
                        if (marketGroups != null) {
                            // loadContent must run first, because it creates the adapter that
                            // loadMarkets adds tabs to and fills the header from event.
                            loadContent();
                            createMarketListByGroup();
                            // The 200 ms delay runs tab building after the setup above; the empty
                            // message then attaches the filled adapter and reveals the content.
                            messageHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadMarkets();
                                    messageHandler.sendEmptyMessage(0);
                                }
                            }, 200);

                        } else {
                            // With no market groups, no tabs are built and the progress bar stays
                            // visible behind the message.
                            Utils.showErrorMessage(getActivity(), "There are no market groups available!");
                        }
                    } else {

                        marketGroups = response.getMarketGroups();
                        if (marketGroups != null) {
                            loadContent();
                            createMarketListByGroup();
                            messageHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadMarkets();
                                    messageHandler.sendEmptyMessage(0);
                                }
                            }, 200);

                        } else {
                            Utils.showErrorMessage(getActivity(), "There are no market groups available!");
                        }
                    }
                }
            }

            @Override
            public void error(ErrorResponse response) {
                // Server error responses and transport failures both end in the same retry dialog.
                swipe_refresh_layout.setRefreshing(false);

                handleFailure(response);
            }

            @Override
            public void failed(String message) {
                swipe_refresh_layout.setRefreshing(false);
                handleFailure(message);
            }
        });
    }

    /**
     * Turns the error response into display text using the current context.
     */
    private void handleFailure(ErrorResponse errorResponse) {
        handleFailure(errorResponse.print(getContext()));
    }

    /**
     * Hides the progress bar and shows a dialog that cannot be cancelled; Exit calls the
     * activity's back handling and Try again runs loadEventData again.
     */
    private void handleFailure(String errorMessage) {
        splashProgressBar.setVisibility(View.GONE);
        new MaterialDialog.Builder(getContext())
                .cancelable(false)
                .title(getString(R.string.home_error_message_title))
                .content(errorMessage)
                .negativeText(getString(R.string.home_error_message_btn_exit))
                .positiveText(getString(R.string.internet_try_again))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        getActivity().onBackPressed();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                loadEventData();
            }
        }).show();

    }

    /**
     * Needs at least two scores, index 0 for home and index 1 for away; with fewer, the shown
     * scores stay unchanged.
     */
    private void updateScores(Event event) {
        if (event.getScores() != null && event.getScores().size() > 1) {
            txv_hometeam_score.setText(event.getScores().get(0));
            txv_awayteam_score.setText(event.getScores().get(1));
        }
    }

    /**
     * Fills the header and creates a fresh pager adapter from event; any exception ends the method
     * quietly, leaving the later steps undone.
     */
    private void loadContent() {

        try {

            if(event==null){
                return;
            }

            // Only a non-live event whose first market has a positive minimum restriction hides
            // the tracker; for example, a restriction of 1 on a non-live event takes this branch.
            if (!event.getIsLive() && (event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0).getMinimumRestriction() != 0) && event.getMarkets().get(0).getMinimumRestriction() > 0) {

                matchtracker_webview.setVisibility(View.GONE);
            } else {


                // Otherwise the scores are shown, the app bar is made invisible, and the match
                // tracker page is loaded with the event's match ID as its matchId value.
                matchtracker_webview.setVisibility(View.GONE);
                txv_hometeam_score.setVisibility(View.VISIBLE);
                txv_awayteam_score.setVisibility(View.VISIBLE);

                if (event.getScores() != null && event.getScores().size() > 1) {
                    txv_hometeam_score.setText(event.getScores().get(0));
                    txv_awayteam_score.setText(event.getScores().get(1));
                }

                appbar.setVisibility(View.INVISIBLE);
                matchtracker_webview.setVisibility(View.VISIBLE);
                WebSettings webSettings = matchtracker_webview.getSettings();
                matchtracker_webview.setWebViewClient(new WebViewClient());
                webSettings.setJavaScriptEnabled(true);
                matchtracker_webview.loadUrl(String.format("https://cs.betradar.com/ls/widgets/?/CLIENT_ID/fr/page/lmts#matchId=%1$s", event.getMatchId()));
                // A transparent background lets the layout behind the web view show through.
                matchtracker_webview.setBackgroundColor(0x00000000);

                // Keep touch gestures inside the match tracker instead of letting the parent scroll
                matchtracker_webview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true after passing the event to the web view consumes it here,
                        // so the web view handles the whole gesture itself.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;

                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        v.onTouchEvent(event);
                        return true;
                    }
                });
            }


            // The date is formatted as day name, day/month and time, then uppercased; for live
            // events the period label is added after a space.
            String matchDateTime = Utils.parseDate(event.getDate(), "EE, dd/MM HH:mm").toUpperCase();

            if (event.getIsLive()) {
                matchDateTime = matchDateTime + " " + getCurrentPeriod();
            }


            event_top_match_datetime.setText(matchDateTime);
            event_top_hometeam.setText(event.getHomeTeam().toUpperCase());
            event_top_awayteam.setText(event.getAwayTeam().toUpperCase());
            event_top_tournament.setText(event.getTournament().toUpperCase());
            event_top_code.setText("CODE:" + event.getCode());

            // A new adapter is built on the child fragment manager, and pages are spaced 50 pixels
            // apart.
            simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());
            mainContentViewPagerEvent.setPageMargin(50);
            mainContentViewPagerEvent.setAdapter(simpleViewPagerFragmentAdapter);
            mainContentNavIconsEvent.setViewPager(mainContentViewPagerEvent);

        } catch (Exception ex) {

        }
    }

    /**
     * Adds one tab per group in marketGroups order and skips groups with no markets; each tab's
     * bundle carries that group's markets, the event and the group ID.
     */
    private void loadMarkets() {

        try {
            if (event != null && event.getMarkets() != null && marketGroups != null) {
                for (MarketGroup marketGroup : marketGroups) {
                    Bundle marketsBundle = new Bundle();
                    String marketGID = marketGroup.getId();
                    ArrayList<Market> marketListF = marketListByGroups.get(marketGID);

                    if (marketListF != null && marketListF.size() > 0) {
                        marketsBundle.putParcelableArrayList("marketList", marketListF);
                        marketsBundle.putParcelable("event", event);
                        marketsBundle.putString("marketGroup", marketGID);
                        // FragmentState is 1 for live events and 2 for all others.
                        if (event.getIsLive()) {
                            marketsBundle.putInt("FragmentState", 1);
                        } else {
                            marketsBundle.putInt("FragmentState", 2);
                        }

                        simpleViewPagerFragmentAdapter.addTab(marketGroup.getName(), FragmentEventAll.class, marketsBundle);
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Rebuilds the grouping from event's current markets; event must be non-null, and when
     * prevEvent is set its market list must be non-null too.
     */
    private void createMarketListByGroup() {
        marketListByGroups.clear();

        for (Market market : event.getMarkets()) {
            List<String> marketGroupIDs = market.getMarketGroupID();

            if (event.prevEvent != null) {
                // indexOf finds the old version by Market equality, so only a market present in
                // both the old and the new event gets linked.
                int prevMarketIndex = event.prevEvent.getMarkets().indexOf(market);
                if (prevMarketIndex > -1) {
                    Market prevMarket = event.prevEvent.getMarkets().get(prevMarketIndex);
                    // As with events, the old market's own link is dropped so the history stays
                    // one step deep.
                    prevMarket.prevMarket = null;
                    market.prevMarket = prevMarket;
                    // When hashCodeOnOddChange reports a change against the old version, the
                    // market's timestamp is set to now.
                    if (market.hashCodeOnOddChange(prevMarket)) {
                        market.timestamp = System.currentTimeMillis();
                    }
                }
            }

            // Markets with no group ID appear in no tab; for example, group IDs ["g2","g5"] file
            // the market only under "g2".
            if (marketGroupIDs.size() > 0) {
                String marketGroupId = marketGroupIDs.get(0);
                ArrayList<Market> marketList = marketListByGroups.get(marketGroupId);

                if (marketList == null) {
                    marketList = new ArrayList<>();
                }

                marketList.add(market);
                marketListByGroups.put(marketGroupId, marketList);
            }
        }
    }

    /**
     * Returns the current list for a group ID, or null if no market is filed under it.
     */
    public List<Market> getMarketList(String marketGroupId) {
        return marketListByGroups.get(marketGroupId);
    }

    /**
     * Hiding unsubscribes if subscribed, and showing subscribes again; the flag flips even when
     * the event has no first market to subscribe with.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (subStatus) {
                if (event != null && event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
                    LiveSocket.unsubscribe(String.valueOf(event.getId()));
                }
                subStatus = false;
            }
        } else {
            if (!subStatus) {
                if (event != null && event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
                    LiveSocket.subscribe(String.valueOf(event.getId()));
                }

                subStatus = true;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement MainActivityInterface fails at once with
        // a RuntimeException.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_FAVORITE_TEAMS");
        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice,
                intentFilter);
    }

    /**
     * Unregisters the receiver, drops the subscription if one is held, and removes the LiveSocket
     * listener stored under TAG_ID.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);
        if (subStatus) {

            if (event != null && event.getMarkets() != null && event.getMarkets().size() > 0 && event.getMarkets().get(0) != null) {
                LiveSocket.unsubscribe(String.valueOf(event.getId()));
            }

            subStatus = false;
        }
        LiveSocket.removeSubscribe(TAG_ID);
    }


    /**
     * Uses GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
     */
    private void statsIconVisibility(boolean visb) {
        if (visb) {
            stats_btn.setVisibility(View.VISIBLE);
        } else {
            stats_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the live period label; with no current period the label is just the time, or empty
     * when no time is known.
     */
    private String getCurrentPeriod() {
        try {


            if (event == null) {
                return "";
            }


            String result = "";

            String time = "";
            if (event.getTime() != null) {
                time = event.getTime();
            }


            String name = "";
            if (event.getCurrentPeriodName() != null) {
                name = event.getCurrentPeriodName();
            }

            if (event.getCurrentPeriod() != null) {

                if (event.getPeriodTime() != null) {

                    // For the first sport ID, period 2 and time 35 give "H2/35"; the second uses
                    // "Q" with the period time when present, as in "Q3/08"; any other sport shows
                    // the period name.
                    if (event.getSportID().equals("s-441")) {
                        result = "H" + event.getCurrentPeriod() + "/" + time;
                    } else if (event.getSportID().equals("s-442")) {
                        result = "Q" + event.getCurrentPeriod() + "/" + event.getPeriodTime();
                    } else {
                        result = name;
                    }
                } else {


                    if (event.getSportID().equals("s-441")) {
                        result = "H" + event.getCurrentPeriod() + "/" + time;
                    } else if (event.getSportID().equals("s-442")) {
                        result = "Q" + event.getCurrentPeriod() + "/" + time;
                    } else {
                        result = name;
                    }
                }

            } else {
                result = time;
            }


            return result;

        } catch (Exception ex) {
            // Any exception, such as one caused by a null sport ID, is rethrown unchecked, and
            // loadContent's catch then stops the header setup.
            throw new RuntimeException(ex);
        }
    }

}
