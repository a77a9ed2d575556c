package com.dalvodex.sportsbook.mdjs.models;

/**
 * A message of the inbox.
 */
public class InboxItem {

    private String title;
    private String description;
    private String date;

    public InboxItem() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
