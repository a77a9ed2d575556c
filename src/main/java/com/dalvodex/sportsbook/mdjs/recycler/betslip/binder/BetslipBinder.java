/*
 * Base view holder for betslip rows. The two static create methods inflate the layout for a type
 * code and pick the concrete binder, one for standard listeners and one for banker listeners.
 * Construction calls initialize once to look up views, and each bind stores the item and then
 * calls bindTo. Subclasses share calculateReturns to format a capped potential win.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.recycler.betslip.BetslipViewType;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBanker;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderStandard;

public abstract class BetslipBinder<BetListener> extends RecyclerView.ViewHolder {

    public static BetslipBinder create(ViewGroup itemParent,
                                       int itemTypeCode,
                                       BetHolderStandard.BetListener itemListener) {

        // A code with no constant makes find return null, and reading type.layout then throws.
        BetslipViewType type = BetslipViewType.find(itemTypeCode);
                                     View itemView = LayoutInflater.from
                                     (itemParent.getContext()).inflate(type.layout, itemParent, false);

        // Types other than SINGLE and SYSTEM fall through default into the header binder.
        switch (type) {

            case SINGLE: return new BetslipSingleBinder(itemView, itemListener);
            case SYSTEM: return new BetslipSystemBinder(itemView, itemListener);
            default:
            case HEADER: return new BetslipHeaderBinder(itemView);
        }
    }

    public static BetslipBinder create(ViewGroup itemParent,
                                       int itemTypeCode,
                                       BetHolderBanker.BetListener itemListener) {

        BetslipViewType type = BetslipViewType.find(itemTypeCode);
                                     View itemView = LayoutInflater.from
                                     (itemParent.getContext()).inflate(type.layout, itemParent, false);

        // The system binder gets a standard-listener adapter that forwards only the two focus
        // callbacks to the banker listener; removal and odd-change acceptance do nothing.
        final BetHolderBanker.BetListener sourceListener = itemListener;

        switch (type) {

            case SINGLE: return new BetslipBankerBinder(itemView, itemListener);
            case SYSTEM: return new BetslipSystemBinder(itemView, new BetHolderStandard.BetListener() {
                @Override
                public void onBetRemoved(Betslip item) {}

                @Override
                public void onStakeFocused(Betslip item, boolean hasFocus, View focusedView) {
                    sourceListener.onStakeFocused(item, hasFocus, focusedView);
                }

                @Override
                public void onStakeSystemFocused(Betslip item, boolean hasFocus, View focusedView) {
                    sourceListener.onStakeSystemFocused(item, hasFocus, focusedView);
                }

                @Override
                public void onOddChangesAccepted(Betslip item) {}
            });
            default:
            case HEADER: return new BetslipHeaderBinder(itemView);
        }
    }

    protected Betslip getItem() { return item; }

    /**
     * Potential returns above this amount are clamped to it before formatting.
     */
    private static final int WINNINGS_CAP = 500000;
    private BetListener itemListener;
    private Betslip        item;

    public BetslipBinder(View itemView, BetListener itemListener) {

        super(itemView);

        this.itemListener = itemListener;

        // Runs inside the constructor, before subclass field initializers, so subclasses must not
        // give initializers to the fields that initialize assigns.
        initialize(itemListener);
    }

    public final void bind(Betslip item) {

        // Stored first so that getItem already returns the new item inside bindTo.
        this.item = item;

        bindTo(item);
    }

    /**
     * Unchecked cast: the result type is inferred from the assignment target, and a mismatch
     * throws ClassCastException there.
     */
    protected <ViewItem> ViewItem find(int viewById) { return (ViewItem) itemView.findViewById(viewById); }

    /**
     * A null or empty odd or stake gives 0, and an unparseable one counts as 1, so odd "abc" with
     * stake "10" gives 10. Commas are read as decimal points: "2,5" times "10" gives 25, which
     * reaches the formatter as 2500 after the times-100 scale; 600000 would be clamped to 500000
     * first.
     */
    protected String calculateReturns(String odd, String stake) {

        double returns = 0d;

        if (odd != null && !odd.equals("")) {

            if (stake != null && !stake.equals("")) {

                double oddValue = 1d, stakeValue = 1d;

                try { oddValue = Double.parseDouble(odd.replace(',', '.')); } catch (Exception e) {}
                try { stakeValue = Double.parseDouble(stake.replace(',', '.')); } catch (Exception e) {}

                returns = oddValue * stakeValue;
            }
        }

        return FormatUtils.Currency.format((returns < WINNINGS_CAP ? returns : WINNINGS_CAP) * 100d);
    }

    protected abstract void initialize(BetListener withThisListener);

    protected abstract void bindTo(Betslip thisItem);

}
