/*
 * Wraps a single Android versioning block that Jackson reads from the JSON key "android". As a
 * Parcelable, it passes that nested object through a Parcel by delegating to
 * VersioningAndroid.CREATOR. A missing "android" key leaves the field null, and the typed Parcel
 * calls handle that null case.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown JSON keys are skipped, and a null nested object is omitted when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "android"
})
public class Versioning implements Parcelable {
    @JsonProperty("android")
    private VersioningAndroid versioningAndroid;

    public Versioning() {
    }

    // readTypedObject first reads a presence marker and returns null when the marker says no
    // object was written. Otherwise it calls VersioningAndroid's creator to rebuild it.
    public Versioning(Parcel in) {
        versioningAndroid= in.readTypedObject(VersioningAndroid.CREATOR);
    }

    @JsonProperty("android")
    public VersioningAndroid getVersioningAndroid() {
        return versioningAndroid;
    }

    @JsonProperty("versioningAndroid")
    public void setVersioningAndroid(VersioningAndroid versioningAndroid) {
        this.versioningAndroid = versioningAndroid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(versioningAndroid,flags);
    }

    // Lets Android rebuild this wrapper, and arrays of it, from a Parcel.
    public static final Parcelable.Creator<Versioning> CREATOR = new Parcelable.Creator<Versioning>() {
        public Versioning createFromParcel(Parcel in) {
            return new Versioning(in);
        }

        public Versioning[] newArray(int size) {
            return new Versioning[size];
        }
    };
}
