/*
 * Binds a betslip header row, showing the item's title and counter.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip.binder;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.Betslip;

public class BetslipHeaderBinder extends BetslipBinder<Object> {

    private TextView title, counter;

    /**
     * Package-private and without a listener, so only code in this package, such as
     * BetslipBinder.create, builds it.
     */
    BetslipHeaderBinder(View itemView) { super(itemView, null); }

    @Override
    protected void initialize(Object withThisListener) {

        title   = find(R.id.betslip_recycler_item_title);
        counter = find(R.id.betslip_recycler_item_counter);
    }

    @Override
    protected void bindTo(Betslip thisItem) {

        title.setText(thisItem.title);
        // Wrapped in String.valueOf because setText with an int would be read as a resource id.
        counter.setText(String.valueOf(thisItem.counter));
    }
}
