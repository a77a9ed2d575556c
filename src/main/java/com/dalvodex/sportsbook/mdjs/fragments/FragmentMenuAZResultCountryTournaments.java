/*
 * Shows the tournaments of one country for a single sport on the results screen. newInstance
 * stores that country in the arguments, and onCreate reads it back. onCreateView then starts with
 * an empty list and fetches the whole results tree. From that tree it keeps only the tournaments
 * whose sport and category ids match the stored country, and passes them to refreshEvents. Tapping
 * a row hands the tournament to the host activity. Between onAttach and onDetach a local broadcast
 * receiver is registered, and it redraws the rows when favorite competitions change.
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
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResultsSports;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTournamentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.ResultCategory;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.ResultTournament;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponseSports;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuAZResultCategoryTournamentHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link FragmentMenuAZResultCountryTournaments#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentMenuAZResultCountryTournaments extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key under which newInstance stores the parcelable country and onCreate reads it back.
     */
    private static final String ARG_CATEGORY = "category";
    private static final String ARG_TOURNAMENTS = "tournaments";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set only in onCreate from the arguments. Its getSportID and getId pick which branch of the
     * results response is displayed.
     */
    private ResultCategory category;
    /**
     * Passed as the first argument of the selection callback, so the host can tell which screen
     * raised the selection.
     */
    public static String TAG_ID = FragmentMenuAZResultCountryTournaments.class.getSimpleName();
    private String mParam1;
    private String mParam2;
    private MainActivityInterface mainActivityInterface;
    private OnTournamentSelectionInterface onTournamentSelectionInterface;
    /**
     * Holds the list last handed to the adapter by refreshEvents.
     */
    private List<ResultTournament> tournamentsList;
    @BindView(R.id.sportCompetitionsList) RecyclerView sportCompetitionsList;
    @BindView(R.id.progress_icon) ProgressBar progress_icon;
    /**
     * Given to the adapter as the row listener. Each click forwards the tapped tournament, with
     * TAG_ID and an empty string, to the host captured in onAttach as
     * OnTournamentSelectionInterface.
     */
    private MenuAZResultCategoryTournamentHolder.MenuAZResultCategoryTournamentListener categoryTournamentListener = new MenuAZResultCategoryTournamentHolder.MenuAZResultCategoryTournamentListener(){
        @Override
        public void onCategoryTournamentClicked(ResultTournament item) {
            onTournamentSelectionInterface.onResultTournamentSelected(TAG_ID, "", item);
        }
    };

    /**
     * The framework re-creates fragments through this no-argument constructor, so all input has to
     * travel in the arguments Bundle set by newInstance.
     */
    public FragmentMenuAZResultCountryTournaments() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param category The country whose tournaments' results are listed.
     * @return A new instance of fragment FragmentMenuAZResultCountryTournaments.
     */
    public static FragmentMenuAZResultCountryTournaments newInstance(ResultCategory category) {
        FragmentMenuAZResultCountryTournaments fragment = new FragmentMenuAZResultCountryTournaments();
        Bundle args = new Bundle();
        // The country goes into the arguments as a Parcelable, so it is restored when the
        // framework rebuilds the fragment.
        args.putParcelable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment is built with the bare constructor instead
        // of newInstance; category then stays null.
        if (getArguments() != null) {
            category = getArguments().getParcelable(ARG_CATEGORY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_az_result_country_tournaments, container, false);
        // Fills the @BindView fields from the inflated view. It must run before
        // sportCompetitionsList or progress_icon is touched below.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sportCompetitionsList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list so the RecyclerView can lay out at once.
        // refreshEvents swaps in the real items through setItems.
        sportCompetitionsList.setAdapter(new EasyRecyclerAdapter<>(getContext(), MenuAZResultCategoryTournamentHolder.class, new ArrayList(), categoryTournamentListener));
        sportCompetitionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // Every request callback hides the spinner again.
        progressBarVisibility(true);
        // The response holds every result sport, each with its categories and their tournaments.
        // Only one category's tournaments are used here.
        Requests.getResultsSports(new OnRequestCompleteResultsSports() {
            @Override
            public void success(ResultsResponseSports response) {
                progressBarVisibility(false);
                // Two nested id matches select the rows. For example, a country with sport id "1"
                // and id "12" keeps sport "1", then its category "12", and shows that category's
                // tournaments. With no match the list stays empty. If several entries matched,
                // each refreshEvents call replaces the previous one, so the last match wins.
                if(response.getResultSports().size() > 0){
                    for (ResultSport resultSport: response.getResultSports()) {
                        if(resultSport.getId().equals(category.getSportID())){
                            for (ResultCategory resultCategory : resultSport.getCategories()) {
                                if(resultCategory.getId().equals(category.getId())){
                                    refreshEvents(resultCategory.getTournaments());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void error(ErrorResponse response) {
                // Shows the server's error text from ErrorResponse.print. The context check skips
                // the toast once the fragment has left its activity.
                progressBarVisibility(false);
                if (getContext() != null)
                    Toast.makeText(getContext(), response.print(getContext()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String message) {
                // Transport failures show a fixed message; the message argument is not displayed.
                progressBarVisibility(false);
                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.home_error_message_msg, Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }

    /**
     * GONE removes the spinner from layout instead of just hiding it, so the list can take its
     * space.
     */
    private void progressBarVisibility(Boolean visible) {
        if(visible){
            progress_icon.setVisibility(View.VISIBLE);
        }else{
            progress_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list and replaces the adapter's items. It relies on onCreateView having already
     * installed the adapter.
     */
    public void refreshEvents(List<ResultTournament> tournamentsList) {
        this.tournamentsList = tournamentsList;
        ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).setItems(this.tournamentsList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface, or attaching throws a RuntimeException.
        // OnTournamentSelectionInterface is captured only when present, although row clicks call
        // it.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        if(context instanceof OnTournamentSelectionInterface){
            onTournamentSelectionInterface = (OnTournamentSelectionInterface) context;
        }
        // Registered on attach and paired with unregisterReceiver in onDetach, so broadcasts are
        // only received while attached.
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_FAVORITE_COMPETITIONS");
        LocalBroadcastManager.getInstance(context).registerReceiver(onNotice, filter );
    }

    /**
     * On a favorite-competitions broadcast, notifyDataSetChanged rebinds every visible row from
     * the current items without a new request. The null check covers broadcasts that arrive before
     * onCreateView has bound the list.
     */
    private BroadcastReceiver onNotice= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(intent.getAction().equals("BROADCAST_FAVORITE_COMPETITIONS") && sportCompetitionsList != null){
                    ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).notifyDataSetChanged();
                }
            }catch (Exception e){

            }
        }
    };
    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onTournamentSelectionInterface = null;
        // Unregisters the same onNotice instance that onAttach registered, using the context
        // current at detach.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(onNotice);
    }
}
