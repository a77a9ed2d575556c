/*
 * Base for footer holders; subclasses implement onSetValues to display the footer item.
 */
package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.view.View;

public abstract class GenericFooter<T> extends ItemViewHolder<T> {

    public GenericFooter(View view) {
        super(view);
    }

    @Override
    public abstract void onSetValues(T object, PositionInfo positionInfo);
}
