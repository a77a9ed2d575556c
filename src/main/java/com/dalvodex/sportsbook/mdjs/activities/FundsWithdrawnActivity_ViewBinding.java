/*
 * Binds the two views of the funds-withdrawn screen into the activity's fields and clears them
 * again on unbind, following the ButterKnife Unbinder pattern.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FundsWithdrawnActivity_ViewBinding implements Unbinder {
  private FundsWithdrawnActivity target;

  public FundsWithdrawnActivity_ViewBinding(FundsWithdrawnActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public FundsWithdrawnActivity_ViewBinding(FundsWithdrawnActivity target, View source) {
    this.target = target;

    target.return_to_myaccount_btn = Utils.findRequiredViewAsType(source, R.id.return_to_myaccount_btn, "field 'return_to_myaccount_btn'", Button.class);
    target.withdraw_money = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdraw_money'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsWithdrawnActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_to_myaccount_btn = null;
    target.withdraw_money = null;
  }
}
