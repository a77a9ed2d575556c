/*
 * Binds the views of a FragmentMenuAZResultsSports layout into that fragment's fields and clears
 * them again. The constructor does every lookup at once and unbind undoes them, so one instance
 * serves one bind and unbind cycle.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuAZResultsSports_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as cleared.
     */
    private FragmentMenuAZResultsSports target;

    /**
     * Each lookup fails at once if the id is missing from source or the view has another type, so
     * the layout must hold all seven views.
     */
    public FragmentMenuAZResultsSports_ViewBinding(FragmentMenuAZResultsSports target, View source) {
        this.target = target;

        target.sportList = Utils.findRequiredViewAsType(source, R.id.sportList, "field 'sportList'", RecyclerView.class);
        target.noResultsTxt = Utils.findRequiredViewAsType(source, R.id.noResultsTxt, "field 'noResultsTxt'", TextView.class);
        target.search_query_text = Utils.findRequiredViewAsType(source, R.id.search_query_text, "field 'search_query_text'", EditText.class);
        target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
        target.progess_icon = Utils.findRequiredViewAsType(source, R.id.progess_icon, "field 'progess_icon'", ProgressBar.class);
        target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
        target.mainContentQueryEditTextSearch = Utils.findRequiredViewAsType(source, R.id.mainContentQueryEditTextSearch, "field 'mainContentQueryEditTextSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentMenuAZResultsSports target = this.target;
        // A second unbind throws instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment keeps no references to the views of the released
        // layout.
        target.sportList = null;
        target.noResultsTxt = null;
        target.search_query_text = null;
        target.search_icon = null;
        target.progess_icon = null;
        target.progress_icon = null;
        target.mainContentQueryEditTextSearch = null;
    }
}
