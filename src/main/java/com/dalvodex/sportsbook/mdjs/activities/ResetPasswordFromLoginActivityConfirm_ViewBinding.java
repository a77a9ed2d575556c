/*
 * Binds the confirmation screen's one button to its activity field for ButterKnife, which finds
 * this class by the activity's name plus _ViewBinding. The one-argument constructor searches from
 * the window's decor view. unbind clears the button field and the stored target.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class ResetPasswordFromLoginActivityConfirm_ViewBinding implements Unbinder {
  private ResetPasswordFromLoginActivityConfirm target;

  @UiThread
  public ResetPasswordFromLoginActivityConfirm_ViewBinding(
      ResetPasswordFromLoginActivityConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordFromLoginActivityConfirm_ViewBinding(
      ResetPasswordFromLoginActivityConfirm target, View source) {
    this.target = target;

    target.return_to_myaccount_btn = Utils.findRequiredViewAsType(source, R.id.return_to_myaccount_btn, "field 'return_to_myaccount_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFromLoginActivityConfirm target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_to_myaccount_btn = null;
  }
}
