/*
 * Describes one prize row, made of a category string, a winner count and two long amounts, that
 * can travel both as JSON through Jackson and as an Android Parcelable. PrizeBreakdownGeneric
 * stores a list of these and uses CREATOR to rebuild each element from a parcel. writeToParcel and
 * the Parcel constructor both handle the fields as category, winners, prize, amount, and that
 * order must stay identical in both or values land in the wrong fields.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "category",
        "winners",
        "prize",
        "amount"
})
public class PrizeFootballPoolsResults implements Parcelable {

    @JsonProperty("category")
    private String category;
    @JsonProperty("winners")
    private int winners;
    @JsonProperty("prize")
    private long prize;
    @JsonProperty("amount")
    private long amount;

    // No-argument constructor that Jackson uses to create an instance before calling the setters.
    public PrizeFootballPoolsResults() {}

    public PrizeFootballPoolsResults(Parcel parcel) {
        this.category = parcel.readString();
        this.winners = parcel.readInt();
        this.prize = parcel.readLong();
        this.amount = parcel.readLong();
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("winners")
    public int getWinners() {
        return winners;
    }

    @JsonProperty("winners")
    public void setWinners(int winners) {
        this.winners = winners;
    }

    @JsonProperty("amount")
    public long getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(long amount) {
        this.amount = amount;
    }

    @JsonProperty("prize")
    public long getPrize() {
        return prize;
    }

    @JsonProperty("prize")
    public void setPrize(long prize) {
        this.prize = prize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(category);
        parcel.writeInt(winners);
        // prize and amount are both written with writeLong to match the readLong calls; changing
        // the width of one side only would shift every later read.
        parcel.writeLong(prize);
        parcel.writeLong(amount);
    }

    public static final Parcelable.Creator<PrizeFootballPoolsResults> CREATOR = new Parcelable.Creator<PrizeFootballPoolsResults>() {

        @Override
        public PrizeFootballPoolsResults createFromParcel(Parcel parcel) {
            return new PrizeFootballPoolsResults(parcel);
        }

        @Override
        public PrizeFootballPoolsResults[] newArray(int i) {
            return new PrizeFootballPoolsResults[i];
        }
    };

}
