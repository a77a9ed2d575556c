/*
 * Shows the competitions (categories) of one sport as a vertical list and forwards a tapped
 * competition to the host activity. The arguments carry the competition list, the sport and a home
 * response, and onCreate restores them. onCreateView binds the views, builds an empty adapter with
 * a footer and fills it through refreshCompetitions. A pull-to-refresh requests the sport's home
 * data again and hands the result to the parent FragmentSportCategory, not to this list. The host
 * must implement MainActivityInterface, and it may implement OnCategorySelectionInterface to
 * receive taps.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnCategorySelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.Category;
import com.dalvodex.sportsbook.mdjs.models.ResultCategory;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.ListsFootertHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.SportCompetitionHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentSportCompetitions extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed as the first argument of each category selection made from this list.
     */
    public static String TAG_ID = FragmentSportCompetitions.class.getSimpleName();
    private static final String ARG_COMPETITIONS = "competitions";
    private static final String ARG_SPORT = "sport";
    private List<Category> competitions;
    private MainActivityInterface mainActivityInterface;
    /**
     * Set only when the host implements the selection interface. Otherwise it stays null and taps
     * reach no one.
     */
    private OnCategorySelectionInterface<Category, ResultCategory> onCategorySelectionInterface;
    private Sport selectedSport;
    /**
     * Latest home response. It starts from the arguments and is replaced by each successful
     * pull-to-refresh, so later taps send the refreshed data.
     */
    private HomeResponse mHomeResponse;

    @BindView(R.id.sportCompetitionsList)
    RecyclerView sportCompetitionsList;

    @BindView(R.id.rel_progressbar)
    RelativeLayout rel_progressbar;

    @BindView(R.id.fragment_top_swipe_refresh_layout)
    SwipeRefreshLayout fragment_top_swipe_refresh_layout;

    @BindView(R.id.txv_info_noresults)
    TextView txv_info_noresults;

    @BindView(R.id.rel_error_occured)
    RelativeLayout rel_error_occured;

    /**
     * Handles a tap on one competition row.
     */
    private SportCompetitionHolder.SportCompetitionListener sportCompetitionListener = new SportCompetitionHolder.SportCompetitionListener() {
        @Override
        public void onSportCompetitionClicked(Category item) {
            // The competition is given the selected sport's image before it is passed on. Any
            // exception is caught and dropped, such as a NullPointerException when selectedSport
            // or the selection callback is null, so the tap then simply does nothing.
            try {
                item.setSportImg(selectedSport.getImg());
                onCategorySelectionInterface.onCategorySelected(TAG_ID,"",item,mHomeResponse);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FragmentSportCompetitions.
     */
    public static FragmentSportCompetitions newInstance(ArrayList<Category> competitions, Sport sport, HomeResponse homeResponse) {
        // Arguments go into a Bundle rather than fields so the framework can restore them when it
        // recreates the fragment. The keys must match those read in onCreate, including the
        // literal "homeResponse".
        FragmentSportCompetitions fragment = new FragmentSportCompetitions();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_COMPETITIONS, competitions);
        args.putParcelable(ARG_SPORT, sport);
        args.putParcelable("homeResponse", homeResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null. refreshCompetitions in onCreateView needs
        // a non-null list.
        if (getArguments() != null) {
            competitions = getArguments().getParcelableArrayList(ARG_COMPETITIONS);
            selectedSport = getArguments().getParcelable(ARG_SPORT);
            mHomeResponse = getArguments().getParcelable("homeResponse");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_sport_competitions, container, false);
        // Binding has to come first, because every annotated view field used below is null until
        // this call.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sportCompetitionsList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list. The rows come from the refreshCompetitions call
        // below, which replaces the items.
        EasyRecyclerAdapter mAdapter = new EasyRecyclerAdapter<>(
                getContext(),
                SportCompetitionHolder.class,
                new ArrayList<Category>(),
                sportCompetitionListener);

        sportCompetitionsList.setAdapter(mAdapter);
        sportCompetitionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        ((EasyRecyclerAdapter)sportCompetitionsList.getAdapter()).addFooter(ListsFootertHolder.class);
        sportCompetitionsList.setVisibility(View.VISIBLE);
        // The progress overlay is hidden because the data is already present from the arguments.
        progressBarVisibility(false);
        refreshCompetitions(competitions);

        fragment_top_swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh runs only with a known sport, since the request is keyed by its id.
                if(FragmentSportCompetitions.this.selectedSport!=null){
                    Requests.getHomeBySportID(FragmentSportCompetitions.this.selectedSport.getId(), new OnRequestCompleteHome() {
                        @Override
                        public void success(HomeResponse response) {
                            // On success the new response is stored and passed to the parent, but
                            // this list's items are not touched here. The error panel is then
                            // hidden and the spinner stopped.
                            mHomeResponse = response;
                            notifyParentRefresh(response);
                            errorOccuredVisibility(false);
                            fragment_top_swipe_refresh_layout.setRefreshing(false);
                        }

                        @Override
                        public void error(ErrorResponse response) {
                            // Both failure paths stop the spinner and show the error panel. The
                            // toast is shown only while the fragment still has an activity, since
                            // the answer may arrive after it was detached.
                            fragment_top_swipe_refresh_layout.setRefreshing(false);
                            errorOccuredVisibility(true);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), response.getErrorModel().getErrorMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void failed(String message) {
                            fragment_top_swipe_refresh_layout.setRefreshing(false);
                            errorOccuredVisibility(true);
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        return view;
    }

    /**
     * Does nothing unless this fragment is a child of FragmentSportCategory, whose refreshTabs
     * receives the new response.
     */
    public void notifyParentRefresh(HomeResponse homeResponse){
        if(getParentFragment() instanceof FragmentSportCategory){
            FragmentSportCategory fragmentSportCategory = (FragmentSportCategory) getParentFragment();
            fragmentSportCategory.refreshTabs(homeResponse);
        }
    }

    private void progressBarVisibility(boolean isVisible){
        rel_progressbar.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    private void errorOccuredVisibility(boolean occurred) { rel_error_occured.setVisibility(occurred?View.VISIBLE:View.GONE); }

    /**
     * Swaps the displayed competitions and toggles between the list and the no-results label. For
     * example, an empty list shows txv_info_noresults and hides the list, while three items hide
     * the label and show the list. The list must be non-null and the views must be bound, since
     * both are used before any check.
     */
    public void refreshCompetitions(List<Category> competitions) {

        if (competitions.size() == 0) {
            txv_info_noresults.setVisibility(View.VISIBLE);
            sportCompetitionsList.setVisibility(View.GONE);
        } else {
            txv_info_noresults.setVisibility(View.GONE);
            sportCompetitionsList.setVisibility(View.VISIBLE);
        }

        this.competitions = competitions;
        // setItems is called only when the list holds an EasyRecyclerAdapter, as set up in
        // onCreateView.
        if (sportCompetitionsList != null && sportCompetitionsList.getAdapter() instanceof EasyRecyclerAdapter) {
            ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).setItems(this.competitions);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without MainActivityInterface makes attaching fail with a RuntimeException,
        // whereas the selection interface is optional.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if(context instanceof OnCategorySelectionInterface){
            onCategorySelectionInterface = (OnCategorySelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both references keeps the fragment from holding the activity after detaching.
        // Later taps then end in the caught exception.
        mainActivityInterface = null;
        onCategorySelectionInterface = null;
    }
}
