/*
 * Connects the carousel adapter's annotated fields to the views of one inflated page and later
 * clears them. The constructor looks up each field's view by ID in the source view and casts it to
 * the field's type; the description string names the field in the error raised when the view is
 * missing or of another type. unbind sets the same fields to null, along with its own target.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class WithdrawPaymentAccountCarouselPagerAdapter_ViewBinding implements Unbinder {

    private WithdrawPaymentAccountCarouselPagerAdapter target;

    public WithdrawPaymentAccountCarouselPagerAdapter_ViewBinding(WithdrawPaymentAccountCarouselPagerAdapter target, View source) {

        this.target = target;

        target.payment_event = Utils.findRequiredViewAsType(source, R.id.payment_event, "field 'payment_event'", RelativeLayout.class);
        target.btn_add_payment = Utils.findRequiredViewAsType(source, R.id.btn_add_payment, "field 'btn_add_payment'", RelativeLayout.class);
        target.payment_method_visa = Utils.findRequiredViewAsType(source, R.id.payment_method_visa, "field 'payment_method_visa'", RelativeLayout.class);
        target.withdraw_payment_method_paypal = Utils.findRequiredViewAsType(source, R.id.withdraw_payment_method_paypal, "field 'withdraw_payment_method_paypal'", RelativeLayout.class);
        target.withdraw_payment_method_name = Utils.findRequiredViewAsType(source, R.id.withdraw_payment_method_name, "field 'withdraw_payment_method_name'", TextView.class);
        target.withdraw_payment_account_reference = Utils.findRequiredViewAsType(source, R.id.withdraw_payment_account_reference, "field 'withdraw_payment_account_reference'", TextView.class);
    }

    @Override
    public void unbind() {

        WithdrawPaymentAccountCarouselPagerAdapter target = this.target;
        // A second unbind call throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.payment_event = null;
        target.btn_add_payment = null;
        target.payment_method_visa = null;
        target.withdraw_payment_method_paypal = null;
        target.withdraw_payment_method_name = null;
        target.withdraw_payment_account_reference = null;

    }
}
