/*
 * Connects the tournaments fragment to the five views of its layout. The constructor finds each id
 * under the given root view and writes it into the matching fragment field. unbind drops the
 * target and nulls the same fields, so the fragment keeps no view references once its view is
 * gone.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentCategoryTournaments_ViewBinding implements Unbinder {

    private FragmentCategoryTournaments target;

    public FragmentCategoryTournaments_ViewBinding(final FragmentCategoryTournaments target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view has another type, so a layout change shows up at bind time rather than at first
        // use.
        target.sportCompetitionsList = Utils.findRequiredViewAsType(source, R.id.sportCompetitionsList, "field 'sportCompetitionsList'", RecyclerView.class);
        target.rel_progressbar = Utils.findRequiredViewAsType(source, R.id.rel_progressbar, "field 'rel_progressbar'", RelativeLayout.class);
        target.txv_info_noresults = Utils.findRequiredViewAsType(source, R.id.txv_info_noresults, "field 'txv_info_noresults'", TextView.class);
        target.fragment_top_swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.fragment_top_swipe_refresh_layout, "field 'fragment_top_swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.rel_error_occured = Utils.findRequiredViewAsType(source, R.id.rel_error_occured, "field 'rel_error_occured'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentCategoryTournaments target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportCompetitionsList = null;
        target.rel_progressbar = null;
        target.txv_info_noresults = null;
        target.fragment_top_swipe_refresh_layout = null;
        target.rel_error_occured = null;
    }
}
