/*
 * Checks the wallet's transaction history screen. Before the screen opens, the test creates a
 * deposit and a placed bet directly through Requests, waiting on a shared counter after each call
 * so the steps run in order. It then finds each month tab's fragment by its month argument, waits
 * until both tabs have finished loading, and reads their rows as text. A second test checks that
 * there are six tab titles, going back one calendar month per tab.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.activities.TransactionHistoryActivity;
import com.dalvodex.sportsbook.mdjs.fragments.TransactionsFragment;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBetslip;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteDeposit;
import com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete;
import com.dalvodex.sportsbook.mdjs.models.DepositRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.BetslipResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.DepositResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;

/**
 * Job 32: Wallet, Transaction history has a tab for this month and each of the five before; the
 * month's tab lists the stand-in's transactions of the user, a deposit and a placed bet among
 * them, while an earlier month's tab says there are none.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the account header above the wallet list
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionHistoryJobTest {

    @Before
    public void startBackend() throws Exception {
        // The backend is started and stopped by hand around each test, with a true flag, instead
        // of through the forEachTest rule that the other tests use.
        BackendServer.start(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void stopBackend() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void thisMonthsTabListsTheDepositAndTheBetTheMonthBeforeHasNone() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        // The transactions have to exist before the history screen asks for them, so they are
        // created first.
        depositAndBet();

        TransactionHistoryActivity history = (TransactionHistoryActivity) DepositJobTest.openWalletRow(main, 3);
        TransactionsFragment thisMonth = tab(history, 0), monthBefore = tab(history, 1);
        // Both tabs load on their own; the rows are read only after both progress icons are gone.
        StartTest.waitFor(() -> thisMonth.getView().findViewById(R.id.progress_icon).getVisibility() == View.GONE
                && monthBefore.getView().findViewById(R.id.progress_icon).getVisibility() == View.GONE);

        String rows = StartTest.texts(thisMonth.getView().findViewById(R.id.transactions_list));
        // texts puts one text per line, so the type and the amount appear as consecutive lines.
        // The deposit was sent as 5000 and is listed as DH 50.0.
        assertTrue(rows, rows.contains("Deposit\nDH 50.0"));
        assertTrue(rows, rows.contains("Bet\nDH -2.0"));
        assertFalse("a row without its date or time: " + rows, rows.contains("n/a"));
        assertEquals(View.VISIBLE, monthBefore.getView().findViewById(R.id.no_transactions_msg).getVisibility());
    }

    @Test
    public void theTabsAreThisMonthAndTheFiveBefore() {
        TransactionHistoryActivity history = (TransactionHistoryActivity) DepositJobTest.openWalletRow(AccountOverviewJobTest.logIn("demo", "Demo1234"), 3);
        ViewPager pager = history.findViewById(R.id.transactions_view_pager);

        assertEquals(6, pager.getAdapter().getCount());
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            // Resource names use a month from 1 to 12, while Calendar.MONTH counts from 0.
            int name = history.getResources().getIdentifier("month_of_year_" + (month.get(Calendar.MONTH) + 1), "string", history.getPackageName());
            // The title is the month's name and the last two digits of the year; Calendar.add
            // crosses the year, so the tab after January is December of the year before.
            assertEquals(history.getString(name) + " " + String.valueOf(month.get(Calendar.YEAR)).substring(2), pager.getAdapter().getPageTitle(i));
            month.add(Calendar.MONTH, -1);
        }
    }

    private static TransactionsFragment tab(TransactionHistoryActivity history, int position) {
        // Tab positions count back from the current month. Values below 1 wrap by adding 12, so in
        // January position 1 gives 0 and then 12.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1 - position;
        // Only fragments the pager has already created are in the manager; the year is not
        // compared.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransactionsFragment && f.getArguments().getInt("month") == (month < 1 ? month + 12 : month)) {
                return (TransactionsFragment) f;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    /**
     * A card deposit of DH 50 (the gateway stand-in set to paid) and a single bet of DH 2.
     */
    private static void depositAndBet() {
        // One counter for all four requests; each wait expects the next exact value, so each
        // request starts only after the one before has succeeded.
        final AtomicInteger done = new AtomicInteger();
        DepositRequest deposit = new DepositRequest();
        deposit.setPaymentMethod("CreditCard");
        // Sent as 5000, which the history lists as DH 50.0.
        deposit.setAmount("5000");
        Requests.deposit(deposit, new OnRequestCompleteDeposit() {
            public void success(DepositResponse response) {
                done.incrementAndGet();
            }

            // The error and failure callbacks do nothing, so a failed step shows up only as a
            // waitFor timeout.
            public void error(ErrorResponse errorResponse) {
            }

            public void failed(String message) {
            }
        });
        StartTest.waitFor(() -> done.get() == 1);
        final OnRequestCompleteBetslip step = new OnRequestCompleteBetslip() {
            public void success(BetslipResponse response) {
                done.incrementAndGet();
            }

            public void error(ErrorResponse errorResponse) {
            }

            public void failed(String message) {
            }
        };
        // The same callback counts both the add and the stake change.
        Requests.addBet("1005_1_1", step);
        StartTest.waitFor(() -> done.get() == 2);
        // Sets the stake on the added odd to 2, which is listed as DH -2.0.
        Requests.changeBetAmount("1005_1_1", "2", step);
        StartTest.waitFor(() -> done.get() == 3);
        // Places the slip; only onSuccess is overridden here.
        Requests.getPlayBetslip(new RequestComplete<BetslipResponse, com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse>() {
            @Override
            public void onSuccess(Response<BetslipResponse> response) {
                done.incrementAndGet();
            }
        });
        StartTest.waitFor(() -> done.get() == 4);
    }
}
