/*
 * Shows the active football pools draw as a list of matches, lets the user mark outcomes on each,
 * prices the board with the server and places it. The row listener keeps counters of singles,
 * doubles and triples, plus totals of marked matches and outcomes. The clear and random-pick
 * buttons reset or rewrite those counters directly. setProgramsStatus reads the counters and, once
 * at least 14 matches and 15 outcomes are marked, calls verify, whose reply fills the stake and
 * system name. Play sends the same board, and a confirmed ticket refreshes the wallet and clears
 * the board, while a login-status broadcast registered in onAttach turns play into a login prompt
 * on logout.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFootballPoolSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBalance;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePlayPoolBettingDraw;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingDrawsActive;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteVerifyPoolBettingDraw;
import com.dalvodex.sportsbook.mdjs.models.PlayPoolBettingDrawRequest;
import com.dalvodex.sportsbook.mdjs.models.PlayPoolBoard;
import com.dalvodex.sportsbook.mdjs.models.PoolBettingSystem;
import com.dalvodex.sportsbook.mdjs.models.Program;
import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PlayPoolBettingDrawResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsActiveResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.VerifyPoolBettingDrawResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.PoolBettingProgramItemHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements OnClickListener itself, so one onClick serves the clear, play, pick and help views
 * and tells them apart by comparing view references.
 */
public class FragmentFootballPoolsList extends Fragment implements View.OnClickListener {

    /**
     * Identifies this screen when the help icon forwards to onFootballPoolSelected.
     */
    public static String TAG_ID = FragmentFootballPoolsList.class.getSimpleName();

    @BindView(R.id.football_pools_rel) RelativeLayout football_pools_rel;
    @BindView(R.id.progress_icon) ProgressBar progress_icon;
    @BindView(R.id.topEventsList) RecyclerView topEventsList;

    @BindView(R.id.spinner_systems) Spinner spinner_systems;

    @BindView(R.id.choose_system_txt) TextView choose_system_txt;
    @BindView(R.id.help_icon) ImageView help_icon;

    @BindView(R.id.single_number) TextView single_number;
    @BindView(R.id.double_number) TextView double_number;
    @BindView(R.id.triple_number) TextView triple_number;

    @BindView(R.id.total_stake_money) TextView total_stake_money;
    @BindView(R.id.system_text) TextView system_text;
    @BindView(R.id.win_txt_money) TextView win_txt_money;

    @BindView(R.id.play_btn) Button play_btn;
    @BindView(R.id.pick_btn) Button pick_btn;
    @BindView(R.id.clear_btn) Button clear_btn;

    /**
     * Made visible while a verify or play request runs and set GONE again in each of that
     * request's success, error and failed callbacks.
     */
    @BindView(R.id.topEventsList_overlay) RelativeLayout topEventsList_overlay;
    @BindView(R.id.bar_btns_overlay) RelativeLayout bar_btns_overlay;

    private List<PoolBettingSystem> systemsList;
    private List<Program> programList;


    /**
     * Number of matches with exactly one, two or three outcomes checked, kept by the row listener
     * and rewritten by pick and clear.
     */
    private int single = 0;
    private int doubl = 0;
    private int triple = 0;
    /**
     * countSelections counts matches with at least one outcome checked; totalSelections counts
     * every checked outcome over all matches. Example: 14 matches with one outcome each, plus a
     * second outcome on one of them, gives 14 and 15, the first state that setProgramsStatus
     * verifies.
     */
    private int countSelections = 0, totalSelections = 0;

    private OnFragmentInteractionListener mListener;

    /**
     * Receives checkbox changes from each list row. The Pre callbacks adjust the counters from the
     * state of the match's other two outcomes, and the matching Post callback then refreshes the
     * display through setProgramsStatus.
     */
    private PoolBettingProgramItemHolder.ProgramBetListener programBetListener = new PoolBettingProgramItemHolder.ProgramBetListener() {
        @Override
        public void onAddPreProgramSelectBet(Program item, int placeChecked) {
            // placeChecked 1, 2 and 3 are first team, draw (x) and second team; each case inspects
            // only the other two flags, so the counters move by how many outcomes the match
            // already had.
            switch (placeChecked){
                case 1:
                    // Both other outcomes are already checked, so the match goes from double to
                    // triple.
                    if (item.isxChecked() && item.isSecondTeamChecked()){
                        doubl--;
                        triple++;
                    }else if(!item.isxChecked() && !item.isSecondTeamChecked()){
                        // No other outcome is checked, so the match is newly selected and joins
                        // countSelections as a single.
                        countSelections++;
                        single++;
                    }else{
                        // Exactly one other outcome is checked, so a single becomes a double.
                        single--;
                        doubl++;
                    }
                    break;
                case 2:
                    if (item.isFirstTeamChecked() && item.isSecondTeamChecked()){
                        doubl--;
                        triple++;
                    }else if(!item.isFirstTeamChecked() && !item.isSecondTeamChecked()){
                        countSelections++;
                        single++;
                    }else{
                        single--;
                        doubl++;
                    }
                    break;
                case 3:
                    if (item.isFirstTeamChecked() && item.isxChecked()){
                        doubl--;
                        triple++;
                    }else if(!item.isFirstTeamChecked() && !item.isxChecked()){
                        countSelections++;
                        single++;
                    }else{
                        single--;
                        doubl++;
                    }
                    break;
            }
            // Every added outcome counts once here whatever branch ran, so totalSelections equals
            // single + 2*doubl + 3*triple as long as only the listener changes them.
            totalSelections++;
        }

        @Override
        public void onAddPostProgramSelectBet(Program item, int placeChecked) {
            // The no-argument overload passes verify true, so each accepted change re-prices a
            // board that still meets the thresholds.
            setProgramsStatus();
        }

        @Override
        public void onDeletePreProgramSelectBet(Program item, int placeChecked) {
            // Mirrors the add case, e.g. unchecking one outcome of a triple (both others still
            // checked) turns it back into a double.
            switch (placeChecked){
                case 1:
                    if (item.isxChecked() && item.isSecondTeamChecked()){
                        doubl++;
                        triple--;
                    }else if(!item.isxChecked() && !item.isSecondTeamChecked()){
                        // Removing the last outcome of the match drops it from countSelections.
                        countSelections--;
                        single--;
                    }else{
                        single++;
                        doubl--;
                    }
                    break;
                case 2:
                    if (item.isFirstTeamChecked() && item.isSecondTeamChecked()){
                        doubl++;
                        triple--;
                    }else if(!item.isFirstTeamChecked() && !item.isSecondTeamChecked()){
                        countSelections--;
                        single--;
                    }else{
                        single++;
                        doubl--;
                    }
                    break;
                case 3:
                    if (item.isFirstTeamChecked() && item.isxChecked()){
                        doubl++;
                        triple--;
                    }else if(!item.isFirstTeamChecked() && !item.isxChecked()){
                        countSelections--;
                        single--;
                    }else{
                        single++;
                        doubl--;
                    }
                    break;
            }
            totalSelections--;
        }

        @Override
        public void onDeletePostProgramSelectBet(Program item, int placeChecked) {
            // Falling below the thresholds here disables play and resets the stake and system
            // texts.
            setProgramsStatus();
        }
    };

    private MainActivityInterface mainActivityInterface;
    private OnFootballPoolSelectionInterface onFootballPoolSelectionInterface;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public FragmentFootballPoolsList() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle under the param1 and param2 keys.
     */
    public static FragmentFootballPoolsList newInstance(String param1, String param2) {
        FragmentFootballPoolsList fragment = new FragmentFootballPoolsList();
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

        View view = inflater.inflate(R.layout.fragment_football_pools_list, container, false);
        ButterKnife.bind(this, view);

        // The list stays hidden behind the progress bar until the active draws arrive or fail to.
        progressBarVisibility(true);

        // Logged-out users get an enabled login prompt, so tapping play opens LogIn; logged-in
        // users start with play disabled until a board is priced.
        if(!Prefs.isLoggedIn()){
            play_btn.setText(getResources().getString(R.string.football_pools_please_login));
            play_btn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.football_pools_btn2_background));
        }else {
            play_btn.setText(getResources().getString(R.string.football_pools_play_bet));
            playFundsBtn(false);
        }

        // Empty lists keep the click handlers and setProgramsStatus usable before the draws
        // request returns.
        systemsList = new ArrayList<>();
        programList = new ArrayList<>();

        // With all counters at zero this only writes the three counts and, when logged in, keeps
        // play disabled.
        setProgramsStatus();

        // Making call and initialize block
        Requests.getPoolBettingDrawsActive(new OnRequestCompletePoolBettingDrawsActive() {
            @Override
            public void success(PoolBettingDrawsActiveResponse response) {
                // The reply can arrive after the fragment has lost its context; views are left
                // untouched in that case.
                if (getContext() == null) return;

                choose_system_txt.setText(response.getActiveDraw().getName());

                // The rows are built over this response list, which clear, pick and play later
                // read and change in place.
                programList = response.getProgram();
                progressBarVisibility(false);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                topEventsList.setLayoutManager(layoutManager);
                topEventsList.setAdapter(new EasyRecyclerAdapter<>(getContext(), PoolBettingProgramItemHolder.class, programList,programBetListener));
                topEventsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
            }

            @Override
            public void error(ErrorResponse response) {
                if (getContext() == null) return;
                progressBarVisibility(false);
                if (response.getErrorModel() != null) {
                    Utils.showErrorMessage(getContext(), response.getErrorModel().getErrorMessage());
                }
            }

            @Override
            public void failed(String message) {
                // Hides the progress bar even without a context, and shows the toast only if a
                // context is present.
                progressBarVisibility(false);
                if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

        // Attach UI listeners
        clear_btn.setOnClickListener(this);
        play_btn.setOnClickListener(this);
        pick_btn.setOnClickListener(this);
        help_icon.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the counters and the login state on return, e.g. after the LogIn screen,
        // without forcing a verify.
        setProgramsStatus(false);
    }

    @Override
    public void onClick(View view) {
        if (view == clear_btn) {
            // After the reset, setProgramsStatus finds zero matches and disables play; the list is
            // redrawn only if an adapter exists, since the draws request may still be pending.
            clearSelections();
            setProgramsStatus();

            if (topEventsList.getAdapter() != null) topEventsList.getAdapter().notifyDataSetChanged();
        } else if (view == play_btn) {
            // While logged out, play stays enabled and acts as a link to the LogIn screen.
            if(!Prefs.isLoggedIn()){
                Intent intent = new Intent(getContext(), LogIn.class);
                startActivity(intent);
            }else{
                // Making call and initialize block
                PlayPoolBettingDrawRequest playPoolBettingDrawRequest = new PlayPoolBettingDrawRequest();
                // One board holds one selection string per match in list order and is sent as a
                // system bet that is not quick-picked, the same way verify builds it.
                PlayPoolBoard playPoolBoard = new PlayPoolBoard();

                for (Program program : programList) {
                    playPoolBoard.getNumbers().add(program.getSelectionString());
                }
                playPoolBoard.setQuickPicked(false);
                playPoolBettingDrawRequest.getBoards().add(playPoolBoard);
                playPoolBettingDrawRequest.setIsSystem(true);
                bar_btns_overlay.setVisibility(View.VISIBLE);
                topEventsList_overlay.setVisibility(View.VISIBLE);

                Requests.playPoolBettingDraw(playPoolBettingDrawRequest, new OnRequestCompletePlayPoolBettingDraw() {
                    @Override
                    public void success(PlayPoolBettingDrawResponse response) {
                        if (getContext() == null) return;
                        bar_btns_overlay.setVisibility(View.GONE);
                        topEventsList_overlay.setVisibility(View.GONE);

                        // The dialog appears only for a nonzero transaction id; with id 0 the
                        // overlays just go away and the board is kept.
                        if(response.getTransactionRequest().getId() != 0) {

                            // The barcode is passed to Utils.equallyDivideString with 5 and "-"
                            // before display, and the dialog cannot be cancelled, so it closes
                            // only through the button that resets the board.
                            new MaterialDialog.Builder(getContext())
                                    .title(getString(R.string.football_pools_success_title))
                                    .content(getString(R.string.football_pools_success_barcode)+" "+Utils.equallyDivideString(response.getBarcode(),5, "-"))
                                    .positiveText(getString(R.string.football_pools_success_button))
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Refreshes the wallet and wipes the board;
                                            // setProgramsStatus then sees zero selections and
                                            // disables play.
                                            updateBalance();
                                            clearSelections();
                                            setProgramsStatus();

                                            topEventsList.getAdapter().notifyDataSetChanged();

                                            dialog.dismiss();
                                        }
                                    })
                                    .cancelable(false)
                                    .show();
                        }
                    }

                    @Override
                    public void error(ErrorResponse response) {
                        if (getContext() == null) return;
                        bar_btns_overlay.setVisibility(View.GONE);
                        topEventsList_overlay.setVisibility(View.GONE);

                        if (response.getErrorModel() != null) {
                            Utils.showErrorMessage(getContext(), response.getErrorModel().getErrorMessage());
                        }
                    }

                    @Override
                    public void failed(String message) {
                        bar_btns_overlay.setVisibility(View.GONE);
                        topEventsList_overlay.setVisibility(View.GONE);
                    }
                });
            }

        } else if (view == pick_btn) {
            // Pick rewrites every match directly without going through the row listener, so the
            // counters are rebuilt here from scratch.
            single = 0;
            doubl = 0;
            triple = 0;

            Random r = new Random();
            // randomDouble, from 1 to 14, is the 1-based position of the one match that gets a
            // second outcome.
            int randomDouble = r.nextInt(14) + 1;

            for(int i=0; i< programList.size();i++){
                // curRandom is 1, 2 or 3, the outcome chosen for this match after its old marks
                // are cleared.
                int curRandom = r.nextInt(3) + 1;
                programList.get(i).clearSel();
                programList.get(i).selectSpec(curRandom);

                if(randomDouble == (i+1)){
                    int curDoubleRandom = r.nextInt(3) + 1;
                    // The second outcome must differ from the first: a clash on 2 or 3 steps down
                    // and a clash on 1 steps up. Example: curRandom 2 and curDoubleRandom 2 select
                    // outcome 1 as well; curRandom 1 and curDoubleRandom 1 select 2.
                    if(curRandom == curDoubleRandom && curDoubleRandom > 1)
                        programList.get(i).selectSpec(curDoubleRandom - 1);
                    else if(curRandom == curDoubleRandom && curDoubleRandom < 3)
                        programList.get(i).selectSpec(curDoubleRandom + 1);
                    else
                        programList.get(i).selectSpec(curDoubleRandom);
                    doubl++;
                }else{
                    single++;
                }
            }
            if (topEventsList.getAdapter() != null) topEventsList.getAdapter().notifyDataSetChanged();

            // Each match counts once and each outcome once, so N matches with one double give
            // countSelections N and totalSelections N + 1; with 14 matches that is 14 and 15,
            // enough for setProgramsStatus to verify.
            totalSelections = countSelections = programList.size();
            totalSelections += 1;

            setProgramsStatus();

        } else if(view == help_icon){
            // Forwards to the host with TAG_ID, an empty string and null; what happens next is
            // decided by the host.
            onFootballPoolSelectionInterface.onFootballPoolSelected(TAG_ID,"",null);
        }
    }

    /**
     * Leaves the adapter untouched, so each caller redraws the list itself after this.
     */
    private void clearSelections(){
        for(Program prog : programList)
            prog.clearSel();

        single = 0;
        doubl = 0;
        triple = 0;
        countSelections = 0;
        totalSelections = 0;

        total_stake_money.setText("$ 0.00");
        system_text.setText(getResources().getString(R.string.football_pools_system));
    }

    /**
     * Asks the server to price the current board without placing it. A reply with at least one
     * board either shows the first board's debug text as a rejection and disables play, or puts
     * that board's cost and name in the summary and enables play.
     */
    private void verify(){
        // Making call and initialize block
        PlayPoolBettingDrawRequest playPoolBettingDrawRequest = new PlayPoolBettingDrawRequest();
        PlayPoolBoard playPoolBoard = new PlayPoolBoard();

        for (Program program : programList) {
            playPoolBoard.getNumbers().add(program.getSelectionString());
        }
        playPoolBoard.setQuickPicked(false);
        playPoolBettingDrawRequest.getBoards().add(playPoolBoard);
        playPoolBettingDrawRequest.setIsSystem(true);
        bar_btns_overlay.setVisibility(View.VISIBLE);
        topEventsList_overlay.setVisibility(View.VISIBLE);

        Requests.verifyPoolBettingDraw(playPoolBettingDrawRequest, new OnRequestCompleteVerifyPoolBettingDraw() {
            @Override
            public void success(VerifyPoolBettingDrawResponse response) {
                if (getContext() == null) return;
                bar_btns_overlay.setVisibility(View.GONE);
                topEventsList_overlay.setVisibility(View.GONE);

                // An empty boards list changes nothing beyond hiding the overlays, so the button
                // keeps whatever setProgramsStatus set.
                if(response.getBoards().size() > 0){

                    if(response.getBoards().get(0).getDebug() != null && response.getBoards().get(0).getDebug().length() > 0){
                        new MaterialDialog.Builder(getContext())
                                .title(getString(R.string.football_pools_fail_title))
                                .content(response.getBoards().get(0).getDebug())
                                .positiveText(getString(R.string.football_pools_fail_button))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .cancelable(false)
                                .show();

                        // Disabling also resets the stake and system texts, so a rejected board is
                        // not left showing a price.
                        playFundsBtn(false);
                    }else{
                        // The cost is divided by 100 before currency formatting, e.g. a cost of
                        // 1250 is formatted as 12.50.
                        total_stake_money.setText(FormatUtils.Currency.format(response.getBoards().get(0).getCost() / 100.0F));
                        playFundsBtn(true);
                        system_text.setText(response.getBoards().get(0).getName());
                    }
                }
            }

            @Override
            public void error(ErrorResponse response) {
                if (getContext() == null) return;
                bar_btns_overlay.setVisibility(View.GONE);
                topEventsList_overlay.setVisibility(View.GONE);

                if (response.getErrorModel() != null) {
                    Utils.showErrorMessage(getContext(), response.getErrorModel().getErrorMessage());
                }
            }

            @Override
            public void failed(String message) {
                bar_btns_overlay.setVisibility(View.GONE);
                topEventsList_overlay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Either the progress bar or the content layout is visible, never both.
     */
    private void progressBarVisibility(Boolean visible) {
        if(visible){
            progress_icon.setVisibility(View.VISIBLE);
            football_pools_rel.setVisibility(View.GONE);
        }else{
            progress_icon.setVisibility(View.GONE);
            football_pools_rel.setVisibility(View.VISIBLE);
        }
    }

    private void setSpinner(List<PoolBettingSystem> systemsList) {
        List<String> items = new ArrayList<>();

        for(int i=0; systemsList.size() > i ; i++){
            items.add(systemsList.get(i).getName());
        }

        ArrayAdapter<String> adapterQuestion = new ArrayAdapter<String>(getContext(),android.R.layout.simple_spinner_item, items);
        adapterQuestion.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_systems.setAdapter(adapterQuestion);

        spinner_systems.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setProgramsStatus(){
        setProgramsStatus(true);
    }

    private void setProgramsStatus(boolean verify){
        single_number.setText(String.format(getResources().getString(R.string.football_pools_numberof), single));
        double_number.setText(String.format(getResources().getString(R.string.football_pools_numberof), doubl));
        triple_number.setText(String.format(getResources().getString(R.string.football_pools_numberof), triple));

        if(Prefs.isLoggedIn()){
            // Needs at least 14 marked matches and 15 outcomes, i.e. at least one match with two
            // or more outcomes; 14 singles alone give 14 and 14 and keep play disabled.
            if (countSelections >= 14 && totalSelections >= 15) {

                // With verify false, the board is re-verified only while the stake still shows the
                // reset text "$ 0.00" written by playFundsBtn(false), clearSelections and the
                // logged-out receiver. Resuming the screen therefore does not repeat a verify that
                // already priced the board.
                if(verify)
                    verify();
                else if(total_stake_money.getText().equals("$ 0.00"))
                    verify();

                // Play is enabled at once while verify runs; a rejected board disables it again
                // from verify's success callback.
                playFundsBtn(true);
            }else{
                // Below the thresholds play is disabled, which also resets the stake and system
                // texts.
                playFundsBtn(false);
            }
        }else{
            // The text comparison skips rewriting the button on each counter update once it
            // already asks for login.
            if(!play_btn.getText().equals(getResources().getString(R.string.football_pools_please_login))){
                play_btn.setText(getResources().getString(R.string.football_pools_please_login));
                play_btn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.football_pools_btn2_background));
                play_btn.setEnabled(true);
            }
        }
    }

    /**
     * Enabling changes only the button; disabling also resets the stake to "$ 0.00" and the system
     * text to its default, so a board that cannot be played shows no price.
     */
    private void playFundsBtn(Boolean enable){
        if(enable) {
            play_btn.setEnabled(enable);
            play_btn.setText(getResources().getString(R.string.football_pools_play_bet));
            play_btn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.football_pools_btn2_background));
        }else{
            play_btn.setEnabled(enable);
            play_btn.setText(getResources().getString(R.string.football_pools_make_selections));
            play_btn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.football_pools_btn_make_selections));

            total_stake_money.setText("$ 0.00");
            system_text.setText(getResources().getString(R.string.football_pools_system));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onFootballPoolSelectionInterface is taken only when the context also implements
        // MainActivityInterface, because the check is nested.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
            if (context instanceof OnFootballPoolSelectionInterface) {
                onFootballPoolSelectionInterface = (OnFootballPoolSelectionInterface) context;
            }
        }

        // The receiver is registered here on the application context's LocalBroadcastManager and
        // removed in onDetach, so it listens from attach to detach, across any view recreation.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_LOGIN_STATUS");
        LocalBroadcastManager.getInstance(getContext().getApplicationContext()).registerReceiver(onNotice, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mainActivityInterface = null;
        onFootballPoolSelectionInterface = null;

        LocalBroadcastManager.getInstance(getContext().getApplicationContext()).unregisterReceiver(onNotice);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Fetches the balance and stores it in Prefs, then writes it into the host activity's
     * wallet_balance view when both the activity and the view exist; exceptions while updating the
     * view are swallowed.
     */
    private void updateBalance(){
        Requests.getBalance(new OnRequestCompleteBalance() {
            @Override
            public void success(BalanceResponse response) {
                Prefs.setResponseBalance(response.getResponse());

                try {
                    if (getActivity() != null) {
                        TextView walletTxt = (TextView) getActivity().findViewById(R.id.wallet_balance);
                        if (walletTxt != null)
                            walletTxt.setText(FormatUtils.Currency.format(Prefs.getBalanceModel().getBalance().floatValue()));
                    }
                }catch (Exception ignored){}
            }

            @Override
            public void error(ErrorResponse response) {
                if (getContext() == null) return;
                // AUTH FAILED
                if (response.getErrorModel().getRequiredLogin()) {
                    Utils.showNoLoginMsg(getContext());
                } else {
                    Toast.makeText(getContext(), response.getErrorModel().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failed(String message) {

            }
        });
    }

    // BroadcastReceiver
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only a logout changes anything: play becomes an enabled login prompt and the
                // stake returns to "$ 0.00", which lets setProgramsStatus(false) verify again
                // after a later login.
                if(intent.getAction().equals("BROADCAST_LOGIN_STATUS")) {
                    if(!Prefs.isLoggedIn()){
                        play_btn.setText(getResources().getString(R.string.football_pools_please_login));
                        play_btn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.football_pools_btn2_background));
                        play_btn.setEnabled(true);

                        total_stake_money.setText("$ 0.00");
                    }
                }
            } catch(Exception ignored) {}
        }
    };
}
