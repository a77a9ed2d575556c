/*
 * Connects FragmentManagePaymentMethods to its layout for ButterKnife. The constructor, reached
 * through ButterKnife.bind(this, v), fills the fragment's three view fields from the inflated
 * view, and unbind clears them again.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentManagePaymentMethods_ViewBinding implements Unbinder {
  private FragmentManagePaymentMethods target;

  public FragmentManagePaymentMethods_ViewBinding(FragmentManagePaymentMethods target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from the
    // layout or the view has another type.
    target.add_payment_btn = Utils.findRequiredViewAsType(source, R.id.add_payment_btn, "field 'add_payment_btn'", Button.class);
    target.list_payment_methods = Utils.findRequiredViewAsType(source, R.id.list_payment_methods, "field 'list_payment_methods'", RecyclerView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentManagePaymentMethods target = this.target;
    // Unbinding works once. The target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_payment_btn = null;
    target.list_payment_methods = null;
    target.progress_icon = null;
  }
}
