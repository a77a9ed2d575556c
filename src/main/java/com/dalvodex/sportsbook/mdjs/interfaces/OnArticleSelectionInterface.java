/*
 * Listener for a selected article, passing the view type, a message and a response.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnArticleSelectionInterface<T> {

    void onArticleSelected(String typeView, String msg, T response);
}
