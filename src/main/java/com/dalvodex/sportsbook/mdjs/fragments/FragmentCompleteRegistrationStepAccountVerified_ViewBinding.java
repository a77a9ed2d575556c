/*
 * Connects the account-verified step to its one button. The constructor finds the view by id under
 * the root and stores it in the fragment field, and unbind nulls that field again.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentCompleteRegistrationStepAccountVerified_ViewBinding implements Unbinder {

    private FragmentCompleteRegistrationStepAccountVerified target;

    public FragmentCompleteRegistrationStepAccountVerified_ViewBinding(final FragmentCompleteRegistrationStepAccountVerified target, View source) {
        this.target = target;

        target.add_a_payment_method_btn = Utils.findRequiredViewAsType(source, R.id.add_a_payment_method_btn, "field 'add_a_payment_method_btn'", Button.class);
    }

    @Override
    public void unbind() {
        FragmentCompleteRegistrationStepAccountVerified target = this.target;
        // Clearing target first makes a second unbind throw, so each binding is undone only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add_a_payment_method_btn = null;
    }
}
