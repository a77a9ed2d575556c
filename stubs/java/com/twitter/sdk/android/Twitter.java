// Stand-in for the Twitter kit's Twitter (com.twitter.sdk.android), a sign-in service that cannot be had
// here: the API client of a session and the session manager. A test signs a user in with
// Twitter.getSessionManager().setActiveSession(new TwitterSession(name, email)); with no active session
// a login fails as a user who cancelled.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

public class Twitter {

    private static final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterApiClient getApiClient(TwitterSession session) {
        return new TwitterApiClient(session);
    }

    public static SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
