// Stand-in for the Facebook SDK's FacebookException (com.facebook), a sign-in service that cannot be had
// here: a login error.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
