/*
 * Shows the categories and tournaments of one antepost market and hands a tapped tournament to the
 * host. onCreate reads the market from the fragment arguments, and it must be set before the
 * response arrives, because the success callback compares every returned sport and market with its
 * sport id and fixed market id. refreshEvents flattens a matching market's categories into one row
 * list: each category name becomes a header row followed by its tournaments. Those tournaments are
 * stamped with the market's ids and name before the list goes to the adapter. Attach and detach
 * store and clear the host listeners.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostCategorySelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostTournamentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepost;
import com.dalvodex.sportsbook.mdjs.models.AntepostCategory;
import com.dalvodex.sportsbook.mdjs.models.AntepostMarket;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AntepostTournamentHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentAntepostCategories extends Fragment {
    /**
     * Sent as the source tag with each tournament selection.
     */
    public static String TAG_ID = FragmentAntepostCategories.class.getSimpleName();
    /**
     * Argument key for the parcelable AntepostMarket this screen shows.
     */
    public static final String ARG_ANTEPOSTMARKET = "antepostmarket";

    @BindView(R.id.antepostCategoriesList)
    RecyclerView antepostCategoriesList;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;

    private MainActivityInterface mainActivityInterface;

    private OnAntepostCategorySelectionInterface onAntepostCategorySelectionInterface;

    private OnAntepostTournamentSelectionInterface onAntepostTournamentSelectionInterface;

    /**
     * Market read from the arguments; refreshEvents copies its sport id, fixed id and name onto
     * every tournament row.
     */
    private AntepostMarket antepostMarket;

    public FragmentAntepostCategories() {
        // Required empty public constructor
    }

    private List<AntepostCategory> antepostCategories = new ArrayList<>();

    /**
     * Flattened header and tournament rows last given to the adapter; each refreshEvents call
     * replaces it with a new list.
     */
    private List<AntepostTournament> antepostCategoriesTournaments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            antepostMarket = getArguments().getParcelable(ARG_ANTEPOSTMARKET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_antepost_sport_competitions, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        antepostCategoriesList.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled through setItems when the response arrives. Its
        // rows are all AntepostTournament objects, including the category headers built in
        // refreshEvents.
        antepostCategoriesList.setAdapter(new EasyRecyclerAdapter<>(getContext(), AntepostTournamentHolder.class, new ArrayList<AntepostTournament>(), antepostTournamentListener));
        antepostCategoriesList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // The list stays hidden behind the progress bar until a callback arrives.
        antepostCategoriesList.setVisibility(View.GONE);
        progressBarVisibility(true);
        Requests.getAntepost(new OnRequestCompleteAntepost() {
            @Override
            public void success(AntepostResponse response) {
                progressBarVisibility(false);
                // Shown before matching, so if no sport or market matches the list is visible but
                // empty.
                antepostCategoriesList.setVisibility(View.VISIBLE);
                if(response != null && response.getSports() != null) {
                    // Walks sports and then their markets, matching the sport by id and the market
                    // by fixed id, and skips null market or category lists. Each match calls
                    // refreshEvents, which replaces the rows, so if several markets matched only
                    // the last one would be shown.
                    for (AntepostSport antepostSportResponse: response.getSports()) {
                        if (antepostSportResponse.getId().equals(antepostMarket.getSportID()) && antepostSportResponse.getMarkets() != null) {
                            for (AntepostMarket antepostMarketResponse: antepostSportResponse.getMarkets()) {
                                if (antepostMarketResponse.getMarketFixedId().equals(antepostMarket.getMarketFixedId()) && antepostMarketResponse.getCategories() != null) {
                                    refreshEvents(antepostMarketResponse.getCategories());
                                }
                            }
                        }
                    }
                }
            }

            // On error or failure the progress bar is hidden and the list is shown without rows.
            @Override
            public void error(ErrorResponse response) {
                progressBarVisibility(false);
                antepostCategoriesList.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(String message) {
                progressBarVisibility(false);
                antepostCategoriesList.setVisibility(View.VISIBLE);
            }
        });

        return view;
    }

    private void progressBarVisibility(Boolean visible) {
        if (visible) {
            progress_icon.setVisibility(View.VISIBLE);
        } else {
            progress_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards a tapped row to the host with TAG_ID and an empty string, and does nothing when the
     * host does not implement the tournament interface.
     */
    private AntepostTournamentHolder.AntepostTournamentListener antepostTournamentListener =
            new AntepostTournamentHolder.AntepostTournamentListener() {
                @Override
                public void onAntepostTournamentClicked(AntepostTournament item) {
                    if (onAntepostTournamentSelectionInterface != null) {
                        onAntepostTournamentSelectionInterface.onAntepostTournamentSelected(TAG_ID, "", item);
                    }
                }
            };

    /**
     * Flattens categories in order into header and tournament rows. Example: category A with
     * tournaments t1 and t2, and category B with t3, give five rows: header A, t1, t2, header B,
     * t3. Headers are new objects with only the name and ViewType 1 set, while tournaments from
     * the response are changed in place.
     */
    public void refreshEvents(List<AntepostCategory> antepostCategories) {
        List<AntepostTournament> antepostTournaments = new ArrayList<>();
        for (AntepostCategory antepostCategory: antepostCategories) {
            // category header row followed by its tournaments
            AntepostTournament antepostTournamentHeader = new AntepostTournament();
            antepostTournamentHeader.setTournamentName(antepostCategory.getCategoryName());
            antepostTournamentHeader.ViewType = 1;
            antepostTournaments.add(antepostTournamentHeader);
            for (AntepostTournament antepostTournament: antepostCategory.getTournaments()) {
                // Each tournament receives the market's sport id, fixed id and name plus its own
                // category id, so a tapped tournament carries its full context to the host.
                antepostTournament.setSportID(antepostMarket.getSportID());
                antepostTournament.setMarketID(antepostMarket.getMarketFixedId());
                antepostTournament.setMarketName(antepostMarket.getMarketName());
                antepostTournament.setCategoryID(antepostCategory.getCategoryId());
                antepostTournaments.add(antepostTournament);
            }
        }
        // The new list replaces the old rather than being appended, so each call shows only the
        // latest categories.
        this.antepostCategoriesTournaments = antepostTournaments;
        ((EasyRecyclerAdapter) antepostCategoriesList.getAdapter()).setItems(this.antepostCategoriesTournaments); //update list
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // MainActivityInterface is required and its absence throws; both selection interfaces are
        // optional and stored only when present.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnAntepostCategorySelectionInterface) {
            onAntepostCategorySelectionInterface = (OnAntepostCategorySelectionInterface) context;
        }
        if (context instanceof OnAntepostTournamentSelectionInterface) {
            onAntepostTournamentSelectionInterface = (OnAntepostTournamentSelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        // Clears all host references so the detached fragment no longer holds the activity.
        super.onDetach();
        mainActivityInterface = null;
        onAntepostCategorySelectionInterface = null;
        onAntepostTournamentSelectionInterface = null;
    }

}
