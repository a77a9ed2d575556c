/*
 * Binds return_to_home_btn on AccountBlockedActivity to its view and clears it again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * root it is given.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class AccountBlockedActivity_ViewBinding implements Unbinder {

    private AccountBlockedActivity target;

    public AccountBlockedActivity_ViewBinding(AccountBlockedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountBlockedActivity_ViewBinding(AccountBlockedActivity target, View source) {
        this.target = target;

        target.return_to_home_btn = Utils.findRequiredViewAsType(source, R.id.return_to_home_btn,
                "field 'return_to_home_btn'", Button.class);
    }

    @Override
    public void unbind() {
        AccountBlockedActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.return_to_home_btn = null;
    }
}
