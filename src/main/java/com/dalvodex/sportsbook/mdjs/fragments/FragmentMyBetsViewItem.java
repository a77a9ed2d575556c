/*
 * Displays one bet history entry from the fragment arguments as a detail screen, with one layout
 * for two license types. Fixed-bet entries fill receipt, stake, date, settled state and returns,
 * then add one row per selection from the singles or the first multiple. Pool entries fill the
 * same header fields and add one 1/X/2 row per program event, with a tick or cross against each
 * result and a won/total count. Rows come from coupon data when enhancements are present;
 * otherwise the program is fetched by draw number and rows are built in the async callback. The
 * arguments must be set before onCreate, and onCreateView reads the item that onCreate stored.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingProgram;
import com.dalvodex.sportsbook.mdjs.models.ColumnSummary;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.dalvodex.sportsbook.mdjs.models.Program;
import com.dalvodex.sportsbook.mdjs.models.ProgramEventSummary;
import com.dalvodex.sportsbook.mdjs.models.SBBetDetailsSummary;
import com.dalvodex.sportsbook.mdjs.models.SBMultipleSummary;
import com.dalvodex.sportsbook.mdjs.models.TicketSummary;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingProgramResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;

public class FragmentMyBetsViewItem extends Fragment {

    /**
     * Argument key for the filter string; the code that creates this fragment must use the same
     * key when it fills the arguments bundle.
     */
    private static final String FILTER_VALUE = "filters value";
    /**
     * Argument key for the parcelable bet item; the bundle must hold a PlayerBetTrailItem under
     * this key, or the cast in getParcelable fails.
     */
    private static final String PLAYERBETTRAILTIME_VALUE = "PlayerBetTrailItem";
    /**
     * Starts empty and keeps that value when no arguments are set or the key is absent, because of
     * the default passed to getString.
     */
    private String filtersValue = "";
    /**
     * Simple class name, available to callers as a tag for this fragment type.
     */
    public static String TAG_ID = FragmentMyBetsViewItem.class.getSimpleName();

    /**
     * The bound views below stay null until ButterKnife.bind runs in onCreateView, so no method
     * may touch them before that call.
     */
    @BindView(R.id.my_bets_game_data)
    TextView my_bets_game_data;

    @BindView(R.id.my_bets_game_marker)
    TextView my_bets_game_marker;

    @BindView(R.id.my_bets_game_name)
    TextView my_bets_game_name;

    @BindView(R.id.my_bets_stake_value)
    TextView my_bets_stake_value;

    @BindView(R.id.my_bets_date)
    TextView my_bets_date;

    @BindView(R.id.my_bets_est_returns)
    TextView my_bets_est_returns;


    @BindView(R.id.my_bets_est_returns_value)
    TextView my_bets_est_returns_value;


    @BindView(R.id.my_bets_bet_type_value)
    TextView my_bets_bet_type_value;


    @BindView(R.id.my_bets_settled_value)
    TextView my_bets_settled_value;

    @BindView(R.id.my_bets_settled)
    TextView my_bets_settled;


    @BindView(R.id.my_bets_cashed_out_value)
    TextView my_bets_cashed_out_value;

    @BindView(R.id.my_bets_cashed_out)
    TextView my_bets_cashed_out;


    /**
     * Fixed-bet selection rows are appended into this container as one vertical block.
     */
    @BindView(R.id.my_bets_bet_data_list)
    LinearLayout my_bets_bet_data_list;

    @BindView(R.id.me_bets_bet_receipt_value)
    TextView me_bets_bet_receipt_value;


    @BindView(R.id.my_bets_total_stake_value)
    TextView my_bets_total_stake_value;

    @BindView(R.id.my_bets_total_stake_main)
    RelativeLayout my_bets_total_stake_main;

    @BindView(R.id.my_bets_program_value)
    TextView my_bets_program_value ;

    @BindView(R.id.my_bets_program_main)
    RelativeLayout my_bets_program_main;

    /**
     * Pool event rows are appended here, both in the coupon branch and in the network callback.
     */
    @BindView(R.id.my_bets_sportspool_data)
    LinearLayout my_bets_sportspool_data ;

    @BindView(R.id.my_bets_sportspool_predictions)
    RelativeLayout my_bets_sportspool_predictions ;

    /**
     * Receives text of the form "won/total", such as "3/13".
     */
    @BindView(R.id.my_bets_sportspool_predictions_total)
    TextView my_bets_sportspool_predictions_total;

    /**
     * Set while rendering singles or multiples and written to the bet type label after both; if
     * both run, the multiple type replaces the single label, and if neither list has entries it
     * stays null.
     */
    private String typeBet;
    /**
     * Read from the arguments in onCreate and used by onCreateView for every field it fills.
     */
    private PlayerBetTrailItem  playerBetTrailItem ;

    @BindView(R.id.my_bets_bet_data_list_inner)
    LinearLayout my_bets_bet_data_list_inner;

    /**
     * Android recreates fragments through a public no-argument constructor, so all input must come
     * through the arguments bundle, not constructor parameters.
     */
    public FragmentMyBetsViewItem() {
    }


    /**
     * Copies the arguments into fields before the view exists; onCreateView requires the item
     * argument to be present.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filtersValue = getArguments().getString(FILTER_VALUE, "");
            playerBetTrailItem = getArguments().getParcelable(PLAYERBETTRAILTIME_VALUE);
        }
        onAttachParentFragment(getParentFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_bets_view_item, container, false);
        // Binding has to come before the branches below, since each one writes to bound fields.
        ButterKnife.bind(this, view);

        // The license type string picks the layout: this branch hides the pool sections and fills
        // the fixed-bet fields.
        if(playerBetTrailItem.getLicenseType().equals("sportsbook.sportsbook")){
            my_bets_sportspool_data.setVisibility(View.GONE);
            my_bets_sportspool_predictions.setVisibility(View.GONE);

            if(playerBetTrailItem != null) {


                // The receipt and stake come from the item itself, so they are shown even when the
                // bet has no summary.
                me_bets_bet_receipt_value.setText(playerBetTrailItem.getUniqueBetReference());
                my_bets_stake_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getBetTotal()));


                // Date, returns, settled state and selection rows all depend on the summary;
                // without it only receipt, stake, bet type and the status-based returns below are
                // filled.
                if (playerBetTrailItem.getSBSummary() != null) {
                    my_bets_date.setText(Utils.parseDateMyBetsList(playerBetTrailItem.getSBSummary().getDate()));

                    // Only the sign of this value is used, to pick the returns colour: a win
                    // amount of 250 gives 2.5, above zero, so the highlight colour; 0 gives 0.0
                    // and the primary colour.
                    double winBetSp = playerBetTrailItem.getSBSummary().getWinAmount() / 100.0;

                    // Default returns text; for statuses other than "lost" the total after the
                    // summary block replaces it.
                    my_bets_est_returns_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getSBSummary().getWinAmount()));


                    // Settled bets, "lost" or "won", get the plain returns label, "yes" for
                    // settled, and the highlight colour only when there was a positive win.
                    if (playerBetTrailItem.getBetStatus().equals("lost") || playerBetTrailItem.getBetStatus().equals("won")) {
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_returns));
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_yes));
                        if(winBetSp>0){
                            my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_btn_on_click_background));
                        }else{
                            my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                        }
                    } else if (playerBetTrailItem.getBetStatus().equals("open")) {
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_no));
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                        my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                    }else if (playerBetTrailItem.getBetStatus().equals("cancelled")) {
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                        my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_yes));
                    } else {
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_no));
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                        my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                    }

                    // The rows built below are added to this container, which is made visible
                    // first.
                    my_bets_bet_data_list.setVisibility(View.VISIBLE);

                    if (playerBetTrailItem.getSBSummary().getSingles().getSBBetDetailsSummary() != null) {

                        //hide the first items, the list rows replace them
                        my_bets_game_name.setVisibility(View.GONE);
                        my_bets_game_data.setVisibility(View.GONE);
                        my_bets_game_marker.setVisibility(View.GONE);
                        // An empty singles list leaves the header views hidden and adds no rows.
                        if (playerBetTrailItem.getSBSummary().getSingles().getSBBetDetailsSummary().size() > 0) {
                            typeBet = getContext().getString(R.string.fragment_my_bets_view_item_single);

                            List<SBBetDetailsSummary> sbBetDetailsSummaryList =  playerBetTrailItem.getSBSummary().getSingles().getSBBetDetailsSummary() ;
                            // A new vertical layout gathers the rows, and it is added to the
                            // container once after the loop.
                            LinearLayout list = new LinearLayout(getContext());
                            list.setOrientation(LinearLayout.VERTICAL);
                            for(int i=0;i<sbBetDetailsSummaryList.size();i++) {

                                // The list is passed as parent only so the row gets matching
                                // layout params; attachToRoot false keeps it detached until
                                // addView below.
                                View betDataItemInflate = LayoutInflater.from(getContext()).inflate(R.layout.my_bets_multiple_item, list, false);

                                // These locals share names with the bound fields and shadow them
                                // inside the loop, so the writes here go to the row views and not
                                // to the hidden header views.
                                TextView my_bets_game_name = betDataItemInflate.findViewById(R.id.my_bets_game_name);
                                TextView my_bets_game_data = betDataItemInflate.findViewById(R.id.my_bets_game_data);
                                TextView my_bets_game_marker = betDataItemInflate.findViewById(R.id.my_bets_game_marker);
                                TextView my_bets_game_market = betDataItemInflate.findViewById(R.id.my_bets_game_market);


                                // Each row shows a prefix string from resources, a space, and the
                                // selection combined with its odds by FormatUtils.
                                my_bets_game_name.setText(getContext().getResources().getString(R.string.my_bets_multiple_selection)+" "+ FormatUtils.Selection.format(sbBetDetailsSummaryList.get(i).getSelection(),sbBetDetailsSummaryList.get(i).getOdds()));
                                my_bets_game_data.setText(sbBetDetailsSummaryList.get(i).getEvent());
                                my_bets_game_marker.setText(sbBetDetailsSummaryList.get(i).getMarket().getStatus());
                                my_bets_game_market.setText(sbBetDetailsSummaryList.get(i).getMarket().getName());


                                // The last row hides its divider; with three selections, only the
                                // row at i == 2 loses it.
                                if(i==(sbBetDetailsSummaryList.size()-1)){
                                    betDataItemInflate.findViewById(R.id.my_bets_game_data_divider).setVisibility(View.GONE);
                                }
                                list.addView(betDataItemInflate);
                            }

                            my_bets_bet_data_list.addView(list);
                        }
                    }

                    // Same row building as for singles, but drawn from the multiples summary.
                    if (playerBetTrailItem.getSBSummary().getMultiples().getSBMultipleSummary() != null) {

                        //hide the first items, the list rows replace them
                        my_bets_game_name.setVisibility(View.GONE);
                        my_bets_game_data.setVisibility(View.GONE);
                        my_bets_game_marker.setVisibility(View.GONE);


                        if (playerBetTrailItem.getSBSummary().getMultiples().getSBMultipleSummary().size() > 0) {

                            // Only the first multiple summary is rendered; any further entries in
                            // this list are not shown.
                            List<SBMultipleSummary> sbMultipleSummaries =  playerBetTrailItem.getSBSummary().getMultiples().getSBMultipleSummary() ;

                            // The bet type label shows the multiple's own type, replacing the
                            // single label if singles were also present.
                            typeBet = sbMultipleSummaries.get(0).getMultipleType();

                            // The rows are the single selections nested inside that first
                            // multiple.
                            List<SBBetDetailsSummary> sbBetDetailsSummaryList =  sbMultipleSummaries.get(0).getSingles().getSBBetDetailsSummary() ;
                            LinearLayout list = new LinearLayout(getContext());
                            list.setOrientation(LinearLayout.VERTICAL);
                            for(int i=0;i<sbBetDetailsSummaryList.size();i++) {

                                View betDataItemInflate = LayoutInflater.from(getContext()).inflate(R.layout.my_bets_multiple_item, list, false);

                                TextView my_bets_game_name = betDataItemInflate.findViewById(R.id.my_bets_game_name);
                                TextView my_bets_game_data = betDataItemInflate.findViewById(R.id.my_bets_game_data);
                                TextView my_bets_game_marker = betDataItemInflate.findViewById(R.id.my_bets_game_marker);
                                TextView my_bets_game_market = betDataItemInflate.findViewById(R.id.my_bets_game_market);

                                my_bets_game_name.setText(getContext().getResources().getString(R.string.my_bets_multiple_selection)+" "+  FormatUtils.Selection.format(sbBetDetailsSummaryList.get(i).getSelection(),
                                        sbBetDetailsSummaryList.get(i).getOdds()));
                                my_bets_game_data.setText(sbBetDetailsSummaryList.get(i).getEvent());
                                my_bets_game_marker.setText(sbBetDetailsSummaryList.get(i).getMarket().getStatus());
                                my_bets_game_market.setText(sbBetDetailsSummaryList.get(i).getMarket().getName());



                                // As with singles, the divider is hidden on the last row only.
                                if(i==(sbBetDetailsSummaryList.size()-1)){
                                    betDataItemInflate.findViewById(R.id.my_bets_game_data_divider).setVisibility(View.GONE);
                                }
                                list.addView(betDataItemInflate);
                            }

                            my_bets_bet_data_list.addView(list);
                        }
                    }
                }

                // Written after both blocks, so the label shows whichever of singles or multiples
                // set typeBet last.
                my_bets_bet_type_value.setText(typeBet);
                // The total stake shows the same bet total as the stake field.
                my_bets_total_stake_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getBetTotal()));

                // For every status except "lost", the returns value is replaced by the item's win
                // total; lost bets keep the summary win amount set earlier.
                if(!playerBetTrailItem.getBetStatus().equals("lost")) {
                    my_bets_est_returns_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getWinTotal()));
                }

            }


        }

        // A separate check, not an else; a license type that matches neither string leaves the
        // layout as inflated.
        if(playerBetTrailItem.getLicenseType().equals("sportspool")){
            my_bets_sportspool_data.setVisibility(View.VISIBLE);
            my_bets_sportspool_predictions.setVisibility(View.VISIBLE);
            my_bets_program_main.setVisibility(View.VISIBLE);
            // Pool bets show the program row instead of the total stake row.
            my_bets_total_stake_main.setVisibility(View.GONE);

            my_bets_game_data.setVisibility(View.GONE);
            // Default bet type label, replaced below when the item has a game type.
            my_bets_bet_type_value.setText("System 0");
            if(playerBetTrailItem != null) {

                // For pool bets the header view shows the game name instead of being hidden.
                my_bets_game_name.setText(playerBetTrailItem.getGameName());
                me_bets_bet_receipt_value.setText(playerBetTrailItem.getUniqueBetReference());
                my_bets_stake_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getBetTotal()));


                // As in the fixed-bet branch, the rest of the pool fields and all event rows need
                // the coupon summary.
                if (playerBetTrailItem.getCouponSummary() != null) {
                    my_bets_date.setText(Utils.parseDateMyBetsList(playerBetTrailItem.getCouponSummary().getCouponDate()));

                    // Used only for its sign: a positive win amount chooses the highlight colour
                    // for settled bets and shows an amount instead of "-" for open bets.
                    double winBet = playerBetTrailItem.getCouponSummary().getWinAmount() / 100.0;
                    playerBetTrailItem.getCouponSummary().getWinAmountString();

                    // Settled pool bets show the coupon win amount, coloured by whether it is
                    // above zero.
                    if (playerBetTrailItem.getBetStatus().equals("lost") || playerBetTrailItem.getBetStatus().equals("won")) {
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_returns));
                        my_bets_est_returns_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getCouponSummary().getWinAmount()));
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_yes));
                        if(winBet>0) {
                            my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_btn_on_click_background));
                        }else{
                            my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                        }
                    } else if (playerBetTrailItem.getBetStatus().equals("open")) {
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_no));
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                        if(winBet>0) {
                            my_bets_est_returns_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getCouponSummary().getWinAmount()));

                        }else{
                            my_bets_est_returns_value.setText("-");
                        }
                        my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                    }else if (playerBetTrailItem.getBetStatus().equals("cancelled")) {
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_yes));
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                        my_bets_est_returns_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getCouponSummary().getWinAmount()));
                        my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_yes));
                    } else {
                        my_bets_settled_value.setText(getString(R.string.fragment_my_bets_view_item_no));
                        my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                        my_bets_est_returns_value.setTextColor(ContextCompat.getColor(getContext(), R.color.my_bets_view_item_primary_textColor));
                        if(winBet>0){
                            my_bets_est_returns_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getCouponSummary().getWinAmount()));
                        }else{
                            my_bets_est_returns_value.setText("-");
                        }
                    }

                    my_bets_total_stake_value.setText(FormatUtils.Currency.format(playerBetTrailItem.getBetTotal()));



                    // Fills the game data view with the coupon id as text.
                    my_bets_game_data.setText(playerBetTrailItem.getCouponSummary().getLotteryCouponID().toString());

                    // A null game type keeps the "System 0" label set earlier.
                    if(playerBetTrailItem.getGameType() != null) {

                        my_bets_bet_type_value.setText(playerBetTrailItem.getGameType());
                    }

                    // Walks the chain coupon, tickets, first ticket, columns, first column,
                    // program events, event list, checking each link for null and each list for
                    // emptiness, so the indexing at the next line cannot fail on a missing level;
                    // only the first ticket's first column is used.
                    if(playerBetTrailItem.getCouponSummary().getTickets() != null &&
                            playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary() != null && playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().size()>0 &&
                            playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns() != null && playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns().getColumnSummary() != null
                            && playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns().getColumnSummary().size()>0 && playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns().getColumnSummary().get(0) != null
                            && playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns().getColumnSummary().get(0).getProgramEvents() != null  && playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns().getColumnSummary().get(0).getProgramEvents().getProgramEventSummary() != null ) {
                        // This list gives the played outcome codes per event; in the network
                        // branch it is paired by index with the fetched program.
                        List<ProgramEventSummary> programEventSummaryList = playerBetTrailItem.getCouponSummary().getTickets().getTicketSummary().get(0).getColumns().getColumnSummary().get(0).getProgramEvents().getProgramEventSummary();

                        // Declared once and overwritten on each loop pass with that event's
                        // values.
                        String result;
                        String played;
                        String team1;
                        String team2;

                        // With enhancements, results and team names come from each event's
                        // enhanced info and no request is made; otherwise the program is fetched.
                        if(playerBetTrailItem.getEnhancements() != null ) {
                            LinearLayout list = new LinearLayout(getContext());
                            list.setOrientation(LinearLayout.VERTICAL);

                            // Counts events whose result appears among the played codes; it is the
                            // numerator of the total shown after the loop.
                            int totalWon = 0;

                            if(programEventSummaryList != null) {

                                for (int i = 0; i < programEventSummaryList.size(); i++) {

                                    View betDataItemInflate = LayoutInflater.from(getContext()).inflate(R.layout.item_market_pool_betting_bet_history, list, false);
                                    // A missing enhanced info or result gives "0", which marks the
                                    // event as having no result yet.
                                    if (programEventSummaryList.get(i).getEnhancedInfo() != null && programEventSummaryList.get(i).getEnhancedInfo().getResult() != null) {
                                        result = programEventSummaryList.get(i).getEnhancedInfo().getResult();
                                    } else {
                                        result = "0";
                                    }

                                    // The played codes as text; each of "1", "X" and "2" found in
                                    // it selects the matching view in the row.
                                    played = programEventSummaryList.get(i).getOutcomeCodes().getString().toString();

                                    // Missing team names fall back to fixed placeholder strings,
                                    // so the row always has labels.
                                    if (programEventSummaryList.get(i).getEnhancedInfo() != null && programEventSummaryList.get(i).getEnhancedInfo().getHomeDescription() != null) {
                                        team1 = programEventSummaryList.get(i).getEnhancedInfo().getHomeDescription();
                                    } else {
                                        team1 = "HomeTeam";
                                    }

                                    if (programEventSummaryList.get(i).getEnhancedInfo() != null && programEventSummaryList.get(i).getEnhancedInfo().getAwayDescription() != null) {
                                        team2 = programEventSummaryList.get(i).getEnhancedInfo().getAwayDescription();
                                    } else {
                                        team2 = "AwayTeam";
                                    }

                                    ImageView number_result_icon = betDataItemInflate.findViewById(R.id.number_result_icon);
                                    TextView first_team = betDataItemInflate.findViewById(R.id.first_team);
                                    first_team.setText(team1);
                                    // contains allows several picks per event: played "1X" selects
                                    // both the home and the draw views.
                                    if (played.contains("1")) {
                                        first_team.setSelected(true);
                                    }

                                    TextView x_play = betDataItemInflate.findViewById(R.id.x_play);

                                    if (played.contains("X")) {
                                        x_play.setSelected(true);
                                    }
                                    TextView second_team = betDataItemInflate.findViewById(R.id.second_team);
                                    second_team.setText(team2);
                                    if (played.contains("2")) {
                                        second_team.setSelected(true);
                                    }

                                    // A result found in the played codes gives a tick and adds one
                                    // to the count: played "1X" with result "X" scores. Result "2"
                                    // gets a red cross.
                                    if(played.contains(result)){
                                        number_result_icon.setImageResource(R.drawable.ic_checked_active);
                                        totalWon += 1;
                                    }else {
                                        // A result of "0" that is not among the played codes
                                        // leaves the icon as the layout defines it, so unresolved
                                        // events show neither tick nor cross.
                                        if(!result.equals("0")) {
                                            number_result_icon.setImageResource(R.drawable.ic_cancel_red);
                                        }
                                    }

                                    list.addView(betDataItemInflate);
                                }

                                // The rows are added as one block, and the total uses the event
                                // list size as denominator: 3 hits out of 13 events shows "3/13".
                                my_bets_sportspool_data.addView(list);
                                my_bets_sportspool_predictions_total.setText ( String.valueOf(totalWon) + "/" +  programEventSummaryList.size());
                                // Only this branch fills the program value, with the draw name
                                // from the enhancements.
                                my_bets_program_value.setText(playerBetTrailItem.getEnhancements().getDrawName());
                            }

                        }else{

                            // The last draw number is sent as a string; the callback runs later,
                            // after onCreateView has already returned the view.
                            Requests.getPoolBettingProgram( String.valueOf(playerBetTrailItem.getCouponSummary().getLastDrawNumber()),  new OnRequestCompletePoolBettingProgram() {
                                        @Override
                                        public void success(  PoolBettingProgramResponse response) {
                                            // getContext() returns null once the fragment is
                                            // detached, so a response that arrives after the
                                            // screen has gone is dropped before any view is built.
                                            if (getContext() == null) {
                                                return;
                                            }
                                            // A null or empty program adds no rows and leaves the
                                            // count text unchanged.
                                            if (response.getProgram() != null && response.getProgram().size() > 0) {
                                                LinearLayout list = new LinearLayout(getContext());
                                                list.setOrientation(LinearLayout.VERTICAL);

                                                int totalWon = 0;

                                                // Rows follow the fetched program, so their number
                                                // is the program size, not the number of coupon
                                                // events.
                                                for (int i = 0; i < response.getProgram().size(); i++) {

                                                    String result;
                                                    String played;
                                                    String team1;
                                                    String team2;


                                                    View betDataItemInflate = LayoutInflater.from(getContext()).inflate(R.layout.item_market_pool_betting_bet_history, list, false);

                                                    // A null result symbol becomes "0", the same
                                                    // no-result marker as in the enhancements branch.
                                                    if(response.getProgram().get(i).getResultSymbol() == null){
                                                        result = "0";
                                                    }else{
                                                        result = response.getProgram().get(i).getResultSymbol().toString();
                                                    }


                                                    // Program entries and coupon events are paired by
                                                    // index. Entries past the end of the event list get
                                                    // the "-" value instead of event codes.
                                                    if(programEventSummaryList != null && programEventSummaryList.size() > i ) {
                                                        played = programEventSummaryList.get(i).getOutcomeCodes().getString().toString();
                                                    }else{
                                                        played = "-";
                                                    }

                                                    // Team names come straight from the program entry,
                                                    // with no placeholder fallback.
                                                    team1 = response.getProgram().get(i).getHomeDescription();
                                                    team2  = response.getProgram().get(i).getAwayDescription();



                                                    ImageView number_result_icon = betDataItemInflate.findViewById(R.id.number_result_icon);
                                                    TextView first_team = betDataItemInflate.findViewById(R.id.first_team);
                                                    first_team.setText(team1);
                                                    if (played.contains("1")) {
                                                        first_team.setSelected(true);
                                                    }

                                                    TextView x_play = betDataItemInflate.findViewById(R.id.x_play);

                                                    if (played.contains("X")) {
                                                        x_play.setSelected(true);
                                                    }
                                                    TextView second_team = betDataItemInflate.findViewById(R.id.second_team);
                                                    second_team.setText(team2);
                                                    if (played.contains("2")) {
                                                        second_team.setSelected(true);
                                                    }

                                                    // Same scoring as the enhancements branch; a row
                                                    // with played "-" cannot match a "1", "X" or "2"
                                                    // result.
                                                    if(played.contains(result)){
                                                        number_result_icon.setImageResource(R.drawable.ic_checked_active);
                                                        totalWon += 1;
                                                    }else {
                                                        if(!result.equals("0")) {
                                                            number_result_icon.setImageResource(R.drawable.ic_cancel_red);
                                                               }
                                                    }

                                                    list.addView(betDataItemInflate);

                                                }
                                                // The denominator here is the program size: with 14
                                                // program entries and 9 hits the text is "9/14".
                                                my_bets_sportspool_data.addView(list);
                                                my_bets_sportspool_predictions_total.setText ( String.valueOf(totalWon) + "/" +  response.getProgram().size());
                                            }
                                        }
                                        @Override
                                        public void failed(String message) {
                                        }
                                        @Override
                                        public void error(ErrorResponse response) {
                                        }
                                    }

                            ) ;

                        }

                    }


                }
            }


        }
        // Returned before the pool request completes; callback rows are added to this view later.
        return view;
    }

    public void onAttachParentFragment(Fragment fragment) {
    }
}
