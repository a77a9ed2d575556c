/*
 * Builds a tabbed transaction history for the current month and the five months before it.
 * onCreate reads today's month and year and steps back one month at a time with
 * getPreviousYearMonth. For each of the six months it registers a TransactionsFragment tab whose
 * arguments carry that month and year and whose title comes from getMonth. The adapter is then
 * attached to the ViewPager, and the SmartTabLayout strip is linked to the pager.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.fragments.TransactionsFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Calendar;

public class TransactionHistoryActivity extends BaseSubActivity implements View.OnClickListener{
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.mainContentNavIconsAccount)
    SmartTabLayout mainContentNavIconsAccount;
    @BindView(R.id.transactions_list_per_month)
    RelativeLayout transactions_list_per_month;
    @BindView(R.id.transactions_view_pager)
    ViewPager transactions_view_pager;

    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);

        Calendar calendar_present = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get the 1 to 12 range that
        // getPreviousYearMonth and getMonth expect.
        int month_name_current = calendar_present.get(Calendar.MONTH) + 1;
        int year_name_current = calendar_present.get(Calendar.YEAR);

        //Get month
        int month_name_1 = getPreviousYearMonth(month_name_current, year_name_current).first;
        int year_name_1 = getPreviousYearMonth(month_name_current, year_name_current).second;
        int month_name_2 = getPreviousYearMonth(month_name_1, year_name_1).first;
        int year_name_2 = getPreviousYearMonth(month_name_1, year_name_1).second;
        int month_name_3 = getPreviousYearMonth(month_name_2, year_name_2).first;
        int year_name_3 = getPreviousYearMonth(month_name_2, year_name_2).second;
        int month_name_4 = getPreviousYearMonth(month_name_3, year_name_3).first;
        int year_name_4 = getPreviousYearMonth(month_name_3, year_name_3).second;
        int month_name_5 = getPreviousYearMonth(month_name_4, year_name_4).first;
        int year_name_5 = getPreviousYearMonth(month_name_4, year_name_4).second;

        simpleViewPagerFragmentAdapter =
                new SimpleViewPagerFragmentAdapter(getSupportFragmentManager(), this);

        /**
         * MONTH TAB 1
         */
        Bundle args = new Bundle();
        // The keys "month" and "year" form the arguments each TransactionsFragment receives; month
        // is in the range 1 to 12.
        args.putInt("month", month_name_current);
        args.putInt("year", year_name_current);
        // Tabs are added newest first, starting with the current month; the five blocks below
        // repeat this with each earlier month.
        simpleViewPagerFragmentAdapter.addTab(getMonth(year_name_current, month_name_current), TransactionsFragment.class, args);

        /**
         * MONTH TAB 2
         */
        Bundle args2 = new Bundle();
        args2.putInt("month", month_name_1);
        args2.putInt("year", year_name_1);
        simpleViewPagerFragmentAdapter.addTab(getMonth(year_name_1, month_name_1), TransactionsFragment.class, args2);

        /**
         * MONTH TAB 3
         */
        Bundle args3 = new Bundle();
        args3.putInt("month", month_name_2);
        args3.putInt("year", year_name_2);
        simpleViewPagerFragmentAdapter.addTab(getMonth(year_name_2, month_name_2), TransactionsFragment.class, args3);

        /**
         * MONTH TAB 4
         */
        Bundle args4 = new Bundle();
        args4.putInt("month", month_name_3);
        args4.putInt("year", year_name_3);
        simpleViewPagerFragmentAdapter.addTab(getMonth(year_name_3, month_name_3), TransactionsFragment.class, args4);

        /**
         * MONTH TAB 5
         */
        Bundle args5 = new Bundle();
        args5.putInt("month", month_name_4);
        args5.putInt("year", year_name_4);
        simpleViewPagerFragmentAdapter.addTab(getMonth(year_name_4, month_name_4), TransactionsFragment.class, args5);

        /**
         * MONTH TAB 6
         */
        Bundle args6 = new Bundle();
        args6.putInt("month", month_name_5);
        args6.putInt("year", year_name_5);
        simpleViewPagerFragmentAdapter.addTab(getMonth(year_name_5, month_name_5), TransactionsFragment.class, args6);

        // The adapter is attached only after all six tabs are added, and the tab strip is linked
        // after that so it can read the pager's pages.
        transactions_view_pager.setAdapter(simpleViewPagerFragmentAdapter);
        // This sets the gap between pages, in pixels.
        transactions_view_pager.setPageMargin(50);
        mainContentNavIconsAccount.setViewPager(transactions_view_pager);

        back_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == back_btn) {
            finish();
        }
    }

    /**
     * Returns the month before as (month, year). For example, (5, 2024) gives (4, 2024) and (1,
     * 2024) wraps to (12, 2023). A month below 1 throws IllegalArgumentException; values above 12
     * are not checked, so 13 gives 12 in the same year.
     */
    private Pair<Integer, Integer> getPreviousYearMonth(int month, int year) {
        final int previousMonthYear;
        final int previousMonth;
        if (month > 1) {
            previousMonth = month - 1;
            previousMonthYear = year;
        } else if (month == 1) {
            previousMonth = 12;
            previousMonthYear = year - 1;
        } else {
            throw new IllegalArgumentException();
        }
        return new Pair<>(previousMonth, previousMonthYear);
    }

    /**
     * Builds a tab title from a localized month name plus the year's last two digits, so month 3
     * of 2024 becomes the month_of_year_3 string followed by " 24". substring(2, 4) needs a year
     * of at least four digits or it throws StringIndexOutOfBoundsException. A month outside 1 to
     * 12 keeps the generic month_of_year string.
     */
    private String getMonth(int year, int month) {
        String monthStr = getString(R.string.month_of_year);
        String yearStr = String.valueOf(year).substring(2, 4);
        if (month == 1) {
            monthStr = getString(R.string.month_of_year_1);
        } else if (month == 2) {
            monthStr = getString(R.string.month_of_year_2);
        } else if (month == 3) {
            monthStr = getString(R.string.month_of_year_3);
        } else if (month == 4) {
            monthStr = getString(R.string.month_of_year_4);
        } else if (month == 5) {
            monthStr = getString(R.string.month_of_year_5);
        } else if (month == 6) {
            monthStr = getString(R.string.month_of_year_6);
        } else if (month == 7) {
            monthStr = getString(R.string.month_of_year_7);
        } else if (month == 8) {
            monthStr = getString(R.string.month_of_year_8);
        } else if (month == 9) {
            monthStr = getString(R.string.month_of_year_9);
        } else if (month == 10) {
            monthStr = getString(R.string.month_of_year_10);
        } else if (month == 11) {
            monthStr = getString(R.string.month_of_year_11);
        } else if (month == 12) {
            monthStr = getString(R.string.month_of_year_12);
        }
        return monthStr + " " + yearStr;
    }
}
