/*
 * Looks up the try-again button of FragmentSplashNoInternet in the inflated layout and stores it
 * in its field; unbind clears it and may be called only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentSplashNoInternet_ViewBinding implements Unbinder {

    private FragmentSplashNoInternet target;

    public FragmentSplashNoInternet_ViewBinding(FragmentSplashNoInternet target, View source) {
        this.target = target;

        target.splash_try_again = Utils.findRequiredViewAsType(source, R.id.splash_try_again,
                "field 'splash_try_again'", Button.class);
    }

    @Override
    public void unbind() {
        FragmentSplashNoInternet target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw at the check above instead of
        // clearing the field twice.
        this.target = null;

        target.splash_try_again = null;
    }
}
