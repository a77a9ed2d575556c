/*
 * Shows favorite teams and favorite competitions as two swipeable pages with a tab strip, and
 * passes selections made in those pages up to the parent fragment. onCreate takes the parent
 * fragment as the receiver of both kinds of selection callback, and onCreateView builds the pager
 * adapter that holds the pages. refreshLists reaches into that adapter by tag to reload both
 * pages, and it runs whenever this fragment is shown again. Single selections are passed upward
 * unchanged, while a list selection is passed only when the list is non-empty.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnCompetitionFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTeamFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.dalvodex.sportsbook.mdjs.models.FavoriteTeam;
import com.dalvodex.sportsbook.mdjs.utils.LockableViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class FragmentMainFavorites extends BaseChildFragment implements
        OnTeamFavoritesSelectionInterface<FavoriteTeam>,
        OnCompetitionFavoritesSelectionInterface<FavoriteCompetition> {

	@BindView(R.id.mainContentNavIconsFavorites)
	SmartTabLayout mainContentNavIconsFavorites;

	@BindView(R.id.mainContentViewPagerFavorites)
	LockableViewPager mainContentViewPagerFavorites;

	/**
	 * Set only by onAttachParentFragment; it stays null unless the parent fragment implements this
	 * interface, and the forwarding methods dereference it without a check, so the parent must
	 * implement it before any selection arrives.
	 */
	private OnTeamFavoritesSelectionInterface onTeamFavoritesSelectionInterface;
	private OnCompetitionFavoritesSelectionInterface onCompetitionFavoritesSelectionInterface;

	private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;

	/**
	 * FragmentMainFavoritesTab uses this string to find this fragment in its child fragment
	 * manager and to compare against its current child.
	 */
	public static String TAG_ID = FragmentMainFavorites.class.getSimpleName();

	public FragmentMainFavorites() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
		}
		// The parent fragment becomes the listener for team and competition selections; a parent
		// that implements neither interface leaves both fields null.
		onAttachParentFragment(getParentFragment());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_main_favorites, container, false);
		ButterKnife.bind(this, root);

		// The child fragment manager nests both pages under this fragment, so they are found
		// through this adapter rather than the activity.
		simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());

		// The teams page comes first and the competitions page second, and neither page receives
		// arguments.
		simpleViewPagerFragmentAdapter.addTab(getString(R.string.favorites_teams), FragmentFavoritesTeams.class, null);
		simpleViewPagerFragmentAdapter.addTab(getString(R.string.favorites_competitions), FragmentFavoritesCompetitions.class, null);

		// With only two pages, a limit of 2 keeps both page fragments alive, which lets
		// refreshLists find both of them by tag at any time.
		mainContentViewPagerFavorites.setOffscreenPageLimit(2);
		mainContentViewPagerFavorites.setAdapter(simpleViewPagerFragmentAdapter);
		// The tab strip reads its titles from the pager's adapter, so the adapter must be set
		// before this call.
		mainContentNavIconsFavorites.setViewPager(mainContentViewPagerFavorites);
		return root;
	}

	/**
	 * Does nothing until onCreateView has built the adapter. Any exception from the lookup, cast
	 * or refresh ends the whole call, so if the teams page fails the competitions page is not
	 * refreshed either.
	 */
	public void refreshLists() {
		try {
			if (simpleViewPagerFragmentAdapter != null) {
				FragmentFavoritesTeams fragmentFavoritesTeams = (FragmentFavoritesTeams) simpleViewPagerFragmentAdapter.findByTag(FragmentFavoritesTeams.TAG_ID);
				fragmentFavoritesTeams.refreshList();
				FragmentFavoritesCompetitions fragmentFavoritesCompetitions = (FragmentFavoritesCompetitions) simpleViewPagerFragmentAdapter.findByTag(FragmentFavoritesCompetitions.TAG_ID);
				fragmentFavoritesCompetitions.refreshList();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * The two casts are tried separately, so a parent that implements only one interface still
	 * receives that kind of selection.
	 */
	public void onAttachParentFragment(Fragment parentFragment) {
		try {
			onTeamFavoritesSelectionInterface = (OnTeamFavoritesSelectionInterface) parentFragment;
		} catch (ClassCastException e) {
		}

		try {
			onCompetitionFavoritesSelectionInterface = (OnCompetitionFavoritesSelectionInterface) parentFragment;
		} catch (ClassCastException e) {
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

	}

	@Override
	public void onDetach() {
		super.onDetach();
		onTeamFavoritesSelectionInterface = null;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, both pages reload, because favorites may
		// have changed while it was hidden.
		if (!hidden) {
			refreshLists();
		}
	}

	@Override
	public void onCompetitionSelected(String fragmentID, String selectionID, FavoriteCompetition item) {
		onCompetitionFavoritesSelectionInterface.onCompetitionSelected(fragmentID, selectionID, item);
	}

	@Override
	public void onCompetitionsSelected(String fragmentID, String selectionID, List<FavoriteCompetition> items) {
		// A null or empty list is dropped here and never reaches the parent; the
		// single-competition path just above has no such check.
		if (items != null && items.size() > 0) {
			onCompetitionFavoritesSelectionInterface.onCompetitionsSelected(fragmentID, selectionID, items);
		}
	}

	@Override
	public void onTeamSelected(String fragmentID, String selectionID, FavoriteTeam item) {
		onTeamFavoritesSelectionInterface.onTeamSelected(fragmentID, selectionID, item);
	}

	@Override
	public void onTeamsSelected(String fragmentID, String selectionID, List<FavoriteTeam> items) {
		// The team path follows the same rule: an empty or null list is ignored, and a one-item
		// list is still forwarded as a list.
		if (items != null && items.size() > 0) {
			onTeamFavoritesSelectionInterface.onTeamsSelected(fragmentID, selectionID, items);
		}
	}
}
