/*
 * Holds the title and description of one apps list row, set only through its two setters.
 */
package com.dalvodex.sportsbook.mdjs.models;

/**
 * A row of the apps list.
 */
public class App {

    private String title;
    private String description;

    public App() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
