/*
 * Holds home-screen configuration read from JSON via Jackson and also passed between Android
 * components as a Parcelable. Jackson uses the no-argument constructor and the annotated
 * accessors; parceling goes through writeToParcel and back through CREATOR, which calls the Parcel
 * constructor, and both must handle fields in the same order. clone gives a field-by-field copy of
 * an instance.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.LimitOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are ignored, null fields are omitted on output, and output keys follow the
 * listed order.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( {
		"betRadarClientId",
		"lotteryAppItunes",
		"lotteryAppAndroid",
		"promos",
		"versioning",
		"limitOptions"
} )
public class HomeConfig
		implements Parcelable, Cloneable {

	@JsonProperty( "betRadarClientId" )
	private int betRadarClientId;
	@JsonProperty( "lotteryAppItunes" )
	private String lotteryAppItunes;
	@JsonProperty( "lotteryAppAndroid" )
	private String lotteryAppAndroid;
	// Starts empty so a config without "promos" still yields a list.
	@JsonProperty( "promos" )
	private List< HomeConfigPromo > promos = new ArrayList<>();
	@JsonProperty( "versioning" )
	private Versioning versioning;
	@JsonProperty( "limitOptions" )
	private LimitOptions limitOptions;

	// Needed by Jackson, which creates an empty instance before calling the setters.
	public HomeConfig() {
	}

	// Reads values in exactly the order writeToParcel wrote them: int, two strings, the promo
	// list, then versioning; reordering either side would misread every later value.
	public HomeConfig( Parcel in ) {
		this.betRadarClientId = in.readInt();
		this.lotteryAppItunes = in.readString();
		this.lotteryAppAndroid = in.readString();
		// readTypedList fills the list it is given, so a fresh one is made first.
		this.promos = new ArrayList<>();
		in.readTypedList( this.promos, HomeConfigPromo.CREATOR );
		// readTypedObject first reads the presence marker written by writeTypedObject, so a null
		// versioning comes back as null.
		this.versioning = in.readTypedObject( Versioning.CREATOR );
	}


	/**
	 * @return The limitOptions
	 */
	@JsonProperty( "limitOptions" )
	public LimitOptions getLimitOptions() {
		return limitOptions;
	}

	/**
	 * @param limitOptions The limitOptions
	 */
	@JsonProperty( "limitOptions" )
	public void setLimitOptions( LimitOptions limitOptions ) {
		this.limitOptions = limitOptions;
	}


	/**
	 *@return The betRadarClientId
	 */
	@JsonProperty( "betRadarClientId" )
	public int getBetRadarClientId() {
		return this.betRadarClientId;
	}

	/**
	 *@param betRadarClientId The betRadarClientId
	 */
	@JsonProperty( "betRadarClientId" )
	public void setBetRadarClientId( int betRadarClientId ) {
		this.betRadarClientId = betRadarClientId;
	}


	/**
	 *@return The lotteryAppItunes
	 */
	@JsonProperty( "lotteryAppItunes" )
	public String getLotteryAppItunes() {
		return this.lotteryAppItunes;
	}

	/**
	 *@param lotteryAppItunes The lotteryAppItunes
	 */
	@JsonProperty( "lotteryAppItunes" )
	public void setLotteryAppItunes( String lotteryAppItunes ) {
		this.lotteryAppItunes = lotteryAppItunes;
	}


	/**
	 *@return The lotteryAppAndroid
	 */
	@JsonProperty( "lotteryAppAndroid" )
	public String getLotteryAppAndroid() {
		return this.lotteryAppAndroid;
	}

	/**
	 *@param lotteryAppAndroid The lotteryAppAndroid
	 */
	@JsonProperty( "lotteryAppAndroid" )
	public void setLotteryAppAndroid( String lotteryAppAndroid ) {
		this.lotteryAppAndroid = lotteryAppAndroid;
	}


	/**
	 *@return The promos
	 */
	@JsonProperty( "promos" )
	public List< HomeConfigPromo > getPromos() {
		return this.promos;
	}

	/**
	 *@param promos The promos
	 */
	@JsonProperty( "promos" )
	public void setPromos( List< HomeConfigPromo > promos ) {
		this.promos = promos;
	}


	/**
	 *@return The versioning
	 */
	@JsonProperty( "versioning" )
	public Versioning getVersioning() {
		return this.versioning;
	}

	/**
	 *@param versioning The versioning
	 */
	@JsonProperty( "versioning" )
	public void setVersioning( Versioning versioning ) {
		this.versioning = versioning;
	}


	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int i ) {
		parcel.writeInt( this.betRadarClientId );
		parcel.writeString( this.lotteryAppItunes );
		parcel.writeString( this.lotteryAppAndroid );
		// writeTypedList also records a null list as a count of -1, and the reader then adds
		// nothing, so a null promos list comes back as the empty list made in the Parcel
		// constructor.
		parcel.writeTypedList( this.promos );
		parcel.writeTypedObject( this.versioning, i );
	}

	@Override
	public Object clone()
	{// From Object class
		try{
			// super.clone copies field references only, so the clone shares the promos list,
			// versioning and limitOptions objects with the original.
			return super.clone();
		}
		catch( Exception cnse )
		{
			return null;// should never be executed since HomeConfig implements Cloneable.
		}
	}

	// Android looks up this static CREATOR field to rebuild instances and typed arrays from a
	// parcel.
	public static final Creator< HomeConfig > CREATOR = new Creator< HomeConfig >() {
		@Override
		public HomeConfig createFromParcel( Parcel in ) {
			return new HomeConfig( in );
		}

		@Override
		public HomeConfig[] newArray( int size ) {
			return new HomeConfig[ size ];
		}
	};
}
