/*
 * Wraps the slide list of an advert carousel, so Jackson can read it from a "slides" array and
 * Android can pass it as a Parcelable. The parcel holds only the typed slide list, which is read
 * back through CarouselSlide.CREATOR.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The advert carousel of the home page and of a sport page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Carousel implements Parcelable {

    /**
     * Empty by default, so a carousel parsed without "slides" yields an empty list from getSlides.
     */
    @JsonProperty("slides")
    private List<CarouselSlide> slides = new ArrayList<>();

    public Carousel() {
    }

    protected Carousel(Parcel in) {
        in.readTypedList(slides = new ArrayList<CarouselSlide>(), CarouselSlide.CREATOR);
    }

    @JsonProperty("slides")
    public List<CarouselSlide> getSlides() {
        return slides;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.slides);
    }

    public static final Creator<Carousel> CREATOR = new Creator<Carousel>() {
        @Override
        public Carousel createFromParcel(Parcel in) {
            return new Carousel(in);
        }

        @Override
        public Carousel[] newArray(int size) {
            return new Carousel[size];
        }
    };
}
