// Stand-in for the Twitter kit's SessionManager (com.twitter.sdk.android.core), a sign-in service that
// cannot be had here: holds the active session (set by a test to sign a user in).
package com.twitter.sdk.android.core;

public class SessionManager<T> {

    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        this.activeSession = session;
    }
}
