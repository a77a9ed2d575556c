/*
 * Receives vertical and horizontal translation plus the RecyclerView, and returns a boolean to its
 * caller.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface ParalaxHelperInterface<T> {
    boolean onUpdate(int translationY, int translationX, RecyclerView recyclerView) ;
}
