/*
 * Models one entry of a player's bet history. Jackson fills it from JSON, and it implements
 * Android's Parcelable so the same object can be passed between components. Besides plain
 * accessors, it derives a win flag, classifies the bet as single or multiple from the nested
 * SBSummary, and formats totals as currency through FormatUtils. The Parcel constructor and
 * writeToParcel share one fixed field order, and CREATOR rebuilds instances through that
 * constructor, so these three must change together.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;

/**
 * ignoreUnknown drops extra server keys. NON_NULL omits only null references, so BetTotal and
 * WinTotal, being primitives, are always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BetStatus",
        "BetTotal",
        "ChannelType",
        "CouponSummary",
        "GameID",
        "GameName",
        "GameRoundID",
        "GameType",
        "LicenseType",
        "PlatformType",
        "SBSummary",
        "Timestamp",
        "TrailID",
        "UniqueBetReference",
        "WinTotal",
        "enhancements"
})
public class PlayerBetTrailItem implements Parcelable {

    // Defaults to an empty string rather than null, so an item that is never given a status still
    // has a non-null BetStatus. The setter, a JSON null or a Parcel carrying null can still store
    // null here.
    @JsonProperty("BetStatus")
    private String betStatus = "";

    @JsonProperty("BetTotal")
    private double betTotal;

    @JsonProperty("ChannelType")
    private String channelType;

    @JsonProperty("CouponSummary")
    private CouponSummary couponSummary;

    @JsonProperty("GameID")
    private String gameID;

    @JsonProperty("GameName")
    private String gameName;

    @JsonProperty("GameRoundID")
    private String gameRoundID;

    @JsonProperty("GameType")
    private String gameType;

    // Preset so an item whose JSON lacks LicenseType keeps this value. A JSON null or a Parcel
    // carrying null replaces it with null.
    @JsonProperty("LicenseType")
    private String licenseType = "sportsbook.sportsbook";

    @JsonProperty("PlatformType")
    private String platformType;

    @JsonProperty("Timestamp")
    private String timestamp;

    @JsonProperty("UniqueBetReference")
    private String uniqueBetReference;

    @JsonProperty("TrailID")
    private String trailID;

    @JsonProperty("WinTotal")
    private double winTotal = 0;

    @JsonProperty("SBSummary")
    private SBSummary sBSummary;

    @JsonProperty("enhancements")
    private Enhancements enhancements;

    /**
     * No args constructor for use in serialization
     */
    public PlayerBetTrailItem() {
    }

    // Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
    // adding, removing or reordering a read here without the matching write shifts every later
    // value into the wrong field.
    public PlayerBetTrailItem(Parcel in) {
        betStatus = in.readString();
        betTotal = in.readDouble();
        channelType = in.readString();
        // readValue returns the Object that writeValue stored, null included, and each nested
        // type's own class loader lets the Parcel find that type. The cast succeeds only while
        // writeToParcel puts a CouponSummary or null in this slot.
        couponSummary = (CouponSummary) in.readValue(CouponSummary.class.getClassLoader());
        gameID = in.readString();
        gameName = in.readString();
        gameRoundID = in.readString();
        gameType = in.readString();
        licenseType = in.readString();
        platformType = in.readString();
        timestamp = in.readString();
        uniqueBetReference = in.readString();
        trailID = in.readString();
        winTotal = in.readDouble();
        sBSummary = (SBSummary) in.readValue(SBSummary.class.getClassLoader());
        enhancements = (Enhancements) in.readValue(Enhancements.class.getClassLoader());
    }

    // Divides the stored total by 100 before testing it, which keeps the sign. For example, 250
    // gives 2.5 and true, 0 gives false, and any negative total gives false.
    public boolean isWinning() {
        return (winTotal / 100) > 0;
    }

    // Walks SBSummary, its singles and their detail list with a null check at each step, so a
    // missing level yields false instead of an exception. It is true only when that list has at
    // least one entry, and nothing ties it to isMultiple, so both can be true for one item.
    public boolean isSingle() {
        return sBSummary != null && sBSummary.getSingles() != null && sBSummary.getSingles().getSBBetDetailsSummary() != null
                && sBSummary.getSingles().getSBBetDetailsSummary().size() > 0;
    }

    // The same null-guarded walk as isSingle, but through the multiples summary list.
    public boolean isMultiple() {
        return sBSummary != null && sBSummary.getMultiples() != null && sBSummary.getMultiples().getSBMultipleSummary() != null
                && sBSummary.getMultiples().getSBMultipleSummary().size() > 0;
    }

    /**
     * @return The BetStatus
     */
    @JsonProperty("BetStatus")
    public String getBetStatus() {
        return betStatus;
    }

    /**
     * @param BetStatus The BetStatus
     */
    @JsonProperty("BetStatus")
    public void setBetStatus(String BetStatus) {
        this.betStatus = BetStatus;
    }

    /**
     * @return The BetTotal
     */
    @JsonProperty("BetTotal")
    public double getBetTotal() {
        return betTotal;
    }

    /**
     * @param BetTotal The BetTotal
     */
    @JsonProperty("BetTotal")
    public void setBetTotal(double BetTotal) {
        this.betTotal = BetTotal;
    }

    // Produces display text for betTotal through FormatUtils.Currency.format with false as the
    // second argument. The stored double is not changed.
    public String getBetTotalString() {
        return FormatUtils.Currency.format(betTotal, false);
    }

    /**
     * @return The ChannelType
     */
    @JsonProperty("ChannelType")
    public String getChannelType() {
        return channelType;
    }

    /**
     * @param ChannelType The ChannelType
     */
    @JsonProperty("ChannelType")
    public void setChannelType(String ChannelType) {
        this.channelType = ChannelType;
    }

    /**
     * @return The CouponSummary
     */
    @JsonProperty("CouponSummary")
    public CouponSummary getCouponSummary() {
        return couponSummary;
    }

    /**
     * @param CouponSummary The CouponSummary
     */
    @JsonProperty("CouponSummary")
    public void setCouponSummary(CouponSummary CouponSummary) {
        this.couponSummary = CouponSummary;
    }

    /**
     * @return The GameID
     */
    @JsonProperty("GameID")
    public String getGameID() {
        return gameID;
    }

    /**
     * @param GameID The GameID
     */
    @JsonProperty("GameID")
    public void setGameID(String GameID) {
        this.gameID = GameID;
    }

    /**
     * @return The GameName
     */
    @JsonProperty("GameName")
    public String getGameName() {
        return gameName;
    }

    /**
     * @param GameName The GameName
     */
    @JsonProperty("GameName")
    public void setGameName(String GameName) {
        this.gameName = GameName;
    }

    /**
     * @return The GameRoundID
     */
    @JsonProperty("GameRoundID")
    public String getGameRoundID() {
        return gameRoundID;
    }

    /**
     * @param GameRoundID The GameRoundID
     */
    @JsonProperty("GameRoundID")
    public void setGameRoundID(String GameRoundID) {
        this.gameRoundID = GameRoundID;
    }

    /**
     * @return The GameType
     */
    @JsonProperty("GameType")
    public String getGameType() {
        return gameType;
    }

    /**
     * @param GameType The GameType
     */
    @JsonProperty("GameType")
    public void setGameType(String GameType) {
        this.gameType = GameType;
    }

    /**
     * @return The LicenseType
     */
    @JsonProperty("LicenseType")
    public String getLicenseType() {
        return licenseType;
    }

    /**
     * @param LicenseType The LicenseType
     */
    @JsonProperty("LicenseType")
    public void setLicenseType(String LicenseType) {
        this.licenseType = LicenseType;
    }


    /**
     * @return The PlatformType
     */
    @JsonProperty("PlatformType")
    public String getPlatformType() {
        return platformType;
    }

    /**
     * @param PlatformType The PlatformType
     */
    @JsonProperty("PlatformType")
    public void setPlatformType(String PlatformType) {
        this.platformType = PlatformType;
    }


    /**
     * @return The SBSummary
     */
    @JsonProperty("SBSummary")
    public SBSummary getSBSummary() {
        return sBSummary;
    }

    /**
     * @param SBSummary The SBSummary
     */
    @JsonProperty("SBSummary")
    public void setSBSummary(SBSummary SBSummary) {
        this.sBSummary = SBSummary;
    }

    /**
     * @return The Timestamp
     */
    @JsonProperty("Timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * @param Timestamp The Timestamp
     */
    @JsonProperty("Timestamp")
    public void setTimestamp(String Timestamp) {
        this.timestamp = Timestamp;
    }

    /**
     * @return The TrailID
     */
    @JsonProperty("TrailID")
    public String getTrailID() {
        return trailID;
    }

    /**
     * @param TrailID The TrailID
     */
    @JsonProperty("TrailID")
    public void setTrailID(String TrailID) {
        this.trailID = TrailID;
    }

    /**
     * @return The UniqueBetReference
     */
    @JsonProperty("UniqueBetReference")
    public String getUniqueBetReference() {
        return uniqueBetReference;
    }

    /**
     * @param UniqueBetReference The UniqueBetReference
     */
    @JsonProperty("UniqueBetReference")
    public void setUniqueBetReference(String UniqueBetReference) {
        this.uniqueBetReference = UniqueBetReference;
    }

    /**
     * @return The WinTotal
     */
    @JsonProperty("WinTotal")
    public double getWinTotal() {
        return winTotal;
    }

    /**
     * @param WinTotal The WinTotal
     */
    @JsonProperty("WinTotal")
    public void setWinTotal(double WinTotal) {
        this.winTotal = WinTotal;
    }

    // Formats winTotal the same way getBetTotalString formats betTotal.
    public String getWinTotalString() {
        return FormatUtils.Currency.format(winTotal, false);
    }

    @JsonProperty("enhancements")
    public Enhancements getEnhancements() {
        return enhancements;
    }

    @JsonProperty("enhancements")
    public void setEnhancements(Enhancements enhancements) {
        this.enhancements = enhancements;
    }

    // Returns 0 because no field is a file descriptor, the only content flag Parcelable defines.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields in the order the Parcel constructor reads them. The three nested objects go
    // through writeValue, so each must be null or a type writeValue accepts, such as Parcelable or
    // Serializable, or the write throws at runtime. The flags argument is not used.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(betStatus);
        parcel.writeDouble(betTotal);
        parcel.writeString(channelType);
        parcel.writeValue(couponSummary);
        parcel.writeString(gameID);
        parcel.writeString(gameName);
        parcel.writeString(gameRoundID);
        parcel.writeString(gameType);
        parcel.writeString(licenseType);
        parcel.writeString(platformType);
        parcel.writeString(timestamp);
        parcel.writeString(uniqueBetReference);
        parcel.writeString(trailID);
        parcel.writeDouble(winTotal);
        parcel.writeValue(sBSummary);
        parcel.writeValue(enhancements);
    }

    // Android looks up this public static field by name to rebuild instances. createFromParcel
    // delegates to the Parcel constructor, and newArray only allocates a null-filled array of the
    // requested size.
    public static final Parcelable.Creator<PlayerBetTrailItem> CREATOR = new Parcelable.Creator<PlayerBetTrailItem>() {
        @Override
        public PlayerBetTrailItem createFromParcel(Parcel parcel) {
            return new PlayerBetTrailItem(parcel);
        }

        @Override
        public PlayerBetTrailItem[] newArray(int i) {
            return new PlayerBetTrailItem[i];
        }
    };
}
