/*
 * Binds the home button and the two message TextViews of a PlayLimitSetActivity by resource id,
 * and nulls them on unbind, which may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class PlayLimitSetActivity_ViewBinding implements Unbinder {
  private PlayLimitSetActivity target;

  public PlayLimitSetActivity_ViewBinding(PlayLimitSetActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PlayLimitSetActivity_ViewBinding(PlayLimitSetActivity target, View source) {
    this.target = target;

    // All three views are required, so a missing id or a view of another class makes the binding
    // fail.
    target.return_to_home_btn = Utils.findRequiredViewAsType(source, R.id.return_to_home_btn, "field 'return_to_home_btn'", Button.class);
    target.play_limit_money = Utils.findRequiredViewAsType(source, R.id.play_limit_money, "field 'play_limit_money'", TextView.class);
    target.play_limit_user = Utils.findRequiredViewAsType(source, R.id.play_limit_user, "field 'play_limit_user'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayLimitSetActivity target = this.target;
    // A null target here means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_to_home_btn = null;
    target.play_limit_money = null;
    target.play_limit_user = null;
  }
}
