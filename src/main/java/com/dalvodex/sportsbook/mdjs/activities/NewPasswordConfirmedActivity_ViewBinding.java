/*
 * Binds the return_to_myaccount_btn Button of a NewPasswordConfirmedActivity by resource id and
 * clears it on unbind, which may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class NewPasswordConfirmedActivity_ViewBinding implements Unbinder {
  private NewPasswordConfirmedActivity target;

  public NewPasswordConfirmedActivity_ViewBinding(NewPasswordConfirmedActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordConfirmedActivity_ViewBinding(NewPasswordConfirmedActivity target, View source
  ) {
    this.target = target;

    target.return_to_myaccount_btn = Utils.findRequiredViewAsType(source, R.id.return_to_myaccount_btn, "field 'return_to_myaccount_btn'", Button.class);
  }

  @Override
  public void unbind() {
    NewPasswordConfirmedActivity target = this.target;
    // A null target here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_to_myaccount_btn = null;
  }
}
