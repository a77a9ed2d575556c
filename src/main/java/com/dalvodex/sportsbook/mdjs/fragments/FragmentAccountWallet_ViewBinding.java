/*
 * Binds the accountWalletList RecyclerView of the wallet layout into FragmentAccountWallet and
 * nulls it on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentAccountWallet_ViewBinding implements Unbinder {
  private FragmentAccountWallet target;

  @UiThread
  public FragmentAccountWallet_ViewBinding(FragmentAccountWallet target, View source) {
    this.target = target;

    // Throws if the view is absent from source or has another type, and names the field in the
    // error message.
    target.accountWalletList = Utils.findRequiredViewAsType(source, R.id.accountWalletList, "field 'accountWalletList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAccountWallet target = this.target;
    // Guards against a second unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountWalletList = null;
  }
}
