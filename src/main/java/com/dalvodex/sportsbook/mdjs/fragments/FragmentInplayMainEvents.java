/*
 * Lists the live events of one Sport as a child of the in-play screen, plugging into
 * BaseEventsFragment through hooks that subscribe to events, use LiveEventHolder rows and leave
 * the sport label out of the header. initializeData shows the loader and calls requestData, which
 * fetches home data for the sport's id. The callback hides the loader and passes any non-null
 * response to handleDataResponse, which refreshes the list with the first live category. The Sport
 * comes from the "Sport" argument read in onCreate, and requestData needs it to be set.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;

import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.LiveEventHolder;

public class FragmentInplayMainEvents extends BaseEventsFragment {

    public static String TAG_ID = FragmentInplayMainEvents.class.getSimpleName();
    private Sport sport;

    /**
     * Uses the same "Sport" key that onCreate reads and that FragmentInplayMain also writes.
     */
    public static FragmentInplayMainEvents newInstance(Sport param1) {
        FragmentInplayMainEvents fragment = new FragmentInplayMainEvents();
        Bundle args = new Bundle();
        args.putParcelable("Sport", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldSubscribeToEvents() {
        return true;
    }

    @Override
    protected Class getEventHolder()
    {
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
            sport = (Sport) getArguments().getParcelable("Sport");
        }
    }

    @Override
    protected void requestData(final EventCallbacks eventCallbacks) {
        // Error and failure both report null, so the caller only hides the loader and shows no new
        // data.
        Requests.getHomeBySportID(sport.getId(), new OnRequestCompleteHome() {
            @Override
            public void success(HomeResponse homeResponse) {
                eventCallbacks.dataRequestFinished(homeResponse);
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                eventCallbacks.dataRequestFinished(null);
            }

            @Override
            public void failed(String error) {
                eventCallbacks.dataRequestFinished(null);
            }
        });
    }

    @Override
    protected void handleDataResponse(Object dataResponse) {
        // Only the first category in liveEvents is shown; a response with none, or of another
        // type, leaves the list as it was.
        if (dataResponse instanceof HomeResponse && ((HomeResponse) dataResponse).getLiveEvents() != null && ((HomeResponse) dataResponse).getLiveEvents().size() > 0){
            refreshAllEvents(((HomeResponse) dataResponse).getLiveEvents().get(0));
        }
    }

    @Override
    protected void initializeData() {
        showLoader();
        requestData(new EventCallbacks() {
            @Override
            public void dataRequestFinished(Object dataResponse) {
                hideLoader();
                if (dataResponse != null)
                {
                    handleDataResponse(dataResponse);
                }
            }
        });
    }
}
