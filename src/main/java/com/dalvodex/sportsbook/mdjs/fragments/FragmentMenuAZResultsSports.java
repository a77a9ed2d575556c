/*
 * Shows every result sport as a list with a search box that filters the list as the user types. On
 * view creation it hides the search box, shows a spinner and requests the results tree. On success
 * it stores the full sport list in resultSports and displays it. Each text change shows either the
 * sports whose names start with the typed text or the whole stored list again. Choosing a sport
 * closes the keyboard and passes the sport to the host's OnSportSelectionInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteResultsSports;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ResultsResponseSports;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuAZResultsSportsSelectionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link FragmentMenuAZResultsSports#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentMenuAZResultsSports extends BaseChildFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_SPORT_CATEGORIES = "sportCategories";
    /**
     * Passed to onResultSportSelected so the host can tell this screen raised the selection.
     */
    public static String TAG_ID = FragmentMenuAZResultsSports.class.getSimpleName();
    private String mParam1;
    private String mParam2;
    private MainActivityInterface mainActivityInterface;
    private OnSportSelectionInterface<Sport, ResultSport> onSportSelectionInterface;
    @BindView(R.id.sportList) RecyclerView sportList;
    @BindView(R.id.search_icon) ImageView search_icon;
    @BindView(R.id.progess_icon) ProgressBar progess_icon;
    /**
     * The spinner that progressBarVisibility toggles while the request is running.
     */
    @BindView(R.id.progress_icon) ProgressBar progress_icon;
    @BindView(R.id.search_query_text) EditText search_query_text;
    @BindView(R.id.mainContentQueryEditTextSearch) RelativeLayout mainContentQueryEditTextSearch;
    /**
     * Made visible only when the request errors or fails; an empty search result leaves it hidden.
     */
    @BindView(R.id.noResultsTxt) TextView noResultsTxt;
    /**
     * The full, unfiltered list from the last refresh. It starts empty, so a search typed before
     * loading finishes finds nothing.
     */
    private List<ResultSport> resultSports = new ArrayList<>();
    /**
     * Hides the soft keyboard before handing the tapped sport, with TAG_ID and an empty string, to
     * the host callback captured in onAttach.
     */
    private MenuAZResultsSportsSelectionHolder.SelectionListener selectionListener = new MenuAZResultsSportsSelectionHolder.SelectionListener() {
        @Override
        public void onSelection(ResultSport item) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(search_query_text.getWindowToken(),0);
            onSportSelectionInterface.onResultSportSelected(TAG_ID, "", item);
        }
    };

    public FragmentMenuAZResultsSports() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentMenuAZResultsSports.
     */
    public static FragmentMenuAZResultsSports newInstance(String param1, String param2) {
        // The two strings go into the arguments under the param keys; onCreate does not copy them
        // into mParam1 or mParam2.
        FragmentMenuAZResultsSports fragment = new FragmentMenuAZResultsSports();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_az_results_sports, container, false);
        ButterKnife.bind(this, view);
        // Only afterTextChanged acts, so the list updates once per edit with the final text.
        search_query_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the prefix matches without touching resultSports. Clearing
                // the box calls refresh with the stored list, which restores every sport.
                if(s.toString().length() > 0){
                    filterList(searchInList(s.toString()));
                }else{
                    refresh(resultSports);
                }
            }
        });
        // If the search box is not focused when the view is built, any open keyboard is closed.
        if(!search_query_text.hasFocus()){
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(search_query_text.getWindowToken(),0);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        sportList.setLayoutManager(layoutManager);
        // The adapter is built without an initial list; items arrive through filterList.
        sportList.setAdapter(new EasyRecyclerAdapter<>(getContext(), MenuAZResultsSportsSelectionHolder.class, selectionListener));
        sportList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        progressBarVisibility(true);
        Requests.getResultsSports(new OnRequestCompleteResultsSports() {
            @Override
            public void success(ResultsResponseSports response) {
                progressBarVisibility(false);
                // refresh stores the full list first, so later searches filter the complete set.
                refresh(response.getResultSports());
            }

            @Override
            public void error(ErrorResponse response) {
                progressBarVisibility(false);
                noResultsTxt.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(String message) {
                progressBarVisibility(false);
                noResultsTxt.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    /**
     * The search box is hidden while loading and shown again when the request ends, whether it
     * succeeded or not.
     */
    private void progressBarVisibility(Boolean visible) {
        if(visible){
            progress_icon.setVisibility(View.VISIBLE);
            mainContentQueryEditTextSearch.setVisibility(View.GONE);
        }else{
            progress_icon.setVisibility(View.GONE);
            mainContentQueryEditTextSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the list as the search source and then shows it unfiltered.
     */
    public void refresh(List<ResultSport> resultSports) {
        this.resultSports = resultSports;
        filterList(resultSports);
    }

    /**
     * Only changes what the adapter shows. resultSports keeps the full list, so later searches are
     * not narrowed by earlier ones.
     */
    private void filterList(List<ResultSport> resultSports){
        ((EasyRecyclerAdapter)sportList.getAdapter()).setItems(resultSports);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface, or attaching throws. The sport-selection
        // callback is captured only when the host implements it.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        if(context instanceof OnSportSelectionInterface){
            onSportSelectionInterface = (OnSportSelectionInterface<Sport, ResultSport>) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onSportSelectionInterface = null;
    }

    // Sports whose name starts with the key, ignoring case
    private List<ResultSport> searchInList(String key){
        List<ResultSport> filteredList = new ArrayList<>();
        for(ResultSport item : resultSports){
            if(item.getName().toLowerCase().startsWith(key.toLowerCase()))
                filteredList.add(item);
        }
        return filteredList;
    }
}
