/*
 * Models a set of system entries with column, cost and winnings totals, bound to JSON by Jackson
 * and passed between Android components as a Parcelable. getPlayableSystemsSelected filters the
 * entries down to those that are playable and have a positive amount. The Parcel constructor reads
 * the entry list and then totalColumns, totalCost and winnings, the same order writeToParcel uses.
 * Because the class is named System, an unqualified System inside this package means this class,
 * so java.lang.System must be written in full there.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "systems",
        "totalColumns",
        "totalCost",
        "winnings",
        "systemsSelected"
})
public class System implements Parcelable {

    @JsonProperty("systems")
    private List<SystemEntry> systems = new ArrayList<SystemEntry>();
    @JsonProperty("systemsSelected")
    private List<String> systemsSelected = new ArrayList<>();
    @JsonProperty("totalColumns")
    private float totalColumns;
    @JsonProperty("totalCost")
    private float totalCost;
    @JsonProperty("winnings")
    private float winnings;

    public System() {}

    protected System(Parcel in) {
        in.readTypedList(systems = new ArrayList<>(), SystemEntry.CREATOR);
        totalColumns = in.readFloat();
        totalCost = in.readFloat();
        winnings = in.readFloat();
    }

    @JsonProperty("systemsSelected")
    public List<String> getSystemsSelected() {
        return systemsSelected;
    }

    public List<SystemEntry> getPlayableSystemsSelected() {
        // Builds a new list on each call, so callers can change the result without touching the
        // stored entries; the local name shadows the field, hence this.systems below.
        List<SystemEntry> systems = new ArrayList<>();
        if (this.systems != null && this.systems.size() > 0) {
            for (SystemEntry systemEntry : this.systems) {
                // Keeps only entries that are playable and have an amount above zero, in their
                // original order; for entries (playable, 2), (playable, 0) and (not playable, 5),
                // only the first is returned.
                if (systemEntry.isPlayable() && systemEntry.getAmount() > 0) {
                    systems.add(systemEntry);
                }
            }
        }
        return systems;
    }

    @JsonProperty("systemsSelected")
    public void setSystemsSelected(List<String> systemsSelected) {
        this.systemsSelected = systemsSelected;
    }

    @JsonProperty("systems")
    public List<SystemEntry> getSystems() {
        return systems;
    }

    @JsonProperty("systems")
    public void setSystems(List<SystemEntry> systems) {
        this.systems = systems;
    }

    @JsonProperty("totalColumns")
    public float getTotalColumns() {
        return totalColumns;
    }

    @JsonProperty("totalColumns")
    public void setTotalColumns(float totalColumns) {
        this.totalColumns = totalColumns;
    }

    @JsonProperty("totalCost")
    public float getTotalCost() {
        return totalCost;
    }

    @JsonProperty("totalCost")
    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    @JsonProperty("winnings")
    public float getWinnings() {
        return winnings;
    }

    @JsonProperty("winnings")
    public void setWinnings(float winnings) {
        this.winnings = winnings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(systems);
        dest.writeFloat(totalColumns);
        dest.writeFloat(totalCost);
        dest.writeFloat(winnings);
    }

    public static final Creator<System> CREATOR = new Creator<System>() {
        @Override
        public System createFromParcel(Parcel in) {
            return new System(in);
        }

        @Override
        public System[] newArray(int size) {
            return new System[size];
        }
    };
}
