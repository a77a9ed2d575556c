/*
 * Shows live events as a BaseEventsFragment subclass that subscribes to event updates and renders
 * its rows with LiveEventHolder. The initial data is the events list passed in the arguments.
 * requestData then fetches home data, narrowed to one sport when a sport argument is present, and
 * handleDataResponse refreshes the list from the response's live events.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.LiveEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentInplay extends BaseEventsFragment {

    public static String TAG_ID = FragmentInplay.class.getSimpleName();

    private List<SportCategory> eventsPerSport = new ArrayList<>();
    /**
     * Read from a "sport" argument that newInstance never adds, so fragments built by newInstance
     * keep this null and request the unfiltered home data.
     */
    private Sport sportForCategory;

    public static FragmentInplay newInstance(List<SportCategory> events){
        FragmentInplay inplayFragment = new FragmentInplay();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable; any
        // other List type throws ClassCastException here.
        args.putParcelableArrayList("events", (ArrayList<? extends Parcelable>) events);
        inplayFragment.setArguments(args);
        return inplayFragment;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Returns null when no "events" key was stored, which replaces the empty default list.
            eventsPerSport = getArguments().getParcelableArrayList("events");
            sportForCategory = getArguments().getParcelable("sport");
        }
    }

    @Override
    protected void requestData(EventCallbacks eventCallbacks) {
        if(sportForCategory != null) {
            // The error and failed outcomes both report null, so the base class receives either a
            // HomeResponse or nothing.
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
        }else {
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
        // The instanceof test also rejects the null sent on error or failure, so a failed request
        // leaves the shown events unchanged.
        if(dataResponse instanceof HomeResponse){
            List<SportCategory> livebox = ((HomeResponse) dataResponse).getLiveEvents();
            // A response without live events is ignored rather than clearing the list.
            if(livebox != null) {
                refreshAllEvents(((HomeResponse) dataResponse).getLiveEvents());
            }
        }
    }

    @Override
    protected void initializeData() {
        refreshAllEvents(eventsPerSport);
    }
}
