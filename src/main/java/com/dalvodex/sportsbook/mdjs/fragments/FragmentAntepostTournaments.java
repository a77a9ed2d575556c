/*
 * Lists the antepost tournaments of one category and reports the tapped tournament to the host
 * activity. onCreateView sets up an empty adapter behind a progress icon and requests the antepost
 * data through Requests.getAntepost. refreshEvents swaps the adapter's items for a given
 * tournament list. Before forwarding a tapped tournament, the click listener copies the category's
 * sport and category ids onto it. onAttach requires the host to implement MainActivityInterface,
 * and uses OnAntepostTournamentSelectionInterface only if the host implements it.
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
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostTournamentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteAntepost;
import com.dalvodex.sportsbook.mdjs.models.AntepostCategory;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;
import com.dalvodex.sportsbook.mdjs.models.responses.AntepostResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AntepostTournamentHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentAntepostTournaments extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate for the AntepostCategory.
     */
    public static final String ARG_ANTEPOSTCATEGORY = "antepostcategory";
    /**
     * Sent as the source tag with onAntepostTournamentSelected.
     */
    public static String TAG_ID = FragmentAntepostTournaments.class.getSimpleName();
    @BindView(R.id.antepostTournamentList)
    RecyclerView antepostTournamentList;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;
    /**
     * Restored from the arguments in onCreate and read by the click listener for the sport and
     * category ids.
     */
    private AntepostCategory antepostCategory;
    /**
     * The tournament list last given to refreshEvents.
     */
    private List<AntepostTournament> antepostTournaments;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MainActivityInterface mainActivityInterface;
    private OnAntepostTournamentSelectionInterface onAntepostTournamentSelectionInterface;
    private AntepostTournamentHolder.AntepostTournamentListener antepostTournamentListener = new AntepostTournamentHolder.AntepostTournamentListener() {
        @Override
        public void onAntepostTournamentClicked(AntepostTournament item) {
            // The tapped tournament is modified in place, so the adapter's item now carries these
            // ids as well.
            item.setSportID(antepostCategory.getSportID());
            item.setCategoryID(antepostCategory.getCategoryId());
            // Taps are dropped while no host listener is attached.
            if (onAntepostTournamentSelectionInterface != null) {
                onAntepostTournamentSelectionInterface.onAntepostTournamentSelected(TAG_ID, "", item);
            }
        }

    };

    /**
     * Needed so the framework can re-create the fragment; the category comes back through the
     * arguments Bundle.
     */
    public FragmentAntepostTournaments() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param antepostCategory The category whose tournaments are listed.
     * @return A new instance of fragment FragmentAntepostTournaments.
     */
    public static FragmentAntepostTournaments newInstance(AntepostCategory antepostCategory) {
        FragmentAntepostTournaments fragment = new FragmentAntepostTournaments();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ANTEPOSTCATEGORY, antepostCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            antepostCategory = getArguments().getParcelable(ARG_ANTEPOSTCATEGORY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_antepost_sport_competition_tournaments, container, false);
        // Binds antepostTournamentList and progress_icon; both are used immediately below.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        antepostTournamentList.setLayoutManager(layoutManager);
        // Starts with no rows; refreshEvents later replaces the items on this same adapter.
        antepostTournamentList.setAdapter(new EasyRecyclerAdapter<>(
                getContext(),
                AntepostTournamentHolder.class,
                new ArrayList<>(),
                antepostTournamentListener));
        antepostTournamentList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // The list stays hidden and the progress icon stays shown until getAntepost returns.
        antepostTournamentList.setVisibility(View.GONE);
        progressBarVisibility(true);

        Requests.getAntepost(new OnRequestCompleteAntepost() {
            @Override
            public void success(AntepostResponse response) {
                progressBarVisibility(false);
                // Only the success path reveals the list.
                antepostTournamentList.setVisibility(View.VISIBLE);
                if (response != null && response.getSports() != null) {
                    for (AntepostSport antepostSport : response.getSports()){
                    }
                }
            }

            @Override
            public void error(ErrorResponse response) {
                // On error or failure the progress icon is hidden but the list stays GONE.
                progressBarVisibility(false);
            }

            @Override
            public void failed(String message) {
                progressBarVisibility(false);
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

    /**
     * Calls the adapter with no null check, so this may only run after onCreateView has bound the
     * list.
     */
    public void refreshEvents(List<AntepostTournament> antepostTournaments) {
        this.antepostTournaments = antepostTournaments;
        ((EasyRecyclerAdapter) antepostTournamentList.getAdapter()).setItems(this.antepostTournaments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement MainActivityInterface throws at once.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        // Optional: without it, taps on tournaments are ignored.
        if (context instanceof OnAntepostTournamentSelectionInterface) {
            onAntepostTournamentSelectionInterface = (OnAntepostTournamentSelectionInterface) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops both host references so the fragment does not keep the activity after detaching.
        mainActivityInterface = null;
        onAntepostTournamentSelectionInterface = null;
    }
}
