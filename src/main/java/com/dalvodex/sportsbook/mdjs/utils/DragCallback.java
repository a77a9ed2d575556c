/*
 * Declares the hook a RecyclerView item calls to start dragging its holder.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface DragCallback {

    public void onStartDrag(RecyclerView.ViewHolder holder);

}
