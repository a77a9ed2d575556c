/*
 * Shows the prize breakdown for one football pools draw. newInstance packs a PrizeBreakdownGeneric
 * into the fragment's arguments and onCreate unpacks it. onCreateView then binds the views, writes
 * the draw title and hands the breakdown's prize list to a vertical RecyclerView, which shows one
 * PoolBettingResultPrizeProgramItemHolder row per prize. onAttach keeps the host as
 * MainActivityInterface and, if it also implements it, as OnFootballPoolSelectionInterface;
 * onDetach clears both. progressBarVisibility switches between a spinner and the content layout.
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
import com.dalvodex.sportsbook.mdjs.interfaces.OnFootballPoolSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.PoolBettingSystem;
import com.dalvodex.sportsbook.mdjs.models.PrizeBreakdownGeneric;
import com.dalvodex.sportsbook.mdjs.models.PrizeFootballPoolsResults;
import com.dalvodex.sportsbook.mdjs.models.Program;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingProgramResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.PoolBettingResultPrizeProgramItemHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentFootballPoolsResultsPrize extends Fragment {

    /**
     * Tag built from the simple class name, so its value is "FragmentFootballPoolsResultsPrize".
     */
    public static String TAG_ID = FragmentFootballPoolsResultsPrize.class.getSimpleName();

    private PoolBettingProgramResponse poolBettingProgramResponse;
    private List<Program> programList;
    private List<PoolBettingSystem> systemsList;
    private OnFootballPoolSelectionInterface onFootballPoolSelectionInterface;
    private MainActivityInterface mainActivityInterface;

    @BindView(R.id.football_pools_rel)
    RelativeLayout football_pools_rel;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;

    private int single,doubl,triple,countSelections;

    private PrizeBreakdownGeneric prizeBreakdownGeneric;
    /**
     * Starts empty, but onCreateView replaces it with the breakdown's own list, and that list is
     * what the adapter renders.
     */
    private List<PrizeFootballPoolsResults> prizes = new ArrayList<>();

    @BindView(R.id.prizesList)
    RecyclerView prizesList;

    @BindView(R.id.prize_title)
    TextView prize_title;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public FragmentFootballPoolsResultsPrize() {
        single=0;
        doubl=0;
        triple=0;
        countSelections=0;
    }

    /**
     * This is the only code shown that stores the "prizes" argument. onCreateView calls getDraw()
     * and getPrizeList() on the value, so build the fragment through this method and not the bare
     * constructor. Keeping the value in the arguments Bundle also lets it survive when the system
     * recreates the fragment.
     */
    public static FragmentFootballPoolsResultsPrize newInstance(PrizeBreakdownGeneric prizeBreakdownGeneric) {
        FragmentFootballPoolsResultsPrize fragment = new FragmentFootballPoolsResultsPrize();
        Bundle args = new Bundle();
        args.putParcelable("prizes", prizeBreakdownGeneric);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the breakdown stays null, which onCreateView does not check for.
        if (getArguments() != null) {
            prizeBreakdownGeneric=getArguments().getParcelable("prizes");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_football_pools_results_prize, container, false);
        // Must run before the fields below are used, because binding is what sets prize_title,
        // prizesList and the other view fields.
        ButterKnife.bind(this,view);



        // Joins the draw number and draw name with " & "; for example, draw number 12 named
        // "Saturday" gives "12 & Saturday".
        prize_title.setText(prizeBreakdownGeneric.getDraw().getDrawNumber() +" & "+prizeBreakdownGeneric.getDraw().getName());
        prizes=prizeBreakdownGeneric.getPrizeList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);

        prizesList.setLayoutManager(layoutManager);

        // Each element of prizes gets one row, created from the holder class passed here; an empty
        // prize list shows an empty list view.
        prizesList.setAdapter(new EasyRecyclerAdapter<PrizeFootballPoolsResults>(getContext(),PoolBettingResultPrizeProgramItemHolder.class, prizes));

        // Added once per onCreateView call; each call inflates a fresh RecyclerView, so dividers
        // do not stack.
        prizesList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * true shows the spinner and hides the content; false does the reverse. GONE means the hidden
     * view takes no layout space.
     */
    private void progressBarVisibility(Boolean visibility) {

        if(visibility){
            progress_icon.setVisibility(View.VISIBLE);
            football_pools_rel.setVisibility(View.GONE);
        }else{
            progress_icon.setVisibility(View.GONE);
            football_pools_rel.setVisibility(View.VISIBLE);
        }

    }







    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The selection listener is set only when the host also implements MainActivityInterface.
        // A host that implements neither leaves both references null, and no exception is thrown.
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
        // Dropping both references means the fragment no longer holds the activity after it is
        // detached.
        mainActivityInterface = null;
        onFootballPoolSelectionInterface = null;

    }

}
