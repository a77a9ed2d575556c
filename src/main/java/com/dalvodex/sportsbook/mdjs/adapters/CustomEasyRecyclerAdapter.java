/*
 * Keeps a typed list of events next to the base adapter's items so a row's Event can be read by
 * position, with null past the end.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;

import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomEasyRecyclerAdapter<T> extends EasyRecyclerAdapter<T> {
    private List<Event> listItems = new ArrayList<>();

    public CustomEasyRecyclerAdapter(Context context, Class<? extends ItemViewHolder> itemViewHolderClass, List<Event> objects) {
        super(context, itemViewHolderClass, (Object) objects);
        listItems = objects;
    }

    /**
     * Null when pos is at or past the end; a negative pos still throws from get.
     */
    public Event getListItem(int pos) {
        return listItems.size() > pos ? listItems.get(pos) : null;
    }
}
