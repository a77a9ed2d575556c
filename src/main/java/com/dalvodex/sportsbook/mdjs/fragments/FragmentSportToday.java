/*
 * Variant of FragmentToday for one sport, starting from the events passed in its arguments. It
 * draws rows with TodayEventHolder, omits the sport label in headers and does not subscribe to
 * event updates. When a HomeResponse arrives, its today events replace the whole list.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.viewholders.TodayEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentSportToday extends FragmentToday {

    public static String TAG_ID = FragmentInplay.class.getSimpleName();
    private List<Event> events = new ArrayList<>();

    /**
     * Stores the events under "events", the key that onCreate reads. The cast needs an ArrayList
     * at runtime.
     */
    public static FragmentSportToday newInstance(List<SportCategory> eventsPerSport) {
        FragmentSportToday fragment = new FragmentSportToday();
        Bundle args = new Bundle();
        args.putParcelableArrayList("events", (ArrayList<? extends Parcelable>) eventsPerSport);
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
    protected boolean headerWithSportLabel() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            events = getArguments().getParcelableArrayList("events");
        }
    }

    @Override
    protected void handleDataResponse(Object dataResponse) {
        // Responses of another type, null, and responses without today events all leave the
        // current list unchanged.
        if(dataResponse instanceof HomeResponse){
            if(((HomeResponse) dataResponse).getTodayEvents()!=null){
                refreshAllEvents(((HomeResponse) dataResponse).getTodayEvents());
            }
        }
    }

    @Override
    protected void initializeData() {
        // Uses the argument events, and if none were set, the field's initial empty list is shown.
        refreshEvents(events, true);
    }


}
