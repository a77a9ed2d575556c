/*
 * Base for header holders requiring onSetValues, although the base adapter never binds the header
 * row.
 */
package com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter;

import android.view.View;

public abstract class GenericHeader<T> extends ItemViewHolder<T> {

    public GenericHeader(View view) {
        super(view);
    }

    @Override
    public abstract void onSetValues(T object, PositionInfo positionInfo);
}
