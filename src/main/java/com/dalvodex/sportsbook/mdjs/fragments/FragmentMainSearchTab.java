/*
 * Container fragment that loads FragmentMainSearch into its own frame and receives the events
 * picked there. The event id goes into a bundle, and the event opens either the antepost
 * tournament events page or the plain event page, depending on who sent it and on its first
 * market.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;
import com.dalvodex.sportsbook.mdjs.models.Event;

public class FragmentMainSearchTab extends BaseChildFragment implements OnEventSelectionInterface<Event>{
    public static String TAG_ID = FragmentMainSearchTab.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_EVENTS = "events";

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;


    private String mParam1;
    private String mParam2;




    public FragmentMainSearchTab() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentMainSearchTab.
     */
    public static FragmentMainSearchTab newInstance(String param1, String param2) {
        // newInstance stores the two strings under the param1 and param2 keys.
        FragmentMainSearchTab fragment = new FragmentMainSearchTab();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_search_tab, container, false);
        ButterKnife.bind(this, view);

        // Fragment's layout container
        setDefaultChildLayout(R.id.fragmentContainer);

        addAnimationException(FragmentMainSearch.TAG_ID);

        // The search page is loaded again each time this fragment's view is created.
        loadChildFragment(FragmentMainSearch.class);


        return view;
    }


    /**
     * Only a selection from FragmentMainSearch whose first market is antepost opens the tournament
     * page. The same event sent under another fragment id, or with an empty market list, opens
     * FragmentEvent.
     */
    @Override
    public void onEventSelected(String fragmentID, String action, Event item) {
        Bundle bundle = new Bundle();

        // Both destination pages receive the event id under the same key.
        bundle.putInt("eventID", item.getId());

        if(FragmentMainSearch.TAG_ID.equals(fragmentID) && item.getMarkets() != null &&
        item.getMarkets().size() > 0 && item.getMarkets().get(0).getAntepost()){
            // Built from the event's tournament id, the first market's fixed id and name, and the
            // event id.
            bundle.putParcelable("anteposttournament", new AntepostTournament(item.getTournamentID(), item.getMarkets().get(0).getMarketFixedID(), item.getMarkets().get(0).getMarketName(), item.getId()));
            loadChildFragment(FragmentAntepostTournamentEvents.class, true, bundle);
        }else{
            loadChildFragment(FragmentEvent.class, true, bundle);
        }
    }
}
