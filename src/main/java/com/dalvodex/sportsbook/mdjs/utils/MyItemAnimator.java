package com.dalvodex.sportsbook.mdjs.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator for the event lists. Live updates call notifyItemChanged for a row many times a
 * minute; the row is rebound in place instead of being cross-faded with a copy, so it does not
 * flicker. Adds, removes and moves keep the default animations.
 */
public class MyItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
