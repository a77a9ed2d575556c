/*
 * Holds the Android-specific fields minBuild, recBuild, versioning, url and message, which Jackson
 * fills from JSON and which a Versioning instance carries. The object also round-trips through a
 * Parcel as three ints followed by two strings, so the constructor and writeToParcel must agree on
 * that sequence. The int fields read as 0 when their keys are missing, and the strings start
 * empty.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown keys are ignored. Only a null url or message is dropped on writing, since the ints are
 * primitives and are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "minBuild",
        "recBuild",
        "versioning",
        "url",
        "message"
})
public class VersioningAndroid implements Parcelable {
    @JsonProperty("minBuild")
    private int minBuild;
    @JsonProperty("recBuild")
    private int recBuild;
    @JsonProperty("versioning")
    private int versioning;
    // Starts as an empty string, so an absent "url" key leaves "" rather than null. An explicit
    // JSON null still replaces it with null.
    @JsonProperty("url")
    private String url = "";
    // Defaults to "" for the same reason as url.
    @JsonProperty("message")
    private String message = "";

    public VersioningAndroid() {
    }

    // Reads minBuild, recBuild, versioning, url and message in that order. This must match
    // writeToParcel exactly, because the three ints are otherwise indistinguishable.
    public VersioningAndroid(Parcel in) {
        minBuild = in.readInt();
        recBuild = in.readInt();
        versioning = in.readInt();
        url = in.readString();
        message = in.readString();
    }

    @JsonProperty("minBuild")
    public int getminBuild() {
        return minBuild;
    }

    @JsonProperty("minBuild")
    public void setminBuild(int minBuild) {
        this.minBuild = minBuild;
    }

    @JsonProperty("recBuild")
    public int getRecBuild() {
        return recBuild;
    }

    @JsonProperty("recBuild")
    public void setRecBuild(int recBuild) {
        this.recBuild = recBuild;
    }

    @JsonProperty("versioning")
    public int getversioning() {
        return versioning;
    }

    @JsonProperty("betRadarClientId")
    public void setversioning(int versioning) {
        this.versioning = versioning;
    }

    @JsonProperty("url")
    public String geturl() {
        return url;
    }

    @JsonProperty("url")
    public void seturl(String url) {
        this.url = url;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minBuild);
        dest.writeInt(recBuild);
        dest.writeInt(versioning);
        dest.writeString(url);
        dest.writeString(message);

    }

    // Used by Versioning through readTypedObject, and by Android generally, to rebuild instances.
    public static final Parcelable.Creator<VersioningAndroid> CREATOR = new Parcelable.Creator<VersioningAndroid>() {
        public VersioningAndroid createFromParcel(Parcel in) {
            return new VersioningAndroid(in);
        }

        public VersioningAndroid[] newArray(int size) {
            return new VersioningAndroid[size];
        }
    };
}
