/*
 * Connects StoreInfoActivity's view fields to its layout and releases them. The constructor looks
 * up each required view by id under a root view; the one-argument form uses the window's decor
 * view, so it needs setContentView to have run. unbind nulls those fields and rejects a second
 * call.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when an id is missing or
    // the view has a different class, so call_btn and get_directions_btn must be Buttons in the
    // layout.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.store_title = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'store_title'", TextView.class);
    target.store_street = Utils.findRequiredViewAsType(source, R.id.store_street, "field 'store_street'", TextView.class);
    target.distance_store = Utils.findRequiredViewAsType(source, R.id.distance_store, "field 'distance_store'", TextView.class);
    target.store_data_title = Utils.findRequiredViewAsType(source, R.id.store_data_title, "field 'store_data_title'", TextView.class);
    target.store_data = Utils.findRequiredViewAsType(source, R.id.store_data, "field 'store_data'", TextView.class);
    target.call_btn = Utils.findRequiredViewAsType(source, R.id.call_btn, "field 'call_btn'", Button.class);
    target.get_directions_btn = Utils.findRequiredViewAsType(source, R.id.get_directions_btn, "field 'get_directions_btn'", Button.class);
  }

  @Override
  public void unbind() {
    StoreInfoActivity target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is reset so the activity no longer holds its views.
    target.back_btn = null;
    target.store_title = null;
    target.store_street = null;
    target.distance_store = null;
    target.store_data_title = null;
    target.store_data = null;
    target.call_btn = null;
    target.get_directions_btn = null;
  }
}
