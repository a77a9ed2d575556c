package com.dalvodex.sportsbook.mdjs;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.analytics.Tracker;
import com.dalvodex.sportsbook.mdjs.activities.ResetPasswordExpired;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

/**
 * The application: sets up Prefs and the live socket, holds the analytics tracker and shows the
 * errors that {@link com.dalvodex.sportsbook.mdjs.interfaces.revised.RequestComplete} hands over.
 */
public class mApplication extends Application {

    /**
     * HTTP codes that handleErrorIntent acts on. A login-required error is routed to LogIn by the
     * screen that made the request (OnLoginRequested, Utils.showNoLoginMsg), so here it only
     * clears the logged-in flag.
     */
    public static final int HTTP_LOGIN_REQUIRED = 401;
    public static final int HTTP_PASSWORD_EXPIRED = 403;

    private static mApplication mInstance;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        Prefs.initPrefs(this);
        new LiveSocket(getApplicationContext());
    }

    public static mApplication get() {
        return mInstance;
    }

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = new Tracker();
        }
        return mTracker;
    }

    public void handle(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void handle(ErrorResponse error) {
        Toast.makeText(this, error.print(this), Toast.LENGTH_LONG).show();
    }

    public void handle(com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse error) {
        Toast.makeText(this, error.print(this), Toast.LENGTH_LONG).show();
    }

    /**
     * Runs after every error that RequestComplete receives, with the HTTP code of the response.
     */
    public void handleErrorIntent(int code) {
        if (code == HTTP_LOGIN_REQUIRED) {
            Prefs.setIsLoggedIn(false);
        } else if (code == HTTP_PASSWORD_EXPIRED) {
            Intent intent = new Intent(this, ResetPasswordExpired.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Prefs.getUserModel().getUsername() != null) {
                intent.putExtra("username", Prefs.getUserModel().getUsername());
            }
            startActivity(intent);
        }
    }
}
