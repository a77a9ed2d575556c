/*
 * Looks up the five views of FindAStoreActivityRevised by id, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor searches from the activity window's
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

public class FindAStoreActivityRevised_ViewBinding implements Unbinder {
  private FindAStoreActivityRevised target;

  public FindAStoreActivityRevised_ViewBinding(FindAStoreActivityRevised target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindAStoreActivityRevised_ViewBinding(FindAStoreActivityRevised target, View source) {
    this.target = target;

    target.storesContainer = Utils.findRequiredViewAsType(source, R.id.map_stores_rel, "field 'storesContainer'", RelativeLayout.class);
    target.storesRecycler = Utils.findRequiredViewAsType(source, R.id.list_of_stores, "field 'storesRecycler'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress'", ProgressBar.class);
    target.noStoresMessage = Utils.findRequiredViewAsType(source, R.id.msg_no_stores, "field 'noStoresMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAStoreActivityRevised target = this.target;
    // The target reference is dropped on the first unbind, so a second call fails here rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storesContainer = null;
    target.storesRecycler = null;
    target.back = null;
    target.progress = null;
    target.noStoresMessage = null;
  }
}
