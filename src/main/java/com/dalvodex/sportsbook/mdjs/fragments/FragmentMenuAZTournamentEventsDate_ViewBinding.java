/*
 * Binds and clears the list and progress bar views of FragmentMenuAZTournamentEventsDate.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuAZTournamentEventsDate_ViewBinding implements Unbinder {
    private FragmentMenuAZTournamentEventsDate target;

    /**
     * Both views are required: a missing id or a wrong type fails the bind at once, before the
     * fragment uses its fields.
     */
    public FragmentMenuAZTournamentEventsDate_ViewBinding(FragmentMenuAZTournamentEventsDate target, View source) {
        this.target = target;

        target.tournamentEventsList = Utils.findRequiredViewAsType(source, R.id.tournamentEventsList, "field 'tournamentEventsList'", RecyclerView.class);
        target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FragmentMenuAZTournamentEventsDate target = this.target;
        // Unbinding twice throws; the first call clears target and both fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding views of a destroyed layout.
        target.tournamentEventsList = null;
        target.splashProgressBar = null;
    }
}
