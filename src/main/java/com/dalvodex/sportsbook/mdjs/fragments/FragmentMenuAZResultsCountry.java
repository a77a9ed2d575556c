/*
 * Lists the countries (result categories) of one sport on the results screen. newInstance stores
 * the sport and a country list in the arguments, and onCreate restores both. onCreateView then
 * shows an empty list, fetches the full results tree and displays the categories of the sport
 * whose id matches the stored one. That result replaces any country list that came from the
 * arguments. Tapping a row forwards the chosen country to the host, which must implement
 * MainActivityInterface and supplies the OnCategorySelectionInterface callback.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnCategorySelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResultsSports;
import com.dalvodex.sportsbook.mdjs.models.Category;
import com.dalvodex.sportsbook.mdjs.models.ResultCategory;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponseSports;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuAZResultCompetitionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link FragmentMenuAZResultsCountry#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentMenuAZResultsCountry extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key for the country list passed to newInstance. refreshEvents later overwrites the field
     * restored from it.
     */
    private static final String ARG_COMPETITIONS = "competitions";
    /**
     * Key for the parcelable sport whose id selects the branch of the results response.
     */
    private static final String ARG_SPORT = "sport";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sent as the first argument of onResultCategorySelected, so the host knows the selection came
     * from this screen.
     */
    public static String TAG_ID = FragmentMenuAZResultsCountry.class.getSimpleName();
    /**
     * Starts from the arguments and is then replaced by whatever refreshEvents receives from the
     * request.
     */
    private List<ResultCategory> competitions;
    private String mParam1;
    private String mParam2;
    private MainActivityInterface mainActivityInterface;
    /**
     * Only its getId is read, to match against the sports in the response.
     */
    private ResultSport sport;
    private OnCategorySelectionInterface<Category, ResultCategory> onCategorySelectionInterface;
    @BindView(R.id.sportCompetitionsList) RecyclerView sportCompetitionsList;
    @BindView(R.id.progress_icon) ProgressBar progress_icon;
    /**
     * Given to the adapter as the row listener. A click passes the tapped country, with TAG_ID and
     * an empty string, to the host callback captured in onAttach.
     */
    private MenuAZResultCompetitionHolder.SportCompetitionListener sportCompetitionListener = new MenuAZResultCompetitionHolder.SportCompetitionListener() {
        @Override
        public void onSportCompetitionClicked(ResultCategory item) {
            onCategorySelectionInterface.onResultCategorySelected(TAG_ID, "", item);
        }
    };

    /**
     * Needed for framework re-creation; all input arrives through the arguments written by
     * newInstance.
     */
    public FragmentMenuAZResultsCountry() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param sport The sport whose countries are listed.
     * @param competitions The sport's countries.
     * @return A new instance of fragment FragmentMenuAZResultsCountry.
     */
    public static FragmentMenuAZResultsCountry newInstance(ResultSport sport, ArrayList<ResultCategory> competitions) {
        FragmentMenuAZResultsCountry fragment = new FragmentMenuAZResultsCountry();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SPORT, sport);
        // The list is stored as a parcelable ArrayList, so both values survive the fragment being
        // rebuilt from its arguments.
        args.putParcelableArrayList(ARG_COMPETITIONS, competitions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, meaning the bare constructor was used, both sport and competitions
        // stay null.
        if (getArguments() != null) {
            competitions = getArguments().getParcelableArrayList(ARG_COMPETITIONS);
            sport = getArguments().getParcelable(ARG_SPORT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_az_results_country, container, false);
        // Binds the annotated fields; it must run before the list and spinner are configured
        // below.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sportCompetitionsList.setLayoutManager(layoutManager);
        // The adapter is created empty; the countries appear only after the request succeeds and
        // refreshEvents calls setItems.
        sportCompetitionsList.setAdapter(new EasyRecyclerAdapter<>(getContext(), MenuAZResultCompetitionHolder.class, new ArrayList<>(), sportCompetitionListener));
        sportCompetitionsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // Every request callback hides the spinner again.
        progressBarVisibility(true);
        Requests.getResultsSports(new OnRequestCompleteResultsSports() {
            @Override
            public void success(ResultsResponseSports response) {
                progressBarVisibility(false);
                // Each sport whose id equals the stored sport's id has its categories shown. For
                // example, a stored sport id "3" shows the categories of response sport "3". With
                // no match the list stays empty.
                if(response.getResultSports().size() > 0){
                    for(ResultSport resultSport: response.getResultSports()){
                        if(resultSport.getId().equals(sport.getId())){
                            refreshEvents(resultSport.getCategories());
                        }
                    }
                }
            }

            @Override
            public void error(ErrorResponse response) {
                progressBarVisibility(false);
                // The context check avoids showing a toast after the fragment has detached; the
                // text comes from ErrorResponse.print.
                if (getContext() != null)
                    Toast.makeText(getContext(), response.print(getContext()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String message) {
                progressBarVisibility(false);
                // The failure message is not shown; a fixed string resource is used instead.
                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.home_error_message_msg, Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }


    /**
     * Toggles the spinner between VISIBLE and GONE, so the hidden spinner takes no layout space.
     */
    private void progressBarVisibility(Boolean visible) {
        if(visible){
            progress_icon.setVisibility(View.VISIBLE);
        }else{
            progress_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces both the stored list and the adapter's contents. It requires the adapter set in
     * onCreateView.
     */
    public void refreshEvents(List<ResultCategory> competitions) {
        this.competitions = competitions;
        ((EasyRecyclerAdapter) sportCompetitionsList.getAdapter()).setItems(this.competitions);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without MainActivityInterface throws. The category callback is
        // optional at attach time but is invoked on every row click.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        if(context instanceof OnCategorySelectionInterface){
            onCategorySelectionInterface = (OnCategorySelectionInterface<Category, ResultCategory>) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        // Clearing both host references on detach stops the fragment from holding the activity
        // after it leaves.
        onCategorySelectionInterface = null;
    }
}
