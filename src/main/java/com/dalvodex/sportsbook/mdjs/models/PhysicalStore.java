/*
 * Holds one shop read from JSON and lets it travel between Android components as a Parcelable.
 * Jackson sets the ten private text fields by their JSON names, and the getters expose them. The
 * Parcel constructor and writeToParcel copy the fields one by one, and both must list them in the
 * same order, because a Parcel is read back by position.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A shop of the store finder. latitude and longitude are decimal degrees as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhysicalStore implements Parcelable {

    @JsonProperty("name")
    private String name;
    @JsonProperty("address")
    private String address;
    @JsonProperty("streetNum")
    private String streetNum;
    @JsonProperty("city")
    private String city;
    @JsonProperty("zipCode")
    private String zipCode;
    @JsonProperty("phoneNum")
    private String phoneNum;
    @JsonProperty("description")
    private String description;
    /**
     * Text like the coordinates, so any numeric use needs parsing by the caller; a missing key
     * leaves it null.
     */
    @JsonProperty("radius")
    private String radius;
    /**
     * Text such as "48.85", not a number, so callers must parse it; a missing key leaves it null.
     */
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("longitude")
    private String longitude;

    public PhysicalStore() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; moving one line here
     * without the matching line there would shift every later value into the wrong field.
     */
    protected PhysicalStore(Parcel in) {
        name = in.readString();
        address = in.readString();
        streetNum = in.readString();
        city = in.readString();
        zipCode = in.readString();
        phoneNum = in.readString();
        description = in.readString();
        radius = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("streetNum")
    public String getStreetNum() {
        return streetNum;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("zipCode")
    public String getZipCode() {
        return zipCode;
    }

    @JsonProperty("phoneNum")
    public String getPhoneNum() {
        return phoneNum;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("radius")
    public String getRadius() {
        return radius;
    }

    @JsonProperty("latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("longitude")
    public String getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all ten fields, nulls included, since writeString accepts null and readString returns
     * it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.streetNum);
        dest.writeString(this.city);
        dest.writeString(this.zipCode);
        dest.writeString(this.phoneNum);
        dest.writeString(this.description);
        dest.writeString(this.radius);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * Android rebuilds instances through this static field; newArray only allocates the array and
     * fills nothing.
     */
    public static final Creator<PhysicalStore> CREATOR = new Creator<PhysicalStore>() {
        @Override
        public PhysicalStore createFromParcel(Parcel in) {
            return new PhysicalStore(in);
        }

        @Override
        public PhysicalStore[] newArray(int size) {
            return new PhysicalStore[size];
        }
    };
}
