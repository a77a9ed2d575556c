/*
 * Binds one StatementOfAccount entry to a transaction history row. Utils formats the same
 * timestamp twice, once into a date and once into a time. The transaction type name is shown as it
 * is, and the amount is converted from hundredths and prefixed with DH.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.StatementOfAccount;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

@LayoutId(R.layout.transaction_item_layout)
public class ItemTransactionHolder extends ItemViewHolder<StatementOfAccount> {

    @ViewId(R.id.date_transaction)
    TextView date_transaction;

    @ViewId(R.id.time_transaction)
    TextView time_transaction;

    @ViewId(R.id.type_transaction)
    TextView type_transaction;

    @ViewId(R.id.monay_transaction)
    TextView monay_transaction;

    public ItemTransactionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(final StatementOfAccount item, PositionInfo positionInfo) {

        // A null entry leaves the row's previous text in place.
        if (item != null){
            // If a formatter or getter throws, the exception is swallowed and the fields after the
            // failing one keep their old text.
            try {
                date_transaction.setText(Utils.parseDateTransactionHistoryList(item.getTimestamp()));
                // The false argument is passed straight to Utils.parseTimeTransactionHistoryList,
                // and that method decides its effect.
                time_transaction.setText(Utils.parseTimeTransactionHistoryList(item.getTimestamp(), false));
                type_transaction.setText(item.getTransactionTypeName());
                // The amount is in hundredths. getAmount() is already a float, so the division keeps
                // the cents: 12345 is shown as "DH 123.45", and 1000 as "DH 10.0".
                float dh_amount = item.getAmount()/100;
                monay_transaction.setText("DH " + Float.toString(dh_amount));
            }
            catch (Exception ex)
            {

            }

        }
    }
}
