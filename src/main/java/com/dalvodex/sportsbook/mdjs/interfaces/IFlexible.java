package com.dalvodex.sportsbook.mdjs.interfaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;

import java.util.List;

/**
 * T is the holder type that createViewHolder returns and bindViewHolder receives back.
 */
public interface IFlexible<T extends RecyclerView.ViewHolder> {

    int getLayoutRes();

    T createViewHolder(EasyRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    /**
     * payloads is a raw List, so implementers must cast its elements themselves.
     */
    void bindViewHolder(EasyRecyclerAdapter adapter, T holder, int position, List payloads);

    /**
     * Returns true if the ViewHolder is Selectable.
     *
     * @return true if the ViewHolder is Selectable, false otherwise
     */
    boolean isSelectable();

    /**
     * Returns true if the ViewHolder is Enabled.
     *
     * @return true if the ViewHolder is Enabled, false otherwise
     */
    boolean isEnabled();

    /**
     * Returns true if the ViewHolder is Draggable.
     *
     * @return true if the ViewHolder is Draggable, false otherwise
     */
    boolean isDraggable();

    /**
     * Returns true if the ViewHolder is Swipeable.
     *
     * @return true if the ViewHolder is Swipeable, false otherwise
     */
    boolean isSwipeable();

    /** @return true if the item should be hidden */
    boolean isHidden();

    /**
     * Each setter mirrors an is- query above. An implementation should return the last value set,
     * so adapter checks and setters stay consistent.
     */
    void setSelectable(boolean selectable);

    void setEnabled(boolean enabled);

    void setDraggable(boolean draggable);

    void setSwipeable(boolean swipeable);

    void setHidden(boolean hidden);

}
