/*
 * Groups a carousel, a sport and two event lists into one Parcelable so they can travel together
 * between Android components. The Parcel constructor reads carousel, sport, live events and then
 * today's events in exactly the order writeToParcel writes them; changing either side alone would
 * misread every later value.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SportCategoryPage implements Parcelable {

	private Carousel carousel;
	private Sport sport;
	/**
	 * Both lists start empty, so their getters return an empty list rather than null until a
	 * setter replaces them.
	 */
	private List<Event> liveEvents = new ArrayList<>();
	private List<Event> todayEvents = new ArrayList<>();

	public SportCategoryPage() {
	}

	public SportCategoryPage(Parcel in) {
		// readParcelable uses this class loader to find the concrete class that writeParcelable
		// recorded, and returns null if null was written.
		carousel = in.readParcelable(Carousel.class.getClassLoader());
		sport = in.readParcelable(Sport.class.getClassLoader());
		in.readTypedList(liveEvents = new ArrayList<Event>(), Event.CREATOR);
		in.readTypedList(todayEvents = new ArrayList<Event>(), Event.CREATOR);
	}

	public Carousel getCarousel() {
		return carousel;
	}

	public void setCarousel(Carousel carousel) {
		this.carousel = carousel;
	}

	public Sport getSport() {
		return sport;
	}

	public void setSport(Sport sport) {
		this.sport = sport;
	}

	public List<Event> getLiveEvents() {
		return liveEvents;
	}

	public void setLiveEvents(List<Event> liveEvents) {
		this.liveEvents = liveEvents;
	}

	public List<Event> getTodayEvents() {
		return todayEvents;
	}

	public void setTodayEvents(List<Event> todayEvents) {
		this.todayEvents = todayEvents;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(carousel, flags);
		dest.writeParcelable(sport, flags);
		dest.writeTypedList(liveEvents);
		dest.writeTypedList(todayEvents);
	}

	public static final Creator<SportCategoryPage> CREATOR = new Creator<SportCategoryPage>() {
		@Override
		public SportCategoryPage createFromParcel(Parcel source) {
			return new SportCategoryPage(source);
		}

		@Override
		public SportCategoryPage[] newArray(int size) {
			return new SportCategoryPage[size];
		}
	};
}
