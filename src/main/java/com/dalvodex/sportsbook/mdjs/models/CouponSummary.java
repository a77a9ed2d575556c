/*
 * Represents one coupon summary record that arrives as JSON and is handed between Android
 * components as a Parcelable. Jackson fills the fields through the annotated setters, ignores
 * unknown keys and drops null values on output. Two unannotated getters turn the stored cost and
 * win amount into display strings through FormatUtils.Currency. The Parcel constructor and
 * writeToParcel move all twenty-one fields in one fixed sequence, and CREATOR uses that
 * constructor. Adding a field therefore means adding it to the JSON order, the constructor and
 * writeToParcel at the same position.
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
 * NON_NULL only drops null references. A coupon with a null barcode serializes without a Barcode
 * key, while an unset cost still appears as Cost 0.0 and an unset NoTickets as 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Barcode",
        "Cost",
        "CouponStatus",
        "CouponStatusCode",
        "Date",
        "FirstDrawDate",
        "FirstDrawNumber",
        "LastDrawDate",
        "LastDrawNumber",
        "LotteryCouponID",
        "NoTickets",
        "PrimaryGameID",
        "PrimaryGameTitle",
        "Tickets",
        "VisualDrawID",
        "WinAmount",
        "WinGrossAmount",
        "WinNetAmount",
        "WinTaxAmount",
        "CouponDate",
        "LotteryCouponIDF"
})
public class CouponSummary implements Parcelable {

    // Keys are capitalized while fields are camelCase, so the @JsonProperty on each field and
    // accessor is what ties barcode to Barcode. Without it, Jackson would use barcode as the key.
    @JsonProperty("Barcode")
    private String barcode;
    @JsonProperty("Cost")
    private double cost;
    @JsonProperty("CouponStatus")
    private String couponStatus;
    @JsonProperty("CouponStatusCode")
    private String couponStatusCode;
    // All date values here (Date, FirstDrawDate, LastDrawDate, CouponDate) are kept as raw
    // strings; nothing in this class parses or compares them.
    @JsonProperty("Date")
    private String date;
    @JsonProperty("FirstDrawDate")
    private String firstDrawDate;
    // FirstDrawNumber and LastDrawNumber are ints, so a missing key leaves 0 rather than null.
    @JsonProperty("FirstDrawNumber")
    private int firstDrawNumber;
    @JsonProperty("LastDrawDate")
    private String lastDrawDate;
    @JsonProperty("LastDrawNumber")
    private int lastDrawNumber;
    // LotteryCouponID and LotteryCouponIDF are separate string keys. The class copies both through
    // JSON and the parcel without relating one to the other.
    @JsonProperty("LotteryCouponID")
    private String lotteryCouponID;
    // NoTickets is stored as sent and is not derived from or checked against tickets.
    @JsonProperty("NoTickets")
    private int noTickets;
    @JsonProperty("PrimaryGameID")
    private String primaryGameID;
    @JsonProperty("PrimaryGameTitle")
    private String primaryGameTitle;
    // Tickets is a nested object bound from the Tickets key. It is the only field parceled with
    // writeValue rather than with a typed write.
    @JsonProperty("Tickets")
    private Tickets tickets;
    @JsonProperty("VisualDrawID")
    private String visualDrawID;
    @JsonProperty("WinAmount")
    private double winAmount;
    // WinGrossAmount, WinNetAmount and WinTaxAmount are int, while WinAmount and Cost are double.
    // Only those two doubles can hold a fractional amount, and only they have formatted string
    // getters.
    @JsonProperty("WinGrossAmount")
    private int winGrossAmount;
    @JsonProperty("WinNetAmount")
    private int winNetAmount;
    @JsonProperty("WinTaxAmount")
    private int winTaxAmount;
    @JsonProperty("CouponDate")
    private String couponDate;
    @JsonProperty("LotteryCouponIDF")
    private String lotteryCouponIDF;

    public CouponSummary() {
    }

    // Reads in exactly the sequence writeToParcel writes: string, double, four strings, int,
    // string, int, string, int, two strings, a value, string, double, three ints, two strings. A
    // Parcel carries no field names, so one read out of place shifts every later field onto the
    // wrong value or type.
    public CouponSummary(Parcel source) {
        this.barcode = source.readString();
        // cost is a primitive double, so a coupon built from JSON without Cost is parceled as 0.0.
        this.cost = source.readDouble();
        this.couponStatus = source.readString();
        this.couponStatusCode = source.readString();
        this.date = source.readString();
        this.firstDrawDate = source.readString();
        this.firstDrawNumber = source.readInt();
        this.lastDrawDate = source.readString();
        this.lastDrawNumber = source.readInt();
        this.lotteryCouponID = source.readString();
        this.noTickets = source.readInt();
        this.primaryGameID = source.readString();
        this.primaryGameTitle = source.readString();
        // readValue needs a class loader that can see Tickets in order to rebuild it, and it
        // returns null when writeToParcel wrote a null tickets.
        this.tickets = (Tickets) source.readValue(Tickets.class.getClassLoader());
        this.visualDrawID = source.readString();
        this.winAmount = source.readDouble();
        this.winGrossAmount = source.readInt();
        this.winNetAmount = source.readInt();
        this.winTaxAmount = source.readInt();
        this.couponDate = source.readString();
        this.lotteryCouponIDF = source.readString();
    }

    /**
     * @return The Barcode
     */
    @JsonProperty("Barcode")
    public String getBarcode() {
        return barcode;
    }

    /**
     * @param Barcode The Barcode
     */
    @JsonProperty("Barcode")
    public void setBarcode(String Barcode) {
        this.barcode = Barcode;
    }

    /**
     * @return The cost as double.
     */
    @JsonProperty("Cost")
    public double getCost() {
        return cost;
    }

    /**
     * @param cost The Cost to set
     */
    @JsonProperty("Cost")
    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * Cost formatted as string.
     *
     * @return The Cost
     */
    public String getCostString() {
        // Computed on each call from cost, not stored or parceled. It carries no @JsonProperty,
        // yet under Jackson's default getter detection it would still be written as costString
        // when the object is serialized.
        return FormatUtils.Currency.format(cost, false);
    }

    /**
     * @return The CouponStatus
     */
    @JsonProperty("CouponStatus")
    public String getCouponStatus() {
        return couponStatus;
    }

    /**
     * @param CouponStatus The CouponStatus
     */
    @JsonProperty("CouponStatus")
    public void setCouponStatus(String CouponStatus) {
        this.couponStatus = CouponStatus;
    }

    /**
     * @return The CouponStatusCode
     */
    @JsonProperty("CouponStatusCode")
    public String getCouponStatusCode() {
        return couponStatusCode;
    }

    /**
     * @param CouponStatusCode The CouponStatusCode
     */
    @JsonProperty("CouponStatusCode")
    public void setCouponStatusCode(String CouponStatusCode) {
        this.couponStatusCode = CouponStatusCode;
    }

    /**
     * @return The Date
     */
    @JsonProperty("Date")
    public String getDate() {
        return date;
    }

    /**
     * @param Date The Date
     */
    @JsonProperty("Date")
    public void setDate(String Date) {
        this.date = Date;
    }

    /**
     * @return The FirstDrawDate
     */
    @JsonProperty("FirstDrawDate")
    public String getFirstDrawDate() {
        return firstDrawDate;
    }

    /**
     * @param FirstDrawDate The FirstDrawDate
     */
    @JsonProperty("FirstDrawDate")
    public void setFirstDrawDate(String FirstDrawDate) {
        this.firstDrawDate = FirstDrawDate;
    }

    /**
     * @return The FirstDrawNumber
     */
    @JsonProperty("FirstDrawNumber")
    public int getFirstDrawNumber() {
        return firstDrawNumber;
    }

    /**
     * @param FirstDrawNumber The FirstDrawNumber
     */
    @JsonProperty("FirstDrawNumber")
    public void setFirstDrawNumber(int FirstDrawNumber) {
        this.firstDrawNumber = FirstDrawNumber;
    }

    /**
     * @return The LastDrawDate
     */
    @JsonProperty("LastDrawDate")
    public String getLastDrawDate() {
        return lastDrawDate;
    }

    /**
     * @param LastDrawDate The LastDrawDate
     */
    @JsonProperty("LastDrawDate")
    public void setLastDrawDate(String LastDrawDate) {
        this.lastDrawDate = LastDrawDate;
    }

    /**
     * @return The LastDrawNumber
     */
    @JsonProperty("LastDrawNumber")
    public int getLastDrawNumber() {
        return lastDrawNumber;
    }

    /**
     * @param LastDrawNumber The LastDrawNumber
     */
    @JsonProperty("LastDrawNumber")
    public void setLastDrawNumber(int LastDrawNumber) {
        this.lastDrawNumber = LastDrawNumber;
    }

    /**
     * @return The LotteryCouponID
     */
    @JsonProperty("LotteryCouponID")
    public String getLotteryCouponID() {
        return lotteryCouponID;
    }

    /**
     * @param LotteryCouponID The LotteryCouponID
     */
    @JsonProperty("LotteryCouponID")
    public void setLotteryCouponID(String LotteryCouponID) {
        this.lotteryCouponID = LotteryCouponID;
    }

    /**
     * @return The NoTickets
     */
    @JsonProperty("NoTickets")
    public int getNoTickets() {
        return noTickets;
    }

    /**
     * @param NoTickets The NoTickets
     */
    @JsonProperty("NoTickets")
    public void setNoTickets(int NoTickets) {
        this.noTickets = NoTickets;
    }

    /**
     * @return The PrimaryGameID
     */
    @JsonProperty("PrimaryGameID")
    public String getPrimaryGameID() {
        return primaryGameID;
    }

    /**
     * @param PrimaryGameID The PrimaryGameID
     */
    @JsonProperty("PrimaryGameID")
    public void setPrimaryGameID(String PrimaryGameID) {
        this.primaryGameID = PrimaryGameID;
    }

    /**
     * @return The PrimaryGameTitle
     */
    @JsonProperty("PrimaryGameTitle")
    public String getPrimaryGameTitle() {
        return primaryGameTitle;
    }

    /**
     * @param PrimaryGameTitle The PrimaryGameTitle
     */
    @JsonProperty("PrimaryGameTitle")
    public void setPrimaryGameTitle(String PrimaryGameTitle) {
        this.primaryGameTitle = PrimaryGameTitle;
    }

    /**
     * @return The Tickets
     */
    @JsonProperty("Tickets")
    public Tickets getTickets() {
        return tickets;
    }

    /**
     * @param Tickets The Tickets
     */
    @JsonProperty("Tickets")
    public void setTickets(Tickets Tickets) {
        this.tickets = Tickets;
    }

    /**
     * @return The VisualDrawID
     */
    @JsonProperty("VisualDrawID")
    public String getVisualDrawID() {
        return visualDrawID;
    }

    /**
     * @param VisualDrawID The VisualDrawID
     */
    @JsonProperty("VisualDrawID")
    public void setVisualDrawID(String VisualDrawID) {
        this.visualDrawID = VisualDrawID;
    }

    /**
     * Get winAmount as double.
     * @return The WinAmount
     */
    @JsonProperty("WinAmount")
    public double getWinAmount() {
        return winAmount;
    }

    /**
     * @param WinAmount The WinAmount
     */
    @JsonProperty("WinAmount")
    public void setWinAmount(double WinAmount) {
        this.winAmount = WinAmount;
    }

    /**
     * Get winAmount as formatted string.
     *
     * @return The winAmount
     */
    public String getWinAmountString() {
        // Formats winAmount with the same FormatUtils.Currency call and false argument as
        // getCostString, so the two amounts display alike.
        return FormatUtils.Currency.format(this.winAmount, false);
    }

    /**
     * @return The WinGrossAmount
     */
    @JsonProperty("WinGrossAmount")
    public int getWinGrossAmount() {
        return winGrossAmount;
    }

    /**
     * @param WinGrossAmount The WinGrossAmount
     */
    @JsonProperty("WinGrossAmount")
    public void setWinGrossAmount(int WinGrossAmount) {
        this.winGrossAmount = WinGrossAmount;
    }

    /**
     * @return The WinNetAmount
     */
    @JsonProperty("WinNetAmount")
    public int getWinNetAmount() {
        return winNetAmount;
    }

    /**
     * @param WinNetAmount The WinNetAmount
     */
    @JsonProperty("WinNetAmount")
    public void setWinNetAmount(int WinNetAmount) {
        this.winNetAmount = WinNetAmount;
    }

    /**
     * @return The WinTaxAmount
     */
    @JsonProperty("WinTaxAmount")
    public int getWinTaxAmount() {
        return winTaxAmount;
    }

    /**
     * @param WinTaxAmount The WinTaxAmount
     */
    @JsonProperty("WinTaxAmount")
    public void setWinTaxAmount(int WinTaxAmount) {
        this.winTaxAmount = WinTaxAmount;
    }

    /**
     * @return The CouponDate
     */
    @JsonProperty("CouponDate")
    public String getCouponDate() {
        return couponDate;
    }

    /**
     * @param couponDate The Coupon Date
     */
    @JsonProperty("CouponDate")
    public void setCouponDate(String couponDate) {
        this.couponDate = couponDate;
    }

    /**
     * @return The LotteryCouponIDF
     */
    @JsonProperty("LotteryCouponIDF")
    public String getLotteryCouponIDF() {
        return lotteryCouponIDF;
    }

    /**
     * @param lotteryCouponIDF The Lottery Coupon ID F
     */
    @JsonProperty("LotteryCouponIDF")
    public void setLotteryCouponIDF(String lotteryCouponIDF) {
        this.lotteryCouponIDF = lotteryCouponIDF;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the same order the Parcel constructor reads. writeString accepts null and
        // readString returns it as null, so unset string fields survive the trip.
        parcel.writeString(barcode);
        parcel.writeDouble(cost);
        parcel.writeString(couponStatus);
        parcel.writeString(couponStatusCode);
        parcel.writeString(date);
        parcel.writeString(firstDrawDate);
        parcel.writeInt(firstDrawNumber);
        parcel.writeString(lastDrawDate);
        parcel.writeInt(lastDrawNumber);
        parcel.writeString(lotteryCouponID);
        parcel.writeInt(noTickets);
        parcel.writeString(primaryGameID);
        parcel.writeString(primaryGameTitle);
        // writeValue tags the value's type, so a null tickets survives the trip. Tickets must be a
        // type Parcel can write, such as a Parcelable, or this throws.
        parcel.writeValue(tickets);
        parcel.writeString(visualDrawID);
        parcel.writeDouble(winAmount);
        parcel.writeInt(winGrossAmount);
        parcel.writeInt(winNetAmount);
        parcel.writeInt(winTaxAmount);
        parcel.writeString(couponDate);
        parcel.writeString(lotteryCouponIDF);
    }

    // Android looks up this public static CREATOR field by name to unparcel the class.
    // createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
    // of nulls.
    public static final Parcelable.Creator<CouponSummary> CREATOR = new Parcelable.Creator<CouponSummary>() {
        public CouponSummary createFromParcel(Parcel source) {
            return new CouponSummary(source);
        }

        public CouponSummary[] newArray(int size) {
            return new CouponSummary[size];
        }
    };
}
