/*
 * Lists live events inside a sport screen by filling in the hooks of BaseEventsFragment. Events
 * come first from the "events" argument. Reloads fetch home data for one sport when a "sport"
 * argument is present and for all sports otherwise, then take the live events from the response.
 * Rows use LiveEventHolder, headers omit the sport label, and the fragment asks to subscribe to
 * event updates.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.LiveEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentSportInplay extends BaseEventsFragment {
    private List<Event> eventsPerSport = new ArrayList<>();
    private Sport sportForCategory;

    public static String TAG_ID = FragmentInplay.class.getSimpleName();

    /**
     * Only the "events" key is written here, not the "sport" entry read in onCreate, so fragments
     * from this factory take the all-sports branch of requestData. The cast needs the given list
     * to be an ArrayList at runtime, or a ClassCastException is thrown.
     */
    public static FragmentSportInplay newInstance(List<SportCategory> eventsPerSport) {
        FragmentSportInplay fragment = new FragmentSportInplay();
        Bundle args = new Bundle();
        args.putParcelableArrayList("events", (ArrayList<? extends Parcelable>) eventsPerSport);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldSubscribeToEvents() {
        return true;
    }

    @Override
    protected Class getEventHolder() {
        return LiveEventHolder.class;
    }

    @Override
    protected boolean headerWithSportLabel() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When no arguments are set, both fields keep their defaults: an empty list and no
            // sport.
            eventsPerSport = getArguments().getParcelableArrayList("events");
            sportForCategory = getArguments().getParcelable("sport");
        }
    }

    @Override
    protected void requestData(EventCallbacks eventCallbacks) {
        // Every outcome calls dataRequestFinished exactly once, with the response on success and
        // null on an error reply or a failed request. The caller therefore always learns that the
        // request ended.
        if(sportForCategory!=null){
            Requests.getHomeBySportID(sportForCategory.getId(), new OnRequestCompleteHome() {
                @Override
                public void success(HomeResponse response) {
                    eventCallbacks.dataRequestFinished(response);
                }

                @Override
                public void error(ErrorResponse response) {
                    eventCallbacks.dataRequestFinished(null);
                }

                @Override
                public void failed(String message) {
                    eventCallbacks.dataRequestFinished(null);
                }
            });
        }else{
            Requests.getHome(new OnRequestCompleteHome() {
                @Override
                public void success(HomeResponse response) {
                    eventCallbacks.dataRequestFinished(response);
                }

                @Override
                public void error(ErrorResponse response) {
                    eventCallbacks.dataRequestFinished(null);
                }

                @Override
                public void failed(String message) {
                    eventCallbacks.dataRequestFinished(null);
                }
            });
        }

    }

    @Override
    protected void handleDataResponse(Object dataResponse) {
        if(dataResponse instanceof HomeResponse){
            if(((HomeResponse) dataResponse).getLiveEvents()!=null){
                refreshAllEvents(((HomeResponse) dataResponse).getLiveEvents());
            }
        }
    }

    @Override
    protected void initializeData() {
        // Fills the list from the argument events without a network request.
        refreshEvents(eventsPerSport, true);
    }
}
