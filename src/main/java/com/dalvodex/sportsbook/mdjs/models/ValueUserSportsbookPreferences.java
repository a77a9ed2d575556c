/*
 * Holds one team preference, made of an external team id, a game manufacturer, a sport name and a
 * team name, all as nullable strings. Jackson maps these to and from JSON keys with capitalised
 * names, and the same four fields round-trip through an Android Parcel. The Parcel constructor,
 * called through CREATOR, must read the strings in exactly the order writeToParcel writes them.
 * Adding a field means adding it at the same position in both methods.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown JSON keys are ignored on reading, null fields are omitted on writing, and any present
 * keys are written in the listed order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "ExtTeamId",
                           "GameManufacturer",
                           "SportName",
                           "TeamName"
                   })
public class ValueUserSportsbookPreferences implements Parcelable {

        // The JSON key is ExtTeamId, with a lower-case d, unlike the ExtGroupID key of the
        // competition preference model.
        @JsonProperty("ExtTeamId")
        private String extTeamId;

        @JsonProperty("GameManufacturer")
        private String gameManufacturer;

        @JsonProperty("SportName")
        private String sportName;

        @JsonProperty("TeamName")
        private String teamName;

        public ValueUserSportsbookPreferences() {
        }

        // Order matters: team id, manufacturer, sport name, team name. Swapping two reads would
        // silently exchange their values, because all four are strings.
        public ValueUserSportsbookPreferences(Parcel in) {
                extTeamId = in.readString();
                gameManufacturer = in.readString();
                sportName = in.readString();
                teamName = in.readString();
        }

        @JsonProperty("ExtTeamId")
        public String getExtTeamId() {
                return extTeamId;
        }

        @JsonProperty("ExtTeamId")
        public void setExtTeamId(String extTeamId) {
                this.extTeamId = extTeamId;
        }

        @JsonProperty("GameManufacturer")
        public String getGameManufacturer() {
                return gameManufacturer;
        }

        @JsonProperty("GameManufacturer")
        public void setGameManufacturer(String gameManufacturer) {
                this.gameManufacturer = gameManufacturer;
        }

        @JsonProperty("SportName")
        public String getSportName() {
                return sportName;
        }

        @JsonProperty("SportName")
        public void setSportName(String sportName) {
                this.sportName = sportName;
        }

        @JsonProperty("TeamName")
        public String getTeamName() {
                return teamName;
        }

        @JsonProperty("TeamName")
        public void setTeamName(String teamName) {
                this.teamName = teamName;
        }

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(extTeamId);
                parcel.writeString(gameManufacturer);
                parcel.writeString(sportName);
                parcel.writeString(teamName);
        }

        // Android calls this when unpacking the object from a Parcel, or an array of them.
        public static final Parcelable.Creator<ValueUserSportsbookPreferences> CREATOR = new Parcelable.Creator<ValueUserSportsbookPreferences>() {
                public ValueUserSportsbookPreferences createFromParcel(Parcel in) {
                        return new ValueUserSportsbookPreferences(in);
                }

                public ValueUserSportsbookPreferences[] newArray(int size) {
                        return new ValueUserSportsbookPreferences[size];
                }
        };
}
