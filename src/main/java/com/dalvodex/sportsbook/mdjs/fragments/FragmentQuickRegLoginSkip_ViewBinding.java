/*
 * Finds the skip RelativeLayout and the quick-registration and login Buttons by id for
 * FragmentQuickRegLoginSkip, and nulls them again in unbind. A missing view or wrong type throws
 * IllegalStateException in the constructor. A second unbind also throws, because the first one
 * clears the target reference.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentQuickRegLoginSkip_ViewBinding implements Unbinder {
  private FragmentQuickRegLoginSkip target;

  public FragmentQuickRegLoginSkip_ViewBinding(FragmentQuickRegLoginSkip target, View source) {
    this.target = target;

    target.quickreg_login_skip_skip = Utils.findRequiredViewAsType(source, R.id.quickreg_login_skip_skip, "field 'quickreg_login_skip_skip'", RelativeLayout.class);
    target.quickreg_login_skip_quick_reg = Utils.findRequiredViewAsType(source, R.id.quickreg_login_skip_quick_reg, "field 'quickreg_login_skip_quick_reg'", Button.class);
    target.quickreg_login_skip_login = Utils.findRequiredViewAsType(source, R.id.quickreg_login_skip_login, "field 'quickreg_login_skip_login'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentQuickRegLoginSkip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the fragment's onClick can no longer match these views until it is bound again.
    target.quickreg_login_skip_skip = null;
    target.quickreg_login_skip_quick_reg = null;
    target.quickreg_login_skip_login = null;
  }
}
