/*
 * Passes a selected item of caller-chosen type T to a listener.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnTwitterSelectionInterface<T>{
    void onTwitterSelected(T item);
}
