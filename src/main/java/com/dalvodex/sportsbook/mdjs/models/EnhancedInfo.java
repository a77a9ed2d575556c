/*
 * Holds a result record with home and away descriptions, a name, a result text and a success flag,
 * mapped to JSON by Jackson and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must stay in step: both handle the four strings and then the flag
 * in the same order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "homeDescription",
        "awayDescription",
        "name",
        "result",
        "success"
})
public class EnhancedInfo implements Parcelable {

    @JsonProperty("homeDescription")
    private String homeDescription;

    @JsonProperty("awayDescription")
    private String awayDescription;

    @JsonProperty("name")
    private String name;

    @JsonProperty("result")
    private String result;

    // As a primitive it is never null, so NON_NULL never drops it from output, and it keeps its
    // default of false when the key is absent from input.
    @JsonProperty("success")
    private boolean success;

    public EnhancedInfo(){
    }

    public EnhancedInfo(Parcel in) {
        homeDescription = in.readString();
        awayDescription = in.readString();
        name = in.readString();
        result = in.readString();
        // The flag travels through the parcel as a byte: 1 reads back as true, and 0 or any other
        // byte reads back as false.
        success = in.readByte() == 1;
    }

    @JsonProperty("homeDescription")
    public String getHomeDescription() {
        return homeDescription;
    }

    @JsonProperty("homeDescription")
    public void setHomeDescription(String homeDescription) {
        this.homeDescription = homeDescription;
    }

    @JsonProperty("awayDescription")
    public String getAwayDescription() {
        return awayDescription;
    }

    @JsonProperty("awayDescription")
    public void setAwayDescription(String awayDescription) {
        this.awayDescription = awayDescription;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    @JsonProperty("result")
    public void setResult(String result) {
        this.result = result;
    }

    // Uses the boolean getter style, while the annotation keeps the JSON key as "success".
    @JsonProperty("success")
    public boolean isSuccess() {
        return success;
    }

    @JsonProperty("success")
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeDescription);
        dest.writeString(awayDescription);
        dest.writeString(name);
        dest.writeString(result);
        // Written last, after the four strings, matching the position from which the parcel
        // constructor reads it.
        dest.writeByte((byte) (success ? 1 : 0));
    }

    public static final Parcelable.Creator<EnhancedInfo> CREATOR
            = new Parcelable.Creator<EnhancedInfo>() {
        public EnhancedInfo createFromParcel(Parcel in) {
            return new EnhancedInfo(in);
        }

        public EnhancedInfo[] newArray(int size) {
            return new EnhancedInfo[size];
        }
    };
}
