/*
 * Binding class in the form ButterKnife expects for PaymentAccountCarouselPagerAdapter. Its
 * constructor looks up each required view in the inflated page and assigns it, with the required
 * type, to the adapter field of the same name. Lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails when a view is missing or of another type. unbind nulls the
 * stored target and each field, and a second call throws IllegalStateException. Because the
 * adapter binds on every page, the latest binding decides which page these fields point to.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class PaymentAccountCarouselPagerAdapter_ViewBinding implements Unbinder {
  private PaymentAccountCarouselPagerAdapter target;

  public PaymentAccountCarouselPagerAdapter_ViewBinding(PaymentAccountCarouselPagerAdapter target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.payment_event = Utils.findRequiredViewAsType(source, R.id.payment_event, "field 'payment_event'", RelativeLayout.class);
    target.btn_add_payment = Utils.findRequiredViewAsType(source, R.id.btn_add_payment, "field 'btn_add_payment'", RelativeLayout.class);
    target.btn_scan_payment = Utils.findRequiredViewAsType(source, R.id.btn_scan_payment, "field 'btn_scan_payment'", RelativeLayout.class);
    target.payment_method_visa = Utils.findRequiredViewAsType(source, R.id.payment_method_visa, "field 'payment_method_visa'", RelativeLayout.class);
    target.payment_method_deposit = Utils.findRequiredViewAsType(source, R.id.payment_method_deposit, "field 'payment_method_deposit'", RelativeLayout.class);
    target.payment_method_name = Utils.findRequiredViewAsType(source, R.id.payment_method_name, "field 'payment_method_name'", TextView.class);
    target.deposit_payment_method_name = Utils.findRequiredViewAsType(source, R.id.deposit_payment_method_name, "field 'deposit_payment_method_name'", TextView.class);
    target.deposit_payment_method_reference = Utils.findRequiredViewAsType(source, R.id.deposit_payment_method_reference, "field 'deposit_payment_method_reference'", TextView.class);
    target.payment_method_ref = Utils.findRequiredViewAsType(source, R.id.payment_method_ref, "field 'payment_method_ref'", TextView.class);
    target.image_scanner = Utils.findRequiredViewAsType(source, R.id.image_scanner, "field 'image_scanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentAccountCarouselPagerAdapter target = this.target;
    // The target is cleared first, so any later call to unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payment_event = null;
    target.btn_add_payment = null;
    target.btn_scan_payment = null;
    target.payment_method_visa = null;
    target.payment_method_deposit = null;
    target.payment_method_name = null;
    target.deposit_payment_method_name = null;
    target.deposit_payment_method_reference = null;
    target.payment_method_ref = null;
    target.image_scanner = null;
  }
}
