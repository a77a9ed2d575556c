/*
 * Adapter that shows Betslip rows in a RecyclerView, creating a BetslipBinder for each row from
 * the row's viewType and handing it one of two listener kinds. The constructor used sets the mode,
 * a standard listener or a banker listener, and the other listener stays null. Every replace or
 * append goes through addData, which refreshes the whole list.
 */
package com.dalvodex.sportsbook.mdjs.recycler.betslip;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.recycler.betslip.binder.BetslipBinder;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderBanker;
import com.dalvodex.sportsbook.mdjs.viewholders.BetHolderStandard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BetslipRecyclerAdapter extends RecyclerView.Adapter<BetslipBinder> {

    /**
     * The adapter owns this list; getData returns the list itself, so edits made outside skip the
     * change notification.
     */
    private final List<Betslip> data;
    private final BetHolderStandard.BetListener standardListener;
    private final BetHolderBanker.BetListener bankerListener;

    public BetslipRecyclerAdapter(BetHolderBanker.BetListener itemListener) {

        data = new ArrayList<>();
        standardListener = null;
        bankerListener = itemListener;
    }

    public BetslipRecyclerAdapter(BetHolderStandard.BetListener itemListener) {

        data = new ArrayList<>();
        standardListener = itemListener;
        bankerListener = null;
    }

    public List<Betslip> getData() {

        return data;
    }

    /**
     * Clears without notifying; the RecyclerView redraws only after a later notify call, such as
     * the one in addData.
     */
    public void clearData() {

        data.clear();
    }

    public void setData(Betslip[] data) {

        setData(Arrays.asList(data));
    }

    /**
     * Clearing before addData turns the append into a replace, with the single notification coming
     * from addData.
     */
    public void setData(List<Betslip> data) {

        this.data.clear();
        addData(data);
    }

    public void addData(Betslip[] data) {

        addData(Arrays.asList(data));
    }

    public void addData(List<Betslip> data) {

        this.data.addAll(data);

        notifyDataSetChanged();
    }

    public Betslip getItem(int position) { return data.get(position); }

    @Override
    public int getItemViewType(int position) { return getItem(position).viewType; }

    @Override
    public BetslipBinder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (standardListener != null) {

            return BetslipBinder.create(parent, viewType, standardListener);
        }

        if (bankerListener != null) {

            // Single rows are shown with the banker layout in banker mode
            return BetslipBinder.create(parent, viewType == 0
                                                        ? BetslipViewType.BANKER.code
                                                        : viewType, bankerListener);
        }

        // Reached only when the constructor that was used received a null listener.
        throw new BetslipViewType.UnknownViewTypeException();
    }

    @Override
    public void onBindViewHolder(BetslipBinder holder, int position) {

        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {

        return data.size();
    }
}
