// Stand-in for the Facebook SDK's AccessToken (com.facebook), a sign-in service that cannot be had here.
// A test signs a user in by setting a current token made from that user's Graph "me" object
// (AccessToken.setCurrentAccessToken(new AccessToken(me))); with none set, a login is cancelled.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private static AccessToken currentAccessToken;

    final JSONObject me;

    public AccessToken(JSONObject me) {
        this.me = me;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
