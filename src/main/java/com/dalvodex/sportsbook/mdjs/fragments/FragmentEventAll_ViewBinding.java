/*
 * Assigns the RecyclerView with id eventMarketsList from the layout to the FragmentEventAll field
 * of that name, and clears the field again on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentEventAll_ViewBinding implements Unbinder {
    private FragmentEventAll target;

    public FragmentEventAll_ViewBinding(FragmentEventAll target, View source) {
        this.target = target;

        target.eventMarketsList = Utils.findRequiredViewAsType(source, R.id.eventMarketsList, "field 'eventMarketsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentEventAll target = this.target;
        // A second unbind throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eventMarketsList = null;
    }
}
