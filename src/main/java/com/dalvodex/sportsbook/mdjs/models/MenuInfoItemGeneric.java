package com.dalvodex.sportsbook.mdjs.models;

/**
 * A menu selection passed to the host; the title is shown in the toolbar.
 */
public class MenuInfoItemGeneric {

    private String title;

    public MenuInfoItemGeneric() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
