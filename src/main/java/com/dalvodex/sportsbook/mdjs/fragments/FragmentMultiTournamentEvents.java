/*
 * Shows one swipeable page per favourite competition, each a FragmentTournamentEventsDate for that
 * competition's group, with a tab strip above the pager. onCreate reads the list from the
 * "competitions" argument and picks up the parent's event listener. onCreateView then builds the
 * tabs from that list in one pass and refreshes each page as it is selected. onEventSelected
 * forwards selections to the parent fragment when nested, or to the activity otherwise. onAttach
 * insists on OnEventSelectionInterface only when the activity implements MainActivityInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class FragmentMultiTournamentEvents extends Fragment implements OnEventSelectionInterface<Event> {

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  /**
   * Key of the parcelable list of FavoriteCompetition that onCreate reads.
   */
  private static final String ARG_COMPETITIONS = "competitions";
  private String mParam1;
  private String mParam2;
  private MainActivityInterface mainActivityInterface;

  private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;
  /**
   * Activity listener, set in onAttach only when the activity implements both interfaces.
   */
  private OnEventSelectionInterface onEventSelectionInterface;
  /**
   * Parent fragment listener, set in onCreate only when the parent implements it.
   */
  private OnEventSelectionInterface onNestedEventSelectionInterface;

  public static String TAG_ID = FragmentMultiTournamentEvents.class.getSimpleName();
  private List<FavoriteCompetition> competitions;
  private List<String> dates;



  @BindView(R.id.splashProgressBar)
  ProgressBar splashProgressBar;
  @BindView(R.id.mainContentNavIconsTournament)
  SmartTabLayout mainContentNavIconsTournament;
  @BindView(R.id.mainContentViewPagerTournament)
  ViewPager mainContentViewPagerTournament;

  public FragmentMultiTournamentEvents() {
    // Required empty public constructor
  }

  /**
   * Use this factory method  create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment FragmentMultiTournamentEvents.
   */
  public static FragmentMultiTournamentEvents newInstance(String param1, String param2) {
    FragmentMultiTournamentEvents fragment = new FragmentMultiTournamentEvents();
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
      // Stays null when there are no arguments, and loadContent then adds no tabs.
      competitions = getArguments().getParcelableArrayList(ARG_COMPETITIONS);
    }
    onAttachParentFragment(getParentFragment());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_tournaments_events, container, false);
    ButterKnife.bind(this, view);
    // Pages are added through the child fragment manager, so they are nested inside this fragment.
    simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());
    // Keeps one page on each side of the current one alive. Pages are separated by a 50-pixel
    // margin.
    mainContentViewPagerTournament.setOffscreenPageLimit(1);
    mainContentViewPagerTournament.setPageMargin(50);
    mainContentViewPagerTournament.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // The cast relies on every tab being a FragmentTournamentEventsDate, which loadContent
        // ensures. The page is refreshed on every selection.
        FragmentTournamentEventsDate fragment = (FragmentTournamentEventsDate) simpleViewPagerFragmentAdapter.getItem(position);
        fragment.refresh();
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Hidden at once, because the tabs come from arguments already at hand and there is no request
    // to wait for.
    splashProgressBar.setVisibility(View.GONE);
    loadContent(competitions);
    return view;
  }

  private void loadContent(List<FavoriteCompetition> favcompetitions) {
    // A null list leaves the pager without an adapter. An empty list still sets an adapter, with
    // no pages.
    if (favcompetitions != null) {
      // Any exception while adding tabs is logged. The tabs added so far are still attached to
      // the pager.
      try{
        for (int i = 0;i<favcompetitions.size();i++) {
          Bundle eventsBundle = new Bundle();
          // Each page gets the group's external id under "tournamentID", and the group name
          // becomes its tab title. For example, two competitions add two tabs in list order.
          eventsBundle.putString("tournamentID", favcompetitions.get(i).getValue().getExtGroupId());
          simpleViewPagerFragmentAdapter.addTab(favcompetitions.get(i).getValue().getGroupName(), FragmentTournamentEventsDate.class, eventsBundle);
        }

        // The adapter is set only after every tab is added, and the tab strip is then tied to the
        // pager.
        mainContentViewPagerTournament.setAdapter(simpleViewPagerFragmentAdapter);
        mainContentNavIconsTournament.setViewPager(mainContentViewPagerTournament);
      }catch (Exception e){
        Log.e(TAG_ID, "Failed to add competition tabs", e);
        mainContentViewPagerTournament.setAdapter(simpleViewPagerFragmentAdapter);
        mainContentNavIconsTournament.setViewPager(mainContentViewPagerTournament);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Three cases: an activity with both interfaces sets both listeners. One with only
    // MainActivityInterface throws. One with neither is accepted and leaves both listeners null.
    if (context instanceof MainActivityInterface) {
      mainActivityInterface = (MainActivityInterface) context;
      if (context instanceof OnEventSelectionInterface) {
        onEventSelectionInterface = (OnEventSelectionInterface) context;
      } else {
        throw new RuntimeException(context.toString()
              + " must implement OnFragmentInteractionListener");
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // With the listeners cleared, the fragment holds no reference to the activity or parent after
    // detaching.
    mainActivityInterface = null;
    onEventSelectionInterface = null;
    onNestedEventSelectionInterface = null;
  }

  public void onAttachParentFragment(Fragment parentFragment) {
    try {
      // The instanceof check means the cast cannot throw. A null parent fails the check, which
      // leaves the listener null.
      if(parentFragment instanceof OnEventSelectionInterface) {
        onNestedEventSelectionInterface = ((OnEventSelectionInterface) parentFragment);
      }
    } catch (ClassCastException e) {

    }
  }

  @Override
  public void onEventSelected(String fragmentID, String action, Event value) {
    // With no parent, the activity listener is used, and it is null if the activity lacks
    // MainActivityInterface. Otherwise the parent listener is used. A null listener is skipped.
    if (getParentFragment() == null) {
      if (onEventSelectionInterface != null) onEventSelectionInterface.onEventSelected(fragmentID, action, value);
    }else if (onNestedEventSelectionInterface != null) {
      onNestedEventSelectionInterface.onEventSelected(fragmentID, action, value);
    }
  }
}
