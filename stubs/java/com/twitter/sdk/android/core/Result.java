// Stand-in for the Twitter kit's Result (com.twitter.sdk.android.core), a sign-in service that cannot be
// had here: the data a request answered with.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
