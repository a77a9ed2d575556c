/*
 * Loads and shows the events of one tournament on one date. The date and tournament id travel in
 * the fragment's argument Bundle and are copied into fields in onCreate. initializeData shows the
 * loader, then calls requestData, which asks Requests.getEventsByTournamentDate and reduces every
 * outcome to a single dataRequestFinished call. That callback hides the loader and passes any
 * non-null result to handleDataResponse, which redraws the rows only when the response carries
 * events. refresh runs the same path again, and the overridden hooks tell the base class to use
 * TopEventHolder rows.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteTournament;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TournamentResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.TopEventHolder;

public class FragmentTournamentEventsDate extends BaseEventsFragment {
    /**
     * Simple class name, usable as a tag for this fragment; unlike the argument keys it is not
     * final.
     */
    public static String TAG_ID = FragmentTournamentEventsDate.class.getSimpleName();
    public static final String ARG_DATE_SELECTED = "dateSelected";
    public static final String ARG_TOURNAMENT_ID = "tournamentID";
    private String date;
    private String tournamentID;

    /**
     * Storing the values as arguments rather than fields lets them survive recreation, because the
     * framework restores the Bundle and rebuilds the fragment through the empty constructor.
     */
    public static FragmentTournamentEventsDate newInstance(String selectedDate, String tournamentID) {
        FragmentTournamentEventsDate fragment = new FragmentTournamentEventsDate();
        Bundle args = new Bundle();
        args.putString(ARG_DATE_SELECTED, selectedDate);
        args.putString(ARG_TOURNAMENT_ID, tournamentID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldSubscribeToEvents() {
        return false;
    }

    @Override
    protected Class getEventHolder(){
        return TopEventHolder.class;
    }

    @Override
    protected boolean headerWithSportLabel() {
        return false;
    }


    /**
     * Empty constructor the framework needs to recreate the fragment; all state comes from the
     * arguments.
     */
    public FragmentTournamentEventsDate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, date and tournamentID stay null.
        if (getArguments() != null) {
            date = getArguments().getString(ARG_DATE_SELECTED);
            tournamentID = getArguments().getString(ARG_TOURNAMENT_ID);
        }
    }

    @Override
    protected void requestData(final EventCallbacks eventCallbacks) {
        // Each of the three outcomes calls dataRequestFinished exactly once, so the loader is
        // always hidden; error and failure both become null and cannot be told apart downstream.
        Requests.getEventsByTournamentDate(tournamentID, date, new OnRequestCompleteTournament() {
            @Override
            public void success(TournamentResponse response) {
            eventCallbacks.dataRequestFinished(response);
            }

            @Override
            public void error(ErrorResponse errorResponse) {
            eventCallbacks.dataRequestFinished(null);
            }

            @Override
            public void failed(String s) {
            eventCallbacks.dataRequestFinished(null);
            }
            });
    }

    @Override
    protected void handleDataResponse(Object dataResponse) {
        // The instanceof test also rejects null, and an empty list (size 0) skips the refresh,
        // leaving the rows already shown in place.
        if (dataResponse instanceof TournamentResponse
                && ((TournamentResponse) dataResponse).getEvents() != null
                && ((TournamentResponse) dataResponse).getEvents().size() > 0) {
            refreshEvents(((TournamentResponse)dataResponse).getEvents(),true);
        }


    }

    @Override
    protected void initializeData() {
        // The loader goes up before the request and comes down in the callback whatever the
        // outcome.
        showLoader();
        requestData(new EventCallbacks() {
            @Override
            public void dataRequestFinished(Object dataResponse) {
                hideLoader();
                // A null result, from an error or a failure, only hides the loader.
                if (dataResponse != null) {
                    handleDataResponse(dataResponse);
                }
            }
        });
    }

    /**
     * Reruns the full load, so the loader shows again during the request.
     */
    public void refresh() {
        initializeData();
    }

}
