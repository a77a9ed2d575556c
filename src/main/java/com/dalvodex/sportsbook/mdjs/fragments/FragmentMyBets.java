/*
 * Hosts the My Bets screen: a ViewPager with two tabs, open and settled, and a SmartTabLayout that
 * shows the tab strip. Both tabs use FragmentMyBetsOpen and differ only in their "filters value"
 * argument. When a bet selection arrives, this fragment puts the bet in a bundle and forwards it
 * twice. It goes first to the parent fragment's child-selection listener, which opens
 * FragmentMyBetsViewItem, and then to the host activity's My Bets listener. Both listeners are
 * looked up during attach and create, and a selection calls through both of them.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMyBetsSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMyBets extends Fragment implements
        OnMyBetsSelectionInterface<PlayerBetTrailItem> {

    public static String TAG_ID = FragmentMyBets.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null.
     */
    private OnMyBetsSelectionInterface onMyBetsSelectionInterface;
    /**
     * Set in onCreate from the parent fragment. It is null when there is no parent, because a null
     * reference casts to null.
     */
    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;
    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;
    @BindView(R.id.my_bets_view_pager)
    ViewPager my_bets_view_pager;

    @BindView(R.id.mainContentNavIconsAccount)
    SmartTabLayout mainContentNavIconsAccount;

    public FragmentMyBets() {
    }

    /**
     * The strings go into the arguments bundle so they survive the framework recreating the
     * fragment.
     */
    public static FragmentMyBets newInstance(String param1, String param2) {
        FragmentMyBets fragment = new FragmentMyBets();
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

        // Try to connect to our parent fragment's listener first
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bets, container, false);
        ButterKnife.bind(this, view);


        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext());

        Bundle openArgs = new Bundle();
        openArgs.putString("filters value", "open");
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.my_bets_open),
                FragmentMyBetsOpen.class, openArgs);

        Bundle settledArgs = new Bundle();
        settledArgs.putString("filters value", "settled");
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.my_bets_settled),
                FragmentMyBetsOpen.class, settledArgs);

        my_bets_view_pager.setAdapter(simpleViewPagerFragmentAdapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        mainContentNavIconsAccount.setViewPager(my_bets_view_pager);
        my_bets_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMyBetsSelectionInterface) {
            onMyBetsSelectionInterface = (OnMyBetsSelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A parent that does not implement the interface makes the cast throw. The exception is
     * caught, so the field keeps whatever value it had before.
     */
    public void onAttachParentFragment(Fragment parentFragment) {
        try {
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) parentFragment;
        } catch (ClassCastException e) {
            // Parent fragment isn't listening in.
        }
    }

    @Override
    public void onMyBetsItemSelected(String fragmentID, String item, PlayerBetTrailItem betTrailItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlayerBetTrailItem", betTrailItem);
        // Only the cashed-out case adds a filter value, which lets the detail fragment tell those
        // bets apart. Other selections pass just the bet.
        if (FragmentMyBetsList.CHASHED_OUT.equals(item)) {
            bundle.putString("filters value", FragmentMyBetsList.CHASHED_OUT);
        }
        onChildFragmentSelectionInterface.onChildFragmentSelected(fragmentID, "", FragmentMyBetsViewItem.class, bundle);
        onMyBetsSelectionInterface.onMyBetsItemSelected(fragmentID, "", betTrailItem);

    }

}
