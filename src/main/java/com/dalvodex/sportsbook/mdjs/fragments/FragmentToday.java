/*
 * A FragmentInplay variant that lists today's events: it turns off event subscription, draws rows
 * with TodayEventHolder and takes its data from the today list of a HomeResponse. newInstance
 * stores the starting categories under "events". The list must actually be an ArrayList, because
 * the cast throws otherwise.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;

import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.viewholders.TodayEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentToday extends FragmentInplay {
    public static String TAG_ID = FragmentToday.class.getSimpleName();

    public static FragmentInplay newInstance(List<SportCategory> eventsPerCategory) {
        FragmentInplay fragment = new FragmentToday();
        Bundle args = new Bundle();
        args.putParcelableArrayList("events",(ArrayList) eventsPerCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldSubscribeToEvents() {
        return false;
    }

    @Override
    protected Class getEventHolder() {
        return TodayEventHolder.class;
    }

    @Override
    protected void handleDataResponse(Object dataResponse) {
        // Other response types and a null today list are ignored, leaving the shown rows
        // unchanged.
        if(dataResponse instanceof HomeResponse && ((HomeResponse)dataResponse).getTodayEvents() != null) {
            refreshAllEvents(((HomeResponse)dataResponse).getTodayEvents());
        }
    }
}
