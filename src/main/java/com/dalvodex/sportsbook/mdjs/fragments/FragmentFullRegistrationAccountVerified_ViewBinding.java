/*
 * Connects FragmentFullRegistrationAccountVerified to its layout. It finds the payment method
 * Button and the try-again TextView by id and writes them into the fragment's fields; unbind
 * clears both fields. A missing id or a wrong view type makes the constructor fail.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFullRegistrationAccountVerified_ViewBinding implements Unbinder {
  private FragmentFullRegistrationAccountVerified target;

  public FragmentFullRegistrationAccountVerified_ViewBinding(
      FragmentFullRegistrationAccountVerified target, View source) {
    this.target = target;

    target.add_a_payment_method_btn = Utils.findRequiredViewAsType(source, R.id.add_a_payment_method_btn, "field 'add_a_payment_method_btn'", Button.class);
    target.splash_try_again = Utils.findRequiredViewAsType(source, R.id.splash_try_again, "field 'splash_try_again'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentFullRegistrationAccountVerified target = this.target;
    // Throws if unbind runs twice, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_a_payment_method_btn = null;
    target.splash_try_again = null;
  }
}
