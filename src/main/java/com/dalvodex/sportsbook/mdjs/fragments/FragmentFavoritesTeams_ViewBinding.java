/*
 * Connects the @BindView fields of FragmentFavoritesTeams to views in its inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id in source with its
 * expected type, and unbind nulls the same eight fields.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFavoritesTeams_ViewBinding implements Unbinder {
  private FragmentFavoritesTeams target;

  /**
   * findRequiredViewAsType fails when an id is missing from source or has another type, so the
   * layout must contain all eight views.
   */
  public FragmentFavoritesTeams_ViewBinding(FragmentFavoritesTeams target, View source) {
    this.target = target;

    target.favoriteTeamsList = Utils.findRequiredViewAsType(source, R.id.favoriteTeamsList, "field 'favoriteTeamsList'", RecyclerView.class);
    target.linNoResults = Utils.findRequiredViewAsType(source, R.id.linNoResults, "field 'linNoResults'", LinearLayout.class);
    target.fav_teams_bottom_snakbar = Utils.findRequiredViewAsType(source, R.id.fav_teams_bottom_snakbar, "field 'fav_teams_bottom_snakbar'", RelativeLayout.class);
    target.fav_teams_bottom_snakbar_multiselect = Utils.findRequiredViewAsType(source, R.id.fav_teams_bottom_snakbar_multiselect, "field 'fav_teams_bottom_snakbar_multiselect'", RelativeLayout.class);
    target.delete_items_btn = Utils.findRequiredViewAsType(source, R.id.delete_items_btn, "field 'delete_items_btn'", RelativeLayout.class);
    target.done_btn = Utils.findRequiredViewAsType(source, R.id.done_btn, "field 'done_btn'", TextView.class);
    target.multiselect_btn = Utils.findRequiredViewAsType(source, R.id.multiselect_btn, "field 'multiselect_btn'", TextView.class);
    target.view_item_btn = Utils.findRequiredViewAsType(source, R.id.view_item_btn, "field 'view_item_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFavoritesTeams target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteTeamsList = null;
    target.linNoResults = null;
    target.fav_teams_bottom_snakbar = null;
    target.fav_teams_bottom_snakbar_multiselect = null;
    target.delete_items_btn = null;
    target.done_btn = null;
    target.multiselect_btn = null;
    target.view_item_btn = null;
  }
}
