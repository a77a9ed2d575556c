/*
 * Holds the favorites section in one frame layout: at creation it loads FragmentMainFavorites, and
 * it swaps in a detail screen when a selection comes back up from that fragment. Each team,
 * competition or event selection loads an events fragment with the chosen ID or list in a Bundle,
 * then reports a FavoriteItemGeneric titled after the choice to the host activity. The host
 * activity must implement OnFavoritesSelectionInterface, or attaching fails. Navigation requests
 * by class either load a fragment in place or start an activity. Showing the tab again refreshes
 * the lists only while the favorites list is the current child.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.BaseSubActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnCompetitionFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTeamFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.dalvodex.sportsbook.mdjs.models.FavoriteItemGeneric;
import com.dalvodex.sportsbook.mdjs.models.FavoriteTeam;

import java.util.ArrayList;
import java.util.List;

public class FragmentMainFavoritesTab extends BaseChildFragment implements
        OnChildFragmentSelectionInterface<Class>,
        OnTeamFavoritesSelectionInterface<FavoriteTeam>,
        OnCompetitionFavoritesSelectionInterface<FavoriteCompetition>,
        OnEventSelectionInterface<Event> {
	public static String TAG_ID = FragmentMainFavoritesTab.class.getSimpleName();

	@BindView(R.id.fragmentContainer)
	FrameLayout fragmentContainer;

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;
	private OnFavoritesSelectionInterface onFavoritesSelectionInterface;

	/**
	 * Both strings go into the argument Bundle, which the framework keeps when it recreates the
	 * fragment.
	 */
	public static FragmentMainFavoritesTab newInstance(String param1, String param2) {
		FragmentMainFavoritesTab fragment = new FragmentMainFavoritesTab();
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
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_main_favorites_tab, container, false);
		ButterKnife.bind(this, root);
		// The container must be set before the first loadChildFragment call, because every child
		// is placed into it.
		setDefaultChildLayout(R.id.fragmentContainer);
		addAnimationException(FragmentMainFavorites.TAG_ID);

		// This first child is the screen that refreshLists looks for by
		// FragmentMainFavorites.TAG_ID.
		loadChildFragment(FragmentMainFavorites.class);
		return root;
	}

	@Override
	public void onChildFragmentSelected(String fragmentID, String selectionID, Class childFragmentNav) {
		// A request without extras is the same as one with a null Bundle.
		onChildFragmentSelected(fragmentID, selectionID, childFragmentNav, null);
	}

	@Override
	public void onChildFragmentSelected(String fragmentID, String selectionID, Class childFragmentNav, Bundle extras) {
		if (childFragmentNav != null) {
			// Only the direct superclass is compared. A class that extends Fragment directly is
			// loaded in place with the extras. A class that directly extends one of the four
			// activity types is started as an activity. A class further down the hierarchy, such
			// as a subclass of BaseChildFragment, matches neither branch and nothing happens.
			if (childFragmentNav.getSuperclass().equals(Fragment.class)) {
				loadChildFragment(childFragmentNav, true, extras);
			} else if (childFragmentNav.getSuperclass().equals(AppCompatActivity.class) ||
			           childFragmentNav.getSuperclass().equals(BaseSubActivity.class) ||
			           childFragmentNav.getSuperclass().equals(Activity.class) ||
			           childFragmentNav.getSuperclass().equals(FragmentActivity.class)) {
				// Intent to navigate
				Intent intent = new Intent(getContext(), childFragmentNav);
				// The activity is started from the fragment's context, and the extras Bundle is
				// not attached to the intent.
				getContext().startActivity(intent);
			}
		}
	}

	@Override
	public void onTeamSelected(String fragmentID, String selectionID, FavoriteTeam item) {
		Bundle bundle = new Bundle();
		// The team screen receives only the external team ID under "teamID", while the title sent
		// upward is the team name.
		bundle.putString("teamID", item.getValue().getExtTeamId());
		loadChildFragment(FragmentTeamEvents.class, true, bundle);

		FavoriteItemGeneric favoriteItemGeneric = new FavoriteItemGeneric();
		favoriteItemGeneric.setTitle(item.getValue().getTeamName());
		// The host activity receives an item that has only its title set.
		onFavoritesSelectionInterface.onFavoriteItemSelected(fragmentID, selectionID, favoriteItemGeneric);
	}

	@Override
	public void onTeamsSelected(String fragmentID, String selectionID, List<FavoriteTeam> items) {
		Bundle bundle = new Bundle();
		// The raw cast requires the runtime list to be an ArrayList, or this line throws
		// ClassCastException. Its elements are written as Parcelables.
		bundle.putParcelableArrayList("teams", (ArrayList) items);
		loadChildFragment(FragmentMultiTeamsEvents.class, true, bundle);

		FavoriteItemGeneric favoriteItemGeneric = new FavoriteItemGeneric();
		favoriteItemGeneric.setTitle(getString(R.string.favorites_teams_inner));
		onFavoritesSelectionInterface.onFavoriteItemSelected(fragmentID, selectionID, favoriteItemGeneric);
	}

	@Override
	public void onCompetitionSelected(String fragmentID, String selectionID, FavoriteCompetition item) {
		Bundle bundle = new Bundle();
		bundle.putString("sportID", item.getValue().getExtGroupId());
		bundle.putString("tournamentID", item.getValue().getExtGroupId());
		// The tournament screen gets the competition's external group ID, and the reported title
		// is the group name.
		loadChildFragment(FragmentTournamentEvents.class, true, bundle);

		FavoriteItemGeneric favoriteItemGeneric = new FavoriteItemGeneric();
		favoriteItemGeneric.setTitle(item.getValue().getGroupName());
		onFavoritesSelectionInterface.onFavoriteItemSelected(fragmentID, selectionID, favoriteItemGeneric);
	}

	@Override
	public void onCompetitionsSelected(String fragmentID, String selectionID, List<FavoriteCompetition> items) {
		Bundle bundle = new Bundle();
		// The same ArrayList requirement applies to the competition list as to the team list
		// above.
		bundle.putParcelableArrayList("competitions", (ArrayList) items);
		loadChildFragment(FragmentMultiTournamentEvents.class, true, bundle);

		FavoriteItemGeneric favoriteItemGeneric = new FavoriteItemGeneric();
		favoriteItemGeneric.setTitle(getString(R.string.favorites_competitions_inner));
		onFavoritesSelectionInterface.onFavoriteItemSelected(fragmentID, selectionID, favoriteItemGeneric);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Failing here means the listener is non-null for the whole time between onAttach and
		// onDetach.
		if (context instanceof OnFavoritesSelectionInterface) {
			onFavoritesSelectionInterface = (OnFavoritesSelectionInterface) context;
		} else {
			throw new RuntimeException(context.toString()
			                           + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing it means a detached fragment keeps no reference to the activity.
		onFavoritesSelectionInterface = null;
	}

	/**
	 * The lists are read again each time the tab is shown, as the favourites may have changed on
	 * another tab.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			refreshLists();
		}
	}

	public void refreshLists() {
		// When a detail screen is on top, no refresh is done; it happens the next time the tab is
		// shown while the list is current.
		if (getCurrentChildFragment().equals(FragmentMainFavorites.TAG_ID)) {
			FragmentManager fragmentManager = getChildFragmentManager();
			// The list fragment is found by the same tag that the current-child check uses, and
			// its own refreshLists reloads both pages.
			FragmentMainFavorites fragmentMainFavorites = (FragmentMainFavorites) fragmentManager.findFragmentByTag(FragmentMainFavorites.TAG_ID);
			fragmentMainFavorites.refreshLists();
		}
	}


	@Override
	public void onEventSelected(String fragmentID, String selectionID, Event item) {
		Bundle bundle = new Bundle();
		// An event is passed by its integer ID under "eventID", and the event's name becomes the
		// reported title.
		bundle.putInt("eventID", item.getId());

		// Load EVENT within Favorites Tab
		loadChildFragment(FragmentEvent.class, true, bundle);

		FavoriteItemGeneric favoriteItemGeneric = new FavoriteItemGeneric();
		favoriteItemGeneric.setTitle(item.getName());
		onFavoritesSelectionInterface.onFavoriteItemSelected(fragmentID, selectionID, favoriteItemGeneric);
	}
}
