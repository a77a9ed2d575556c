/*
 * Shows one PriceAutoAccept option as a name and a checkbox, and lets a logged-in user flip its
 * status. The click handler is attached inside onSetValues, because whether it exists depends on
 * the login state read from Prefs at bind time; onSetListeners is left empty. A click stores the
 * opposite of the checkbox's current state into the item and then notifies a SelectionListener.
 * The handler itself never changes the checkbox.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PriceAutoAccept;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

@LayoutId(R.layout.price_auto_accept_item)
public class PriceAutoAcceptViewHolder extends ItemViewHolder<PriceAutoAccept> {
    @ViewId(R.id.odds_format_name)
    TextView odds_format_name;


    @ViewId(R.id.fractional_chbx)
    AppCompatCheckBox fractional_chbx;

    @ViewId(R.id.rwl_fractional_chbx)
    RelativeLayout rwl_fractional_chbx;

    /**
     * @param view The view to be held by the view holder
     */
    public PriceAutoAcceptViewHolder(View view) {
        super(view);
    }


    @Override
    public void onSetValues(PriceAutoAccept value, PositionInfo pos) {


            if (value != null) {
                try {

                    odds_format_name.setText(value.getName());



                // When logged in, the checkbox mirrors getStatus(). When logged out, it also
                // mirrors getStatus() but is disabled.
                if(Prefs.isLoggedIn()) {
                    // Enabled on every logged-in bind, because the logged-out branch below
                    // disables it.
                    fractional_chbx.setEnabled(true);
                    if (value.getStatus()) {
                        this.fractional_chbx.setChecked(true);
                    } else {
                        fractional_chbx.setChecked(false);
                    }


                    // The tap target is the surrounding layout, not the checkbox. Each bind sets a
                    // new handler that replaces any earlier one.
                    rwl_fractional_chbx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getItem() != null) {

                                if (true) {
                                    // The new status is the inverse of what the checkbox shows: a
                                    // checked box makes the item false and an unchecked box makes
                                    // it true.
                                    if (fractional_chbx.isChecked()) {
                                        getItem().setStatus(false);
                                    } else {
                                        getItem().setStatus(true);
                                    }
                                }
                                // Looked up on each click. With no listener registered, the status
                                // still changes but no one is notified.
                                SelectionListener clickListener = getListener(SelectionListener.class);
                                if (clickListener != null) {
                                    clickListener.onSelection(getItem());
                                }

                            }
                        }
                    });
                }else {

                    fractional_chbx.setChecked(value.getStatus());
                    // Removing the handler makes the row ignore taps while logged out, so a
                    // handler set during an earlier logged-in bind cannot still fire.
                    rwl_fractional_chbx.setOnClickListener(null);
                    fractional_chbx.setEnabled(false);
                }

                } catch (Exception ex) {

                }
            }
        }

        @Override
        public void onSetListeners () {

        }

        /**
         * Provides a listener for this view holder*
         */
        public interface SelectionListener {
            void onSelection (PriceAutoAccept selectedItem);
        }


    }
