package com.dalvodex.sportsbook.mdjs.models;

/**
 * A favourites selection passed to the host; the title is shown in the toolbar.
 */
public class FavoriteItemGeneric {

    private String title;

    public FavoriteItemGeneric() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
