package com.dalvodex.sportsbook.mdjs.models;

import com.dalvodex.sportsbook.mdjs.viewholders.InboxItemHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A message of the inbox, in the fields InboxItemHolder shows: the description is its text, and
 * the date, a time of day ("HH:mm"), is taken as today's.
 */
public class InboxItem extends InboxItemHolder.InboxMessage {

    public InboxItem() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.text = description;
    }

    public void setDate(String date) {
        try {
            Calendar time = Calendar.getInstance();
            time.setTime(new SimpleDateFormat("HH:mm", Locale.FRENCH).parse(date));
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            today.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            this.createdAt = today.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            // createdAt stays 0
        }
    }
}
