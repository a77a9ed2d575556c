// Stand-in for Google Sign-In's GoogleSignInStatusCodes (com.google.android.gms.auth.api.signin), a
// sign-in service that cannot be had here: the status codes of a sign-in result.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {

    public static final int SUCCESS = 0;
    public static final int SIGN_IN_FAILED = 12500;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
