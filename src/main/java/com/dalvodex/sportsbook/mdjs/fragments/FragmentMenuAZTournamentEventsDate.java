/*
 * Lists the result events of one date range, grouped by day. Its arguments carry the week days and
 * the date label put there by FragmentMenuAZTournamentEvents. onCreate reads them, and
 * onCreateView sets up an initially empty list and calls loadEvents. loadEvents flattens the days
 * into header rows followed by their events and hands that list to the adapter. No request is made
 * here.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.EventResults;
import com.dalvodex.sportsbook.mdjs.models.HeaderEventResult;
import com.dalvodex.sportsbook.mdjs.models.WeekDay;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuAZResultEventHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuAZTournamentEventsDate extends Fragment {
    private MainActivityInterface mainActivityInterface;
    public static String TAG_ID = FragmentMenuAZTournamentEventsDate.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Both keys must match the ones FragmentMenuAZTournamentEvents writes into each tab's bundle.
     */
    private static final String ARG_EVENTS = "events";

    private static final String ARG_DATE_SELECTED = "dateSelected";


    @BindView(R.id.tournamentEventsList)
    RecyclerView tournamentEventsList;
    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;

    private List<EventResults> eventsList;
    private List<WeekDay> weekDaysList;
    private OnEventSelectionInterface<Event> onEventSelectionInterface;

    private String mParam1;
    private String mParam2;
    private String date;

    /**
     * Passed to every row holder; selections reach this empty callback and cause no action.
     */
    private MenuAZResultEventHolder.SelectionListener selectionListener = new MenuAZResultEventHolder.SelectionListener() {
        @Override
        public void onSelection(EventResults item) {
        }
    };

    public FragmentMenuAZTournamentEventsDate() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentMenuAZTournamentEventsDate.
     */
    public static FragmentMenuAZTournamentEventsDate newInstance(String param1, String param2) {
        FragmentMenuAZTournamentEventsDate fragment = new FragmentMenuAZTournamentEventsDate();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the events key is absent the list stays null, and loadEvents would then throw
            // when it iterates it.
            weekDaysList = getArguments().getParcelableArrayList(ARG_EVENTS);
            date = getArguments().getString(ARG_DATE_SELECTED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_az_tournament_date_events, container, false);

        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        tournamentEventsList.setLayoutManager(layoutManager);
        // Starts empty; loadEvents swaps in the real items and casts this adapter back, so both
        // must stay the same type.
        tournamentEventsList.setAdapter(new EasyRecyclerAdapter<>(getContext(), MenuAZResultEventHolder.class, new ArrayList<EventResults>(), selectionListener));
        tournamentEventsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // The data already sits in the arguments, so the progress bar is hidden at once.
        splashProgressBar.setVisibility(View.GONE);
        loadEvents(weekDaysList);

        return view;
    }

    /**
     * Only days with at least one event get a header. For example, day A with two events, day B
     * with none and day C with one give five items: header A, A's two events, header C, C's event.
     * The result replaces the adapter's items, so this must run after onCreateView has set the
     * adapter.
     */
    public void loadEvents(List<WeekDay> weekdaysList) {

        List<EventResults> eventsList = new ArrayList<>();

        for (WeekDay weekDay : weekdaysList) {
            if(weekDay.getResultEvents().size() > 0){
                HeaderEventResult header = new HeaderEventResult();
                header.setName(weekDay.getDate());
                // Set to 1 on header items only; event items keep whatever value they already
                // carry.
                header.ViewType = 1;

                eventsList.add(header);
                eventsList.addAll(weekDay.getResultEvents());
            }
        }

        this.eventsList = eventsList;
        ((EasyRecyclerAdapter<EventResults>) tournamentEventsList.getAdapter()).setItems(this.eventsList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface; OnEventSelectionInterface is optional and
        // stays null when the host lacks it.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
            if (context instanceof OnEventSelectionInterface) {
                onEventSelectionInterface = (OnEventSelectionInterface<Event>) context;
            }
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are dropped so the detached fragment holds no link to the host.
        this.mainActivityInterface = null;
        this.onEventSelectionInterface = null;
    }
}
