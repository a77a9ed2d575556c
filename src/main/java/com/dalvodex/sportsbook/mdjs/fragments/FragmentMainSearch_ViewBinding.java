/*
 * ButterKnife binding for FragmentMainSearch: the constructor finds the six views of the search
 * layout by id and assigns them to the fragment's fields, and unbind sets all of them back to
 * null. After unbind, any code in the fragment that touches these views sees null fields.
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

public class FragmentMainSearch_ViewBinding implements Unbinder {
  private FragmentMainSearch target;

  public FragmentMainSearch_ViewBinding(FragmentMainSearch target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view has a different type
    // than the field, so a layout change must keep all six ids and types.
    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.searchResultsList, "field 'searchResultsList'", RecyclerView.class);
    target.noResultsTxt = Utils.findRequiredViewAsType(source, R.id.noResultsTxt, "field 'noResultsTxt'", TextView.class);
    target.search_query_text = Utils.findRequiredViewAsType(source, R.id.search_query_text, "field 'search_query_text'", EditText.class);
    target.search_icon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'search_icon'", ImageView.class);
    target.progess_icon = Utils.findRequiredViewAsType(source, R.id.progess_icon, "field 'progess_icon'", ProgressBar.class);
    target.rel_cancel_icon = Utils.findRequiredViewAsType(source, R.id.rel_cancel_icon, "field 'rel_cancel_icon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMainSearch target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultsList = null;
    target.noResultsTxt = null;
    target.search_query_text = null;
    target.search_icon = null;
    target.progess_icon = null;
    target.rel_cancel_icon = null;
  }
}
