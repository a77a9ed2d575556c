/*
 * Holds a promoted app's title, description, image and Android link from the home config. Jackson
 * reads it from JSON, and Android passes it between components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the four strings in the same order: title, description,
 * image, androidUrl.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A promoted app of the home config ("promos").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeConfigPromo implements Parcelable {

    @JsonProperty("title")
    private String title;
    @JsonProperty("description")
    private String description;
    @JsonProperty("image")
    private String image;
    /**
     * Kept as a plain string; nothing here checks that it is a valid link, so callers opening it
     * must handle null or bad values.
     */
    @JsonProperty("androidUrl")
    private String androidUrl;

    public HomeConfigPromo() {
    }

    /**
     * Each string is read back as null where null was written, so a field missing from the JSON
     * remains null after a parcel round trip.
     */
    protected HomeConfigPromo(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readString();
        androidUrl = in.readString();
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("androidUrl")
    public String getAndroidUrl() {
        return androidUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.androidUrl);
    }

    public static final Creator<HomeConfigPromo> CREATOR = new Creator<HomeConfigPromo>() {
        @Override
        public HomeConfigPromo createFromParcel(Parcel in) {
            return new HomeConfigPromo(in);
        }

        @Override
        public HomeConfigPromo[] newArray(int size) {
            return new HomeConfigPromo[size];
        }
    };
}
