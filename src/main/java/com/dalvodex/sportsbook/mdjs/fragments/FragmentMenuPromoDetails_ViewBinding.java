/*
 * Binds the ten view fields of a FragmentMenuPromoDetails to views inside an inflated layout, and
 * later clears them. The constructor looks up each view by its resource id and checks its type, so
 * the fields are set before the fragment reads them. unbind nulls those fields and the stored
 * target, which makes a second unbind throw.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuPromoDetails_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is kept so unbind clears the same instance, and it is
   * null once unbound.
   */
  private FragmentMenuPromoDetails target;

  public FragmentMenuPromoDetails_ViewBinding(FragmentMenuPromoDetails target, View source) {
    this.target = target;

    // Each lookup is required: a view that is absent from the source, or that has another type,
    // makes ButterKnife throw, and the quoted field text names the field in that error.
    target.promo_main_content = Utils.findRequiredViewAsType(source, R.id.promo_main_content, "field 'promo_main_content'", RelativeLayout.class);
    target.promo_main_sub_content = Utils.findRequiredViewAsType(source, R.id.promo_main_sub_content, "field 'promo_main_sub_content'", RelativeLayout.class);
    target.image_promo = Utils.findRequiredViewAsType(source, R.id.image_promo, "field 'image_promo'", ImageView.class);
    target.date_promo = Utils.findRequiredViewAsType(source, R.id.date_promo, "field 'date_promo'", TextView.class);
    target.title_promo = Utils.findRequiredViewAsType(source, R.id.title_promo, "field 'title_promo'", TextView.class);
    target.details_promo = Utils.findRequiredViewAsType(source, R.id.details_promo, "field 'details_promo'", TextView.class);
    target.text_promo = Utils.findRequiredViewAsType(source, R.id.text_promo, "field 'text_promo'", TextView.class);
    target.bet_now_btn = Utils.findRequiredViewAsType(source, R.id.bet_now_btn, "field 'bet_now_btn'", Button.class);
    target.rel_image_promo_preload = Utils.findRequiredViewAsType(source, R.id.rel_image_promo_preload, "field 'rel_image_promo_preload'", RelativeLayout.class);
    target.image_promo_preload = Utils.findRequiredViewAsType(source, R.id.image_promo_preload, "field 'image_promo_preload'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuPromoDetails target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // repeat call finds null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promo_main_content = null;
    target.promo_main_sub_content = null;
    target.image_promo = null;
    target.date_promo = null;
    target.title_promo = null;
    target.details_promo = null;
    target.text_promo = null;
    target.bet_now_btn = null;
    target.rel_image_promo_preload = null;
    target.image_promo_preload = null;
  }
}
