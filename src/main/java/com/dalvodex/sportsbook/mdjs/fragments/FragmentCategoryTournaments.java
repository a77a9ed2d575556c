/*
 * Lists the tournaments of one category within a sport and lets the user open one. onCreate reads
 * the category and an optional home response from the arguments. onCreateView shows a spinner,
 * takes the tournaments from that response or, when it is absent, from a request by the category's
 * sport ID, and hands them to refreshEvents. Pull to refresh repeats the request. Tournament taps
 * go to the host activity, and a local broadcast receiver registered in onAttach and removed in
 * onDetach redraws the list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTournamentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Category;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.Tournament;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.CategoryTournamentHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.ListsFootertHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentCategoryTournaments extends Fragment {

    /**
     * Key for the category argument read in onCreate; the home response is read under the literal
     * key "homeResponse".
     */
    private static final String ARG_CATEGORY = "category";
    private static final String ARG_TOURNAMENTS = "tournaments";
    public static String TAG_ID = FragmentCategoryTournaments.class.getSimpleName();

    @BindView(R.id.sportCompetitionsList)
    RecyclerView sportCompetitionsList;

    @BindView(R.id.fragment_top_swipe_refresh_layout)
    SwipeRefreshLayout fragment_top_swipe_refresh_layout;

    @BindView(R.id.rel_progressbar)
    RelativeLayout rel_progressbar;

    @BindView(R.id.rel_error_occured)
    RelativeLayout rel_error_occured;

    @BindView(R.id.txv_info_noresults)
    TextView txv_info_noresults;

    /**
     * Last list given to refreshEvents; it may be null.
     */
    private List<Tournament> tournamentsList;
    /**
     * The category's ID selects the matching category inside a response, and its sport ID drives
     * the requests.
     */
    private Category category;
    /**
     * When the arguments contain it, the list is filled from it without a network request.
     */
    private HomeResponse homeResponse;

    private MainActivityInterface mainActivityInterface;
    private OnTournamentSelectionInterface onTournamentSelectionInterface;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public FragmentCategoryTournaments() {
        // Required empty public constructor
    }

    public static FragmentCategoryTournaments newInstance(String param1, String param2) {
        FragmentCategoryTournaments fragment = new FragmentCategoryTournaments();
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
            // Either value may be absent, but onCreateView needs category to be non-null.
            category = getArguments().getParcelable(ARG_CATEGORY);
            homeResponse = getArguments().getParcelable("homeResponse");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_sport_competitions, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sportCompetitionsList.setLayoutManager(layoutManager);
        // The adapter starts empty and refreshEvents swaps in the tournaments later. The footer
        // holder is added once here and stays below the items.
        sportCompetitionsList.setAdapter(new EasyRecyclerAdapter(getContext(), CategoryTournamentHolder.class, new ArrayList(), categoryTournamentListener));
        sportCompetitionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).addFooter(ListsFootertHolder.class);

        // The list stays hidden behind the spinner until data or an error arrives.
        sportCompetitionsList.setVisibility(View.GONE);
        progressBarVisibility(true);

        // With no stored home response, the data is fetched for the category's sport.
        if (homeResponse == null) {

            Requests.getHomeBySportID(category.getSportID(), new OnRequestCompleteHome() {
                @Override
                public void success(HomeResponse response) {
                    sportCompetitionsList.setVisibility(View.VISIBLE);
                    progressBarVisibility(false);
                    errorOccuredVisibility(false);

                    try {
                        // Only the first carousel sport is searched, so the response is expected
                        // to hold just the requested sport. Any exception hides the spinner and
                        // shows the error view.
                        List<Category> categories = response.getSportsCarousel().get(0).getCategories();
                        // Categories are matched by ID. If none matches, refreshEvents is never
                        // called and the adapter keeps its empty items.
                        for (Category category1 : categories) {
                            if (category1.getId().equals(category.getId())) {
                                refreshEvents(category1.getTournaments());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        progressBarVisibility(false);
                        errorOccuredVisibility(true);
                    }
                }

                @Override
                public void error(ErrorResponse response) {
                    // A server error and a failed request end the same way: spinner hidden and
                    // error view shown.
                    progressBarVisibility(false);
                    errorOccuredVisibility(true);
                }

                @Override
                public void failed(String message) {
                    progressBarVisibility(false);
                    errorOccuredVisibility(true);
                }
            });

        } else {
            // Stored-response path: the same category lookup as the request path, but done at once
            // without waiting.
            sportCompetitionsList.setVisibility(View.VISIBLE);
            progressBarVisibility(false);
            try {
                List<Category> categories = homeResponse.getSportsCarousel().get(0).getCategories();
                for (Category category1 : categories) {
                    if (category1.getId().equals(category.getId())) {
                        refreshEvents(category1.getTournaments());
                        break;
                    }
                }
            } catch (Exception e) {
                // An empty carousel or a null anywhere along the chain ends up here and shows the
                // error view.
                progressBarVisibility(false);
                errorOccuredVisibility(true);
            }
        }

        fragment_top_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh without a category does nothing.
                if (category != null) {
                    Requests.getHomeBySportID(category.getSportID(), new OnRequestCompleteHome() {
                        @Override
                        public void success(HomeResponse response) {
                            sportCompetitionsList.setVisibility(View.VISIBLE);
                            progressBarVisibility(false);
                            errorOccuredVisibility(false);
                            try {
                                List<Category> categories = response.getSportsCarousel().get(0).getCategories();
                                for (Category category1 : categories) {
                                    if (category1.getId().equals(category.getId())) {
                                        refreshEvents(category1.getTournaments());
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                errorOccuredVisibility(true);
                            }
                            // The refresh indicator is cleared after the lookup, whether the
                            // lookup succeeded or threw.
                            fragment_top_swipe_refresh_layout.setRefreshing(false);
                        }

                        @Override
                        public void error(ErrorResponse response) {
                            fragment_top_swipe_refresh_layout.setRefreshing(false);
                            errorOccuredVisibility(true);
                            // getActivity is checked because the response can arrive after the
                            // fragment has detached.
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), response.getErrorModel().getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void failed(String message) {
                            fragment_top_swipe_refresh_layout.setRefreshing(false);
                            errorOccuredVisibility(true);
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        return view;
    }

    private void progressBarVisibility(boolean toshow) {
        rel_progressbar.setVisibility(toshow ? View.VISIBLE : View.GONE);
    }

    private void errorOccuredVisibility(boolean toshow) {
        rel_error_occured.setVisibility(toshow ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the list and switches between the list and the no-results text: null or empty shows
     * the text, anything else shows the list. The adapter receives the list in both cases, so an
     * empty result still replaces the old rows.
     */
    public void refreshEvents(List<Tournament> _tournamentsList) {
        tournamentsList = _tournamentsList;

        if (tournamentsList == null || tournamentsList.size() == 0) {
            sportCompetitionsList.setVisibility(View.GONE);
            txv_info_noresults.setVisibility(View.VISIBLE);
        } else {
            txv_info_noresults.setVisibility(View.GONE);
            sportCompetitionsList.setVisibility(View.VISIBLE);
        }
        ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).setItems(tournamentsList);
    }

    private CategoryTournamentHolder.CategoryTournamentListener categoryTournamentListener =
            new CategoryTournamentHolder.CategoryTournamentListener() {
                @Override
                public void onCategoryTournamentClicked(Tournament item) {
                    // There is no null check here, so taps need a host that implements
                    // OnTournamentSelectionInterface.
                    onTournamentSelectionInterface.onTournamentSelected(TAG_ID, "", item);
                }

                @Override
                public String onFavoriteTournamentAdded(Tournament item) {
                    // Returns the category's sport image value to the holder when a tournament is
                    // added as a favourite.
                    return category.getSportImg();
                }
            };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnTournamentSelectionInterface) {
            onTournamentSelectionInterface = (OnTournamentSelectionInterface) context;
        }

        // Registered on each attach and unregistered in onDetach, so every registration is paired
        // with one removal.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_FAVORITE_COMPETITIONS");
        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onTournamentSelectionInterface = null;

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);
    }

    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast can arrive while no view is bound; the null list is then skipped.
                // The receiver only redraws the existing items and loads no new data, and any
                // exception is swallowed.
                if (sportCompetitionsList != null) {
                    if (intent.getAction().equals("BROADCAST_FAVORITE_COMPETITIONS"))
                        ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).notifyDataSetChanged();
                }
            } catch (Exception ignored) {
            }
        }
    };
}
