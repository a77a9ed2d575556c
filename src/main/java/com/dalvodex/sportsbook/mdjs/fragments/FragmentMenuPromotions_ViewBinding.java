/*
 * Binds the promotions fragment's four view fields (list, list container, progress bar and
 * no-promotions text) to views in its inflated layout, and nulls them on unbind. Each lookup is
 * required and type-checked, so a layout that lacks one of these ids fails at bind time.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuPromotions_ViewBinding implements Unbinder {
  private FragmentMenuPromotions target;

  public FragmentMenuPromotions_ViewBinding(FragmentMenuPromotions target, View source) {
    this.target = target;

    target.menuPromotionsList = Utils.findRequiredViewAsType(source, R.id.menuPromotionsList, "field 'menuPromotionsList'", RecyclerView.class);
    target.menuPromotionsList_rel = Utils.findRequiredViewAsType(source, R.id.menuPromotionsList_rel, "field 'menuPromotionsList_rel'", RelativeLayout.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
    target.text_no_promos = Utils.findRequiredViewAsType(source, R.id.text_no_promos, "field 'text_no_promos'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuPromotions target = this.target;
    // The target is nulled before its views are cleared, so a repeated unbind finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuPromotionsList = null;
    target.menuPromotionsList_rel = null;
    target.progress_icon = null;
    target.text_no_promos = null;
  }
}
