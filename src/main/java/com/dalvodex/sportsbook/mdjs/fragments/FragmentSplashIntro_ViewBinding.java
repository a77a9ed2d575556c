/*
 * Copies the three views of FragmentSplashIntro from the inflated layout into its fields, and
 * unbind sets them back to null. The binding keeps the fragment in target between the two calls,
 * and unbind may run only once.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentSplashIntro_ViewBinding implements Unbinder {

    private FragmentSplashIntro target;

    public FragmentSplashIntro_ViewBinding(FragmentSplashIntro target, View source) {
        this.target = target;

        // Each lookup needs the id to exist in the layout with the stated type; otherwise the
        // error raised names the quoted field.
        target.splash_intro_logo = Utils.findRequiredViewAsType(source, R.id.splash_intro_logo,
                "field 'splash_intro_logo'", ImageView.class);
        target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar,
                "field 'splashProgressBar'", ProgressBar.class);
        target.imgv_splash_bg = Utils.findRequiredViewAsType(source, R.id.imgv_splash_bg,
                "field 'imgv_splash_bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        FragmentSplashIntro target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call hit the check above and
        // throw.
        this.target = null;

        target.splash_intro_logo = null;
        target.splashProgressBar = null;
        target.imgv_splash_bg = null;
    }
}
