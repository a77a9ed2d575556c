// Stand-in for Google Sign-In's GoogleSignInApi (com.google.android.gms.auth.api.signin), a sign-in
// service that cannot be had here. The sign-in intent names no activity here, so the result comes only
// when a test delivers it; whatever it delivers, the result is that of a user who cancelled
// (SIGN_IN_CANCELLED), unless a test has set an account with setSignedInAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    private static GoogleSignInAccount signedInAccount;

    // Not in the sign-in API: the account the next sign-in answers with (null: the user cancels).
    public static void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.api.signin.SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (signedInAccount != null) {
            return new GoogleSignInResult(signedInAccount, new Status(GoogleSignInStatusCodes.SUCCESS));
        }
        return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    }
}
