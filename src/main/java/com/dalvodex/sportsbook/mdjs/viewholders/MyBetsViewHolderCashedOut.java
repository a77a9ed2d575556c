/*
 * Binds a cashed-out PlayerBetTrailItem into the same my_bets_item layout that MyBetsViewHolder
 * uses, with the cashed-out fields shown and the stake and returns formatted from the string
 * totals. For sportsbook items, the count of multiples and the count of singles pick the text, and
 * each case needs a count of exactly one. A sportspool item with a coupon shows the coupon title
 * and its formatted coupon id. None of the text views are reset, so a case that sets nothing keeps
 * the text of the previous bind. A row tap passes the item to a SelectionListener.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

@LayoutId(R.layout.my_bets_item)
public class MyBetsViewHolderCashedOut extends ItemViewHolder<PlayerBetTrailItem> {

    @ViewId(R.id.my_bets_cashed_out)
    TextView my_bets_cashed_out;

    @ViewId(R.id.my_bets_cashed_out_data)
    TextView my_bets_cashed_out_data;

    @ViewId(R.id.my_bets_date)
    TextView my_bets_date;

    @ViewId(R.id.my_bets_game_data)
    TextView my_bets_game_data;

    @ViewId(R.id.my_bets_game_name)
    TextView my_bets_game_name;



    @ViewId(R.id.my_bets_stake_data)
    TextView my_bets_stake_data;

    @ViewId(R.id.my_bets_est_returns_data)
    TextView my_bets_est_returns_data;

    private String typeBet;
    

    public MyBetsViewHolderCashedOut(View view) {
        super(view);
    }

	@Override
    public void onSetValues(PlayerBetTrailItem item, PositionInfo positionInfo) {
        if (item != null) {
            try {
                // Both cashed-out views are shown for every bound item, the opposite of the
                // regular holder.
                my_bets_cashed_out.setVisibility(View.VISIBLE);
                my_bets_cashed_out_data.setVisibility(View.VISIBLE);

                my_bets_stake_data.setText(FormatUtils.Currency.format(item.getBetTotalString()));
                my_bets_est_returns_data.setText(FormatUtils.Currency.format(item.getWinTotalString()));

                if(item.getLicenseType().equals("sportsbook.sportsbook")) {
                    // The default bet type is the localized single label; the multiples branch
                    // replaces it, and the singles branch then uses it.
                    typeBet = getContext().getString(R.string.fragment_my_bets_view_item_single);

                    if ((item.getSBSummary() != null)) {

                        my_bets_date.setText(Utils.parseDateMyBetsList(item.getSBSummary().getDate()));

                        int noMultiples = item.getSBSummary().getNoMultiples();
                        int noSingles = item.getSBSummary().getNoSingles();

                        // Counts of 0 or 2 and above skip their branch, so the date can be updated
                        // while the name and data lines keep earlier text.
                        if (noMultiples == 1) {

                            String barcode = item.getSBSummary().getBarcode();

                            my_bets_game_data.setText(getContext().getString(R.string.my_bets_multiple__barcode)+" "+Utils.equallyDivideString(barcode,5,"-"));

                            if ((item.getSBSummary().getMultiples().getSBMultipleSummary() != null) && (item.getSBSummary().getMultiples().getSBMultipleSummary().size() > 0)) {
                                typeBet = item.getSBSummary().getMultiples().getSBMultipleSummary().get(0).getMultipleType();
                               String gameName = item.getGameName();
                               if(item.getGameName()==null){
                                   gameName = "----";
                               }
                                // The odds are a literal "0"; with no game name and type "Double",
                                // the text reads "---- @ 0 - Double".
                                my_bets_game_name.setText(gameName+" @ "+"0"+" - "+typeBet);
                            }

                        }

                        // When both counts are 1, this branch runs second and overwrites both
                        // lines, but typeBet still holds the multiple type, for example "Home @
                        // 2.50 - Double".
                        if (noSingles == 1) {
                            if ((item.getSBSummary().getSingles().getSBBetDetailsSummary() != null)) {


                                // The list is only null-checked, so an empty list throws on get(0)
                                // and the bind ends.
                                String event = item.getSBSummary().getSingles().getSBBetDetailsSummary().get(0).getEvent();
                                my_bets_game_data.setText(event);

                                String selection = item.getSBSummary().getSingles().getSBBetDetailsSummary().get(0).getSelection();
                                String odds = item.getSBSummary().getSingles().getSBBetDetailsSummary().get(0).getOdds();
                                my_bets_game_name.setText(selection + " @ " + odds + " - " + typeBet);
                            }
                        }
                    }
                }

                // The coupon's date, title and formatted id replace whatever the sportsbook branch
                // set.
                if((item.getLicenseType().equals("sportspool"))&&(item.getCouponSummary() != null)) {
                    my_bets_date.setText(Utils.parseDateMyBetsList(item.getCouponSummary().getCouponDate()));
                    my_bets_game_name.setText(item.getCouponSummary().getPrimaryGameTitle());
                    my_bets_game_data.setText(getContext().getString(R.string.my_bets_multiple__barcode)+" "+Utils.equallyDivideString(item.getCouponSummary().getLotteryCouponIDF(),5,"-"));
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
     * Receives the tapped cashed-out row's PlayerBetTrailItem.
     */
    public interface SelectionListener {
        void onSelection(PlayerBetTrailItem item);
    }
}
