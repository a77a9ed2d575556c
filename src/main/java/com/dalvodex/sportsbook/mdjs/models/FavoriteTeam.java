/*
 * Pairs an integer key with a user preferences value, mapped to the JSON keys "Key" and "Value".
 * Through a Parcel it travels as the key int followed by the typed value, read back in the same
 * order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Key",
    "Value"
})
public class FavoriteTeam implements Parcelable {

    @JsonProperty("Key")
    private int key;
    @JsonProperty("Value")
    private ValueUserSportsbookPreferences value;

    // Starts value as an empty object, so getValue is non-null until JSON or setValue supplies
    // null.
    public FavoriteTeam() {
        value = new ValueUserSportsbookPreferences();
    }

    @JsonProperty("Key")
    public int getKey() {
        return key;
    }

    @JsonProperty("Key")
    public void setKey(int key) {
        this.key = key;
    }

    @JsonProperty("Value")
    public ValueUserSportsbookPreferences getValue() {
        return value;
    }

    @JsonProperty("Value")
    public void setValue(ValueUserSportsbookPreferences value) {
        this.value = value;
    }

    // parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(key);
        // writeTypedObject records whether value is null, so a null value is written and read back
        // as null.
        parcel.writeTypedObject(value, i);
    }

    // Does not call the no-argument constructor, so value is exactly what was parcelled, including
    // null, not a fresh empty object.
    public FavoriteTeam(Parcel in) {
        key = in.readInt();
        value = in.readTypedObject(ValueUserSportsbookPreferences.CREATOR);
    }

    public static final Creator<FavoriteTeam> CREATOR = new Creator<FavoriteTeam>() {
        @Override
        public FavoriteTeam createFromParcel(Parcel in) {
            return new FavoriteTeam(in);
        }

        @Override
        public FavoriteTeam[] newArray(int size) {
            return new FavoriteTeam[size];
        }
    };

}
