// Stand-in for the Twitter kit's Callback (com.twitter.sdk.android.core), a sign-in service that cannot
// be had here: told the result of a request, or its failure.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
