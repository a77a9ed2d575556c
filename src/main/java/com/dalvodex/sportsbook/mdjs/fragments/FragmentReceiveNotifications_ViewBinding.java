/*
 * ButterKnife binder for FragmentReceiveNotifications. The constructor finds the yes and no
 * buttons by id and writes them into the fragment's fields, throwing if either is missing or not a
 * Button. unbind nulls both fields and the target, and throws on a second call.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentReceiveNotifications_ViewBinding implements Unbinder {
  private FragmentReceiveNotifications target;

  public FragmentReceiveNotifications_ViewBinding(FragmentReceiveNotifications target,
      View source) {
    this.target = target;

    target.receive_notifications_yes = Utils.findRequiredViewAsType(source, R.id.receive_notifications_yes, "field 'receive_notifications_yes'", Button.class);
    target.receive_notifications_no = Utils.findRequiredViewAsType(source, R.id.receive_notifications_no, "field 'receive_notifications_no'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentReceiveNotifications target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receive_notifications_yes = null;
    target.receive_notifications_no = null;
  }
}
