/*
 * Binds the thirteen views of the login screen into the activity's fields and nulls each again on
 * unbind, so after unbinding the activity holds none of them.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvodex.sportsbook.mdjs.R;

public class LogIn_ViewBinding implements Unbinder {
  private LogIn target;

  public LogIn_ViewBinding(LogIn target) {
    // The single-argument form searches the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogIn_ViewBinding(LogIn target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so a layout change that drops one of these ids shows up here at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
    target.login_username_textfield = Utils.findRequiredViewAsType(source, R.id.login_username_textfield, "field 'login_username_textfield'", EditText.class);
    // The text input layouts are bound separately from their inner fields; LogIn fades the layouts
    // and enables or disables the fields.
    target.login_username_textfield_parent = Utils.findRequiredViewAsType(source, R.id.login_username_textfield_parent, "field 'login_username_textfield_parent'", TextInputLayout.class);
    target.login_password_textfield = Utils.findRequiredViewAsType(source, R.id.login_password_textfield, "field 'login_password_textfield'", EditText.class);
    target.login_password_textfield_parent = Utils.findRequiredViewAsType(source, R.id.login_password_textfield_parent, "field 'login_password_textfield_parent'", TextInputLayout.class);
    target.login_log_in = Utils.findRequiredViewAsType(source, R.id.login_log_in, "field 'login_log_in'", Button.class);
    // The view class given for each field must match both the XML view and the field's declared
    // type in LogIn.
    target.login_remeber_me = Utils.findRequiredViewAsType(source, R.id.login_remeber_me, "field 'login_remeber_me'", AppCompatCheckBox.class);
    target.switch_pass_login = Utils.findRequiredViewAsType(source, R.id.switch_pass_login, "field 'switch_pass_login'", Switch.class);
    target.switch_pass_login_txt = Utils.findRequiredViewAsType(source, R.id.switch_pass_login_txt, "field 'switch_pass_login_txt'", TextView.class);
    target.login_forgot_my_pass = Utils.findRequiredViewAsType(source, R.id.login_forgot_my_pass, "field 'login_forgot_my_pass'", TextView.class);
    target.login_register = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'login_register'", TextView.class);
    target.login_activity_progressbar = Utils.findRequiredViewAsType(source, R.id.login_activity_progressbar, "field 'login_activity_progressbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogIn target = this.target;
    // A second unbind throws because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must also be cleared
    // here.
    target.toolbar = null;
    target.txtToolbarTitle = null;
    target.login_username_textfield = null;
    target.login_username_textfield_parent = null;
    target.login_password_textfield = null;
    target.login_password_textfield_parent = null;
    target.login_log_in = null;
    target.login_remeber_me = null;
    target.switch_pass_login = null;
    target.switch_pass_login_txt = null;
    target.login_forgot_my_pass = null;
    target.login_register = null;
    target.login_activity_progressbar = null;
  }
}
