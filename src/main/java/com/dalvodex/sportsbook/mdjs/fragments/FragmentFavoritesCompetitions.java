/*
 * Shows the user's favourite competitions in a list, lets them delete entries by swipe or by
 * multi-select, and hands one or several chosen competitions to the parent fragment. onCreate
 * reads the list from Prefs into favoriteCompetitions and copies it into favoriteCompetitionsTemp,
 * which backs the EasyRecyclerAdapter built in onCreateView. A deletion drops rows from the
 * adapter at once, then sends the deleted ids through Requests.userPreferences. Each callback
 * rebuilds the list from Prefs, and success also saves the server's answer and broadcasts a
 * change. Multi-select lives in the multiselectactive flag plus the adapter's own selection, and
 * the bottom bar shows while it is on.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnCompetitionFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUserSportsbookPreference;
import com.dalvodex.sportsbook.mdjs.models.Favorite;
import com.dalvodex.sportsbook.mdjs.models.FavoriteCompetition;
import com.dalvodex.sportsbook.mdjs.models.UserSportsbookPreferencesRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserSportsbookPreferencesResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.SwipeCallback;
import com.dalvodex.sportsbook.mdjs.utils.SwipeListener;
import com.dalvodex.sportsbook.mdjs.viewholders.FavoriteCompetitionHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Methods that touch the bound views or the adapter need onCreateView to have run first.
 */
public class FragmentFavoritesCompetitions extends Fragment {

    /**
     * Argument keys used only by newInstance to store its two strings in the arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed as the first argument of every call to the parent's selection callback, so the parent
     * can tell which list sent it.
     */
    public static String TAG_ID = FragmentFavoritesCompetitions.class.getSimpleName();

    @BindView(R.id.favoriteCompetitionsList)
    RecyclerView favoriteCompetitionsList;
    @BindView(R.id.linNoResults)
    LinearLayout linNoResults;
    @BindView(R.id.fav_competitions_bottom_snakbar)
    RelativeLayout fav_competitions_bottom_snakbar;
    @BindView(R.id.fav_competitions_bottom_snakbar_multiselect)
    RelativeLayout fav_competitions_bottom_snakbar_multiselect;
    @BindView(R.id.delete_items_btn)
    RelativeLayout delete_items_btn;
    @BindView(R.id.done_btn)
    TextView done_btn;
    @BindView(R.id.multiselect_btn)
    TextView multiselect_btn;
    @BindView(R.id.view_item_btn)
    TextView view_item_btn;

    private String mParam1;
    private String mParam2;

    /**
     * The last list read from Prefs or the server. Successful server responses replace it with the
     * server's list.
     */
    private List<FavoriteCompetition> favoriteCompetitions = new ArrayList();
    /**
     * Mirror of favoriteCompetitions that backs the adapter. Every request callback rebuilds it
     * from favoriteCompetitions.
     */
    private List<FavoriteCompetition> favoriteCompetitionsTemp = new ArrayList();
    /**
     * While true, a tap toggles a row's selection instead of opening the competition; a long press
     * or the multiselect button sets it and clearMultiSelect clears it.
     */
    private boolean multiselectactive = false;
    private MainActivityInterface mainActivityInterface;
    /**
     * Set only when the parent fragment implements the interface, so it can stay null; onDetach
     * clears it.
     */
    private OnCompetitionFavoritesSelectionInterface onFavoritesSelectionInterface;


    public FragmentFavoritesCompetitions() {
        // Required empty public constructor
    }

    public static FragmentFavoritesCompetitions newInstance(String param1, String param2) {
        FragmentFavoritesCompetitions fragment = new FragmentFavoritesCompetitions();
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

        // onCreate runs after onAttach, so the parent fragment is already known here.
        onAttachParentFragment(getParentFragment());

        // The adapter list gets its own copy of the elements, so later clears of
        // favoriteCompetitionsTemp leave this list intact.
        favoriteCompetitions = Prefs.getFavoriteCompetitions();
        favoriteCompetitionsTemp.addAll(favoriteCompetitions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites_competitions, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        favoriteCompetitionsList.setLayoutManager(layoutManager);
        // A swipe in either direction removes the favourite. Only a left swipe also refreshes the
        // empty state straight away.
        favoriteCompetitionsList.setAdapter(new EasyRecyclerAdapter(getContext(), FavoriteCompetitionHolder.class, favoriteCompetitionsTemp, new SwipeListener(favoriteCompetitionsList, new SwipeCallback<FavoriteCompetition>() {
            @Override
            public boolean swipeLeft(FavoriteCompetition itemData, int position) {
                // removeFamorite takes the row out of the adapter before returning, so the count
                // checked next already reflects the removal.
                removeFamorite(itemData, position);
                checkEmptyList();
                return true;
            }

            @Override
            public boolean swipeRight(FavoriteCompetition itemData, int position) {
                removeFamorite(itemData, position);
                return true;
            }

            @Override
            public void onClick(FavoriteCompetition itemData, int position) {
                if (multiselectactive) {
                    toggleMultiSelect(position, itemData);
                    return;
                }
                onFavoritesSelectionInterface.onCompetitionSelected(TAG_ID, "", itemData);
            }

            @Override
            public void onLongClick(FavoriteCompetition itemData, int position) {
                // A long press only enters multi-select and selects the pressed row; once the mode
                // is on, further long presses do nothing.
                if (!multiselectactive) {
                    multiselectactive = true;
                    toggleMultiSelect(position, itemData);
                }
            }

        })));

        favoriteCompetitionsList.addItemDecoration(new SimpleDividerItemDecoration(
                getContext()));

        delete_items_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes whatever rows are selected in the adapter; with none selected,
                // removeFavorites just leaves multi-select.
                removeFavorites(((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).getSelectedItems());
            }
        });

        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMultiSelect();
            }
        });

        multiselect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableMultiSelect();
            }
        });

        view_item_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // More than one selected row goes through the list callback and exactly one
                    // through the single-item callback; with none selected nothing is sent.
                    if (((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).getSelectedItemCount() > 1) {
                        List<FavoriteCompetition> selectedCompetitions = ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).getSelectedItems();
                        onFavoritesSelectionInterface.onCompetitionsSelected(TAG_ID, "", selectedCompetitions);
                    } else if (((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).getSelectedItemCount() == 1) {
                        FavoriteCompetition favorite = (FavoriteCompetition) ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).getSelectedItems().get(0);
                        onFavoritesSelectionInterface.onCompetitionSelected(TAG_ID, "", favorite);
                    }
                } catch (Exception e) {

                }
            }
        });

        checkEmptyList();

        return view;
    }

    /**
     * After the toggle, an empty selection ends multi-select entirely; for example, tapping the
     * only selected row again drops the count to 0 and clearMultiSelect runs.
     */
    public void toggleMultiSelect(int position, FavoriteCompetition itemData) {
        ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).toggleSelection(position, itemData);
        if (((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).getSelectedItemCount() == 0) {
            clearMultiSelect();
            visibilityBottomSnakbar(false);
        } else
            visibilityBottomSnakbar(true);
    }

    /**
     * Unlike a long press, this turns the mode on and shows the bar without selecting any row yet.
     */
    public void enableMultiSelect() {
        multiselectactive = true;
        ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).enableMultiSelect();
        visibilityBottomSnakbar(true);
    }

    /**
     * Adapter selections are cleared before the flag drops, so the next tap opens a competition
     * instead of toggling.
     */
    public void clearMultiSelect() {
        ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).clearSelections();
        multiselectactive = false;
        visibilityBottomSnakbar(false);
    }

    /**
     * Rebuilds the displayed list from Prefs, as the teams list does.
     */
    public void refreshList() {
        // Whatever favoriteCompetitions held before is discarded in favour of the stored copy.
        favoriteCompetitions = Prefs.getFavoriteCompetitions();
        favoriteCompetitionsTemp.clear();
        favoriteCompetitionsTemp.addAll(favoriteCompetitions);
        ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).notifyDataSetChanged();
        checkEmptyList();
    }

    /**
     * All selected competitions go in one request, and their rows leave the adapter right away,
     * before any callback fires. An empty list sends nothing.
     */
    public void removeFavorites(List<FavoriteCompetition> favorites) {
        if (favorites.size() > 0) {
            List<String> removeFavorites = new ArrayList<>();
            for (FavoriteCompetition favoriteCompetition : favorites) {
                // The server identifies each competition by the ext group id of its value.
                removeFavorites.add(favoriteCompetition.getValue().getExtGroupId());
            }

            UserSportsbookPreferencesRequest userSportsbookPreferencesRequest = new UserSportsbookPreferencesRequest();
            userSportsbookPreferencesRequest.setDeleteFavouriteCompetitionsIflex(removeFavorites);
            Requests.userPreferences(userSportsbookPreferencesRequest, new OnRequestCompleteUserSportsbookPreference() {
                @Override
                public void success(UserSportsbookPreferencesResponse response) {
                    // Prefs is written first because the refreshList call below reloads the list
                    // from Prefs.
                    Prefs.updateFavorites(response);

                    // The response list copied here is replaced a moment later when refreshList
                    // reloads from Prefs.
                    favoriteCompetitions = response.getResponse().getFavoriteCompetitions();
                    favoriteCompetitionsTemp.clear();
                    favoriteCompetitionsTemp.addAll(favoriteCompetitions);

                    refreshList();
                    // Sent only on success, after the list on screen has been rebuilt.
                    notifyFavoritesChange();
                }

                @Override
                public void error(ErrorResponse response) {
                    // Prefs was not changed, so reloading brings back the rows that were removed
                    // from the adapter ahead of the response.
                    favoriteCompetitionsTemp.clear();
                    favoriteCompetitionsTemp.addAll(favoriteCompetitions);
                    refreshList();
                    // The context is null if the fragment was detached before the response
                    // arrived.
                    if (getContext() != null)
                        Toast.makeText(getContext(), response.print(getContext()), Toast.LENGTH_LONG).show();
                }

                @Override
                public void failed(String message) {
                    favoriteCompetitionsTemp.clear();
                    favoriteCompetitionsTemp.addAll(favoriteCompetitions);
                    refreshList();
                }
            });

            ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).removeItems(favorites);
            ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).notifyDataSetChanged();
        }
        // Runs even when the list is empty, so pressing delete with no selection still leaves
        // multi-select.
        clearMultiSelect();
    }

    /**
     * Single-row variant used by swipes; it sends a one-element id list and removes only this row,
     * using notifyItemRemoved so the row animates out.
     */
    public void removeFamorite(FavoriteCompetition itemData, int position) {
        UserSportsbookPreferencesRequest userSportsbookPreferencesRequest = new UserSportsbookPreferencesRequest();
        userSportsbookPreferencesRequest.setDeleteFavouriteCompetitionsIflex(Arrays.asList(itemData.getValue().getExtGroupId()));
        Requests.userPreferences(userSportsbookPreferencesRequest, new OnRequestCompleteUserSportsbookPreference() {
            @Override
            public void success(UserSportsbookPreferencesResponse response) {
                Prefs.updateFavorites(response);

                favoriteCompetitions = response.getResponse().getFavoriteCompetitions();
                favoriteCompetitionsTemp.clear();
                favoriteCompetitionsTemp.addAll(favoriteCompetitions);

                refreshList();
                notifyFavoritesChange();
            }

            @Override
            public void error(ErrorResponse response) {
                favoriteCompetitionsTemp.clear();
                favoriteCompetitionsTemp.addAll(favoriteCompetitions);
                refreshList();
                if (getContext() != null)
                    Toast.makeText(getContext(), response.print(getContext()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String message) {
                favoriteCompetitionsTemp.clear();
                favoriteCompetitionsTemp.addAll(favoriteCompetitions);
                refreshList();
            }
        });

        ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).removeItem(itemData);
        ((EasyRecyclerAdapter) favoriteCompetitionsList.getAdapter()).notifyItemRemoved(position);

    }

    private void notifyFavoritesChange() {
        // Local broadcast with this action and no extras; the callbacks that send it here run only
        // after a delete succeeds.
        Intent sendBroadCastData = new Intent("BROADCAST_FAVORITE_COMPETITIONS");
        // Skipped when the fragment is detached, since LocalBroadcastManager needs a context.
        if (getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(sendBroadCastData);
    }

    /**
     * Counts the adapter's rows rather than either list. With zero rows it shows the no-results
     * view and hides the multiselect bar.
     */
    private void checkEmptyList() {
        if (favoriteCompetitionsList.getAdapter().getItemCount() == 0) {
            linNoResults.setVisibility(View.VISIBLE);
            fav_competitions_bottom_snakbar_multiselect.setVisibility(View.GONE);
        } else {
            linNoResults.setVisibility(View.GONE);
            fav_competitions_bottom_snakbar_multiselect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MainActivityInterface; any other host makes attaching
        // throw a RuntimeException.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_FAVORITE_COMPETITIONS");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both callbacks are dropped so the detached fragment keeps no references to the activity
        // or the parent.
        mainActivityInterface = null;
        onFavoritesSelectionInterface = null;
    }

    /**
     * Callers here pass only literal true or false.
     */
    private void visibilityBottomSnakbar(Boolean visible) {
        if (visible) {
            fav_competitions_bottom_snakbar.setVisibility(View.VISIBLE);
        } else {
            fav_competitions_bottom_snakbar.setVisibility(View.GONE);
        }

    }

    /**
     * One or several competitions go to the parent, as the teams list does; a parent without the
     * interface leaves the callback null.
     */
    public void onAttachParentFragment(Fragment parentFragment) {
        // The instanceof test guards the cast, and a null parent simply fails the test, leaving
        // the callback unset.
        try {
            if (parentFragment instanceof OnCompetitionFavoritesSelectionInterface) {
                onFavoritesSelectionInterface = (OnCompetitionFavoritesSelectionInterface) parentFragment;
            }
        } catch (ClassCastException e) {

        }
    }
}
