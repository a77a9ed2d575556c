/*
 * Connects AffiliateAppsFragment's recycler field to the view with id affiliate_apps_recycler in
 * the inflated layout, and clears it again on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class AffiliateAppsFragment_ViewBinding implements Unbinder {
  private AffiliateAppsFragment target;

  public AffiliateAppsFragment_ViewBinding(AffiliateAppsFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.affiliate_apps_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AffiliateAppsFragment target = this.target;
    // The target reference is dropped first, so a second unbind call fails here and does not clear
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
