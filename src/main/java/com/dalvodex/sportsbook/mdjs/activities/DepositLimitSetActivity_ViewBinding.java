/*
 * Binds the activity's single return_to_home_btn field to its Button by id and clears it on
 * unbind, which throws if called a second time. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class DepositLimitSetActivity_ViewBinding implements Unbinder {
  private DepositLimitSetActivity target;

  public DepositLimitSetActivity_ViewBinding(DepositLimitSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositLimitSetActivity_ViewBinding(DepositLimitSetActivity target, View source) {
    this.target = target;

    target.return_to_home_btn = Utils.findRequiredViewAsType(source, R.id.return_to_home_btn, "field 'return_to_home_btn'", Button.class);
  }

  @Override
  public void unbind() {
    DepositLimitSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_to_home_btn = null;
  }
}
