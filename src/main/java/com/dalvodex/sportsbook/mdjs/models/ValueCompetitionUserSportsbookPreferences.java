/*
 * Holds one competition-group preference, made of an external group id, a game manufacturer and a
 * group name, as three nullable strings that Jackson fills from JSON keys of the same capitalised
 * names. The same three fields also travel between Android components through a Parcel:
 * writeToParcel writes them and the Parcel constructor, reached through CREATOR, reads them back.
 * Both must keep the same field order, or the values land in the wrong fields.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Jackson skips JSON keys that have no mapping here instead of failing, leaves out null fields
 * when writing, and writes the three keys in the listed order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "ExtGroupID",
                           "GameManufacturer",
                           "GroupName"
                   })
public class ValueCompetitionUserSportsbookPreferences implements Parcelable {

        @JsonProperty("ExtGroupID")
        private String extGroupID;

        @JsonProperty("GameManufacturer")
        private String gameManufacturer;

        @JsonProperty("GroupName")
        private String groupName;

        public ValueCompetitionUserSportsbookPreferences() {
        }

        // Reads the strings in the same order that writeToParcel writes them: group id,
        // manufacturer, name. A null written on one side comes back as null.
        public ValueCompetitionUserSportsbookPreferences(Parcel in) {
                extGroupID = in.readString();
                gameManufacturer = in.readString();
                groupName = in.readString();
        }

        @JsonProperty("ExtGroupID")
        public String getExtGroupId() {
                return extGroupID;
        }

        // The parameter is stored as the group id, whatever its name says; the JSON key is
        // ExtGroupID.
        @JsonProperty("ExtGroupID")
        public void setExtGroupId(String extTeamId) {
                extGroupID = extTeamId;
        }

        @JsonProperty("GameManufacturer")
        public String getGameManufacturer() {
                return gameManufacturer;
        }

        @JsonProperty("GameManufacturer")
        public void setGameManufacturer(String gameManufacturer) {
                this.gameManufacturer = gameManufacturer;
        }

        @JsonProperty("GroupName")
        public String getGroupName() {
                return groupName;
        }

        // Stores the argument as the group name, under the GroupName key.
        @JsonProperty("GroupName")
        public void setGroupName(String teamName) {
                groupName = teamName;
        }

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(extGroupID);
                parcel.writeString(gameManufacturer);
                parcel.writeString(groupName);
        }

        // Android uses this to rebuild instances, and arrays of them, when unpacking a Parcel.
        public static final Parcelable.Creator<ValueCompetitionUserSportsbookPreferences> CREATOR = new Parcelable.Creator<ValueCompetitionUserSportsbookPreferences>() {
                public ValueCompetitionUserSportsbookPreferences createFromParcel(Parcel in) {
                        return new ValueCompetitionUserSportsbookPreferences(in);
                }

                public ValueCompetitionUserSportsbookPreferences[] newArray(int size) {
                        return new ValueCompetitionUserSportsbookPreferences[size];
                }
        };
}
