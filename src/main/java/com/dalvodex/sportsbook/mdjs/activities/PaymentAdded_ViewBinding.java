/*
 * Binds the return_to_myaccount_btn Button of a PaymentAdded activity by resource id and nulls it
 * on unbind.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class PaymentAdded_ViewBinding implements Unbinder {
  private PaymentAdded target;

  public PaymentAdded_ViewBinding(PaymentAdded target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentAdded_ViewBinding(PaymentAdded target, View source) {
    this.target = target;

    target.return_to_myaccount_btn = Utils.findRequiredViewAsType(source, R.id.return_to_myaccount_btn, "field 'return_to_myaccount_btn'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentAdded target = this.target;
    // A second call to unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_to_myaccount_btn = null;
  }
}
