/*
 * Looks up the four views of the second reset step by id and stores them in the activity's fields
 * for ButterKnife, which finds this class by the activity's name plus _ViewBinding. The
 * one-argument constructor searches from the window's decor view, while the two-argument form
 * accepts any root view. unbind sets every field and the target to null, and a second call throws
 * IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class ResetPasswordFromLoginActivityStepTow_ViewBinding implements Unbinder {
  private ResetPasswordFromLoginActivityStepTow target;

  @UiThread
  public ResetPasswordFromLoginActivityStepTow_ViewBinding(
      ResetPasswordFromLoginActivityStepTow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordFromLoginActivityStepTow_ViewBinding(
      ResetPasswordFromLoginActivityStepTow target, View source) {
    this.target = target;

    // Each description string names the field in the error ButterKnife raises when the id is
    // missing or the view has a different type.
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    target.reset_password_request = Utils.findRequiredViewAsType(source, R.id.reset_password_request, "field 'reset_password_request'", Button.class);
    target.email_reset_mypass_txt = Utils.findRequiredViewAsType(source, R.id.email_reset_mypass_txt, "field 'email_reset_mypass_txt'", TextInputEditText.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFromLoginActivityStepTow target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_btn = null;
    target.reset_password_request = null;
    target.email_reset_mypass_txt = null;
    target.progress_icon = null;
  }
}
