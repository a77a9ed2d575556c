/*
 * Holds the data of one bet on a single odd: the odd, event and market identifiers, display names
 * for sport, tournament and event, the live and banker flags, statuses, and the stake amount and
 * winnings. Jackson reads and writes it through the annotated getters and setters, with the JSON
 * key order fixed by the property order list and null values left out. The Parcelable side lets
 * Android pass it between components by writing fields into a Parcel and rebuilding them in the
 * same order. Equality and hashing depend only on oddID, so collections treat two bets with the
 * same ID as one.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Common class Odd Bet.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "oddID",
        "eventID",
        "marketID",
        "code",
        "marketName",
        "odd",
        "oddName",
        "sport",
        "tournament",
        "event",
        "isLive",
        "banker",
        "status",
        "marketStatus",
        "oddStatus",
        "expire",
        "minimumRestriction",
        "brandId",
        "channelId",
        "sportImg",
        "var0",
        "amount",
        "winnings"
})
public class OddBet implements Parcelable {

    @JsonProperty("oddID")
    private String oddID;
    @JsonProperty("eventID")
    private String eventID;
    @JsonProperty("marketID")
    private String marketID;
    // Primitive fields such as this one can never be null, so NON_NULL never drops them, and they
    // appear in JSON with their default value, 0 or false, when unset.
    @JsonProperty("code")
    private int code;
    @JsonProperty("marketName")
    private String marketName;
    @JsonProperty("odd")
    private float odd = 0f;
    @JsonProperty("oddName")
    private String oddName;
    @JsonProperty("sport")
    private String sport;
    @JsonProperty("tournament")
    private String tournament;
    @JsonProperty("event")
    private String event;
    @JsonProperty("isLive")
    private boolean isLive; //is event live
    @JsonProperty("banker")
    private boolean banker;

    @JsonProperty("status")
    private String status;
    @JsonProperty("marketStatus")
    private String marketStatus;
    @JsonProperty("oddStatus")
    private String oddStatus;
    @JsonProperty("expire")
    private double expire = 0d;
    @JsonProperty("minimumRestriction")
    private int minimumRestriction = 0;
    // brandId starts as an empty string rather than null, so it is written to JSON as an empty
    // value unless it is set to null.
    @JsonProperty("brandId")
    private String brandId = "";
    @JsonProperty("channelId")
    private int channelId;
    @JsonProperty("sportImg")
    private String sportImg;
    @JsonProperty("var0")
    private float var0 = 0f;
    @JsonProperty("amount")
    private float amount = 0f;
    @JsonProperty("winnings")
    private float winnings = 0f;
    // isAntepost is not in the property order list, so Jackson writes it after all the listed
    // keys.
    @JsonProperty("isAntepost")
    private boolean isAntepost;
    // This public field has no annotation; under Jackson's default visibility, public fields are
    // detected and written as transactionId.
    public String transactionId = "";

    public OddBet() {
    }

    // Rebuilds a bet from a Parcel by reading values in exactly the order writeToParcel writes
    // them. Parcel values carry no names, so moving, adding or removing a read without the
    // matching write shifts every later field onto the wrong value.
    protected OddBet(Parcel in) {
        oddID = in.readString();
        eventID = in.readString();
        marketID = in.readString();
        code = in.readInt();
        marketName = in.readString();
        odd = in.readFloat();
        oddName = in.readString();
        sport = in.readString();
        tournament = in.readString();
        event = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isLive = in.readByte() != 0;
        banker = in.readByte() != 0;
        status = in.readString();
        marketStatus = in.readString();
        oddStatus = in.readString();
        expire = in.readDouble();
        minimumRestriction = in.readInt();
        brandId = in.readString();
        channelId = in.readInt();
        sportImg = in.readString();
        var0 = in.readFloat();
        amount = in.readFloat();
        winnings = in.readFloat();
    }

    // Sets only the ID, which is all that equals and hashCode look at, so an instance built this
    // way can find or remove a fuller bet with the same oddID in a collection.
    public OddBet(String oddID) {
        this.oddID = oddID;
    }

    @JsonProperty("isAntepost")
    public boolean isAntepost() {
        return isAntepost;
    }

    @JsonProperty("isAntepost")
    public void setAntepost(boolean antepost) {
        isAntepost = antepost;
    }

    @JsonProperty("oddID")
    public String getOddID() {
        return oddID;
    }

    @JsonProperty("oddID")
    public void setOddID(String oddID) {
        this.oddID = oddID;
    }

    @JsonProperty("eventID")
    public String getEventID() {
        return eventID;
    }

    @JsonProperty("eventID")
    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    @JsonProperty("marketID")
    public String getMarketID() {
        return marketID;
    }

    @JsonProperty("marketID")
    public void setMarketID(String marketID) {
        this.marketID = marketID;
    }

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("marketName")
    public String getMarketName() {
        return marketName;
    }

    @JsonProperty("marketName")
    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    // Returns the primitive odd boxed as a Float; the matching setter unboxes its Float argument
    // back into the primitive field.
    @JsonProperty("odd")
    public Float getOdd() {
        return odd;
    }

    @JsonProperty("odd")
    public void setOdd(Float odd) {
        this.odd = odd;
    }

    @JsonProperty("oddName")
    public String getOddName() {
        return oddName;
    }

    @JsonProperty("oddName")
    public void setOddName(String oddName) {
        this.oddName = oddName;
    }

    @JsonProperty("sport")
    public String getSport() {
        return sport;
    }

    @JsonProperty("sport")
    public void setSport(String sport) {
        this.sport = sport;
    }

    @JsonProperty("tournament")
    public String getTournament() {
        return tournament;
    }

    @JsonProperty("tournament")
    public void setTournament(String tournament) {
        this.tournament = tournament;
    }

    @JsonProperty("event")
    public String getEvent() {
        return event;
    }

    @JsonProperty("event")
    public void setEvent(String event) {
        this.event = event;
    }

    @JsonProperty("isLive")
    public boolean getIsLive() {
        return isLive;
    }

    @JsonProperty("isLive")
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    @JsonProperty("banker")
    public boolean getBanker() {
        return banker;
    }

    @JsonProperty("banker")
    public void setBanker(boolean banker) {
        this.banker = banker;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("marketStatus")
    public String getMarketStatus() {
        return marketStatus;
    }

    @JsonProperty("marketStatus")
    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }

    @JsonProperty("oddStatus")
    public String getOddStatus() {
        return oddStatus;
    }

    @JsonProperty("oddStatus")
    public void setOddStatus(String oddStatus) {
        this.oddStatus = oddStatus;
    }

    @JsonProperty("expire")
    public double getExpire() {
        return expire;
    }

    @JsonProperty("expire")
    public void setExpire(double expire) {
        this.expire = expire;
    }

    @JsonProperty("minimumRestriction")
    public int getMinimumRestriction() {
        return minimumRestriction;
    }

    @JsonProperty("minimumRestriction")
    public void setMinimumRestriction(int minimumRestriction) {
        this.minimumRestriction = minimumRestriction;
    }

    @JsonProperty("brandId")
    public String getBrandId() {
        return brandId;
    }

    @JsonProperty("brandId")
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @JsonProperty("channelId")
    public int getChannelId() {
        return channelId;
    }

    @JsonProperty("channelId")
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    @JsonProperty("sportImg")
    public String getSportImg() {
        return sportImg;
    }

    @JsonProperty("sportImg")
    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }

    @JsonProperty("var0")
    public float getVar0() {
        return var0;
    }

    @JsonProperty("var0")
    public void setVar0(float var0) {
        this.var0 = var0;
    }

    @JsonProperty("amount")
    public float getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(float amount) {
        this.amount = amount;
    }

    @JsonProperty("winnings")
    public float getWinnings() {
        return winnings;
    }

    @JsonProperty("winnings")
    public void setWinnings(Float winnings) {
        this.winnings = winnings;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public boolean isPlayable() {
        // A bet counts as playable when minimumRestriction is at most 1: the default 0 and a value
        // of 1 pass, while 2 or more fail.
        return minimumRestriction <= 1;
    }

    // Writes fields in declaration order, with booleans as bytes; the Parcel constructor must read
    // them back in this same sequence.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oddID);
        dest.writeString(eventID);
        dest.writeString(marketID);
        dest.writeInt(code);
        dest.writeString(marketName);
        dest.writeFloat(odd);
        dest.writeString(oddName);
        dest.writeString(sport);
        dest.writeString(tournament);
        dest.writeString(event);
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeByte((byte) (banker ? 1 : 0));
        dest.writeString(status);
        dest.writeString(marketStatus);
        dest.writeString(oddStatus);
        dest.writeDouble(expire);
        dest.writeInt(minimumRestriction);
        dest.writeString(brandId);
        dest.writeInt(channelId);
        dest.writeString(sportImg);
        dest.writeFloat(var0);
        dest.writeFloat(amount);
        dest.writeFloat(winnings);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof OddBet) {
            // Compares only oddID and ignores odd, stake and status, so an updated copy of a bet
            // is equal to its older version.
            return this.oddID.equals(((OddBet) obj).getOddID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only oddID, and returns 0 when oddID is null so a bet without
        // an ID can still be hashed.
        return oddID != null ? oddID.hashCode() : 0;
    }

    // Android uses this static CREATOR to rebuild bets, and arrays of bets, from a Parcel; it
    // hands each Parcel to the Parcel constructor.
    public static final Creator<OddBet> CREATOR = new Creator<OddBet>() {
        @Override
        public OddBet createFromParcel(Parcel in) {
            return new OddBet(in);
        }

        @Override
        public OddBet[] newArray(int size) {
            return new OddBet[size];
        }
    };
}
