/*
 * Binds the price auto-accept fragment's RecyclerView and overlay RelativeLayout from its inflated
 * view, and clears both on unbind. The lookups happen in the constructor. unbind nulls target on
 * its first call, so a second call throws.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfoSettingsPriceAutoAccept_ViewBinding implements Unbinder {
  private FragmentMenuInfoSettingsPriceAutoAccept target;

  public FragmentMenuInfoSettingsPriceAutoAccept_ViewBinding(
      FragmentMenuInfoSettingsPriceAutoAccept target, View source) {
    this.target = target;

    // The layout must contain both ids with these view classes, or construction throws.
    target.price_auto_accept_formats_list = Utils.findRequiredViewAsType(source, R.id.price_auto_accept_formats_list, "field 'price_auto_accept_formats_list'", RecyclerView.class);
    target.priceauto_selections_overlay = Utils.findRequiredViewAsType(source, R.id.priceauto_selections_overlay, "field 'priceauto_selections_overlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfoSettingsPriceAutoAccept target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price_auto_accept_formats_list = null;
    target.priceauto_selections_overlay = null;
  }
}
