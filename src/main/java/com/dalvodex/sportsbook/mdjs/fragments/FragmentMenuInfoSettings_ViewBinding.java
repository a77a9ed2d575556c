/*
 * Fills two RelativeLayout fields and two Switch fields of a FragmentMenuInfoSettings from its
 * layout and sets all four back to null on unbind. The lookups run in the constructor. unbind
 * nulls target before it clears the fields, so a second call throws IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfoSettings_ViewBinding implements Unbinder {
  private FragmentMenuInfoSettings target;

  public FragmentMenuInfoSettings_ViewBinding(FragmentMenuInfoSettings target, View source) {
    this.target = target;

    target.odds_format_btn = Utils.findRequiredViewAsType(source, R.id.odds_format_btn, "field 'odds_format_btn'", RelativeLayout.class);
    target.price_auto_change = Utils.findRequiredViewAsType(source, R.id.price_auto_change, "field 'price_auto_change'", RelativeLayout.class);
    // These fields are typed android.widget.Switch; a view with either id that is not a Switch
    // makes the lookup throw.
    target.switch_quick_bet = Utils.findRequiredViewAsType(source, R.id.switch_quick_bet, "field 'switch_quick_bet'", Switch.class);
    target.switch_notifi = Utils.findRequiredViewAsType(source, R.id.switch_notifi, "field 'switch_notifi'", Switch.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfoSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odds_format_btn = null;
    target.price_auto_change = null;
    target.switch_quick_bet = null;
    target.switch_notifi = null;
  }
}
