package com.dalvodex.sportsbook.mdjs.models;

import android.os.Bundle;

/**
 * A row of the account menus: a title and the Activity or Fragment class it opens, with the
 * arguments or extras it is given, if any.
 */
public class AccountListItem {

    public static String TYPE_MESSAGE = "TYPE_MESSAGE";

    private String type = "";
    private String title;
    private Class fragmentIntent;
    private Bundle bundleArgs;
    private boolean enabled = true;

    public AccountListItem() {
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class getFragmentIntent() {
        return fragmentIntent;
    }

    public void setFragmentIntent(Class fragmentIntent) {
        this.fragmentIntent = fragmentIntent;
    }

    public Bundle getBundleArgs() {
        return bundleArgs;
    }

    public void setBundleArgs(Bundle bundleArgs) {
        this.bundleArgs = bundleArgs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
