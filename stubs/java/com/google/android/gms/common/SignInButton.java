// Stand-in for Google Sign-In's SignInButton (com.google.android.gms.common), a sign-in service that
// cannot be had here: a plain Button (inflation constructors) that takes the scopes it is given.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.gms.common.api.Scope;

public class SignInButton extends Button {

    private Scope[] scopes;

    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScopes(Scope[] scopes) {
        this.scopes = scopes;
    }
}
