/*
 * Header for the banker success list that inflates a layout and binds no data.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.GenericHeader;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;

/**
 * Reuses the success item layout, so the header shows that layout as inflated.
 */
@LayoutId(R.layout.bet_item_banker_success_layout)
public class BetHolderBankerSuccessHeader<T> extends GenericHeader<T> {
    public BetHolderBankerSuccessHeader(View itemView) {
        super(itemView);
    }

    /**
     * Binds nothing, so every header looks the same whatever item is passed.
     */
    @Override
    public void onSetValues(T item, PositionInfo position) {
    }
}
