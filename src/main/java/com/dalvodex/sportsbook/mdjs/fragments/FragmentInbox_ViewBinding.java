/*
 * Binds FragmentInbox's seven view fields from the inflated layout and releases them on unbind,
 * acting as a ButterKnife Unbinder.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentInbox_ViewBinding implements Unbinder {
  private FragmentInbox target;

  /**
   * Each id must exist in the layout with the stated widget class, or the lookup throws an
   * exception naming the field. The fields are filled here, inside ButterKnife.bind, before
   * onCreateView uses them.
   */
  public FragmentInbox_ViewBinding(FragmentInbox target, View source) {
    this.target = target;

    target.inbox_messages_list = Utils.findRequiredViewAsType(source, R.id.inbox_messages_list, "field 'inbox_messages_list'", RecyclerView.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
    target.inbox_bottom_snakbar = Utils.findRequiredViewAsType(source, R.id.inbox_bottom_snakbar, "field 'inbox_bottom_snakbar'", RelativeLayout.class);
    target.inbox_bottom_snakbar_multiselect = Utils.findRequiredViewAsType(source, R.id.inbox_bottom_snakbar_multiselect, "field 'inbox_bottom_snakbar_multiselect'", RelativeLayout.class);
    target.delete_items_btn = Utils.findRequiredViewAsType(source, R.id.delete_items_btn, "field 'delete_items_btn'", RelativeLayout.class);
    target.done_btn = Utils.findRequiredViewAsType(source, R.id.done_btn, "field 'done_btn'", TextView.class);
    target.multiselect_btn = Utils.findRequiredViewAsType(source, R.id.multiselect_btn, "field 'multiselect_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentInbox target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view tree be collected; the fragment's fields
    // stay null until it is bound again.
    target.inbox_messages_list = null;
    target.splashProgressBar = null;
    target.inbox_bottom_snakbar = null;
    target.inbox_bottom_snakbar_multiselect = null;
    target.delete_items_btn = null;
    target.done_btn = null;
    target.multiselect_btn = null;
  }
}
