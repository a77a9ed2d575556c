/*
 * Lists the account statement entries for one calendar month. Month and year arrive as arguments.
 * onCreateView binds the views, shows the progress bar and builds a range from the first day of
 * that month to the first day of the next. It then sets up the list with an empty adapter and a
 * divider, creates the scroll listener and sends the request. onViewCreated attaches that
 * listener, so it relies on onCreateView having run first. The response callbacks check
 * progress_icon to detect unbound views, then hide the progress bar, fill the adapter and toggle
 * the empty-list message. onDestroyView releases the bindings.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestTransactions;
import com.dalvodex.sportsbook.mdjs.models.StatementOfAccount;
import com.dalvodex.sportsbook.mdjs.models.TransactionsRequest;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.TransactionsResponse;
import com.dalvodex.sportsbook.mdjs.utils.EndlessRecyclerViewScrollListener;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.ItemTransactionHolder;

import java.util.ArrayList;
import java.util.List;

public class TransactionsFragment extends Fragment {
    @BindView(R.id.rel_transactions_list)
    RelativeLayout rel_transactions_list;
    @BindView(R.id.transactions_list)
    RecyclerView transactions_list;
    @BindView(R.id.no_transactions_msg)
    TextView no_transactions_msg;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;

    /**
     * Created in onCreateView and attached in onViewCreated.
     */
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private Unbinder unbinder;
    /**
     * Latest entries from the server, replaced on each successful response and pushed to the
     * adapter by refreshList.
     */
    private List<StatementOfAccount> mTransactions;
    /**
     * Month number in which 12 stands for December; the range code below relies on that.
     */
    private int month;
    private int year;

    public TransactionsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt gives 0 for a missing key.
            month = getArguments().getInt("month");
            year = getArguments().getInt("year");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adds the scroll listener to the RecyclerView
        transactions_list.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views; this is what lets late request callbacks see
        // progress_icon as null and stop.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transactions, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The list container stays hidden behind the progress bar until a callback answers.
        progressBarVisibility(true);


        String currentMonth, currentYear, nextMonth, nextYear;

        // December rolls into January of the following year: month 12 gives a range ending on
        // month 01 of year + 1.
        if (month == 12)
        {
            currentMonth = "12";
            currentYear = Integer.toString(year);
            nextMonth = "01";
            nextYear = Integer.toString(year + 1);
        }
        else
        {
            // For any other month the range ends in the same year; month 3 gives current 3 and
            // next 4.
            currentMonth = Integer.toString(month);
            currentYear = Integer.toString(year);
            nextMonth = Integer.toString(month + 1);
            nextYear = Integer.toString(year);
        }

        // Pads single-digit months to two digits, so 3 becomes 03 and dateFrom reads YYYY-03-01.
        if (currentMonth.length() == 1) {
            currentMonth = "0" + currentMonth;
        }

        if (nextMonth.length() == 1) {
            nextMonth = "0" + nextMonth;
        }

        final TransactionsRequest transactionsRequest = new TransactionsRequest();
        transactionsRequest.setDateFrom(currentYear + "-" + currentMonth + "-01");
        // dateTo is the first day of the following month, e.g. YYYY-04-01 for month 3.
        transactionsRequest.setDateTo(nextYear + "-" + nextMonth + "-01");
        // Asks for one page of up to 200 entries; both values are sent as strings.
        transactionsRequest.setPerPage("200");
        transactionsRequest.setPageNo("1");

        LinearLayoutManager linearLayoutManagerTemp =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        transactions_list.setLayoutManager(linearLayoutManagerTemp);
        transactions_list.setHasFixedSize(true);

        // Initialize empty list
        EasyRecyclerAdapter easyRecyclerAdapter = new EasyRecyclerAdapter(
                getContext(),
                ItemTransactionHolder.class,
                new ArrayList()
        );
        transactions_list.setAdapter(easyRecyclerAdapter);

        // The divider is added once per onCreateView call.
        final SimpleDividerItemDecoration simpleDividerItemDecoration = new SimpleDividerItemDecoration(getContext());
        transactions_list.addItemDecoration(simpleDividerItemDecoration);

        // Creating a new RecyclerView scroll listener
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManagerTemp) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
            }
        };

        Requests.transactionsList(transactionsRequest, new OnRequestTransactions() {
            @Override
            public void success(TransactionsResponse response) {
                // A null progress_icon means onDestroyView already unbound the views, so the
                // callback returns without touching them.
                if (progress_icon == null) return;
                progressBarVisibility(false);
                mTransactions = response.getResponse().getTransactions().getStatementOfAccount();
                // An empty result shows the no-transactions message; refreshList still runs, so
                // earlier rows are replaced.
                if (mTransactions.size() == 0) {
                    msgNoTransactions(true);
                }
                else {
                    msgNoTransactions(false);
                }
                refreshList();
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                if (progress_icon == null) return;
                progressBarVisibility(false);
                // Only a login-required error shows the login prompt; other errors just hide the
                // progress bar and leave the list as it was.
                if (errorResponse.getErrorModel().getRequiredLogin()) {
                    Utils.showNoLoginMsg(getContext());
                }
            }

            @Override
            public void failed(String errorMessage) {
                // Same unbound-view guard as in success; a failure only hides the progress bar.
                if (progress_icon == null) return;
                progressBarVisibility(false);
            }
        });

        return view;
    }

    /**
     * Shows or hides the empty-list message; it is called only after a successful response.
     */
    private void msgNoTransactions(Boolean isVisible) {
        if (isVisible) {
            no_transactions_msg.setVisibility(View.VISIBLE);
        }
        else {
            no_transactions_msg.setVisibility(View.GONE);
        }
    }

    /**
     * The progress bar and the list container are shown one at a time, never both.
     */
    private void progressBarVisibility(Boolean isVisible) {
        if (isVisible) {
            progress_icon.setVisibility(View.VISIBLE);
            rel_transactions_list.setVisibility(View.GONE);
        }
        else {
            progress_icon.setVisibility(View.GONE);
            rel_transactions_list.setVisibility(View.VISIBLE);
        }
    }

    private void refreshList() {
        // The cast relies on the EasyRecyclerAdapter set in onCreateView.
        EasyRecyclerAdapter adapter = (EasyRecyclerAdapter) transactions_list.getAdapter();
        adapter.setItems(mTransactions);
    }
}
