/*
 * Fills the two button fields of FragmentSplashNoLocation from the inflated layout and keeps the
 * fragment in target until unbind nulls both fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentSplashNoLocation_ViewBinding implements Unbinder {
    private FragmentSplashNoLocation target;

    public FragmentSplashNoLocation_ViewBinding(FragmentSplashNoLocation target, View source) {
        this.target = target;

        // Both ids must be present in the layout as buttons, or the lookup fails with an error
        // naming the field.
        target.splash_changes_locations_settings = Utils.findRequiredViewAsType(source, R.id.splash_changes_locations_settings,
                "field 'splash_changes_locations_settings'", Button.class);
        target.splash_try_again = Utils.findRequiredViewAsType(source, R.id.splash_try_again,
                "field 'splash_try_again'", Button.class);
    }

    @Override
    public void unbind() {
        FragmentSplashNoLocation target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw.
        this.target = null;

        target.splash_changes_locations_settings = null;
        target.splash_try_again = null;
    }
}
