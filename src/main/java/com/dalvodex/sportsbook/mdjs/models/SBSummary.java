/*
 * Summarises a placed bet slip from JSON: identifiers such as barcode, transaction reference and
 * bet ID, the date as text, totals for cost and winnings, counts of singles and multiples, and
 * nested Multiples and Singles objects. Jackson maps each key through annotated accessors and
 * ignores unknown keys. Two extra getters format cost and winnings as currency text. The Parcel
 * constructor reads ten values in exactly the order writeToParcel writes them, so both methods
 * must change together.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Barcode",
    "Cost",
    "Date",
    "Multiples",
    "NoMultiples",
    "NoSingles",
    "SBBetID",
    "Singles",
    "TransactionRef",
    "WinAmount"
})

public class SBSummary implements Parcelable {

    @JsonProperty("Barcode")
    private String barcode;
    @JsonProperty("Date")
    private String date;
    @JsonProperty("Cost")
    private double cost;
    @JsonProperty("NoMultiples")
    private int noMultiples;
    @JsonProperty("NoSingles")
    private int noSingles;
    @JsonProperty("TransactionRef")
    private String transactionRef;
    @JsonProperty("WinAmount")
    private double winAmount;
    // This is a primitive int, so a missing "SBBetID" reads as 0, as noSingles and noMultiples do.
    @JsonProperty("SBBetID")
    private int sBBetID;
    // Starts as a new Multiples, so it is non-null on an object from the no-arg constructor or
    // from JSON without "Multiples", while singles starts null. An explicit JSON null or
    // setMultiples(null) still leaves null here.
    @JsonProperty("Multiples")
    private Multiples multiples = new Multiples();
    @JsonProperty("Singles")
    private Singles singles;

    @JsonProperty("Barcode")
    public String getBarcode() {
        return barcode;
    }

    @JsonProperty("Barcode")
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @JsonProperty("Cost")
    public double getCost() {
        return cost;
    }

    @JsonProperty("Cost")
    public void setCost(double cost) {
        this.cost = cost;
    }

    // Formats cost through FormatUtils.Currency with false as the second argument. Because it is a
    // public getter, Jackson's default detection also picks it up and writes it as "costString"
    // when serialising.
    public String getCostString(){
        return FormatUtils.Currency.format(cost, false);
    }

    @JsonProperty("Date")
    public String getDate() {
        return date;
    }

    @JsonProperty("Date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("Multiples")
    public Multiples getMultiples() {
        return multiples;
    }

    @JsonProperty("Multiples")
    public void setMultiples(Multiples multiples) {
        this.multiples = multiples;
    }

    @JsonProperty("NoMultiples")
    public int getNoMultiples() {
        return noMultiples;
    }

    @JsonProperty("NoMultiples")
    public void setNoMultiples(int noMultiples) {
        this.noMultiples = noMultiples;
    }

    @JsonProperty("NoSingles")
    public int getNoSingles() {
        return noSingles;
    }

    @JsonProperty("NoSingles")
    public void setNoSingles(int noSingles) {
        this.noSingles = noSingles;
    }

    @JsonProperty("SBBetID")
    public int getSBBetID() {
        return sBBetID;
    }

    @JsonProperty("SBBetID")
    public void setSBBetID(int sBBetID) {
        this.sBBetID = sBBetID;
    }

    @JsonProperty("Singles")
    public Singles getSingles() {
        return singles;
    }

    @JsonProperty("Singles")
    public void setSingles(Singles singles) {
        this.singles = singles;
    }

    @JsonProperty("TransactionRef")
    public String getTransactionRef() {
        return transactionRef;
    }

    @JsonProperty("TransactionRef")
    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }

    @JsonProperty("WinAmount")
    public double getWinAmount() {
        return winAmount;
    }

    @JsonProperty("WinAmount")
    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }

    // Applies the same formatting as getCostString to winAmount, and by default it is likewise
    // serialised, as "winAmountString".
    public String getWinAmountString(){
        return FormatUtils.Currency.format(winAmount, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SBSummary> CREATOR = new Creator<SBSummary>() {
        @Override
        public SBSummary createFromParcel(Parcel in) {
            return new SBSummary(in);
        }
        @Override
        public SBSummary[] newArray(int size) {
            return new SBSummary[size];
        }
    };

    public SBSummary() {
    }

    public SBSummary(Parcel in) {
        this.barcode = in.readString();
        this.date = in.readString();
        this.cost = in.readDouble();
        this.noMultiples = in.readInt();
        this.noSingles = in.readInt();
        this.transactionRef = in.readString();
        this.winAmount = in.readDouble();
        this.sBBetID = in.readInt();
        // Multiples and Singles are each read with their own class loader because writeParcelable
        // stores each class name. A null written for either comes back as null, so the default
        // Multiples is not restored after unparceling.
        this.multiples = in.readParcelable(Multiples.class.getClassLoader());
        this.singles = in.readParcelable(Singles.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barcode);
        dest.writeString(date);
        dest.writeDouble(cost);
        dest.writeInt(noMultiples);
        dest.writeInt(noSingles);
        dest.writeString(transactionRef);
        dest.writeDouble(winAmount);
        dest.writeInt(sBBetID);
        dest.writeParcelable(multiples,flags);
        dest.writeParcelable(singles, flags);
    }
}
