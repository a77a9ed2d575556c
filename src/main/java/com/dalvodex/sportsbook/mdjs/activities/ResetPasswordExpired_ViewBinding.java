/*
 * Connects the views of ResetPasswordExpired to its annotated fields and clears them again.
 * Construction looks up every view by id under a root view and assigns it to the matching field of
 * the activity; the one-argument form, as used when an activity is bound, takes the window's decor
 * view as that root. Each lookup is required, so a missing view or one of the wrong type fails
 * construction with a message naming the field. unbind sets every field back to null and may run
 * only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvodex.sportsbook.mdjs.R;

public class ResetPasswordExpired_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private ResetPasswordExpired target;

  public ResetPasswordExpired_ViewBinding(ResetPasswordExpired target) {
    // The decor view is the top of the window's view tree, so every view of the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordExpired_ViewBinding(ResetPasswordExpired target, View source) {
    this.target = target;

    // The quoted description is used only in the error raised when the view is absent or not of
    // the given type; with 17 required lookups, one missing id in the layout stops the whole
    // binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.reset_current_password_textfield = Utils.findRequiredViewAsType(source, R.id.reset_current_password_textfield, "field 'reset_current_password_textfield'", EditText.class);
    target.reset_current_password_textfield_parent = Utils.findRequiredViewAsType(source, R.id.reset_current_password_textfield_parent, "field 'reset_current_password_textfield_parent'", TextInputLayout.class);
    target.reset_new_password_textfield = Utils.findRequiredViewAsType(source, R.id.reset_new_password_textfield, "field 'reset_new_password_textfield'", EditText.class);
    target.reset_new_password_textfield_parent = Utils.findRequiredViewAsType(source, R.id.reset_new_password_textfield_parent, "field 'reset_new_password_textfield_parent'", TextInputLayout.class);
    target.reset_confirm__password_textfield = Utils.findRequiredViewAsType(source, R.id.reset_confirm__password_textfield, "field 'reset_confirm__password_textfield'", EditText.class);
    target.reset_confirm_password_textfield_parent = Utils.findRequiredViewAsType(source, R.id.reset_confirm_password_textfield_parent, "field 'reset_confirm_password_textfield_parent'", TextInputLayout.class);
    target.reset_expired_bt = Utils.findRequiredViewAsType(source, R.id.reset_expired_bt, "field 'reset_expired_bt'", Button.class);
    target.switch_current_password_expire = Utils.findRequiredViewAsType(source, R.id.switch_current_password_expire, "field 'switch_current_password_expire'", Switch.class);
    target.switch_new_pass_expire = Utils.findRequiredViewAsType(source, R.id.switch_new_pass_expire, "field 'switch_new_pass_expire'", Switch.class);
    target.switch_conf_pass_expire = Utils.findRequiredViewAsType(source, R.id.switch_conf_pass_expire, "field 'switch_conf_pass_expire'", Switch.class);
    target.switch_cur_pass_login_txt = Utils.findRequiredViewAsType(source, R.id.switch_cur_pass_login_txt, "field 'switch_cur_pass_login_txt'", TextView.class);
    target.switch_new_pass_login_txt = Utils.findRequiredViewAsType(source, R.id.switch_new_pass_login_txt, "field 'switch_new_pass_login_txt'", TextView.class);
    target.switch_conf_pass_reset_txt = Utils.findRequiredViewAsType(source, R.id.switch_conf_pass_reset_txt, "field 'switch_conf_pass_reset_txt'", TextView.class);
    target.reset_new_password_validate_img = Utils.findRequiredViewAsType(source, R.id.reset_new_password_validate_img, "field 'reset_new_password_validate_img'", ImageView.class);
    target.reset_conf_new_password_validate_img = Utils.findRequiredViewAsType(source, R.id.reset_conf_new_password_validate_img, "field 'reset_conf_new_password_validate_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordExpired target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // After this point any listener in the activity that still reads one of these fields gets
    // null, so views must not be used once the binding is cleared.
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.reset_current_password_textfield = null;
    target.reset_current_password_textfield_parent = null;
    target.reset_new_password_textfield = null;
    target.reset_new_password_textfield_parent = null;
    target.reset_confirm__password_textfield = null;
    target.reset_confirm_password_textfield_parent = null;
    target.reset_expired_bt = null;
    target.switch_current_password_expire = null;
    target.switch_new_pass_expire = null;
    target.switch_conf_pass_expire = null;
    target.switch_cur_pass_login_txt = null;
    target.switch_new_pass_login_txt = null;
    target.switch_conf_pass_reset_txt = null;
    target.reset_new_password_validate_img = null;
    target.reset_conf_new_password_validate_img = null;
  }
}
