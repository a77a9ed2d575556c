// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin), a sign-in
// service that cannot be had here: the email and names of a signed-in user. A test makes one and sets
// it with GoogleSignInApi.setSignedInAccount.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String email, String givenName, String familyName) {
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
