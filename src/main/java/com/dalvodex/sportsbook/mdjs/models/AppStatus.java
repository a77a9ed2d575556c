/*
 * Keeps five one-time flags of the app, such as first try completed or tutorial seen, both in
 * memory and in SharedPreferences. Construction loads each flag from preferences, writes false for
 * any key not yet stored and commits, so after setup every key exists. Getters read only the
 * in-memory copy, while each setter updates that copy and commits the new value at once. As a
 * result, two instances sharing the same preferences do not see each other's later changes.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

public class AppStatus {
    private static String FIRST_TRY = "firstTry";
    private static String SEEN_TUTORIAL = "seenTutorial";
    private static String SEEN_RECEIVE_NOTIFICATIONS = "seenReceiveNotifications";
    private static String SEEN_ACCEPTED_TERMS = "seenAcceptedTerms";
    private static String SEEN_QUICK_REG = "seenQuickReg";

    /**
     * Lists the five preference key names in the order they are declared above.
     */
    public static ArrayList<String> availFields = new ArrayList<>(Arrays.asList(FIRST_TRY, SEEN_TUTORIAL, SEEN_RECEIVE_NOTIFICATIONS, SEEN_ACCEPTED_TERMS, SEEN_QUICK_REG));

    /**
     * Only the Context constructor sets this field; it opens the preferences there and is not read
     * anywhere else.
     */
    private Context mContext;

    private boolean firstTryCompleted = false;
    private boolean seenTutorial = false;
    private boolean seenReceiveNotifications = false;
    private boolean seenAcceptedTerms = false;
    private boolean seenQuickReg = false;

    private SharedPreferences mSharedPreferences;

    public AppStatus(Context context) {
        mContext = context;
        // The file is named after the package.
        mSharedPreferences =  mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        setup();
    }

    /**
     * Uses the given preferences directly, and mContext stays null on this path.
     */
    public AppStatus(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
        setup();
    }


    /**
     * For each key, contains decides between reading the stored value and seeding false, so a
     * stored true is never overwritten. All seeds go into one editor, and commit writes them
     * synchronously even when nothing was added.
     */
    private void setup() {

        SharedPreferences.Editor ed = mSharedPreferences.edit();

        if (mSharedPreferences.contains(FIRST_TRY)) {
            firstTryCompleted = mSharedPreferences.getBoolean(FIRST_TRY, false);
        } else {
            ed.putBoolean(FIRST_TRY, false);
        }
        if (mSharedPreferences.contains(SEEN_TUTORIAL)) {
            seenTutorial = mSharedPreferences.getBoolean(SEEN_TUTORIAL, false);
        } else {
            ed.putBoolean(SEEN_TUTORIAL, false);
        }

        if (mSharedPreferences.contains(SEEN_RECEIVE_NOTIFICATIONS)) {
            seenReceiveNotifications = mSharedPreferences.getBoolean(SEEN_RECEIVE_NOTIFICATIONS, false);
        } else {
            ed.putBoolean(SEEN_RECEIVE_NOTIFICATIONS, false);
        }

        if (mSharedPreferences.contains(SEEN_ACCEPTED_TERMS)) {
            seenAcceptedTerms = mSharedPreferences.getBoolean(SEEN_ACCEPTED_TERMS, false);
        } else {
            ed.putBoolean(SEEN_ACCEPTED_TERMS, false);
        }

        if (mSharedPreferences.contains(SEEN_QUICK_REG)) {
            seenQuickReg = mSharedPreferences.getBoolean(SEEN_QUICK_REG, false);
        } else {
            ed.putBoolean(SEEN_QUICK_REG, false);
        }

        ed.commit();
    }

    public void setFirstTryCompleted(boolean firstTry) {
        firstTryCompleted = firstTry;
        // commit blocks until the write finishes and returns a success result that is not checked
        // here. The other four setters work the same way.
        mSharedPreferences.edit().putBoolean(FIRST_TRY, firstTry).commit();
    }

    public boolean hasFirstTryCompleted() {
        return firstTryCompleted;
    }

    public void setSeenTutorial(boolean seenTutorial) {
        this.seenTutorial = seenTutorial;
        mSharedPreferences.edit().putBoolean(SEEN_TUTORIAL, seenTutorial).commit();
    }

    public boolean hasSeenTutorial() {
        return seenTutorial;
    }

    public void setSeenReceiveNotifications(boolean seenReceiveNotifications) {
        this.seenReceiveNotifications = seenReceiveNotifications;
        mSharedPreferences.edit().putBoolean(SEEN_RECEIVE_NOTIFICATIONS, seenReceiveNotifications).commit();
    }

    public boolean hasSeenReceiveNotifications() {
        return seenReceiveNotifications;
    }

    public void setSeenAcceptedTerms(boolean seenAcceptedTerms) {
        this.seenAcceptedTerms = seenAcceptedTerms;
        mSharedPreferences.edit().putBoolean(SEEN_ACCEPTED_TERMS, seenAcceptedTerms).commit();
    }

    public boolean hasSeenAcceptedTerms() {
        return seenAcceptedTerms;
    }

    public void setSeenQuickReg(boolean seenQuickReg) {
        this.seenQuickReg = seenQuickReg;
        mSharedPreferences.edit().putBoolean(SEEN_QUICK_REG, seenQuickReg).commit();
    }

    public boolean hasSeenQuickReg() {
        return seenQuickReg;
    }

}
