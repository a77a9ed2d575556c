// Stand-in for the Twitter kit's TwitterException (com.twitter.sdk.android.core), a sign-in service that
// cannot be had here: why a request or login failed.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
