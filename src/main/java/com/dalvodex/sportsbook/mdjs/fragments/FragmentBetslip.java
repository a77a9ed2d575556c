/*
 * Shows the standard and banker betslips as two pages of a pager with a tab strip above them. When
 * the user changes page, a request tells the server whether bankers are used; the returned betslip
 * is saved in Prefs and the host activity is told it was refreshed. selectBankerTab sets
 * automaticTabSelect so that a switch made in code sends no request. refreshLists and
 * refreshBetActions find the child pages through the adapter's findByTag and pass refreshes on to
 * them. onAttach requires the host to implement MainActivityInterface and also takes its
 * OnBetslipChangedInterface if it has one.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetslipChangedInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBetslip;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.LockableViewPager;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Betslip fragment holding the standard and banker betslip tabs.
 * Use the {@link FragmentBetslip#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentBetslip extends BaseChildFragment implements OnBetslipChangedInterface {
    /**
     * Bundle keys that newInstance uses to store its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Identifies this fragment as the sender when it calls onBetslipRefreshed on the host.
     */
    public static String TAG_ID = FragmentBetslip.class.getSimpleName();

    @BindView(R.id.mainContentViewPagerBetslip)
    LockableViewPager mainContentViewPagerBetslip;
    @BindView(R.id.mainContentNavIconsBetslip)
    SmartTabLayout mainContentNavIconsBetslip;

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    private MainActivityInterface mainActivityInterface;
    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;

    /**
     * Stays null when the host does not implement the interface, which is why the request callback
     * checks it before use.
     */
    private OnBetslipChangedInterface onBetslipChangedInterface;

    // Set when the tab is changed programmatically so no request is sent
    private boolean automaticTabSelect = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentBetslip.
     */
    public static FragmentBetslip newInstance(String param1, String param2) {
        // The arguments go into a Bundle rather than the constructor so that the fragment can be
        // recreated with them.
        FragmentBetslip fragment = new FragmentBetslip();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main_betslip, container, false);
        ButterKnife.bind(this, rootView);

        // Tab order fixes the page index: 0 is standard and 1 is banker. onPageSelected and
        // selectBankerTab rely on this. The adapter outlives a view made again (back from the
        // receipt), so that findByTag reaches the tabs before the hidden pager lays them out.
        if (simpleViewPagerFragmentAdapter == null) {
            simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());

            simpleViewPagerFragmentAdapter.addTab(
                    getString(R.string.main_activity_betslip_standard),
                    FragmentBetslipStandard.class, null);

            simpleViewPagerFragmentAdapter.addTab(
                    getString(R.string.main_activity_betslip_banker),
                    FragmentBetslipBanker.class, null);
        }

        // There are only two pages, so both pages stay created while either one is shown, and
        // findByTag can reach both of them.
        mainContentViewPagerBetslip.setOffscreenPageLimit(2);

        mainContentViewPagerBetslip.setAdapter(simpleViewPagerFragmentAdapter);

        // The tab strip builds its tabs from the pager's adapter, so this call comes after
        // setAdapter.
        mainContentNavIconsBetslip.setViewPager(mainContentViewPagerBetslip);

        mainContentViewPagerBetslip.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a change the user makes sends the request; a switch made by selectBankerTab
                // skips it.
                if (!automaticTabSelect) {
                    // Page 1 is the banker tab. Swiping from page 0 to page 1 sends
                    // useBankers(true), and swiping back sends useBankers(false).
                    boolean useBankers = position == 1;
                    Requests.useBankers(useBankers, new OnRequestCompleteBetslip() {
                        @Override
                        public void success(BetslipResponse betslipResponse) {
                            // The betslip is saved before the host is notified, so the host reads
                            // the new betslip when it handles the refresh.
                            Prefs.setBetslip(betslipResponse);
                            if (onBetslipChangedInterface != null) {
                                onBetslipChangedInterface.onBetslipRefreshed(TAG_ID, "");
                            }
                        }

                        @Override
                        public void error(ErrorResponse errorResponse) {

                        }

                        @Override
                        public void failed(String message) {

                        }
                    });
                }

                // The flag is cleared after every selection, so it suppresses only the one switch
                // that selectBankerTab started.
                automaticTabSelect = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return rootView;
    }

    public void selectBankerTab() {
        // The flag is set only when the page will actually change. From page 0, the flag is true,
        // onPageSelected(1) sends no request and then clears the flag. On page 1,
        // setCurrentItem(1) triggers no selection callback, so a flag left true would block the
        // user's next switch.
        automaticTabSelect = mainContentViewPagerBetslip.getCurrentItem() != 1;
        mainContentViewPagerBetslip.setCurrentItem(1);
    }

    public void refreshLists() {
        // An exception at any step stops the remaining steps and does not reach the caller.
        try {
            // findByTag can return null while the standard page has not been added yet; in that
            // case nothing is refreshed for that page.
            FragmentBetslipStandard fsb = ((FragmentBetslipStandard) simpleViewPagerFragmentAdapter.findByTag(FragmentBetslipStandard.TAG_ID));
            if (fsb != null) {
                fsb.refreshBets();
                // The tab strip is shown only when the stored betslip has more than one odd bet:
                // one bet hides it, two or more show it. It is updated only when the standard page
                // was found.
                if (Prefs.getBetslip().getOddBets().size() > 1) {
                    mainContentNavIconsBetslip.setVisibility(View.VISIBLE);
                } else {
                    mainContentNavIconsBetslip.setVisibility(View.GONE);
                }
            }
            FragmentBetslipBanker fbb = ((FragmentBetslipBanker) simpleViewPagerFragmentAdapter.findByTag(FragmentBetslipBanker.TAG_ID));
            if (fbb != null) {
                fbb.refreshBets();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes the refresh on to both pages in turn: first standard, then banker.
     */
    public void refreshBetActions() {
        try {
            FragmentBetslipStandard fsb = ((FragmentBetslipStandard) simpleViewPagerFragmentAdapter.findByTag(FragmentBetslipStandard.TAG_ID));
            fsb.refreshBetActions();

            FragmentBetslipBanker fbb = ((FragmentBetslipBanker) simpleViewPagerFragmentAdapter.findByTag(FragmentBetslipBanker.TAG_ID));
            fbb.refreshBetActions();
        } catch (Exception e) {
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without MainActivityInterface fails at once with a RuntimeException.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        if (context instanceof OnBetslipChangedInterface) {
            onBetslipChangedInterface = (OnBetslipChangedInterface) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivityInterface = null;
        // Both host references are dropped, so a betslip request that finishes after detach does
        // not call the old activity.
        onBetslipChangedInterface = null;
    }


    @Override
    public void onBetslipRefreshed(String fragmentID, String action) {

    }

    /**
     * automaticTabSelect is not set here. If the pager was on the banker page, moving to page 0
     * makes onPageSelected send useBankers(false).
     */
    @Override
    public void onBetslipCleared(String fragmentID, String action) {
        mainContentViewPagerBetslip.setCurrentItem(0);
    }

    @Override
    public void onBetslipSuccess(String fragmentID, String action) {

    }

    @Override
    public void onBetslipReturned(String fragmentID, String action) {

    }
}
