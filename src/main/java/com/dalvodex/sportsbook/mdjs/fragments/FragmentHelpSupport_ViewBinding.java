/*
 * Binds FragmentHelpSupport's single expandable list view and later releases it, as a ButterKnife
 * Unbinder. The constructor throws if the layout lacks that id or the view is not an
 * ExpandableListView, and unbind throws if called twice.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentHelpSupport_ViewBinding implements Unbinder {
  private FragmentHelpSupport target;

  public FragmentHelpSupport_ViewBinding(FragmentHelpSupport target, View source) {
    this.target = target;

    target.help_and_support_exp_list = Utils.findRequiredViewAsType(source, R.id.help_and_support_exp_list, "field 'help_and_support_exp_list'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FragmentHelpSupport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help_and_support_exp_list = null;
  }
}
