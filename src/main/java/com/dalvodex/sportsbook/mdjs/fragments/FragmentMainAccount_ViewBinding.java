/*
 * ButterKnife binding for FragmentMainAccount. The constructor finds each of the nine views in the
 * inflated layout by id and stores it in the matching field. unbind sets those fields back to null
 * and can run only once. A missing view, or a view of the wrong type, makes the constructor throw,
 * naming the field in the description string.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentMainAccount_ViewBinding implements Unbinder {
  private FragmentMainAccount target;

  public FragmentMainAccount_ViewBinding(FragmentMainAccount target, View source) {
    this.target = target;

    target.txtTopAccountName = Utils.findRequiredViewAsType(source, R.id.txtTopAccountName, "field 'txtTopAccountName'", TextView.class);
    target.txtTopAccountWithdraw = Utils.findRequiredViewAsType(source, R.id.txtTopAccountWithdraw, "field 'txtTopAccountWithdraw'", TextView.class);
    target.txtTopAccountFreebet = Utils.findRequiredViewAsType(source, R.id.txtTopAccountFreebet, "field 'txtTopAccountFreebet'", TextView.class);
    target.mainContentNavIconsAccount = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsAccount, "field 'mainContentNavIconsAccount'", SmartTabLayout.class);
    target.mainContentViewPagerAccount = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerAccount, "field 'mainContentViewPagerAccount'", ViewPager.class);
    target.txtTopAccountAmmount = Utils.findRequiredViewAsType(source, R.id.txtTopAccountAmmount, "field 'txtTopAccountAmmount'", TextView.class);
    target.relTopAccount = Utils.findRequiredViewAsType(source, R.id.relTopAccount, "field 'relTopAccount'", RelativeLayout.class);
    target.imgTopAccountProfile2 = Utils.findRequiredViewAsType(source, R.id.imgTopAccountProfile2, "field 'imgTopAccountProfile2'", ImageView.class);
    target.edit_image_profile_btn2 = Utils.findRequiredViewAsType(source, R.id.edit_image_profile_btn2, "field 'edit_image_profile_btn2'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentMainAccount target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails, even though the view fields are
    // reset below.
    this.target = null;

    target.txtTopAccountName = null;
    target.txtTopAccountWithdraw = null;
    target.txtTopAccountFreebet = null;
    target.mainContentNavIconsAccount = null;
    target.mainContentViewPagerAccount = null;
    target.txtTopAccountAmmount = null;
    target.relTopAccount = null;
    target.imgTopAccountProfile2 = null;
    target.edit_image_profile_btn2 = null;
  }
}
