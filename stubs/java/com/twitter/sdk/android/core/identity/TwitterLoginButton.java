// Stand-in for the Twitter kit's TwitterLoginButton (com.twitter.sdk.android.core.identity), a sign-in
// service that cannot be had here: a Button (inflation constructors) whose click answers its callback on
// the main thread, as a user who cancelled (failure), unless a test has set an active session
// (Twitter.getSessionManager().setActiveSession), which then signs in (success).
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        super(context);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        final Callback<TwitterSession> callback = this.callback;
        final TwitterSession session = Twitter.getSessionManager().getActiveSession();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (session != null) {
                    callback.success(new Result<>(session));
                } else {
                    callback.failure(new TwitterException("Login cancelled"));
                }
            }
        });
        return true;
    }

    // The login answers on click, so no activity result is the button's.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
