/*
 * Shows the receipt after bets are placed. onCreate reads the BetslipResponse from the arguments.
 * onCreateView binds the views, fills a horizontal sport carousel from the stored home response,
 * and builds the vertical list of placed bets with createList. With bankers, that list has a
 * barcode header, every odd bet, every system entry, and a footer that carries the whole response.
 * Without bankers, it shows only results whose error is null, each matched by betslip ID to its
 * odd bet or system entry. Taps on the return button or on a carousel sport go to the host
 * activity through callbacks captured in onAttach and cleared in onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetslipChangedInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.BetslipError;
import com.dalvodex.sportsbook.mdjs.models.OddBet;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.SystemEntry;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBankerSuccess;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBankerSuccessFooter;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBankerSuccessHeader;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderStandardSuccess;
import com.dalvodex.sportsbook.mdjs.viewholders.SportViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentBetslipSuccess extends Fragment implements View.OnClickListener {

    /**
     * Bundle key that newInstance writes the response under and onCreate reads it back from; both
     * sides must use this same key.
     */
    private static final String ARG_BETSLIP = "betslipt";
    /**
     * Passed as the sender tag with each callback to the activity, so the host can tell which
     * screen raised it.
     */
    public static String TAG_ID = FragmentBetslipSuccess.class.getSimpleName();

    @BindView(R.id.betsSuccessList)
    RecyclerView betsSuccessList;

    @BindView(R.id.relmainbetslipreturntobettingbt)
    RelativeLayout relmainbetslipreturntobettingbt;

    @BindView(R.id.bottomCarouselSportsRecycleView)
    RecyclerView bottomCarouselSportsRecycleView;

    /**
     * Response from placing the bets, read in onCreate. createList dereferences it, so the
     * fragment must be built through newInstance with a non-null response.
     */
    private BetslipResponse betslipOrig;
    /**
     * Rows handed to the bet list adapter and rebuilt from scratch on each createList call. Rows
     * built from an odd bet get viewType 0 and rows built from a system entry get viewType 3.
     */
    private List<Betslip> betslipFInal;

    /**
     * Required host callback; onAttach throws if the context does not implement it.
     */
    private MainActivityInterface mainActivityInterface;
    private OnBetslipChangedInterface onBetslipChangedInterface;
    /**
     * Optional; while it is null, taps on carousel sports do nothing.
     */
    private OnSportSelectionInterface<Sport, ResultSport> onSportSelectionInterface;
    /**
     * Set from the same activity as onBetslipChangedInterface, typed with String, and used to
     * clear the betslip after a sport is chosen.
     */
    private OnBetslipChangedInterface<String> onBetslipInterface;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public FragmentBetslipSuccess() {
        // Required empty public constructor
    }

    /**
     * Stores the response as a Parcelable argument, so it is restored when the system recreates
     * the fragment.
     */
    public static FragmentBetslipSuccess newInstance(BetslipResponse betslip) {
        FragmentBetslipSuccess fragment = new FragmentBetslipSuccess();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BETSLIP, betslip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was created without newInstance; betslipOrig
        // then stays null.
        if (getArguments() != null) {
            betslipOrig = getArguments().getParcelable(ARG_BETSLIP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_betslip_success, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManagerHorizontal =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bottomCarouselSportsRecycleView.setLayoutManager(layoutManagerHorizontal);
        // Runs before the bet list is built and needs only the stored home response, not
        // betslipOrig.
        loadSportCategoriesList();

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        betsSuccessList.setLayoutManager(layoutManager);
        betsSuccessList.addItemDecoration(
                new SimpleDividerItemDecoration(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.line_divider_light)));
        // Must come after the layout manager is set, because createList installs the adapter and
        // its items.
        createList();

        // The fragment is the listener itself; onClick checks which view was tapped.
        relmainbetslipreturntobettingbt.setOnClickListener(this);
        return view;
    }

    /**
     * Installs an adapter on betsSuccessList for the chosen mode, collects rows into betslipFInal,
     * and gives them to whichever adapter was installed. Example without bankers: result A has no
     * error and its ID matches an odd bet, B has an error, and C has no error and matches a system
     * entry. These yield two rows, odd bet A then system C, and B is skipped.
     */
    private void createList() {
        betslipFInal = new ArrayList<>();
        // Banker mode lists every odd bet and every system entry without looking at per-result
        // errors.
        if (betslipOrig.getUseBankers()) {

            EasyRecyclerAdapter easyRecyclerAdapterBanker = new EasyRecyclerAdapter(getContext(), BetHolderBankerSuccess.class, new ArrayList());

            // The cast needs the fragment to be attached to an activity. The header is inflated
            // without a parent view.
            View viewHeader = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.fragment_betslip_banker_success_header, null);
            TextView text_view_bet_receipt = viewHeader.findViewById(R.id.text_view_bet_receipt);
            // Only the first result's barcode is shown. With an empty result list or a null first
            // entry, the header keeps the layout's own text.
            if (betslipOrig.getResults().size() > 0 && betslipOrig.getResults().get(0) != null) {
                text_view_bet_receipt.setText(betslipOrig.getResults().get(0).getBarcode());
            }
            easyRecyclerAdapterBanker.addHeader(viewHeader, BetHolderBankerSuccessHeader.class);
            // The footer item is the whole response, not a single bet row.
            easyRecyclerAdapterBanker.addFooterItem(betslipOrig);
            easyRecyclerAdapterBanker.addFooter(BetHolderBankerSuccessFooter.class);

            betsSuccessList.setAdapter(easyRecyclerAdapterBanker);

            for (OddBet oddBet : betslipOrig.getOddBets()) {
                Betslip betslip = new Betslip();
                betslip.viewType = 0;
                betslip.setOddBet(oddBet);
                betslipFInal.add(betslip);
            }

            // System rows are added after all odd-bet rows, so the list shows odds first and then
            // systems.
            for (SystemEntry systemEntry : betslipOrig.getSystem().getSystems()) {
                Betslip betslip = new Betslip();
                betslip.viewType = 3;
                betslip.setSystemEntry(systemEntry);
                betslipFInal.add(betslip);
            }

        } else {

            betsSuccessList.setAdapter(new EasyRecyclerAdapter(getContext(), BetHolderStandardSuccess.class, new ArrayList()));

            // Each result is tied back to what was sent by its betslip ID; a result carrying an
            // error gets no row.
            for (BetslipError betslipError : betslipOrig.getResults()) {
                if (!(null == betslipError.getError())) {
                    continue;
                }
                // The lookup uses a probe OddBet that holds only the ID, so the match depends on
                // how OddBet.equals compares that ID.
                int foundOdd = betslipOrig.getOddBets().indexOf(new OddBet(betslipError.getBetslipID()));
                if (foundOdd > -1) {
                    Betslip betslip = new Betslip();
                    betslip.viewType = 0;
                    betslip.setOddBet(betslipOrig.getOddBets().get(foundOdd));
                    betslip.setResult(betslipError);
                    betslipFInal.add(betslip);
                    // A result already matched to an odd bet is not checked against the systems.
                    continue;
                }
                // Reached only when no odd bet has this ID; a result that matches neither gets no
                // row.
                if (betslipOrig.getSystem() != null && betslipOrig.getSystem().getSystems().size() > 0) {
                    int foundSystem = betslipOrig.getSystem().getSystems().indexOf(new SystemEntry(betslipError.getBetslipID()));
                    if (foundSystem > -1) {
                        Betslip betslip = new Betslip();
                        betslip.viewType = 3;
                        betslip.setSystemEntry(betslipOrig.getSystem().getSystems().get(foundSystem));
                        betslip.setResult(betslipError);
                        // A system row carries the full odd-bet list along with its own entry.
                        betslip.setOddBetsSystem(betslipOrig.getOddBets());
                        betslipFInal.add(betslip);
                    }
                }
            }
        }
        ((EasyRecyclerAdapter) betsSuccessList.getAdapter()).setItems(betslipFInal);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MainActivityInterface, or attaching fails with a
        // RuntimeException.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        // The remaining callbacks are optional and stay null when the host lacks them.
        if (context instanceof OnBetslipChangedInterface) {
            onBetslipChangedInterface = (OnBetslipChangedInterface) context;
        }
        if (context instanceof OnSportSelectionInterface) {
            onSportSelectionInterface = (OnSportSelectionInterface) context;
        }
        if (context instanceof OnBetslipChangedInterface) {
            onBetslipInterface = (OnBetslipChangedInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the activity after it detaches.
        mainActivityInterface = null;
        onBetslipChangedInterface = null;
        onSportSelectionInterface = null;
        onBetslipInterface = null;
    }

    @Override
    public void onClick(View v) {
        // Only the return button registers this listener. The call needs onBetslipChangedInterface
        // to be set, that is, a host that implements OnBetslipChangedInterface.
        if (v.equals(relmainbetslipreturntobettingbt)) {
            onBetslipChangedInterface.onBetslipReturned(TAG_ID, "");
        }
    }

    @SuppressWarnings("unchecked")
    private void loadSportCategoriesList() {
        // When Prefs holds no home response, the carousel gets no adapter and stays empty.
        HomeResponse homeResponse = Prefs.getHomeResponse();
        if (null != homeResponse) {

            List<Sport> sportList = homeResponse.getSportsCarousel();
            // Removes the first sport whose name equals the in-play menu string, ignoring case.
            // The break stops after one removal, so the index shift caused by remove never skips
            // an element.
            for (int i = 0; i < sportList.size(); i++) {
                if (sportList.get(i).getName().equalsIgnoreCase(getString(R.string.main_menu_az_in_play))) {
                    sportList.remove(i);
                    break;
                }
            }

            // Taps on sports in the carousel are routed to sportCategoryListener.
            bottomCarouselSportsRecycleView
                    .setAdapter(new EasyRecyclerAdapter(getContext(), SportViewHolder.class, sportList, sportCategoryListener));
        }
    }

    private SportViewHolder.SportCategoryListener sportCategoryListener =
            new SportViewHolder.SportCategoryListener() {
                @Override
                public void onSportCategoryClicked(Sport item) {
                    // A sport tap also clears the betslip, but only when the selection callback
                    // exists; without a selection host, nothing happens.
                    if (onSportSelectionInterface != null) {
                        onSportSelectionInterface.onSportSelected(TAG_ID, "", item);
                        if (onBetslipInterface != null) {
                            onBetslipInterface.onBetslipCleared("", "");
                        }
                    }
                }
            };
}
