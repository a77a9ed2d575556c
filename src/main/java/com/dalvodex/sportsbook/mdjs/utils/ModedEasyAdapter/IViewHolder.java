/*
 * Exposes a row's front view and its left and right reveal views.
 */
package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.view.View;

public interface IViewHolder<T> {

    public View getFront();

    public View getRevealLeft();

    public View getRevealRight();
}
