// Stand-in for the Twitter kit's TwitterApiClient (com.twitter.sdk.android.core), a sign-in service that
// cannot be had here: the account service of a session.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {

    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return new AccountService(session);
    }
}
