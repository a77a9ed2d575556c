/*
 * Binds a PhysicalStore into a row of name, address and optional distance, and hands the store to
 * a SelectionListener when the row is tapped.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PhysicalStore;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.store_item_layout)
public class StoresViewHolder extends ItemViewHolder<PhysicalStore> {

    @ViewId(R.id.store_title)
    TextView store_title;

    @ViewId(R.id.store_data)
    TextView store_data;

    @ViewId(R.id.distance_store)
    TextView distance_store;

    public StoresViewHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(PhysicalStore item, PositionInfo positionInfo) {
        if (item != null) {
            store_title.setText(item.getName());
            store_data.setText(item.getAddress());

            // Visibility is set in both branches because rows are recycled, so a row with no
            // radius must hide a distance left by an earlier store.
            if (item.getRadius() != null) {
                distance_store.setVisibility(View.VISIBLE);
                distance_store.setText(item.getRadius());
            } else {
                distance_store.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a tap arriving before any item is bound. Without a bound item, or
                // without a registered listener, the tap does nothing.
                if (getItem() != null) {
                    StoresViewHolder.SelectionListener listener = getListener(StoresViewHolder.SelectionListener.class);
                    if (listener != null)
                    {
                        listener.onSelection(getItem());
                    }
                }
            }
        });
    }

    public interface SelectionListener {
        void onSelection(PhysicalStore store);
    }
}
