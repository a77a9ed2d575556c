/*
 * Binds a PlayerBetTrailItem that was not cashed out to a My Bets row. Each bind first resets the
 * row, because rows are recycled. It then sets the stake, picks the label, colour and status icon
 * for returns from the bet status, and fills the selection area by license type. Sportsbook items
 * inflate one line per leg into a list, covering the first multiple and the singles. Sportspool
 * items with a coupon summary show the coupon's date and title and the draw details. Every step
 * runs inside one try block, so the first exception silently ends the bind. A row tap passes the
 * item to a SelectionListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.dalvodex.sportsbook.mdjs.models.SBBetDetailsSummary;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.List;

@LayoutId(R.layout.my_bets_item)
public class MyBetsViewHolder extends ItemViewHolder<PlayerBetTrailItem> {

    @ViewId(R.id.bet_status)
    ImageView bet_status;

    @ViewId(R.id.my_bets_cashed_out)
    TextView my_bets_cashed_out;

    @ViewId(R.id.my_bets_cashed_out_data)
    TextView my_bets_cashed_out_data;

    @ViewId(R.id.my_bets_date)
    TextView my_bets_date;

    @ViewId(R.id.my_bets_game_data_main)
    LinearLayout my_bets_game_data_main;



    @ViewId(R.id.my_bets_game_data)
    TextView my_bets_game_data;

    @ViewId(R.id.my_bets_game_data_spare)
    TextView my_bets_game_data_spare;

    @ViewId(R.id.my_bets_game_name_single)
    TextView my_bets_game_name_single;

    @ViewId(R.id.my_bets_game_name_list)
    LinearLayout my_bets_game_name_list;


    @ViewId(R.id.my_bets_est_returns)
    TextView my_bets_est_returns;

    @ViewId(R.id.my_bets_est_returns_data)
    TextView my_bets_est_returns_data;




    @ViewId(R.id.my_bets_stake_data)
    TextView my_bets_stake_data;



    /**
     * Written while sportsbook legs are bound; it is read only in the singles branch, right after
     * that branch sets it.
     */
    private String typeBet;

    public MyBetsViewHolder(View view) {
        super(view);
    }



	@Override
    public void onSetValues(PlayerBetTrailItem item, PositionInfo positionInfo) {
        if (item != null) {
            try {

                // Resets visibility and clears the inflated lines from the previous bind; without
                // removeAllViews, the lines of recycled rows would pile up.
                my_bets_cashed_out.setVisibility(View.GONE);
                my_bets_cashed_out_data.setVisibility(View.GONE);
                my_bets_game_data_spare.setVisibility(View.GONE);

                my_bets_game_name_list.setVisibility(View.GONE);
                my_bets_game_name_list.removeAllViews();
                my_bets_game_name_single.setVisibility(View.VISIBLE);

                my_bets_stake_data.setText(FormatUtils.Currency.format(item.getBetTotal()));


                // Used only for its sign: winTotal 1250 gives d = 12.5 and takes the won path,
                // while -100 gives -1.0 and can produce the sportspool dash.
                double d = (item.getWinTotal()/100.0);
                // The colours go back to primary first, so a recycled row never keeps the
                // highlight of a won bet.
                my_bets_est_returns.setTextColor(ContextCompat.getColor(getContext(),R.color.my_bets_list_primary_textColor));
                my_bets_est_returns_data.setTextColor(ContextCompat.getColor(getContext(),R.color.my_bets_list_primary_textColor));


               // A won bet is highlighted only when its total is positive; a won bet with a zero
               // total keeps the primary colour, and the switch below still shows its checked
               // icon.
               if((d > 0) && (item.getBetStatus().equals("won"))){
                   visibleWinStatus(true);

                   my_bets_est_returns.setTextColor(ContextCompat.getColor(getContext(),R.color.my_bets_list_btn_on_click_background));
                   my_bets_est_returns_data.setTextColor(ContextCompat.getColor(getContext(),R.color.my_bets_list_btn_on_click_background));

               }



                my_bets_est_returns_data.setText(FormatUtils.Currency.format(item.getWinTotal()));


                // Status strings are matched exactly, and a null status throws here, which ends
                // the bind.
                if(item.getBetStatus().equals("open")){
                    bet_status.setVisibility(View.GONE);
                 my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));


                    if(item.getLicenseType().equals("sportspool")){

                        // An open sportspool bet with a negative total shows "-" in place of the
                        // amount: winTotal -100 gives d = -1.0, so "-" replaces the formatted
                        // amount.
                        if(d < 0){
                            my_bets_est_returns_data.setText("-");
                        }
                    }


                }
                else{


                    my_bets_est_returns_data.setText(FormatUtils.Currency.format(item.getWinTotal()));

                    // "won" shows the checked icon. "cancelled" and "lost" show the red
                    // cancel icon. Any other status hides the icon.
                    switch (item.getBetStatus()) {
                        case "cancelled":
                            visibleWinStatus(false);
                            my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                            break;
                        case "won":
                            visibleWinStatus(true);
                            my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_returns));
                            break;
                        // A lost bet forces the amount to zero and puts back the primary colours,
                        // which undoes any highlight set above.
                        case "lost":
                            visibleWinStatus(false);
                            my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_returns));
                            my_bets_est_returns_data.setText(FormatUtils.Currency.format(0.00f));
                            my_bets_est_returns_data.setTextColor(ContextCompat.getColor(getContext(),R.color.my_bets_list_primary_textColor));
                            my_bets_est_returns.setTextColor(ContextCompat.getColor(getContext(),R.color.my_bets_list_primary_textColor));
                            break;

                        // Any status other than these three hides the icon and keeps the
                        // estimated-returns label.
                        default:
                            bet_status.setVisibility(View.GONE);
                            my_bets_est_returns.setText(getContext().getString(R.string.my_bets_view_holder_est_returns));
                            break;
                    }
                }

                // The multiples block and the singles block can both run; the singles block then
                // appends its lines after the multiple legs and overwrites my_bets_game_data.
                if(item.getLicenseType().equals("sportsbook.sportsbook")) {
                    if ((item.getSBSummary() != null)) {


                        my_bets_date.setText(Utils.parseDateMyBetsList(item.getSBSummary().getDate()));


                        // getMultiples() is dereferenced without a check, so a null value throws
                        // and the singles block never runs.
                        if ((item.getSBSummary().getMultiples().getSBMultipleSummary() != null) && (item.getSBSummary().getMultiples().getSBMultipleSummary().size() > 0)) {

                            my_bets_game_name_list.setVisibility(View.VISIBLE);
                            my_bets_game_name_single.setVisibility(View.GONE);

                            LinearLayout game_layout = my_bets_game_name_list;
                            // Only the legs of the first multiple summary are listed; any further
                            // multiples are not shown.
                            List<SBBetDetailsSummary> sbBetDetailsSummary = item.getSBSummary().getMultiples().getSBMultipleSummary().get(0).getSingles().getSBBetDetailsSummary();
                            if (sbBetDetailsSummary != null) {
                                for (int i = 0; i < sbBetDetailsSummary.size(); i++) {

                                    View view = LayoutInflater.from(getContext())
                                            .inflate(R.layout.my_bets_item_game_name, game_layout, false);
                                    // The inflated layout's root must be a RelativeLayout whose
                                    // first child is a TextView; otherwise the cast throws and the
                                    // bind stops.
                                    TextView textView = (TextView) ((RelativeLayout) view).getChildAt(0);

                                    String selection = sbBetDetailsSummary.get(i).getSelection();
                                    String odds = sbBetDetailsSummary.get(i).getOdds();
                                    // This is overwritten for each leg, so after the loop it holds
                                    // the last leg's bet type.
                                    typeBet = sbBetDetailsSummary.get(i).getBetType();

                                    textView.setText(getContext().getString(R.string.fragment_my_bets_view_item_selection) + " " + FormatUtils.Selection.format(selection, odds));
                                    game_layout.addView(view);

                                }

                            }

                            // With a multiple type of "Double", the line reads "Double: 1 X " plus
                            // the formatted string total; with no type it starts at "1 X".
                            String multipleType = "";
                            if(item.getSBSummary().getMultiples().getSBMultipleSummary().get(0).getMultipleType()!=null){
                                multipleType = item.getSBSummary().getMultiples().getSBMultipleSummary().get(0).getMultipleType() + ": ";
                            }

                            my_bets_game_data.setText(multipleType + "1 X " + FormatUtils.Currency.format(item.getBetTotalString()));

                        }



                        // The singles share the same list view, so they follow any multiple legs,
                        // and the single label replaces the multiple summary line.
                        if ((item.getSBSummary().getSingles().getSBBetDetailsSummary() != null) && (item.getSBSummary().getSingles().getSBBetDetailsSummary().size() > 0)) {

                            typeBet = getContext().getString(R.string.fragment_my_bets_view_item_single);
                            my_bets_game_name_list.setVisibility(View.VISIBLE);
                            my_bets_game_name_single.setVisibility(View.GONE);

                            LinearLayout game_layout = my_bets_game_name_list;
                            List<SBBetDetailsSummary> sbBetDetailsSummary = item.getSBSummary().getSingles().getSBBetDetailsSummary();

                            if (sbBetDetailsSummary != null) {

                                for (int i = 0; i < sbBetDetailsSummary.size(); i++) {

                                    View view = LayoutInflater.from(getContext())
                                            .inflate(R.layout.my_bets_item_game_name, game_layout, false);

                                    TextView textView = (TextView) ((RelativeLayout) view).getChildAt(0);

                                    String selection = sbBetDetailsSummary.get(i).getSelection();
                                    String odds = sbBetDetailsSummary.get(i).getOdds();


                                    textView.setText(getContext().getString(R.string.fragment_my_bets_view_item_selection) + " " + FormatUtils.Selection.format(selection, odds));
                                    game_layout.addView(view);

                                }
                            }

                            if(typeBet!=null){
                                my_bets_game_data.setText(typeBet);
                            }

                        }
                    }
                }

                // The sportspool coupon text overrides the date and the single-name line; without
                // enhancements, both detail lines are cleared so no text from a recycled row
                // remains.
                if ((item.getLicenseType().equals("sportspool"))&&(item.getCouponSummary() != null)) {

                    my_bets_game_data_spare.setVisibility(View.VISIBLE);


                    my_bets_date.setText(Utils.parseDateMyBetsList(item.getCouponSummary().getCouponDate()));
                    my_bets_game_name_single.setText(item.getCouponSummary().getPrimaryGameTitle());

                    if (item.getEnhancements() != null) {
                        my_bets_game_data.setText(getContext().getString(R.string.my_bets_sportpool_program)+" "+item.getEnhancements().getDrawName());
                        my_bets_game_data_spare.setText(item.getEnhancements().getSystemPlayed());
                    } else {
                        my_bets_game_data.setText("");
                        my_bets_game_data_spare.setText("");
                    }

                }

            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read when the tap happens, so the tap reports whatever was bound
                // last.
                if (getItem() != null)
                {
                    SelectionListener listener = getListener(SelectionListener.class);

                    if (listener != null) {
                        listener.onSelection(getItem());
                    }

                }
            }
        });
    }

    /**
     * The icon is made visible on every call; won loads the checked drawable and lost or cancelled
     * loads the red cancel drawable, each through Glide into bet_status.
     */
    private void visibleWinStatus(boolean won){
        bet_status.setVisibility(View.VISIBLE);
        if(won){
            Glide.with(getContext())
                    .load(R.drawable.ic_checked_active)
                    .into(bet_status);
        }
        else{
            Glide.with(getContext())
                    .load(R.drawable.ic_cancel_red)
                    .into(bet_status);
        }
    }
    /**
     * Receives the tapped row's PlayerBetTrailItem.
     */
    public interface SelectionListener {
        void onSelection(PlayerBetTrailItem item);
    }
}
