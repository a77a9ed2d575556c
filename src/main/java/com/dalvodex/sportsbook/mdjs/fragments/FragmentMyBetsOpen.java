/*
 * Shows a user's open bets as three swipeable tabs, each hosting a FragmentMyBetsList page; the
 * pages differ only in the start date passed to them. onCreate reads the filter string from the
 * fragment's arguments and takes the parent fragment as the receiver of bet selections.
 * onCreateView then builds the tabs, giving each page the same filter plus a year-month-day start
 * date from getDateFrom, which counts back 1, 7 or 30 days from now. Selections reported to this
 * fragment are passed straight on to that parent, so onCreate must have run before any arrive.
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
import com.dalvodex.sportsbook.mdjs.interfaces.OnMyBetsSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Calendar;

public class FragmentMyBetsOpen extends Fragment implements OnMyBetsSelectionInterface<PlayerBetTrailItem> {
    public static String TAG_ID = FragmentMyBetsOpen.class.getSimpleName();
    /**
     * Parent fragment that receives forwarded bet selections; it is null when there is no parent
     * or when the parent does not implement the interface.
     */
    private OnMyBetsSelectionInterface onMyBetsSelectionInterface;
    /**
     * FILTER_VALUE is read from this fragment's own arguments. It is also written, together with
     * DATE_FROM, into each tab's arguments, so the child pages must read these same keys.
     */
    private static final String FILTER_VALUE = "filters value";
    private static final String DATE_FROM = "dateFrom";


    /**
     * Filter taken from the arguments; it stays null when no arguments were supplied and is then
     * passed on as null to every tab.
     */
    private String filtersValue;

    @BindView(R.id.mainContentNavIconsAccount)
    SmartTabLayout mainContentNavIconsAccount;

    @BindView(R.id.my_bets_view_pager)
    ViewPager my_bets_view_pager;

    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;


    /**
     * Last result of getDateFrom, which stores its value here as well as returning it.
     */
    private String dateFrom;

    public FragmentMyBetsOpen() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            this.filtersValue = getArguments().getString(FILTER_VALUE);

        }
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bets_open, container, false);
        ButterKnife.bind(this, view);

        simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext());


        // Each tab gets its own Bundle because only the start date differs between them. The order
        // of the addTab calls sets the tab order: 24 hours first, then 1 week, then 30 days.
        Bundle freeReceiptGamesBundle = new Bundle();
        freeReceiptGamesBundle.putString(FILTER_VALUE, filtersValue);
        freeReceiptGamesBundle.putString(DATE_FROM, getDateFrom(1));
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.my_bets_24_hours), FragmentMyBetsList.class, freeReceiptGamesBundle);


        Bundle oneDaylBundle = new Bundle();
        oneDaylBundle.putString(FILTER_VALUE, filtersValue);
        oneDaylBundle.putString(DATE_FROM, getDateFrom(2));
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.my_bets_1_week), FragmentMyBetsList.class, oneDaylBundle);

        Bundle oneMonthBundle = new Bundle();
        oneMonthBundle.putString(FILTER_VALUE, filtersValue);
        oneMonthBundle.putString(DATE_FROM, getDateFrom(3));
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.my_bets_30_days), FragmentMyBetsList.class, oneMonthBundle);


        my_bets_view_pager.setAdapter(simpleViewPagerFragmentAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set on the
        // pager first.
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


    /**
     * Returns the moment select days back as year-month-day, with month and day padded to two
     * digits: 1 goes back 1 day, 2 goes back 7 and 3 goes back 30. Any other value returns the
     * dateFrom field unchanged, which is null if nothing was computed yet.
     */
    private String getDateFrom(int select) {

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.get(Calendar.YEAR);
        int month = dateCalendar.get(Calendar.MONTH);
        dateCalendar.get(Calendar.DAY_OF_MONTH);
        if (select == 1) {

            // Calendar.add rolls back into the previous month and year, so on the 1st of a month
            // this lands on the last day of the month before.
            dateCalendar.add(Calendar.DAY_OF_MONTH, -1);

            // MONTH is zero-based, hence the + 1. The four branches pad month, day, both or
            // neither with a leading zero: month index 2 and day 5 give the year followed by
            // -03-05, while month index 10 and day 12 give -11-12.
            if ((dateCalendar.get(Calendar.MONTH) + 1 < 10) && (dateCalendar.get(Calendar.DAY_OF_MONTH) < 10)) {
                dateFrom = dateCalendar.get(Calendar.YEAR) + "-0" + (dateCalendar.get(Calendar.MONTH) + 1) + "-0" + dateCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                if (dateCalendar.get(Calendar.MONTH) + 1 < 10)
                    dateFrom = dateCalendar.get(Calendar.YEAR) + "-0" + (dateCalendar.get(Calendar.MONTH) + 1) + "-" + dateCalendar.get(Calendar.DAY_OF_MONTH);
                else if (dateCalendar.get(Calendar.DAY_OF_MONTH) < 10)
                    dateFrom = dateCalendar.get(Calendar.YEAR) + "-" + (dateCalendar.get(Calendar.MONTH) + 1) + "-0" + dateCalendar.get(Calendar.DAY_OF_MONTH);
                else dateFrom = dateCalendar.get(Calendar.YEAR) + "-" + (dateCalendar.get(Calendar.MONTH) + 1) + "-" + (dateCalendar.get(Calendar.DAY_OF_MONTH));
            }

        } else if (select == 2) {

            // Same padding as the one-day case, applied seven days back; the shift can cross a
            // month or year boundary.
            dateCalendar.add(Calendar.DAY_OF_MONTH, -7);

            if ((dateCalendar.get(Calendar.MONTH) + 1 < 10) && (dateCalendar.get(Calendar.DAY_OF_MONTH) < 10)) {
                dateFrom = dateCalendar.get(Calendar.YEAR) + "-0" + (dateCalendar.get(Calendar.MONTH) + 1) + "-0" + dateCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                if (dateCalendar.get(Calendar.MONTH) + 1 < 10)
                    dateFrom = dateCalendar.get(Calendar.YEAR) + "-0" + (dateCalendar.get(Calendar.MONTH) + 1) + "-" + dateCalendar.get(Calendar.DAY_OF_MONTH);
                else if (dateCalendar.get(Calendar.DAY_OF_MONTH) < 10)
                    dateFrom = dateCalendar.get(Calendar.YEAR) + "-" + (dateCalendar.get(Calendar.MONTH) + 1) + "-0" + dateCalendar.get(Calendar.DAY_OF_MONTH);
                else dateFrom = dateCalendar.get(Calendar.YEAR) + "-" + (dateCalendar.get(Calendar.MONTH) + 1) + "-" + (dateCalendar.get(Calendar.DAY_OF_MONTH));
            }

        } else if (select == 3) {

            // Goes back thirty days rather than one calendar month, so the month and day reached
            // depend on the lengths of the months crossed.
            dateCalendar.add(Calendar.DAY_OF_MONTH, -30);

            if ((dateCalendar.get(Calendar.MONTH) + 1 < 10) && (dateCalendar.get(Calendar.DAY_OF_MONTH) < 10)) {
                dateFrom = dateCalendar.get(Calendar.YEAR) + "-0" + (dateCalendar.get(Calendar.MONTH) + 1) + "-0" + dateCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                if (dateCalendar.get(Calendar.MONTH) + 1 < 10)
                    dateFrom = dateCalendar.get(Calendar.YEAR) + "-0" + (dateCalendar.get(Calendar.MONTH) + 1) + "-" + dateCalendar.get(Calendar.DAY_OF_MONTH);
                else if (dateCalendar.get(Calendar.DAY_OF_MONTH) < 10)
                    dateFrom = dateCalendar.get(Calendar.YEAR) + "-" + (dateCalendar.get(Calendar.MONTH) + 1) + "-0" + dateCalendar.get(Calendar.DAY_OF_MONTH);
                else dateFrom = dateCalendar.get(Calendar.YEAR) + "-" + (dateCalendar.get(Calendar.MONTH) + 1) + "-" + (dateCalendar.get(Calendar.DAY_OF_MONTH));
            }
        }
        return dateFrom;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onAttachParentFragment(Fragment fragment) {
        try {
            // A parent that does not implement the interface throws ClassCastException here; it is
            // caught, and the field keeps its previous value. A null parent casts without error
            // and sets the field to null.
            onMyBetsSelectionInterface = (OnMyBetsSelectionInterface) fragment;
        } catch (ClassCastException e) {
            // parent does not implement the selection interface
        }

    }

    @Override
    public void onMyBetsItemSelected(String ID, String ACTION_TAG, PlayerBetTrailItem item) {
        // Relies on onCreate having set the receiver through onAttachParentFragment; the ID,
        // action tag and item reach the parent exactly as given.
        this.onMyBetsSelectionInterface.onMyBetsItemSelected(ID, ACTION_TAG, item);
    }
}
