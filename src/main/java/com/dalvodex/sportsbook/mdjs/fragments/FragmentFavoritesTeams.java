/*
 * Shows the user's favourite teams in a list, lets them open one or several, and removes
 * favourites by swipe or by a multi-select delete. onCreate seeds the list from Prefs;
 * onCreateView builds the adapter over favoriteTeamsTmp, then asks the server for current
 * preferences and rebuilds the list when they arrive. Each removal drops rows from the adapter at
 * once and sends a delete request. On success the reply is stored in Prefs and
 * BROADCAST_FAVORITE_TEAMS is sent; on error or failure favoriteTeamsTmp is refilled from
 * favoriteTeams. Multi-select state is held both in multiselectactive and in the adapter's
 * selection, and the bottom bar follows the selection count.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUserSportsbookPreference;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTeamFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.FavoriteTeam;
import com.dalvodex.sportsbook.mdjs.models.UserSportsbookPreferencesRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserSportsbookPreferencesResponse;
import com.dalvodex.sportsbook.mdjs.utils.DragCallback;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.SwipeCallback;
import com.dalvodex.sportsbook.mdjs.utils.SwipeListener;
import com.dalvodex.sportsbook.mdjs.viewholders.FavoriteTeamHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentFavoritesTeams#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentFavoritesTeams extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER


    public static String TAG_ID = FragmentFavoritesTeams.class.getSimpleName();

    /**
     * Bundle keys: newInstance stores its two strings under them and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    @BindView(R.id.favoriteTeamsList)
    RecyclerView favoriteTeamsList;
    @BindView(R.id.linNoResults)
    LinearLayout linNoResults;
    @BindView(R.id.fav_teams_bottom_snakbar)
    RelativeLayout fav_teams_bottom_snakbar;
    @BindView(R.id.fav_teams_bottom_snakbar_multiselect)
    RelativeLayout fav_teams_bottom_snakbar_multiselect;

    @BindView(R.id.done_btn)
    TextView done_btn;
    @BindView(R.id.multiselect_btn)
    TextView multiselect_btn;
    @BindView(R.id.view_item_btn)
    TextView view_item_btn;
    @BindView(R.id.delete_items_btn)
    RelativeLayout delete_items_btn;





    /**
     * Set in onAttach, which throws when the host Activity does not implement it; cleared in
     * onDetach.
     */
    private MainActivityInterface mainActivityInterface;
    /**
     * Receives team selections. It is taken from the parent fragment in onCreate only if the
     * parent implements the interface, otherwise it stays null, and it is cleared in onDetach.
     */
    private OnTeamFavoritesSelectionInterface onTeamFavoritesSelectionInterface;
    /**
     * Last known list, taken from Prefs or from a server reply; the removal error paths copy it
     * back into favoriteTeamsTmp.
     */
    private List<FavoriteTeam> favoriteTeams =  new ArrayList<>();
    /**
     * Working list handed to the adapter; it is refilled with clear() and addAll() rather than
     * reassigned, so the same list object is kept.
     */
    private List<FavoriteTeam> favoriteTeamsTmp =  new ArrayList<>();

    /**
     * While true, a row tap toggles that row's selection instead of opening the team; a long press
     * or the multiselect button sets it, and clearMultiSelect resets it.
     */
    private boolean multiselectactive = false;

    public FragmentFavoritesTeams() {
        // Required empty public constructor
    }

    /**
     * The strings go into the arguments Bundle, which Android keeps when it recreates the
     * fragment, rather than into constructor parameters.
     */
    public static FragmentFavoritesTeams newInstance(String param1, String param2) {
        FragmentFavoritesTeams fragment = new FragmentFavoritesTeams();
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
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // getParentFragment() is available by onCreate, so the selection callback is in place
        // before any row can be tapped.
        onAttachParentFragment(getParentFragment());
        this.favoriteTeams = Prefs.getFavoriteTeams();
        // favoriteTeamsTmp is filled by addAll instead of being assigned, so clearing it later
        // leaves the favoriteTeams list object intact.
        this.favoriteTeamsTmp.addAll(this.favoriteTeams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_favorites_teams, container, false);
        // ButterKnife fills the @BindView fields here, and every view field used below is null
        // until this call.
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        favoriteTeamsList.setLayoutManager(layoutManager);
        // Swiping either way deletes the swiped favourite through removeFavorite; clicks and long
        // clicks drive selection.
        EasyRecyclerAdapter<FavoriteTeam> easyRecyclerAdapter = new EasyRecyclerAdapter<>(getContext(), FavoriteTeamHolder.class, this.favoriteTeamsTmp, new SwipeListener<FavoriteTeam>(favoriteTeamsList, new SwipeCallback<FavoriteTeam>() {
            @Override
            public boolean swipeLeft(FavoriteTeam itemData, int pos) {
                removeFavorite(itemData, pos);
                return true;
            }

            @Override
            public boolean swipeRight(FavoriteTeam itemData, int pos) {
                removeFavorite(itemData, pos);
                return true;
            }

            @Override
            public void onClick(FavoriteTeam itemData, int pos) {
                // In multi-select a tap toggles the row; otherwise the team is sent straight to
                // the callback with an empty second argument.
                if (multiselectactive == true) {
                    toggleMultiSelect(pos, itemData);
                }
                else
                {
                    onTeamFavoritesSelectionInterface.onTeamSelected(TAG_ID, "", itemData);
                }
            }

            @Override
            public void onLongClick(FavoriteTeam itemData, int pos) {
                // A long press only starts multi-select when it is off. While it is active, long
                // presses do nothing and taps extend the selection.
                if (multiselectactive == false) {
                    multiselectactive = true;
                    toggleMultiSelect(pos, itemData);
                }
            }
        }));


        favoriteTeamsList.setAdapter(easyRecyclerAdapter);
        favoriteTeamsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));


        // Dragging starts through the adapter's ItemTouchHelper, which is fetched fresh from the
        // RecyclerView on each call.
        easyRecyclerAdapter.setDragListener(new DragCallback() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder holder) {
                EasyRecyclerAdapter<FavoriteTeam> easyRecyclerAdapter = (EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter();
                easyRecyclerAdapter.getItemTouchHelper().startDrag(holder);
            }
        });


        // Sends every selected row in one request through removeFavorites, which also ends
        // multi-select.
        delete_items_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                EasyRecyclerAdapter<FavoriteTeam> easyRecyclerAdapter = (EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter();
                List<FavoriteTeam> items = easyRecyclerAdapter.getSelectedItems();

                removeFavorites(items);
            }
        });

        done_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                clearMultiSelect();
            }
        });

        multiselect_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                enableMultiSelect();
            }
        });

        // Branches on the selection count: more than one goes to onTeamsSelected, exactly one goes
        // to onTeamSelected with that item, and zero does nothing. Any exception thrown here is
        // caught and ignored.
        view_item_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                try
                {
                if (((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).getSelectedItemCount() > 1)
                {
                    List<FavoriteTeam> selectedCompetitions = ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).getSelectedItems();
                    onTeamFavoritesSelectionInterface.onTeamsSelected(TAG_ID, "",selectedCompetitions);
                }
                else if (((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).getSelectedItemCount() == 1)
                {
                    FavoriteTeam favoriteTeam = ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).getSelectedItems().get(0);
                    onTeamFavoritesSelectionInterface.onTeamSelected(TAG_ID, "",favoriteTeam);
                }
                } catch (Exception ex)
                {
                }
            }
        });

        // Runs after setAdapter because checkEmptyList reads the count from
        // favoriteTeamsList.getAdapter(). If the Prefs list is empty, linNoResults stays visible
        // until the server reply arrives.
        checkEmptyList();

        // On success the server's preferences are saved into Prefs and the list is rebuilt; on
        // error or failure the cached list stays on screen.
        Requests.getUserPreferences(new OnRequestCompleteUserSportsbookPreference() {
            @Override
            public void success(UserSportsbookPreferencesResponse response) {
                Prefs.updateFavorites(response);
                favoriteTeams = response.getResponse().getFavoriteTeams();
                favoriteTeamsTmp.clear();
                favoriteTeamsTmp.addAll(favoriteTeams);
                ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).setItems(favoriteTeamsTmp);

                // refreshList reads Prefs again, so it shows exactly what updateFavorites just
                // stored, and it updates the empty-state views.
                refreshList();
            }

            @Override
            public void error(ErrorResponse response) {

            }

            @Override
            public void failed(String message) {

            }
        });

        return view;
    }

    /**
     * Example: with nothing selected, a long press on row 2 toggles it on, the count becomes 1,
     * and adapter multi-select and the bottom bar are enabled. Tapping row 2 again drops the count
     * to 0, and clearMultiSelect ends the mode. Counts above 1 change only the selection.
     */
    public void toggleMultiSelect(int pos, FavoriteTeam itemData)
    {
        ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).toggleSelection(pos, itemData);
        if (((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).getSelectedItemCount() == 0)
        {
            clearMultiSelect();
            visibilityBottomSnakbar(false);
        }
        else if (((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).getSelectedItemCount() == 1)
        {
            ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).enableMultiSelect();
            visibilityBottomSnakbar(true);
        }
    }

    /**
     * Turns the mode on with nothing selected, so the next tap selects a row instead of opening
     * it.
     */
    public void enableMultiSelect()
    {
        multiselectactive = true;
        ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).enableMultiSelect();
        visibilityBottomSnakbar(true);
    }



    /**
     * Controls only fav_teams_bottom_snakbar; fav_teams_bottom_snakbar_multiselect is set by
     * checkEmptyList.
     */
    private void visibilityBottomSnakbar(Boolean visible)
    {
        if (visible){
            fav_teams_bottom_snakbar.setVisibility(View.VISIBLE);
        } else {
            fav_teams_bottom_snakbar.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the adapter's selection and multiselectactive together, so taps open teams again.
     */
    public void clearMultiSelect()
    {
        ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).clearSelections();
        multiselectactive = false;
        visibilityBottomSnakbar(false);
    }

    /**
     * Reloads from Prefs, not from the server, then refills favoriteTeamsTmp and redraws every
     * row.
     */
    public void refreshList()
    {
        this.favoriteTeams = Prefs.getFavoriteTeams();
        this.favoriteTeamsTmp.clear();
        this.favoriteTeamsTmp.addAll(this.favoriteTeams);
        ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).notifyDataSetChanged();
        checkEmptyList();
    }

    /**
     * A null or empty list sends no request, but multi-select still ends.
     */
    public void removeFavorites(List<FavoriteTeam> favorites)
    {
        if (favorites != null && favorites.size()>0) {
            List<String> removeFavorites = new ArrayList<>();

            for (FavoriteTeam favorite : favorites) {
                // Each selected team is identified to the server by getValue().getExtTeamId().
                removeFavorites.add(favorite.getValue().getExtTeamId());
            }

            UserSportsbookPreferencesRequest userSportsbookPreferencesRequest = new UserSportsbookPreferencesRequest();
            userSportsbookPreferencesRequest.setDeleteFavouriteTeamsIflex(removeFavorites);

            // The request is asynchronous. The rows are removed from the adapter below before any
            // reply arrives, and the callbacks later rebuild the list from the result.
            Requests.userPreferences(userSportsbookPreferencesRequest, new OnRequestCompleteUserSportsbookPreference() {
                @Override
                public void success(UserSportsbookPreferencesResponse response) {
                    Prefs.updateFavorites(response);
                    favoriteTeams = response.getResponse().getFavoriteTeams();
                    favoriteTeamsTmp.clear();
                    favoriteTeamsTmp.addAll(favoriteTeams);
                    refreshList();


                    // The broadcast carries no extras and is sent only on success, after the list
                    // is refreshed.
                    notifyFavoritesChange();
                }

                @Override
                public void error(ErrorResponse response) {
                    // Prefs is not updated on this path, so refreshList reloads the pre-deletion
                    // list and the removed rows reappear.
                    favoriteTeamsTmp.clear();
                    favoriteTeamsTmp.addAll(favoriteTeams);
                    refreshList();
                    // getContext() is null once the fragment is detached, so a late reply skips
                    // the toast.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), response.getErrorModel().getErrorMessage() , Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void failed(String message) {
                    favoriteTeamsTmp.clear();
                    favoriteTeamsTmp.addAll(favoriteTeams);
                    refreshList();
                }
            });

            ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).removeItems(favorites);
            ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).notifyDataSetChanged();
        }
        // Runs on every call, even when nothing was sent.
        clearMultiSelect();
    }

    /**
     * Follows the same request and restore flow as removeFavorites for one team. pos is the
     * adapter position from the swipe callback and is used only for notifyItemRemoved.
     */
    public void removeFavorite(FavoriteTeam item, int pos)
    {
        UserSportsbookPreferencesRequest userSportsbookPreferencesRequest = new UserSportsbookPreferencesRequest();
        userSportsbookPreferencesRequest.setDeleteFavouriteTeamsIflex(Arrays.asList(item.getValue().getExtTeamId()));

        Requests.userPreferences(userSportsbookPreferencesRequest, new OnRequestCompleteUserSportsbookPreference() {
            @Override
            public void success(UserSportsbookPreferencesResponse response) {
                Prefs.updateFavorites(response);
                favoriteTeams = response.getResponse().getFavoriteTeams();
                favoriteTeamsTmp.clear();
                favoriteTeamsTmp.addAll(favoriteTeams);
                refreshList();
                notifyFavoritesChange();
            }

            @Override
            public void error(ErrorResponse response) {
                favoriteTeamsTmp.clear();
                favoriteTeamsTmp.addAll(favoriteTeams);
                refreshList();
                if (getContext() != null) {
                    Toast.makeText(getContext(), response.getErrorModel().getErrorMessage() , Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failed(String message) {
                favoriteTeamsTmp.clear();
                favoriteTeamsTmp.addAll(favoriteTeams);
                refreshList();
            }
        });
        ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).removeItem(item);
        ((EasyRecyclerAdapter<FavoriteTeam>) favoriteTeamsList.getAdapter()).notifyItemRemoved(pos);
    }

    /**
     * Returns early when detached, because LocalBroadcastManager needs a Context.
     */
    private void notifyFavoritesChange()
    {
        if (getContext() == null) {
            return;
        }
        Intent sendBroadCastData = new Intent("BROADCAST_FAVORITE_TEAMS");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(sendBroadCastData);
    }

    /**
     * An empty adapter shows linNoResults and hides fav_teams_bottom_snakbar_multiselect; a
     * non-empty adapter does the reverse.
     */
    private void checkEmptyList() {

        if (favoriteTeamsList.getAdapter().getItemCount() == 0)
        {
            linNoResults.setVisibility(View.VISIBLE);
            fav_teams_bottom_snakbar_multiselect.setVisibility(View.GONE);
        }
        else
        {
            linNoResults.setVisibility(View.GONE);
            fav_teams_bottom_snakbar_multiselect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws RuntimeException when the Activity does not implement MainActivityInterface, so
     * attaching to any other Activity fails immediately.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivityInterface) {
            this.mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Drops both callback references so the detached fragment no longer holds the Activity or the
     * parent.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivityInterface = null;
        this.onTeamFavoritesSelectionInterface = null;
    }


    /**
     * The instanceof check guards the cast; a parent without the interface leaves the callback
     * unchanged.
     */
    public void onAttachParentFragment(Fragment fragment) {
        try {
            if (fragment instanceof OnTeamFavoritesSelectionInterface) {
                onTeamFavoritesSelectionInterface = (OnTeamFavoritesSelectionInterface) fragment;
            }
        } catch (ClassCastException e) {
        }
    }
}
