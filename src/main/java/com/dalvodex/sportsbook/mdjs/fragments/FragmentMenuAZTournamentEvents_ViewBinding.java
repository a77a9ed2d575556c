/*
 * Binds the tab strip, pager, progress bar and two panels of FragmentMenuAZTournamentEvents, and
 * nulls them again on unbind; all five lookups happen in the constructor.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMenuAZTournamentEvents_ViewBinding implements Unbinder {
    private FragmentMenuAZTournamentEvents target;

    /**
     * Every view is required, so the layout must define all five ids with matching types, or
     * binding fails before onCreateView goes on to use them.
     */
    public FragmentMenuAZTournamentEvents_ViewBinding(FragmentMenuAZTournamentEvents target, View source) {
        this.target = target;

        target.mainContentNavIconsTournament = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsTournament, "field 'mainContentNavIconsTournament'", SmartTabLayout.class);
        target.mainContentViewPagerTournament = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerTournament, "field 'mainContentViewPagerTournament'", ViewPager.class);
        target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
        target.mainContentRelative = Utils.findRequiredViewAsType(source, R.id.mainContentRelative, "field 'mainContentRelative'", RelativeLayout.class);
        target.rel_info_noresults = Utils.findRequiredViewAsType(source, R.id.rel_info_noresults, "field 'rel_info_noresults'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentMenuAZTournamentEvents target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null until the next bind.
        target.mainContentNavIconsTournament = null;
        target.mainContentViewPagerTournament = null;
        target.splashProgressBar = null;
        target.mainContentRelative = null;
        target.rel_info_noresults = null;
    }
}
