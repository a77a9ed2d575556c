/*
 * Passes a chosen event's component id, event id and an item of caller-chosen type T.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnSearchEventSelectionInterface<T>{
    void onSearchEventSelected(String componentId, String eventId, T item);
}
