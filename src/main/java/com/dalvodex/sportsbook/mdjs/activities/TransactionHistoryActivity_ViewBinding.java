/*
 * Connects TransactionHistoryActivity's back button, month list container, tab strip and pager to
 * its layout, and releases them in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
  private TransactionHistoryActivity target;

  public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view's class differs, so the layout must provide a SmartTabLayout and a ViewPager under
    // these ids.
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.transactions_list_per_month = Utils.findRequiredViewAsType(source, R.id.transactions_list_per_month, "field 'transactions_list_per_month'", RelativeLayout.class);
    target.mainContentNavIconsAccount = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsAccount, "field 'mainContentNavIconsAccount'", SmartTabLayout.class);
    target.transactions_view_pager = Utils.findRequiredViewAsType(source, R.id.transactions_view_pager, "field 'transactions_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryActivity target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.transactions_list_per_month = null;
    target.mainContentNavIconsAccount = null;
    target.transactions_view_pager = null;
  }
}
