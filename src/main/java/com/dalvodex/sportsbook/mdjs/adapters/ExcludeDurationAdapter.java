/*
 * Shows a single-choice list of exclusion intervals and reports the value of the chosen one. Each
 * interval is wrapped with a selected flag, and the first one starts selected. A tap on a row
 * makes that row the only selected one and rebinds the whole list, so each checkbox shows its
 * row's flag. getDuration reads the flag back to give the chosen interval's value.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.responses.ExcludeInterval;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExcludeDurationAdapter extends RecyclerView.Adapter<ExcludeDurationAdapter.DurationHolder> implements View.OnClickListener {

    WeakReference<Activity> _activity;
    List<ExcludeIntervalHelper> _excludeIntervals = new ArrayList<>();

    /**
     * Pairs an interval with its selected flag so selection survives rebinding.
     */
    public class ExcludeIntervalHelper {
        public ExcludeInterval interval;
        boolean selected;

        public ExcludeIntervalHelper(ExcludeInterval excludeInterval, boolean selected) {
            this.interval = excludeInterval;
            this.selected = selected;
        }

    }

    public ExcludeDurationAdapter(List<ExcludeInterval> excludeInterval, Activity activity) {

        _activity = new WeakReference<>(activity);

        // With a non-empty list exactly one entry starts selected; an empty list leaves none, and
        // getDuration then returns null.
        for (int i = 0; i < excludeInterval.size(); i++) {
            if (i == 0)
                _excludeIntervals.add(new ExcludeIntervalHelper(excludeInterval.get(i), true));
            else
                _excludeIntervals.add(new ExcludeIntervalHelper(excludeInterval.get(i), false));
        }
    }

    @Override
    public DurationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_exclude_duration, parent, false);
        final DurationHolder durationHolder = new DurationHolder(itemView);

        // The listener is set once per holder and reads the position when tapped, so recycled rows
        // report their current position.
        durationHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns NO_POSITION (-1) while layout is pending.
                // Such a tap is ignored so the current selection is kept.
                final int position = durationHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;

                updateSelected(position);

            }
        });

        return durationHolder;
    }

    /**
     * Sets the flag only on the tapped position and clears the others, then rebinds every row so
     * the old checkbox is unchecked.
     */
    private void updateSelected(int position) {
        for (int i = 0; i < _excludeIntervals.size(); i++) {
            if (i == position)
                _excludeIntervals.get(i).selected = true;
            else
                _excludeIntervals.get(i).selected = false;
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the value of the first selected entry, or null if none is selected.
     */
    public String getDuration() {
        for (int i = 0; i < _excludeIntervals.size(); i++) {
            if (_excludeIntervals.get(i).selected)
                return _excludeIntervals.get(i).interval.getValue();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(DurationHolder holder, int position) {
        holder.txv_title.setText(_excludeIntervals.get(position).interval.getName());
        // The checkbox only reflects the flag; selection changes through the row's click listener.
        holder.checkBox_duration.setChecked(_excludeIntervals.get(position).selected);
    }

    @Override
    public int getItemCount() {
        return _excludeIntervals == null ? 0 : _excludeIntervals.size();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Holds the title and checkbox views found once when the row is inflated.
     */
    public static class DurationHolder extends RecyclerView.ViewHolder {
        TextView txv_title;
        AppCompatCheckBox checkBox_duration;

        public DurationHolder(View itemView) {
            super(itemView);


            txv_title = (TextView) itemView.findViewById(R.id.txv_duration_text);
            checkBox_duration = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox_duration);
        }
    }
}
