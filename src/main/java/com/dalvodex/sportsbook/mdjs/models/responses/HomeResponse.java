/*
 * Carries the home page payload: live, today and top sport categories, odds formats, carousels,
 * config and a geofencing flag, decoded from JSON by Jackson and passed between Android components
 * as a Parcelable. Because it extends ErrorResponse, the same body can also carry an "error" or
 * nested "response" object, which the inherited parse helpers read when the call fails.
 * writeToParcel and the Parcel constructor must write and read values in the same order, since a
 * Parcel is read back sequentially with no field names.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dalvodex.sportsbook.mdjs.models.Carousel;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.HomeConfig;
import com.dalvodex.sportsbook.mdjs.models.OddsFormat;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.utils.SportCategoryDeserializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Object model for the server response of the home page content.
 */

@JsonIgnoreProperties(ignoreUnknown = true)

public class HomeResponse extends ErrorResponse implements Parcelable {

    /**
     * The three category lists are bound through SportCategoryDeserializer rather than default
     * binding; each starts empty, so its getter returns an empty list when the key is missing.
     */
    @JsonProperty("live")
    @JsonDeserialize(using = SportCategoryDeserializer.class)
    private List<SportCategory> liveEvents = new ArrayList<>();

    @JsonProperty("today")
    @JsonDeserialize(using = SportCategoryDeserializer.class)
    private List<SportCategory> todayEvents = new ArrayList<>();

    @JsonProperty("top")
    @JsonDeserialize(using = SportCategoryDeserializer.class)
    private List<SportCategory> top = new ArrayList<>();

    @JsonProperty("oddsFormats")
    private List<OddsFormat> oddsFormats = new ArrayList<>();

    @JsonProperty("carousel")
    private Carousel carousel = new Carousel();

    @JsonProperty("sportsCarousel")
    private List<Sport> sportsCarousel = new ArrayList<>();

    @JsonProperty("config")
    private HomeConfig homeConfig;

    /**
     * A primitive, so it defaults to false when the key is absent.
     */
    @JsonProperty("geofencing")
    private boolean geofencing;


    public HomeResponse() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them; swapping two lines would
     * mis-assign data or fail on a misread parcel. Each list is replaced with a fresh ArrayList
     * before readTypedList fills it through the element type's CREATOR.
     */
    public HomeResponse(Parcel parcel) {
        parcel.readTypedList(liveEvents = new ArrayList<>(), SportCategory.CREATOR);
        parcel.readTypedList(todayEvents = new ArrayList<>(), SportCategory.CREATOR);
        parcel.readTypedList(top = new ArrayList<>(), SportCategory.CREATOR);
        // readParcelable needs the class loader of the concrete type to instantiate it, and yields
        // null if null was written.
        carousel = parcel.readParcelable(Carousel.class.getClassLoader());
        parcel.readTypedList(sportsCarousel = new ArrayList<>(), Sport.CREATOR);
        homeConfig = parcel.readParcelable(HomeConfig.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        geofencing = parcel.readByte() != 0;
    }

    @JsonProperty("live")
    public List<SportCategory> getLiveEvents() {
        return liveEvents;
    }

    @JsonProperty("live")
    public void setLiveEvents(List<SportCategory> liveEvents) {
        this.liveEvents = liveEvents;
    }

    @JsonProperty("today")
    public List<SportCategory> getTodayEvents() {
        return todayEvents;
    }

    @JsonProperty("today")
    public void setTodayEvents(List<SportCategory> todayEvents) {
        this.todayEvents = todayEvents;
    }

    @JsonProperty("top")
    public List<SportCategory> getTop() {
        return top;
    }

    @JsonProperty("top")
    public void setTop(List<SportCategory> top) {
        this.top = top;
    }

    @JsonProperty("carousel")
    public Carousel getCarousel() {
        return carousel;
    }

    @JsonProperty("carousel")
    public void setCarousel(Carousel carousel) {
        this.carousel = carousel;
    }

    @JsonProperty("sportsCarousel")
    public List<Sport> getSportsCarousel() {
        return sportsCarousel;
    }

    @JsonProperty("sportsCarousel")
    public void setSportsCarousel(List<Sport> sportsCarousel) {
        this.sportsCarousel = sportsCarousel;
    }

    @JsonProperty("oddsFormats")
    public List<OddsFormat> getOddsFormats() {
        return oddsFormats;
    }

    @JsonProperty("oddsFormats")
    public void setOddsFormats(List<OddsFormat> oddsFormats) {
        this.oddsFormats = oddsFormats;
    }

    @JsonProperty("config")
    public HomeConfig getHomeConfig() {
        return homeConfig;
    }

    @JsonProperty("config")
    public void setHomeConfig(HomeConfig homeConfig) {
        this.homeConfig = homeConfig;
    }

    @JsonProperty("geofencing")
    public boolean getGeofencing() {
        return geofencing;
    }

    @JsonProperty("geofencing")
    public void setGeofencing(boolean geofencing) {
        this.geofencing = geofencing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Scans todayEvents in order and returns the events of the first category whose id equals
     * categoryId; for example, with categories "1" and "2", asking for "2" returns the second
     * one's list, while asking for "9" returns a new empty list rather than null.
     */
    public List<Event> getTodayEventsForCategory(String categoryId) {
        for (SportCategory sportCategory: todayEvents) {
            if (sportCategory.getId().equals(categoryId)) return sportCategory.getEvents();
        }
        return new ArrayList<>();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(liveEvents);
        parcel.writeTypedList(todayEvents);
        parcel.writeTypedList(top);
        parcel.writeParcelable(carousel, flags);
        parcel.writeTypedList(sportsCarousel);
        parcel.writeParcelable(homeConfig, flags);
        parcel.writeByte((byte) (geofencing ? 1 : 0));
    }


    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<HomeResponse> CREATOR = new Creator<HomeResponse>() {
        @Override
        public HomeResponse createFromParcel(Parcel parcel) {
            return new HomeResponse(parcel);
        }

        @Override
        public HomeResponse[] newArray(int i) {
            return new HomeResponse[i];
        }
    };
}
