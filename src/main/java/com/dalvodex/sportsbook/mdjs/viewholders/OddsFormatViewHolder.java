/*
 * Binds one OddsFormat option to a row with its name, an example value and a checkbox set from
 * getDefault(). Tapping the checkbox container flips only the checkbox, not the item; tapping the
 * row passes the item to a SelectionListener from the adapter.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.OddsFormat;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.odds_format_item)
public class OddsFormatViewHolder extends ItemViewHolder<OddsFormat> {


    /**
     * Receives the OddsFormat of the tapped row.
     */
    public interface SelectionListener {
        void onSelection(OddsFormat item);
    }

    @ViewId(R.id.odds_format_name)
    TextView odds_format_name;

    @ViewId(R.id.odds_format_value)
    TextView odds_format_value;

    @ViewId(R.id.fractional_chbx)
    AppCompatCheckBox fractional_chbx;

    @ViewId(R.id.rwl_fractional_chbx)
    RelativeLayout rwl_fractional_chbx;




    public OddsFormatViewHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(OddsFormat item, PositionInfo positionInfo) {

        if (item != null) {
            try {

                odds_format_name.setText(item.getName());
                odds_format_value.setText(item.getExample());
                // This runs on every bind, so a box toggled on a recycled row goes back to the
                // item's default when the row is bound again.
                fractional_chbx.setChecked(item.getDefault());
                // A new listener is attached on each bind; it reads the checkbox's current state
                // and flips it.
                rwl_fractional_chbx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(fractional_chbx.isChecked()){
                            fractional_chbx.setChecked(false);
                        }
                        else{
                            fractional_chbx.setChecked(true);
                        }
                    }
                });

            }catch (Exception ex){}

        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read when the tap happens, so a tap on an unbound row does nothing.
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

}
