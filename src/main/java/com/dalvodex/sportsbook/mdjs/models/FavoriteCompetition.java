/*
 * Pairs an integer key with a competition preferences value, for Jackson JSON mapping and for
 * Android parcelling. The Parcel carries the same two fields: the key as an int, then the value
 * through writeTypedObject. The Parcel constructor reads them back in that order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Key/Value pair for a favourite competition, which can also be passed through a Parcel (as
 * FavoriteTeam). The value starts as an empty object, so getValue is non-null unless the JSON
 * sends "Value": null or setValue(null) is called.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({})
public class FavoriteCompetition implements Parcelable {

    // A primitive, so it stays 0 when the JSON has no "Key".
    @JsonProperty("Key")
    private int key;
    @JsonProperty("Value")
    private ValueCompetitionUserSportsbookPreferences value = new com.dalvodex.sportsbook.mdjs.models.ValueCompetitionUserSportsbookPreferences();

    @JsonProperty("Key")
    public int getKey() {
        return key;
    }

    @JsonProperty("Key")
    public void setKey(int key) {
        this.key = key;
    }

    @JsonProperty("Value")
    public com.dalvodex.sportsbook.mdjs.models.ValueCompetitionUserSportsbookPreferences getValue() {
        return value;
    }

    @JsonProperty("Value")
    public void setValue(com.dalvodex.sportsbook.mdjs.models.ValueCompetitionUserSportsbookPreferences value) {
        this.value = value;
    }

    public FavoriteCompetition() {
    }

    // The field initializer runs before this body, but readTypedObject then replaces its empty
    // object. A value that was null when written therefore comes back null rather than empty.
    public FavoriteCompetition(Parcel in) {
        key = in.readInt();
        value = in.readTypedObject(ValueCompetitionUserSportsbookPreferences.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(key);
        // writeTypedObject writes a marker for null or present before the value, and
        // readTypedObject uses that marker to restore a null value as null.
        parcel.writeTypedObject(value, i);
    }

    public static final Creator<FavoriteCompetition> CREATOR = new Creator<FavoriteCompetition>() {
        @Override
        public FavoriteCompetition createFromParcel(Parcel in) {
            return new FavoriteCompetition(in);
        }

        @Override
        public FavoriteCompetition[] newArray(int size) {
            return new FavoriteCompetition[size];
        }
    };

}
