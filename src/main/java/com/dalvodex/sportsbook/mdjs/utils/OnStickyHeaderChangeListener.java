/*
 * Callback that reports a sticky header change by its integer id.
 */
package com.dalvodex.sportsbook.mdjs.utils;

public interface OnStickyHeaderChangeListener {
    void onStickyHeaderChange(int id);
}
