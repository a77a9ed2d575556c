/*
 * Shows one filtered, paged list of the player's bets, with pull-to-refresh and endless scrolling.
 * The "filters value" argument decides both the coupon status sent to the server and which
 * returned items are kept. refreshMyBets empties the shared list playerBetTrailItems and loads
 * page 1. The scroll listener then calls loadMoreTransactions, which appends later pages to that
 * same list. The request callbacks switch the screen between the list and an error or empty
 * message and hide the loading indicators. A bet tapped in the list is reported to the parent
 * fragment as a selection.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.constants.CouponStatus;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMyBetsSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteMyBets;
import com.dalvodex.sportsbook.mdjs.models.MyBetsRequest;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.dalvodex.sportsbook.mdjs.models.responses.MyBetsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.EndlessRecyclerViewScrollListener;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.MyBetsViewHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.MyBetsViewHolderCashedOut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FragmentMyBetsList extends Fragment {

    public static String TAG_ID = FragmentMyBetsList.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Marker passed as the item argument of a selection; FragmentMyBets compares against it to
     * flag cashed-out bets.
     */
    public static final String CHASHED_OUT = "cashed out";
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private static final String FILTER_VALUE = "filters value";
    private static final String DATE_FROM = "dateFrom";
    private String filtersValue;
    private String dateFrom;
    @BindView(R.id.my_bets_list)
    RecyclerView my_bets_list;

    @BindView(R.id.no_bets_error)
    TextView no_bets_error;

    @BindView(R.id.linear_progress)
    LinearLayout linear_progress;

    @BindView(R.id.fragment_mybets_swipe_refresh_layout)
    SwipeRefreshLayout fragment_mybets_swipe_refresh_layout;

    String no_bets_message;
    private final List<String> settledStatus = Arrays.asList("win", "not win", "high win");
    /**
     * Shared by the adapter and both request paths. Refresh clears it, each page appends to it,
     * and loadMoreTransactions uses its first element to detect a refresh that happened in
     * between.
     */
    private List<PlayerBetTrailItem> playerBetTrailItems = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    /**
     * Null until onCreate finds it on the parent fragment; both selection listeners call through
     * it.
     */
    private OnMyBetsSelectionInterface onMyBetsSelectionInterface;

    /**
     * Reports a tapped bet with an empty item, so the parent sends no filter value with it.
     */
    private MyBetsViewHolder.SelectionListener selectionListener = new MyBetsViewHolder.SelectionListener() {
        @Override
        public void onSelection(PlayerBetTrailItem playerBetTrailItem) {
            onMyBetsSelectionInterface.onMyBetsItemSelected(TAG_ID, "", playerBetTrailItem);

        }
    };
    /**
     * Works like the listener above but tags the selection with CHASHED_OUT.
     */
    private MyBetsViewHolderCashedOut.SelectionListener selectionListenerCashedOut = new MyBetsViewHolderCashedOut.SelectionListener() {
        @Override
        public void onSelection(PlayerBetTrailItem playerBetTrailItem) {
            onMyBetsSelectionInterface.onMyBetsItemSelected(TAG_ID, CHASHED_OUT, playerBetTrailItem);
        }
    };
    /**
     * Number of items asked for per page; for page 3 the request carries perPage 20 and pageNo 3.
     */
    private int pageSize = 20;

    public FragmentMyBetsList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // filtersValue must be non-null before any request, since prepareRequest switches on
            // it and a switch on a null String throws NullPointerException.
            filtersValue = getArguments().getString(FILTER_VALUE);
            dateFrom = getArguments().getString(DATE_FROM);
        }
        // Try to connect to our parent fragment's listener first
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bets_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        no_bets_message = getResources().getString(R.string.my_bets_list_no_bets);
        my_bets_list.setLayoutManager(linearLayoutManager);

        // The adapter starts from playerBetTrailItems; later results reach it through setItems.
        my_bets_list.setAdapter(new EasyRecyclerAdapter<>(getContext(), MyBetsViewHolder.class, playerBetTrailItems, selectionListener));
        my_bets_list.addItemDecoration(new SimpleDividerItemDecoration(getContext(), 40));

        fragment_mybets_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshMyBets();
            }
        });
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // loadMoreTransactions reads the first item to recognise a refresh. So no page is
                // asked for while the list is empty, for example before the first answer arrives
                // or after a refresh that filtered everything out.
                if(playerBetTrailItems.size() > 0) {
                    progressBarVisibility(true);
                    loadMoreTransactions(page);
                }
            }
        };
        // Page numbering starts at 1, the same number prepareRequest() uses for the first page.
        endlessRecyclerViewScrollListener.setStartingPageIndex(1);

        // The progress bar shows before the first request. Every callback of both requests hides
        // it again, but a page dropped after a refresh leaves that to the refresh's answer.
        progressBarVisibility(true);
        refreshMyBets();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll listener is attached here, after onCreateView has created it.
        my_bets_list.addOnScrollListener(endlessRecyclerViewScrollListener);

    }

    private void progressBarVisibility(Boolean visibility) {
        if (visibility) {
            linear_progress.setVisibility(View.VISIBLE);
        } else {
            linear_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows either the message or the list, never both; a null message shows an empty text.
     */
    private void noDataErrorMsg(boolean visibility, String errorMsg) {
        if (visibility) {
            no_bets_error.setVisibility(View.VISIBLE);
            my_bets_list.setVisibility(View.GONE);
            no_bets_error.setText(errorMsg != null ? errorMsg : "");
        } else {
            no_bets_error.setVisibility(View.GONE);
            my_bets_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null parent casts to null. A parent without the interface makes the cast throw, which is
     * caught and leaves the listener unchanged.
     */
    public void onAttachParentFragment(Fragment parentFragment) {
        try {
            this.onMyBetsSelectionInterface = (OnMyBetsSelectionInterface) parentFragment;
        } catch (ClassCastException e) {
            // Parent fragment isn't listening in.
        }
    }

    private void refreshMyBets() {
        endlessRecyclerViewScrollListener.resetState();
        // Clearing the list and notifying the adapter empties the screen at once. It also makes
        // any page still in flight for the old list fail the first-item check in
        // loadMoreTransactions.
        playerBetTrailItems.clear();
        my_bets_list.getAdapter().notifyDataSetChanged();
        Requests.getMyBets(prepareRequest(), new OnRequestCompleteMyBets() {
            @Override
            public void success(MyBetsResponse response) {
                progressBarVisibility(false);

                try {
                    // A missing item list and a list emptied by filterResults both show the
                    // no-bets message. An exception while handling the response is caught, and the
                    // swipe spinner is still stopped after it.
                    if (response.getResponse().getItems() != null) {
                        List<PlayerBetTrailItem> items = filterResults(response.getResponse().getItems());
                        if (items != null && items.size() > 0) {
                            playerBetTrailItems.addAll(items);
                            noDataErrorMsg(false, null);
                        } else {
                            noDataErrorMsg(true, no_bets_message);
                        }
                        ((EasyRecyclerAdapter<PlayerBetTrailItem>) my_bets_list.getAdapter()).setItems(playerBetTrailItems);
                    } else {
                        noDataErrorMsg(true, no_bets_message);
                    }
                } catch (Exception e) {
                }
                fragment_mybets_swipe_refresh_layout.setRefreshing(false);
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                // If the fragment is no longer attached, no view is touched, so the progress bar
                // and spinner are left as they are.
                if (getContext() == null) return;
                progressBarVisibility(false);
                String errorMsg = errorResponse.print() + ", \n "
                        + getResources().getString(R.string.my_bets_please_swipe_to_refresh);
                noDataErrorMsg(true, errorMsg);

                // Login-required errors also call Utils.showNoLoginMsg with the current context,
                // after the error text is set.
                if (errorResponse.getError().getRequiredLogin()) {
                    Utils.showNoLoginMsg(getContext());
                }
                fragment_mybets_swipe_refresh_layout.setRefreshing(false);
            }

            @Override
            public void failed(String errorMsg) {
                if (getContext() == null) return;
                progressBarVisibility(false);
                noDataErrorMsg(true, errorMsg + ", \n "
                        + getResources().getString(R.string.my_bets_please_swipe_to_refresh));
                fragment_mybets_swipe_refresh_layout.setRefreshing(false);
            }
        });
        if(endlessRecyclerViewScrollListener != null)
            endlessRecyclerViewScrollListener.resetState();
    }

    /**
     * Appends the requested page to the list. A null, empty or fully filtered page leaves the list
     * unchanged, as does a page asked for before a refresh: the list then no longer starts with
     * the item it started with when the page was asked for.
     */
    private void loadMoreTransactions(int pageNumber) {
        // Compared with != in the callback, so a refresh that returns an equal but new object
        // still counts as a different list.
        final PlayerBetTrailItem firstItem = playerBetTrailItems.get(0);
        Requests.getMyBets(prepareRequest(pageNumber), new OnRequestCompleteMyBets() {
            @Override
            public void success(MyBetsResponse response) {
                if (playerBetTrailItems.isEmpty() || playerBetTrailItems.get(0) != firstItem) return;
                try {
                    if (response.getResponse().getItems() != null) {
                        List<PlayerBetTrailItem> items = filterResults(response.getResponse().getItems());
                        if (items != null && items.size() > 0) {
                            playerBetTrailItems.addAll(items);
                            ((EasyRecyclerAdapter<PlayerBetTrailItem>) my_bets_list.getAdapter()).setItems(playerBetTrailItems);
                        }
                    }
                } catch (Exception e) {
                }
                // Hidden even when the page added nothing or threw while it was being handled.
                progressBarVisibility(false);
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                if (getContext() == null) return;
                String errorMsg = errorResponse.print() + ", \n "
                        + getResources().getString(R.string.my_bets_please_swipe_to_refresh);
                // A failed page hides the list behind the error text. The items already loaded
                // stay in playerBetTrailItems until a swipe refresh clears them.
                noDataErrorMsg(true, errorMsg);

                if (errorResponse.getError().getRequiredLogin()) {
                    Utils.showNoLoginMsg(getContext());
                }
                progressBarVisibility(false);
            }

            @Override
            public void failed(String errorMsg) {
                if (getContext() == null) return;
                progressBarVisibility(false);
                noDataErrorMsg(true, errorMsg + ", \n "
                        + getResources().getString(R.string.my_bets_please_swipe_to_refresh));
            }
        });
    }

    /**
     * The refresh path always asks for page 1.
     */
    private MyBetsRequest prepareRequest() {
        return prepareRequest(1);
    }

    private MyBetsRequest prepareRequest(int pageNumber) {
        MyBetsRequest myBetsRequest = new MyBetsRequest();
        myBetsRequest.setDateFrom(dateFrom);
        // The date range runs from the dateFrom argument, which may be null, up to the moment the
        // request is built.
        myBetsRequest.setDateTo(new Date());
        myBetsRequest.setPerPage(pageSize);
        myBetsRequest.setPageNo(pageNumber);

        // "open" asks for played coupons and "cancelled" for cancelled ones. "settled" and any
        // other value send no status code, so settled relies on filterResults to narrow the
        // results.
        switch (filtersValue) {
            case "open":
                myBetsRequest.setCouponStatusCode(CouponStatus.PLAYED);
                break;
            case "settled":
                break;
            case "cancelled":
                myBetsRequest.setCouponStatusCode(CouponStatus.CANCELLED);
                break;
        }
        return myBetsRequest;
    }

    private List<PlayerBetTrailItem> filterResults(List<PlayerBetTrailItem> items) {
        List<PlayerBetTrailItem> returnItems = new ArrayList<>();
        // Only the settled filter narrows locally, keeping statuses won, lost and draw in any
        // letter case. For statuses Won, pending and LOST it keeps the first and third. Other
        // filters keep every item, in order, in a new list.
        if (filtersValue.equals("settled")) {
            for (PlayerBetTrailItem item : items) {
                if (item.getBetStatus().equalsIgnoreCase("won") || item.getBetStatus().equalsIgnoreCase("lost")
                        || item.getBetStatus().equalsIgnoreCase("draw"))
                    returnItems.add(item);
            }
        } else {
            for (PlayerBetTrailItem item : items) {
                returnItems.add(item);
            }
        }
        return returnItems;

    }

}
