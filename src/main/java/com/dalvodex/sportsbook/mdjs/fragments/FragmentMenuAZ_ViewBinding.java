/*
 * Binds and clears the list and fast-scroller views of FragmentMenuAZ.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.utils.FastScroller;

public class FragmentMenuAZ_ViewBinding implements Unbinder {
    private FragmentMenuAZ target;

    /**
     * Both lookups are required and typed, so the layout must provide a RecyclerView and a
     * FastScroller under these ids.
     */
    public FragmentMenuAZ_ViewBinding(FragmentMenuAZ target, View source) {
        this.target = target;

        target.menuAZList = Utils.findRequiredViewAsType(source, R.id.menuAZList, "field 'menuAZList'", RecyclerView.class);
        target.fastscroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastscroller'", FastScroller.class);
    }

    @Override
    public void unbind() {
        FragmentMenuAZ target = this.target;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves both fields null until the fragment is bound again.
        target.menuAZList = null;
        target.fastscroller = null;
    }
}
