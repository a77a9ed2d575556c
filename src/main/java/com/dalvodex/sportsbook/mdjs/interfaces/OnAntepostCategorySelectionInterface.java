/*
 * Listener told which antepost category id was chosen, along with a message and a response.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

public interface OnAntepostCategorySelectionInterface<T> {

    void onAntepostCategorySelected(String anteposCategoryId, String msg, T antepostResponse);
}
