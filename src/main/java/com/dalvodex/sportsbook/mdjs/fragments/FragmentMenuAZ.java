/*
 * Builds the sports A–Z menu from the sports passed in the arguments. loadMenuAZ sorts the sports
 * by name and pulls those with a positive category order into a quick links section. It groups the
 * rest under first-letter headers, appends fixed links, and puts the antepost sport last under its
 * own header. The combined list then goes to the sticky-header adapter. A tapped row goes to the
 * host activity through OnSportSelectionInterface, which onAttach picks up along with the required
 * MainActivityInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.HeaderSport;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.utils.FastScroller;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuAZSelectionHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

public class FragmentMenuAZ extends Fragment {
    public static String TAG_ID = FragmentMenuAZ.class.getSimpleName();

    /**
     * Arguments key for the ArrayList of Sport parcelables read in onCreate.
     */
    private static final String ARG_EVENTS = "sportcategories";

    private Timer timer = new Timer();   //At this line a new Thread will be created

    /**
     * Must be set in onCreate before onCreateView runs loadMenuAZ, because addAll throws
     * NullPointerException on a null list.
     */
    private List<Sport> sportcategories;

    /**
     * Optional: onAttach sets it only when the context implements it, and onDetach clears it.
     * selectionListener calls it without a null check.
     */
    private OnSportSelectionInterface<Sport, ResultSport> onSportSelectionInterface;

    @BindView(R.id.menuAZList)
    RecyclerView menuAZList;

    @BindView(R.id.fastscroller)
    FastScroller fastscroller;

    private MainActivityInterface mainActivityInterface;

    public FragmentMenuAZ() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sportcategories = getArguments().getParcelableArrayList(ARG_EVENTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_menu_az, container, false);
        ButterKnife.bind(this, v);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        menuAZList.setLayoutManager(mLayoutManager);
        // The adapter starts with an empty list so that loadMenuAZ, which casts and fills the
        // current adapter, can run right after.
        menuAZList.setAdapter(new EasyRecyclerAdapter(getContext(), MenuAZSelectionHolder.class, new ArrayList<Sport>(), selectionListener));
        menuAZList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        ((EasyRecyclerAdapter) menuAZList.getAdapter()).enableStickyHeaders();
        loadMenuAZ();
        // The fast scroller is attached only after the list has its items.
        fastscroller.setRecyclerView(menuAZList);

        return v;
    }

    private MenuAZSelectionHolder.SelectionListener selectionListener = new MenuAZSelectionHolder.SelectionListener() {
        @Override
        public void onSelection(Sport sport) {
            // Forwards the tapped sport with this fragment's tag and an empty string.
            onSportSelectionInterface.onSportSelected(TAG_ID, "", sport);
        }
    };

    public void loadMenuAZ() {

        List<Sport> menuAZs = new ArrayList<>();
        // Works on a copy, so sorting does not reorder the argument list.
        menuAZs.addAll(sportcategories);

        List<Sport> quickLinks = new ArrayList<>();
        List<Sport> azLinks = new ArrayList<>();
        Sport antepost = null;
        // Sorts trimmed names ignoring case. For example, "golf", " Football" and "Greyhounds"
        // sort to " Football", "golf", "Greyhounds".
        Collections.sort(menuAZs, new Comparator<Sport>() {
            @Override
            public int compare(Sport t1, Sport t2) {
                return t1.getName().trim().toUpperCase().compareTo(t2.getName().trim().toUpperCase());
            }
        });

        // The quick links section opens with its own header row, named from resources.
        HeaderSport quickLinksHeader = new HeaderSport();
        quickLinksHeader.setName(getResources().getString(R.string.menu_az_quick_links));
        quickLinksHeader.ViewType = 1;
        quickLinks.add(quickLinksHeader);

        // Starts at "0", so the first named sport gets a header unless its name begins with that
        // character.
        String currentAZHeader = "0";
        for (Sport sport : menuAZs) {
            // "In-Play" is dropped by an exact, case-sensitive match. Antepost is matched ignoring
            // case and held back for the end.
            if (sport != null && !sport.getName().equals("In-Play")) {
                if (sport.getName().equalsIgnoreCase("antepost")) {
                    antepost = sport;
                } else {
                    // Only a positive category order puts a sport in the quick links. The clone
                    // gets the QUICK_LINK type, and the sport itself still goes into the A–Z part
                    // below.
                    if (sport.getCategoryOrder() > 0) {
                        Sport sportClone = (Sport) sport.clone();
                        sportClone.CategoryType = Sport.QUICK_LINK;
                        quickLinks.add(sportClone);
                    }

                    // A header is added whenever the first character, taken as written, changes.
                    // For Football, Golf, Greyhounds the A–Z part becomes F, Football, G, Golf,
                    // Greyhounds.
                    if (sport.getName() != null && sport.getName().length() > 0) {
                        String cHeader = String.valueOf(sport.getName().charAt(0));
                        if (!currentAZHeader.equals(cHeader)) {
                            currentAZHeader = cHeader;
                            HeaderSport periodSport = new HeaderSport();
                            periodSport.setName(currentAZHeader);
                            periodSport.ViewType = 1;
                            azLinks.add(periodSport);
                        }
                    }
                    // A sport with an empty name is added under the current header without
                    // starting a new one.
                    azLinks.add(sport);
                }
            }
        }

        // Sorts ascending by category order. The quick links header is sorted along with the
        // sports, so its position depends on its own order value.
        Collections.sort(quickLinks, new Comparator<Sport>() {
            @Override
            public int compare(Sport t1, Sport t2) {
                return t1.getCategoryOrder() - t2.getCategoryOrder();
            }
        });

        Sport home = new Sport();
        home.setName(getString(R.string.main_menu_az_home));
        home.setImg("R.drawable.ic_home");
        home.setId("link");
        home.CategoryType = Sport.QUICK_LINK;

        // The fixed links are added after the sort, so In-Play, Results, Find my winnings and the
        // football pools always follow the ordered quick links, in that order.
        Sport inplay = new Sport();
        inplay.setName(getString(R.string.main_menu_az_in_play));
        inplay.setImg("R.drawable.ic_inplay");
        inplay.setId("link");
        inplay.CategoryType = Sport.QUICK_LINK;
        quickLinks.add(inplay);

        Sport results = new Sport();
        results.setName(getString(R.string.main_menu_az_results));
        results.setImg("R.drawable.ic_results");
        results.setId("link");
        results.CategoryType = Sport.QUICK_LINK;
        quickLinks.add(results);

        Sport winnings = new Sport();
        winnings.setName(getString(R.string.main_menu_az_find_my_winnings));
        winnings.setImg("R.drawable.ic_winnings");
        winnings.setId("link");
        winnings.CategoryType = Sport.QUICK_LINK;
        quickLinks.add(winnings);

        Sport pools = new Sport();
        pools.setName(getString(R.string.main_menu_az_football_pools));
        pools.setImg("R.drawable.sport_ball_white");
        pools.setId("link");
        pools.CategoryType = Sport.QUICK_LINK;
        quickLinks.add(pools);

        Sport poolsResults = new Sport();
        poolsResults.setName(getString(R.string.main_menu_az_football_pools_results));
        poolsResults.setImg("R.drawable.ic_results");
        poolsResults.setId("link");
        poolsResults.CategoryType = Sport.QUICK_LINK;
        quickLinks.add(poolsResults);

        // The A–Z part follows the quick links and fixed links in one list.
        quickLinks.addAll(azLinks);

        // Antepost goes last, under a separate "A" header apart from the alphabetical run.
        if (antepost != null) {
            HeaderSport antepostHeader = new HeaderSport();
            antepostHeader.ViewType = 1;
            antepostHeader.setName("A");
            quickLinks.add(antepostHeader);
            quickLinks.add(antepost);
        }

        ((EasyRecyclerAdapter) menuAZList.getAdapter()).setItems(quickLinks);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface, or attaching fails with a
        // RuntimeException.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnSportSelectionInterface)
            onSportSelectionInterface = (OnSportSelectionInterface) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        onSportSelectionInterface = null;
    }


}
