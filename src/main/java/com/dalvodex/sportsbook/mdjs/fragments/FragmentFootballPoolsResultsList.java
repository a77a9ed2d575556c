/*
 * Shows pool betting results. It fills a spinner with draw names and a list with the programs of
 * the last draw. Choosing a draw in the spinner requests that draw's program and prizes, then
 * replaces the list contents. The same shared prize breakdown object is updated with those prizes
 * and is what the prize button passes to the host. A progress bar replaces either the whole
 * content or only the list while requests run. Late replies for a draw that is no longer selected
 * are ignored.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFootballPoolSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingDraws;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingProgram;
import com.dalvodex.sportsbook.mdjs.models.Draw;
import com.dalvodex.sportsbook.mdjs.models.PoolBettingSystem;
import com.dalvodex.sportsbook.mdjs.models.PrizeBreakdownGeneric;
import com.dalvodex.sportsbook.mdjs.models.Program;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingProgramResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.PoolBettingResultProgramItemHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentFootballPoolsResultsList extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static String TAG_ID = FragmentFootballPoolsResultsList.class.getSimpleName();

    private MainActivityInterface mainActivityInterface;
    private OnFootballPoolSelectionInterface onFootballPoolSelectionInterface;

    /**
     * The main content container. progressBarVisibility swaps it with the progress bar during the
     * first load.
     */
    @BindView(R.id.football_pools_rel)
        RelativeLayout football_pools_rel;

    @BindView(R.id.resultsFootballPoolsList)
    RecyclerView resultsFootballPoolsList;

    /**
     * Holds the draw names; each spinner position is also an index into drawList.
     */
    @BindView(R.id.choosen_system_date_txt)
    Spinner choosen_system_date_txt;

    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;

    @BindView(R.id.how_to_play)
    ImageView how_to_play;

    @BindView(R.id.prize_button)
    TextView prize_button;

    private List<PoolBettingSystem> systemsList;

    /**
     * Created once and changed in place after each successful program load. The host therefore
     * always gets this same instance from the prize button, and it has no draw or prize list set
     * by this fragment until a load succeeds.
     */
    private PrizeBreakdownGeneric prizeBreakdownGeneric = new PrizeBreakdownGeneric();

    private String mParam1;
    private String mParam2;
    private int single = 0;
    private int doubl = 0;
    private int triple = 0;

    private List<Program> programList;
    /**
     * Set from the draws response. Spinner positions and program requests index into it, so it
     * must not be reordered once setSpinner has run.
     */
    private List<Draw> drawList;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentFootballPoolsResultsList.
     */
    public static FragmentFootballPoolsResultsList newInstance(String param1, String param2) {
        FragmentFootballPoolsResultsList fragment = new FragmentFootballPoolsResultsList();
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
        View view = inflater.inflate(R.layout.fragment_football_pools_results_list, container, false);
        ButterKnife.bind(this, view);

        // Hides the content until the draws request returns.
        progressBarVisibility(true);

        // Starts with an empty list so the field is non-null before any response arrives.
        programList = new ArrayList<>();

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The help icon sends TAG_ID with an empty action and no payload, which is the
                // same call the proceed button makes in FragmentFootballPools.
                onFootballPoolSelectionInterface.onFootballPoolSelected(TAG_ID, "", null);

            }
        });

        prize_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The "prize" action carries the shared prizeBreakdownGeneric, whatever it holds
                // at the moment of the click.
                onFootballPoolSelectionInterface.onFootballPoolSelected(TAG_ID, "prize", prizeBreakdownGeneric);

            }
        });

        Requests.getPoolBettingDraws(new OnRequestCompletePoolBettingDraws() {
            @Override
            public void success(PoolBettingDrawsResponse response) {

                // If the fragment is no longer attached, the response is dropped, and the progress
                // bar is left as it is.
                if (getContext() == null) return;
                drawList = response.getDraws();
                // Android reports the spinner's first selection after layout, so position 0
                // triggers a program request. The adapter assigned further down in this same
                // callback is already in place when that request's success path casts it.
                setSpinner(drawList);
                // The list first shows the programs from the last draw's results carried in the
                // same response.
                programList = response.getLastDrawResults().getPrograms();
                progressBarVisibility(false);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
                        RecyclerView.VERTICAL, false);

                resultsFootballPoolsList.setLayoutManager(layoutManager);
                resultsFootballPoolsList.setAdapter(
                        new EasyRecyclerAdapter(getContext(), PoolBettingResultProgramItemHolder.class, programList)
                );
                resultsFootballPoolsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

            }

            @Override
            public void failed(String errorText) {
                // The progress bar is hidden even when detached, but the toast needs a context and
                // is skipped without one.
                progressBarVisibility(false);
                if (getContext() != null) Toast.makeText(getContext(), errorText, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(ErrorResponse error) {
                progressBarVisibility(false);
                // The message text comes from the ErrorResponse itself, built with the current
                // context.
                if (getContext() != null) Toast.makeText(getContext(), error.print(getContext()), Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * With true, shows the progress bar and hides the whole content container; with false, does
     * the reverse.
     */
    private void progressBarVisibility(Boolean b){

        if(b){
            progress_icon.setVisibility(View.VISIBLE);
            football_pools_rel.setVisibility(View.GONE);
        }else{
            progress_icon.setVisibility(View.GONE);
            football_pools_rel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the drawList field rather than its draws parameter; the one caller passes that same
     * list. Names are added in list order, so position 2 in the spinner is drawList.get(2).
     */
    private void setSpinner(List<Draw> draws){

        List<String> values = new ArrayList<>();
        for(int i = 0; drawList.size() > i; i++){
            values.add(drawList.get(i).getName());
        }

        ArrayAdapter<String> adapterQuestion = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, values);

        adapterQuestion.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        choosen_system_date_txt.setAdapter(adapterQuestion);

        choosen_system_date_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {

                // Only the list is hidden while loading, so the spinner stays usable and another
                // draw can be chosen mid-request.
                progressBarVisibilityOnChangeDate(true);
                // The draw and the prize list change together, only when the program request
                // succeeds.
                Requests.getPoolBettingProgram(  drawList.get(i).getDrawNumber() , new OnRequestCompletePoolBettingProgram(){
                    @Override
                    public void success(PoolBettingProgramResponse response) {
                        // Drops replies for a draw that is no longer selected. For example, if the
                        // user picks draw 0 and then draw 2, a late reply for 0 is ignored, and
                        // the progress bar waits for draw 2's reply.
                        if (choosen_system_date_txt.getSelectedItemPosition() != i) return;
                        progressBarVisibilityOnChangeDate(false);

                        // The existing adapter is reused: its items are replaced, it is told to
                        // redraw, and the list scrolls back to the top for the new draw.
                        programList = response.getProgram();
                        ((EasyRecyclerAdapter) resultsFootballPoolsList.getAdapter()).setItems(programList);
                        resultsFootballPoolsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
                        resultsFootballPoolsList.getAdapter().notifyDataSetChanged();
                        resultsFootballPoolsList.scrollToPosition(0);
                        // Uses the captured index i, which the check above has just confirmed is
                        // still the selected position.
                        prizeBreakdownGeneric.setDraw(drawList.get(i));
                        prizeBreakdownGeneric.setPrizeList( response.getPrizes());

                    }

                    @Override
                    public void failed(String errorText) {
                        // On failure the list stays hidden only if another request is now current;
                        // otherwise it reappears with the previous draw's programs.
                        if (choosen_system_date_txt.getSelectedItemPosition() == i) progressBarVisibilityOnChangeDate(false);
                    }

                    @Override
                    public void error(ErrorResponse error) {
                        if (choosen_system_date_txt.getSelectedItemPosition() == i) progressBarVisibilityOnChangeDate(false);
                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The selection callback is set only when the host implements both interfaces, and the
        // click handlers call it without a null check.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;

            if (context instanceof OnFootballPoolSelectionInterface) {
                onFootballPoolSelectionInterface = (OnFootballPoolSelectionInterface) context;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host references keeps the detached activity from being held by this
        // fragment.
        mainActivityInterface = null;
        onFootballPoolSelectionInterface = null;
    }

    /**
     * Unlike progressBarVisibility, this hides only the results list and leaves football_pools_rel
     * visible.
     */
    private void progressBarVisibilityOnChangeDate(Boolean b){

        if(b){
            progress_icon.setVisibility(View.VISIBLE);
            resultsFootballPoolsList.setVisibility(View.GONE);
        }else{
            progress_icon.setVisibility(View.GONE);
            resultsFootballPoolsList.setVisibility(View.VISIBLE);
        }

    }

}
