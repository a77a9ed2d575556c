/*
 * Binds the fragment's annotated view fields for ButterKnife. The constructor finds each view by
 * id in the inflated layout and assigns it to the fragment's package-private field, and each
 * lookup fails if the view is missing or has another type. unbind sets the fields back to null and
 * may run only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFavoritesCompetitions_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private FragmentFavoritesCompetitions target;

  @UiThread
  public FragmentFavoritesCompetitions_ViewBinding(FragmentFavoritesCompetitions target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the view cannot be found or
    // cast.
    target.favoriteCompetitionsList = Utils.findRequiredViewAsType(source, R.id.favoriteCompetitionsList, "field 'favoriteCompetitionsList'", RecyclerView.class);
    target.linNoResults = Utils.findRequiredViewAsType(source, R.id.linNoResults, "field 'linNoResults'", LinearLayout.class);
    target.fav_competitions_bottom_snakbar = Utils.findRequiredViewAsType(source, R.id.fav_competitions_bottom_snakbar, "field 'fav_competitions_bottom_snakbar'", RelativeLayout.class);
    target.fav_competitions_bottom_snakbar_multiselect = Utils.findRequiredViewAsType(source, R.id.fav_competitions_bottom_snakbar_multiselect, "field 'fav_competitions_bottom_snakbar_multiselect'", RelativeLayout.class);
    target.delete_items_btn = Utils.findRequiredViewAsType(source, R.id.delete_items_btn, "field 'delete_items_btn'", RelativeLayout.class);
    target.done_btn = Utils.findRequiredViewAsType(source, R.id.done_btn, "field 'done_btn'", TextView.class);
    target.multiselect_btn = Utils.findRequiredViewAsType(source, R.id.multiselect_btn, "field 'multiselect_btn'", TextView.class);
    target.view_item_btn = Utils.findRequiredViewAsType(source, R.id.view_item_btn, "field 'view_item_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFavoritesCompetitions target = this.target;
    // A second call throws, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a destroyed layout.
    target.favoriteCompetitionsList = null;
    target.linNoResults = null;
    target.fav_competitions_bottom_snakbar = null;
    target.fav_competitions_bottom_snakbar_multiselect = null;
    target.delete_items_btn = null;
    target.done_btn = null;
    target.multiselect_btn = null;
    target.view_item_btn = null;
  }
}
