// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics), a service that cannot be
// had here: keeps the screen name and logs each hit it is sent, sending nothing anywhere.
// The app creates it with new Tracker().
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.d("Tracker", "screen " + screenName + ": " + params);
    }
}
