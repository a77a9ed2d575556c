/*
 * Lists the antepost sports fetched from the server and hands a tapped sport to the hosting
 * activity. onCreateView binds the views, installs an empty adapter with a footer row, and hides
 * the list behind a progress bar. It then starts Requests.getAntepost: on success the sports go to
 * refreshEvents, and on error or failure an error text is shown instead. onAttach stores the host
 * as the selection listener that the row click listener calls, and onDetach drops it again.
 * FragmentAntepostMarkets and FragmentAntepostCategories make the same request and filter its
 * response further.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepost;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AntepostSportHolder;
import com.dalvodex.sportsbook.mdjs.viewholders.ListsFootertHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentAntepost#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentAntepost extends Fragment {

    /**
     * Sent as the source tag with each sport selection.
     */
    public static String TAG_ID = FragmentAntepost.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled in by ButterKnife.bind in onCreateView and null before that, so the visibility
     * helpers and refreshEvents must only run once the view exists.
     */
    @BindView(R.id.antepostSportsList)
    RecyclerView antepostSportsList;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;
    @BindView(R.id.rel_info_noresults)
    RelativeLayout rel_info_noresults;
    @BindView(R.id.txv_error_occured)
    TextView txv_error_occured;

    /**
     * Last list passed to refreshEvents; the adapter is handed this same list reference.
     */
    private List<AntepostSport> antepostSports;

    private MainActivityInterface mainActivityInterface;

    private OnAntepostSportSelectionInterface onAntepostSportSelectionInterface;

    private Sport sport;

    public FragmentAntepost() {
        // Required empty public constructor
    }


    /**
     * Puts both strings in the arguments Bundle, so they survive the system recreating the
     * fragment through the empty constructor.
     */
    public static FragmentAntepost newInstance(String param1, String param2) {
        FragmentAntepost fragment = new FragmentAntepost();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_antepost_sports, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        antepostSportsList.setLayoutManager(layoutManager);
        // Starts with an empty list so the screen can be drawn before the response arrives; rows
        // come later through setItems in refreshEvents.
        antepostSportsList.setAdapter(new EasyRecyclerAdapter<>(
                getContext(),
                AntepostSportHolder.class,
                new ArrayList<AntepostSport>(),
                antepostSportListener));
        antepostSportsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        ((EasyRecyclerAdapter)antepostSportsList.getAdapter()).addFooter(ListsFootertHolder.class);

        // Until a callback arrives, only the progress bar is visible.
        antepostSportsList.setVisibility(View.GONE);
        progressBarVisibility(true);
        Requests.getAntepost(new OnRequestCompleteAntepost() {
            @Override
            public void success(AntepostResponse response) {
                // Clears any earlier error text and shows the list before the data check. A null
                // response or a null sports list therefore leaves the list visible with no sport
                // rows, and the no-results panel is not shown.
                progressBarVisibility(false);
                errorMessageVisibility(false);
                antepostSportsList.setVisibility(View.VISIBLE);
                if(response != null && response.getSports() != null){
                    refreshEvents(response.getSports());
                }
            }

            @Override
            public void error(ErrorResponse response) {
                // Error and failure treat the screen the same way: the spinner goes and the error
                // text appears, while the list stays hidden because only success makes it visible.
                progressBarVisibility(false);
                errorMessageVisibility(true);
            }

            @Override
            public void failed(String message) {
                progressBarVisibility(false);
                errorMessageVisibility(true);
            }
        });
        return view;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden spinner takes no layout space.
     */
    private void progressBarVisibility(Boolean visible) {
        if (visible) {
            progress_icon.setVisibility(View.VISIBLE);
        } else {
            progress_icon.setVisibility(View.GONE);
        }
    }

    private void errorMessageVisibility(boolean visible) {
        if (visible) {
            txv_error_occured.setVisibility(View.VISIBLE);
        } else {
            txv_error_occured.setVisibility(View.GONE);
        }
    }


    /**
     * Row click listener given to the adapter; it forwards the tapped sport to the host with
     * TAG_ID and an empty string.
     */
    private AntepostSportHolder.AntepostSportListener antepostSportListener =
            new AntepostSportHolder.AntepostSportListener() {
                @Override
                public void onAntepostSportClicked(AntepostSport item) {
                    onAntepostSportSelectionInterface.onAntepostSportSelected(TAG_ID, "", item);
                }
            };

    /**
     * Replaces the shown rows and switches between the list and the no-results panel. An empty
     * list, such as zero sports from the server, shows the panel and hides the list, while one or
     * more sports do the reverse. The argument must not be null, since its size is read first.
     */
    public void refreshEvents(List<AntepostSport> antepostSports) {
        this.antepostSports = antepostSports;
        if (antepostSports.size() == 0) {
            rel_info_noresults.setVisibility(View.VISIBLE);
            antepostSportsList.setVisibility(View.GONE);
        } else {
            rel_info_noresults.setVisibility(View.GONE);
            antepostSportsList.setVisibility(View.VISIBLE);
        }
        ((EasyRecyclerAdapter) antepostSportsList.getAdapter()).setItems(this.antepostSports); //update list
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface, or attaching fails with a
        // RuntimeException; the sport-selection interface is optional and stored only when
        // present.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnAntepostSportSelectionInterface) {
            onAntepostSportSelectionInterface = (OnAntepostSportSelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        // Drops both host references so the detached fragment no longer holds the activity.
        super.onDetach();
        mainActivityInterface = null;
        onAntepostSportSelectionInterface = null;
    }

}
