/*
 * Lists top events per sport category through the BaseEventsFragment hooks. onCreate reads the
 * categories given to newInstance, and initializeData shows them first. requestData loads the home
 * data and passes it to the callback, or null on error or failure, and handleDataResponse shows
 * the response's top list. Unlike FragmentToday, it subscribes to event updates.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.TopEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentTopEvents extends BaseEventsFragment{
    public static String TAG_ID = FragmentTopEvents.class.getSimpleName();

    private List<SportCategory> eventsPerCategory = new ArrayList<>();

    /**
     * The list must actually be an ArrayList, because the cast throws otherwise.
     */
    public static FragmentTopEvents newInstance(List<SportCategory> eventsPerCategory) {
        FragmentTopEvents fragment = new FragmentTopEvents();
        Bundle args = new Bundle();
        args.putParcelableArrayList("events",(ArrayList) eventsPerCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldSubscribeToEvents() {
        return true;
    }

    @Override
    protected Class getEventHolder() {
        return TopEventHolder.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // If the arguments lack the key, this sets the field to null in place of the empty
            // default list.
            eventsPerCategory = getArguments().getParcelableArrayList("events");
        }
    }

    @Override
    protected void requestData(final EventCallbacks eventsCallback){
        Requests.getHome(new OnRequestCompleteHome() {
            @Override
            public void success(HomeResponse response) {
                eventsCallback.dataRequestFinished(response);
            }

            @Override
            public void error(ErrorResponse response) {
                // Error and failure both report null, which fails the instanceof check in
                // handleDataResponse.
                eventsCallback.dataRequestFinished(null);
            }

            @Override
            public void failed(String message) {
                eventsCallback.dataRequestFinished(null);
            }
        });
    }

    @Override
    protected void handleDataResponse(Object dataResponse) {
        // A response without a top list leaves the rows unchanged.
        if(dataResponse instanceof HomeResponse && ((HomeResponse)dataResponse).getTop() != null) {
            refreshAllEvents(((HomeResponse)dataResponse).getTop());
        }
    }

    @Override
    protected void initializeData() {
        refreshAllEvents(eventsPerCategory);
    }
}
