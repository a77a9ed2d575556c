/*
 * Binds the card form's four text inputs, their four validation icons and the add button from the
 * layout into FragmentAddPaymentMethodCreditCard, and clears all nine fields on unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

public class FragmentAddPaymentMethodCreditCard_ViewBinding implements Unbinder {
  private FragmentAddPaymentMethodCreditCard target;

  @UiThread
  public FragmentAddPaymentMethodCreditCard_ViewBinding(
      FragmentAddPaymentMethodCreditCard target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name, so the layout has to contain all nine views.
    target.card_number_txt = Utils.findRequiredViewAsType(source, R.id.card_number_txt, "field 'card_number_txt'", TextInputEditText.class);
    target.cardholder_name_txt = Utils.findRequiredViewAsType(source, R.id.cardholder_name_txt, "field 'cardholder_name_txt'", TextInputEditText.class);
    target.expiry_date_txt = Utils.findRequiredViewAsType(source, R.id.expiry_date_txt, "field 'expiry_date_txt'", TextInputEditText.class);
    target.cvc_txt = Utils.findRequiredViewAsType(source, R.id.cvc_txt, "field 'cvc_txt'", TextInputEditText.class);
    target.card_number_validate_img = Utils.findRequiredViewAsType(source, R.id.card_number_validate_img, "field 'card_number_validate_img'", ImageView.class);
    target.cardholder_name_validate_img = Utils.findRequiredViewAsType(source, R.id.cardholder_name_validate_img, "field 'cardholder_name_validate_img'", ImageView.class);
    target.expiry_date_validate_img = Utils.findRequiredViewAsType(source, R.id.expiry_date_validate_img, "field 'expiry_date_validate_img'", ImageView.class);
    target.cvc_validate_img = Utils.findRequiredViewAsType(source, R.id.cvc_validate_img, "field 'cvc_validate_img'", ImageView.class);
    // onClick compares the clicked view against add_payment_btn, so the button has to be bound
    // before any click arrives.
    target.add_payment_btn = Utils.findRequiredViewAsType(source, R.id.add_payment_btn, "field 'add_payment_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAddPaymentMethodCreditCard target = this.target;
    // A second unbind throws, since the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so the
    // fragment must not touch these views after unbind.
    target.card_number_txt = null;
    target.cardholder_name_txt = null;
    target.expiry_date_txt = null;
    target.cvc_txt = null;
    target.card_number_validate_img = null;
    target.cardholder_name_validate_img = null;
    target.expiry_date_validate_img = null;
    target.cvc_validate_img = null;
    target.add_payment_btn = null;
  }
}
