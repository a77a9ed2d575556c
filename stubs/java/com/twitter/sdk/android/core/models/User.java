// Stand-in for the Twitter kit's User (com.twitter.sdk.android.core.models), a sign-in service that
// cannot be had here: a user's name.
package com.twitter.sdk.android.core.models;

public class User {

    public final String name;

    public User(String name) {
        this.name = name;
    }
}
