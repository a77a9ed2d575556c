/*
 * Callbacks for taps, long presses and swipes on a list item, each given the item's data and
 * position.
 */
package com.dalvodex.sportsbook.mdjs.utils;

public interface SwipeCallback<T> {
    void onClick(T data, int position);

    void onLongClick(T data, int position);

    boolean swipeRight(T data, int position);

    boolean swipeLeft(T data, int position);
}
