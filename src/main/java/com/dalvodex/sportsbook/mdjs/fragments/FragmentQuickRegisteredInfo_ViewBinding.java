/*
 * Finds the complete-registration Button, the start-app RelativeLayout and the bonus-message
 * TextView for FragmentQuickRegisteredInfo, and nulls them in unbind. A lookup throws
 * IllegalStateException if a view is missing or of another type. unbind may run only once, since
 * it clears the target and throws on a second call.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentQuickRegisteredInfo_ViewBinding implements Unbinder {
  private FragmentQuickRegisteredInfo target;

  public FragmentQuickRegisteredInfo_ViewBinding(FragmentQuickRegisteredInfo target, View source) {
    this.target = target;

    target.qregistered_completed_registration = Utils.findRequiredViewAsType(source, R.id.qregistered_completed_registration, "field 'qregistered_completed_registration'", Button.class);
    target.btn_start_app = Utils.findRequiredViewAsType(source, R.id.btn_start_app, "field 'btn_start_app'", RelativeLayout.class);
    // bonus_code_msg must exist in the layout even when no coupon message is shown, or binding
    // fails here.
    target.bonus_code_msg = Utils.findRequiredViewAsType(source, R.id.bonus_code_msg, "field 'bonus_code_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentQuickRegisteredInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qregistered_completed_registration = null;
    target.btn_start_app = null;
    target.bonus_code_msg = null;
  }
}
