/*
 * Binds one AccountListItem into a wallet-menu row and reports taps on it. onSetValues writes the
 * title. For an item whose fragment intent is WithdrawLoginActivity, it first recomputes the
 * item's enabled flag from the stored balance, then picks the text colour and chevron icon. Other
 * items keep whatever enabled flag they already carry. onSetListeners attaches one click handler
 * that looks up a SelectionListener at tap time and passes it the bound item.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.WithdrawLoginActivity;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

@LayoutId(R.layout.account_wallet_selection_item_layout)
public class WalletSelectionHolder extends ItemViewHolder<AccountListItem> {

    @ViewId(R.id.icon_btn_list_item)
    ImageView icon_btn_list_item;

    @ViewId(R.id.wallet_select_title)
    TextView wallet_select_title;

    public WalletSelectionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetValues(AccountListItem item, PositionInfo pos) {

        if (item != null) {
            wallet_select_title.setText(item.getTitle());

            if(item.getFragmentIntent() != null){

                // The result is written back into the item itself, so it stays on the model after
                // this row is rebound. A missing balance model, a missing withdrawable balance or
                // a balance of 0 disables the row, and any positive amount enables it.
                if(item.getFragmentIntent().equals(WithdrawLoginActivity.class)){

                    // Withdrawal is only available when there is a withdrawable balance
                    if (Prefs.getBalanceModel() != null && Prefs.getBalanceModel().getWithdrawableBalance() != null && Prefs.getBalanceModel().getWithdrawableBalance() > 0) {
                        item.setEnabled(true);
                    } else {
                        item.setEnabled(false);
                    }

                }

            }

            // Enabled rows get the primary text colour and the white chevron, and disabled rows
            // get the secondary colour and the plain chevron.
            if (item.isEnabled()) {
                wallet_select_title.setTextColor(ContextCompat.getColor(getContext(), R.color.myaccount_selection_item_textColor));

                Glide.with(getContext())
                        .load(R.drawable.ic_chevron_right_white_48dp)
                        .into(icon_btn_list_item);

            } else {

                wallet_select_title.setTextColor(ContextCompat.getColor(getContext(), R.color.my_account_secondary_textColor));

                Glide.with(getContext())
                        .load(R.drawable.ic_chevron_right)
                        .into(icon_btn_list_item);

            }

        }

    }

    @Override
    public void onSetListeners() {

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is fetched on every tap rather than kept, and an item without a
                // fragment intent never reaches it.
                SelectionListener listener = getListener(SelectionListener.class);
                if (listener != null && getItem().getFragmentIntent() != null) {
                    listener.onSelection(getItem());
                }
            }
        });

    }

    /**
     * Callback obtained through getListener and given the tapped row's model.
     */
    public interface SelectionListener {
        void onSelection(AccountListItem item);
    }
}
