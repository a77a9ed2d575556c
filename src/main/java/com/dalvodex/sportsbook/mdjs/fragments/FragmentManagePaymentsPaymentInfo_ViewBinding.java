/*
 * Connects FragmentManagePaymentsPaymentInfo to its layout for ButterKnife. Created by
 * ButterKnife.bind(this, v), it writes the card, PayPal, switch and button views into the
 * fragment's package-private fields, and unbind sets them all back to null.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentManagePaymentsPaymentInfo_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind, and is null afterwards.
   */
  private FragmentManagePaymentsPaymentInfo target;

  public FragmentManagePaymentsPaymentInfo_ViewBinding(FragmentManagePaymentsPaymentInfo target,
      View source) {
    this.target = target;

    // Every view is required. A missing id or a view of another type makes the lookup throw, with
    // the quoted field name in the message, so the inflated layout must contain all eight views.
    target.visa_card = Utils.findRequiredViewAsType(source, R.id.visa_card, "field 'visa_card'", LinearLayout.class);
    target.card_number4 = Utils.findRequiredViewAsType(source, R.id.card_number4, "field 'card_number4'", TextView.class);
    target.expires_txt = Utils.findRequiredViewAsType(source, R.id.expires_txt, "field 'expires_txt'", TextView.class);
    target.paypal_card = Utils.findRequiredViewAsType(source, R.id.paypal_card, "field 'paypal_card'", LinearLayout.class);
    target.paypal_mail_txt = Utils.findRequiredViewAsType(source, R.id.paypal_mail_txt, "field 'paypal_mail_txt'", TextView.class);
    target.primary_payment_switch_btn = Utils.findRequiredViewAsType(source, R.id.primary_payment_switch_btn, "field 'primary_payment_switch_btn'", Switch.class);
    target.remove_btn = Utils.findRequiredViewAsType(source, R.id.remove_btn, "field 'remove_btn'", Button.class);
    target.edit_btn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'edit_btn'", Button.class);
  }

  @Override
  public void unbind() {
    FragmentManagePaymentsPaymentInfo target = this.target;
    // A repeated unbind reaches this check with the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null again, as they were before
    // binding.
    target.visa_card = null;
    target.card_number4 = null;
    target.expires_txt = null;
    target.paypal_card = null;
    target.paypal_mail_txt = null;
    target.primary_payment_switch_btn = null;
    target.remove_btn = null;
    target.edit_btn = null;
  }
}
