/*
 * Marker interface for an IFlexible whose holder is an ItemViewHolder; it adds no methods.
 */
package com.dalvodex.sportsbook.mdjs.interfaces;

import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;

public interface IHeader<T extends ItemViewHolder> extends IFlexible<T> {
}
