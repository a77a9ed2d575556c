/*
 * Looks up the five views of the first reset step by id and stores them in the activity's fields
 * for ButterKnife, which finds this class by the activity's name plus _ViewBinding. The
 * one-argument constructor searches from the window's decor view, while the two-argument form
 * accepts any root view. unbind sets every field and the target to null, and a second call throws
 * IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class ResetPasswordFromLoginActivity_ViewBinding implements Unbinder {
  private ResetPasswordFromLoginActivity target;

  @UiThread
  public ResetPasswordFromLoginActivity_ViewBinding(ResetPasswordFromLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordFromLoginActivity_ViewBinding(ResetPasswordFromLoginActivity target,
      View source) {
    this.target = target;

    // Each description string names the field in the error ButterKnife raises when the id is
    // missing or the view has a different type.
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
    target.reset_password_step_one_steptwo = Utils.findRequiredViewAsType(source, R.id.reset_password_step_one_steptwo, "field 'reset_password_step_one_steptwo'", Button.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", EditText.class);
    target.txv_dateofbirth = Utils.findRequiredViewAsType(source, R.id.txv_dateofbirth, "field 'txv_dateofbirth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFromLoginActivity target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_btn = null;
    target.reset_password_step_one_steptwo = null;
    target.progress_icon = null;
    target.edit_username = null;
    target.txv_dateofbirth = null;
  }
}
