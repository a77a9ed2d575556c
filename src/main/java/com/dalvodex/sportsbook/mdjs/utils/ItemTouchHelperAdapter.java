package com.dalvodex.sportsbook.mdjs.utils;

/**
 * Interface to notify an adapter of item move callbacks from an {@code ItemTouchHelper.Callback}.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a move.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition The resolved position of the moved item.
     * @return <code>true</code> if the item was moved to the new adapter position.
     */
    boolean onItemMove(int fromPosition, int toPosition);
}
