// Stand-in for the Twitter kit's TwitterSession (com.twitter.sdk.android.core), a sign-in service that
// cannot be had here: the signed-in user's name and email (null when the user gives none).
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final String userName;
    private final String email;

    public TwitterSession(String userName, String email) {
        this.userName = userName;
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }
}
