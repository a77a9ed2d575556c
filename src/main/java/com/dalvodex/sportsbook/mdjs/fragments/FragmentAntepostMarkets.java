/*
 * Shows the antepost markets of one sport and hands a tapped market to the host with its sport id
 * filled in. onCreate reads the sport from the fragment arguments. onCreateView sets up an empty
 * list, shows a progress bar and calls Requests.getAntepost, whose success callback finds that
 * sport by id and passes its markets to refreshEvents. A failed request shows its message as a
 * toast, while an error response only ends the loading state. Attach and detach store and clear
 * the host listeners.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostMarketSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepost;
import com.dalvodex.sportsbook.mdjs.models.AntepostMarket;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AntepostMarketHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentAntepostMarkets extends Fragment {
    public static String TAG_ID = FragmentAntepostMarkets.class.getSimpleName();
    /**
     * Argument key for the parcelable AntepostSport whose markets are listed.
     */
    public static final String ARG_ANTEPOSTSPORT = "antepost";


    @BindView(R.id.antepostMartketList)
    RecyclerView antepostMartketList;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;

    /**
     * Markets last passed to refreshEvents; the adapter is given this same list.
     */
    private List<AntepostMarket> antepostMarkets;

    private MainActivityInterface mainActivityInterface;

    private OnAntepostMarketSelectionInterface onAntepostMarketSelectionInterface;

    /**
     * Sport from the arguments; its id selects the sport in the response and is written onto
     * tapped markets.
     */
    private AntepostSport antepostSport;

    public FragmentAntepostMarkets() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            antepostSport = getArguments().getParcelable(ARG_ANTEPOSTSPORT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_antepost_sport_markets, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        antepostMartketList.setLayoutManager(layoutManager);
        // Stays empty until a matching sport's markets arrive through refreshEvents.
        antepostMartketList.setAdapter(new EasyRecyclerAdapter<>(getContext(), AntepostMarketHolder.class, new ArrayList<AntepostMarket>(), antepostMarketListener));
        antepostMartketList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        antepostMartketList.setVisibility(View.GONE);
        progressBarVisibility(true);
        Requests.getAntepost(new OnRequestCompleteAntepost() {
            @Override
            public void success(AntepostResponse response) {
                progressBarVisibility(false);
                // Made visible before the lookup, so when no sport matches, or the match has no
                // markets, the list stays visible and empty.
                antepostMartketList.setVisibility(View.VISIBLE);
                if(response != null && response.getSports() != null) {
                    // Each sport with the same id and a non-null market list replaces the rows, so
                    // with duplicate ids the last one wins.
                    for (AntepostSport antepostSportResponse: response.getSports()) {
                        if (antepostSportResponse.getId().equals(antepostSport.getId()) && antepostSportResponse.getMarkets() != null) {
                           refreshEvents(antepostSportResponse.getMarkets());
                        }
                    }
                }
            }

            // On error or failure the progress bar is hidden and the list is shown as it is.
            @Override
            public void error(ErrorResponse response) {
                progressBarVisibility(false);
                antepostMartketList.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(String message) {
                progressBarVisibility(false);
                antepostMartketList.setVisibility(View.VISIBLE);
                // The callback can arrive after the fragment is detached, when getContext returns
                // null, and the toast is then skipped.
                if (getContext() != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    private void progressBarVisibility(Boolean visible) {
        if (visible) {
            progress_icon.setVisibility(View.VISIBLE);
        } else {
            progress_icon.setVisibility(View.GONE);
        }
    }

    private AntepostMarketHolder.AntepostMarketListener antepostMarketListener =
            new AntepostMarketHolder.AntepostMarketListener() {
                @Override
                public void onAntepostMakretClicked(AntepostMarket item) {
                    // Writes the sport id onto the tapped market in place before passing it on.
                    // FragmentAntepostCategories matches markets by getSportID, so a market handed
                    // on from here carries the id that lookup needs.
                    item.setSportID(antepostSport.getId());
                    if (onAntepostMarketSelectionInterface != null) {
                        onAntepostMarketSelectionInterface.onAntepostMarketSelected(TAG_ID, "", item);
                    }
                }
            };

    /**
     * Replaces the rows without any no-results panel; an empty list just shows no rows.
     */
    public void refreshEvents(List<AntepostMarket> antepostMarkets) {
        this.antepostMarkets = antepostMarkets;
        ((EasyRecyclerAdapter) antepostMartketList.getAdapter()).setItems(this.antepostMarkets); //update list
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // MainActivityInterface is required and its absence throws; the market-selection interface
        // is optional.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnAntepostMarketSelectionInterface) {
            onAntepostMarketSelectionInterface = (OnAntepostMarketSelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        // Clears the host references so the detached fragment stops holding the activity.
        super.onDetach();
        mainActivityInterface = null;
        onAntepostMarketSelectionInterface = null;
    }

}
