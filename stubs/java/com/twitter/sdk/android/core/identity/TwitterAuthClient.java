// Stand-in for the Twitter kit's TwitterAuthClient (com.twitter.sdk.android.core.identity), a sign-in
// service that cannot be had here: requestEmail answers, on the main thread, with the session's email,
// or fails when the session has none.
package com.twitter.sdk.android.core.identity;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void requestEmail(final TwitterSession session, final Callback<String> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (session != null && session.getEmail() != null) {
                    callback.success(new Result<>(session.getEmail()));
                } else {
                    callback.failure(new TwitterException("No email"));
                }
            }
        });
    }
}
