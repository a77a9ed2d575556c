/*
 * Binds the PIN field, login text and close icon of WithdrawLoginActivity by id and sets them to
 * null on unbind. Views are looked up under the decor view, so the layout must be set first. A
 * missing or wrongly typed view throws with the field's name, and unbinding twice throws.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.widget.TrebbbleEditText;

public class WithdrawLoginActivity_ViewBinding implements Unbinder {
  private WithdrawLoginActivity target;

  public WithdrawLoginActivity_ViewBinding(WithdrawLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawLoginActivity_ViewBinding(WithdrawLoginActivity target, View source) {
    this.target = target;

    target.pinEditTxt = Utils.findRequiredViewAsType(source, R.id.edtxt_pin, "field 'pinEditTxt'", TrebbbleEditText.class);
    target.loginEditTxtBtn = Utils.findRequiredViewAsType(source, R.id.txtv_login, "field 'loginEditTxtBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the activity.
    this.target = null;

    target.pinEditTxt = null;
    target.loginEditTxtBtn = null;
    target.closeBtn = null;
  }
}
