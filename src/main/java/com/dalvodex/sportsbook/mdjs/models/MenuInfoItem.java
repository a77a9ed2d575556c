/*
 * Holds one navigation menu entry: a type string, a title, an image resource id, and a Class to
 * open with Bundle arguments and a content title. The type starts as TYPE_SELECTION until it is
 * set.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Bundle;

public class MenuInfoItem {

    /**
     * Values compared against getType to choose how an entry is handled: a selectable item, a
     * header or an activity selection.
     */
    public static String TYPE_SELECTION = "TYPE_SELECTION";
    public static String TYPE_HEADER = "TYPE_HEADER";
    public static String TYPE_SELECTION_ACTIVITY = "TYPE_SELECTION_ACTIVITY";
    private String type= TYPE_SELECTION;

    private String title;
    /**
     * Android resource id. It stays 0 when never set.
     */
    private int resourceImg;

    /**
     * Stored as a raw Class. Despite their names, getFragmentIntent and setFragmentIntent read and
     * write this field.
     */
    private Class fragment;
    private Bundle bundleArgs;
    private String contentTitle;

    public MenuInfoItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResourceImg() {
        return resourceImg;
    }

    public void setResourceImg(int resourceImg) {
        this.resourceImg = resourceImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Class getFragmentIntent() {
        return fragment;
    }

    public void setFragmentIntent(Class fragment) {
        this.fragment = fragment;
    }

    public Bundle getBundleArgs() {
        return bundleArgs;
    }

    public void setBundleArgs(Bundle bundleArgs) {
        this.bundleArgs = bundleArgs;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }
}
