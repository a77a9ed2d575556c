/*
 * Binds one AccountListItem to a row of the account menu: it shows the item's title and shows the
 * message-count block only for message-type items. A row tap asks the adapter for a
 * SelectionListener and passes it the item that getItem() returns at tap time, but only when that
 * item has a fragment intent.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.account_myaccount_selection_item_layout)
public class MyAccountSelectionHolder extends ItemViewHolder<AccountListItem> {
 
    /**
     * Receives the bound item when a row that has a fragment intent is tapped.
     */
    public interface SelectionListener {
        void onSelection(AccountListItem item);
    }

    @ViewId(R.id.my_account_select_txt_num_msg)
    TextView my_account_select_txt_num_msg;

    @ViewId(R.id.my_account_select_rel_num_msg)
    RelativeLayout my_account_select_rel_num_msg;

    @ViewId(R.id.myaccount_select_title)
    TextView myaccount_select_title;
  

    public MyAccountSelectionHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(AccountListItem item, PositionInfo positionInfo) {

        if (item != null) {
            try {
                myaccount_select_title.setText(item.getTitle());
                // getType() is called before equals, so a null type throws; the empty catch then
                // leaves the message block as it was, though the title is already set.
                if(item.getType().equals(AccountListItem.TYPE_MESSAGE)){
                    // Each branch sets visibility, so a recycled row never keeps the previous
                    // item's message block.
                    my_account_select_rel_num_msg.setVisibility(View.VISIBLE);
                }
                else{
                    my_account_select_rel_num_msg.setVisibility(View.GONE);
                }

            }catch (Exception ex){}

        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionListener listener = getListener(SelectionListener.class);

                // Rows whose item has no fragment intent ignore taps, even when a listener is
                // present.
                if (listener != null && getItem().getFragmentIntent() != null) {
                    listener.onSelection(getItem());
                }

            }
        });
    }

}
