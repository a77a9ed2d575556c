/*
 * Binds the accountMyAccountList RecyclerView of the My Account layout into
 * FragmentAccountMyAccount and nulls it on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentAccountMyAccount_ViewBinding implements Unbinder {
  private FragmentAccountMyAccount target;

  @UiThread
  public FragmentAccountMyAccount_ViewBinding(FragmentAccountMyAccount target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view there is not a RecyclerView.
    target.accountMyAccountList = Utils.findRequiredViewAsType(source, R.id.accountMyAccountList, "field 'accountMyAccountList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAccountMyAccount target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountMyAccountList = null;
  }
}
