/*
 * Looks up five views by id and assigns them to the underscore-named fields of FindAStoreActivity,
 * then clears them on unbind. The one-argument constructor searches from the activity window's
 * decor view. Utils.findRequiredViewAsType fails, naming the quoted field, when an id is missing
 * or the view has another type.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FindAStoreActivity_ViewBinding implements Unbinder {
  private FindAStoreActivity target;

  public FindAStoreActivity_ViewBinding(FindAStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindAStoreActivity_ViewBinding(FindAStoreActivity target, View source) {
    this.target = target;

    target.map_stores_rel = Utils.findRequiredViewAsType(source, R.id.map_stores_rel, "field 'map_stores_rel'", RelativeLayout.class);
    target.list_of_stores = Utils.findRequiredViewAsType(source, R.id.list_of_stores, "field 'list_of_stores'", RecyclerView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.msg_no_stores = Utils.findRequiredViewAsType(source, R.id.msg_no_stores, "field 'msg_no_stores'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAStoreActivity target = this.target;
    // The target reference is dropped on the first unbind, so a repeated call throws here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map_stores_rel = null;
    target.list_of_stores = null;
    target.back_btn = null;
    target.progress_icon = null;
    target.msg_no_stores = null;
  }
}
