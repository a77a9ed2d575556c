/*
 * Holds a response with draw numbers, a status, several int amounts, a deadline string and two
 * state counters, bound from JSON through the field-level JsonProperty annotations and passable
 * between Android components as a Parcelable. Unknown JSON keys are ignored on read. The Parcel
 * constructor and writeToParcel move the twelve fields declared here in one shared order, and
 * CREATOR is how Android rebuilds instances.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseBarcode extends ErrorResponse implements Parcelable {

    /**
     * Annotations sit on the fields only; the plain getters and setters match them by name. All
     * fields but paymentDeadlineDate are primitive ints, so a key missing from the JSON leaves 0,
     * or null for the deadline string.
     */
    @JsonProperty("startDraw")
    private int startDraw;
    @JsonProperty("endDraw")
    private int endDraw;
    @JsonProperty("status")
    private int status;
    @JsonProperty("gross")
    private int gross;
    @JsonProperty("net")
    private int net;
    @JsonProperty("refund")
    private int refund;
    @JsonProperty("tax")
    private int tax;
    @JsonProperty("bonus")
    private int bonus;
    @JsonProperty("ticketCost")
    private int ticketCost;
    @JsonProperty("paymentDeadlineDate")
    private String paymentDeadlineDate;
    @JsonProperty("gameStateId")
    private int gameStateId;
    @JsonProperty("remainingDraws")
    private int remainingDraws;

    /**
     * Android reads this static field by name when unmarshalling; createFromParcel hands the
     * Parcel to the public constructor below, and newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Parcelable.Creator<ResponseBarcode> CREATOR = new Parcelable.Creator<ResponseBarcode>() {

        @Override
        public ResponseBarcode createFromParcel(Parcel source) {
            return new ResponseBarcode(source);
        }

        @Override
        public ResponseBarcode[] newArray(int size) {
            return new ResponseBarcode[size];
        }
    };

    /**
     * Reads the twelve fields in the same order writeToParcel writes them: nine ints, the deadline
     * string, then two more ints. Moving the readString up one place, for example, would make
     * readInt consume string data and leave every later field wrong.
     */
    public ResponseBarcode(Parcel source) {
        this.startDraw = source.readInt();
        this.endDraw = source.readInt();
        this.status = source.readInt();
        this.gross = source.readInt();
        this.net = source.readInt();
        this.refund = source.readInt();
        this.tax = source.readInt();
        this.bonus = source.readInt();
        this.ticketCost = source.readInt();
        // May come back null, since a null written with writeString is read back as null.
        this.paymentDeadlineDate = source.readString();
        this.gameStateId = source.readInt();
        this.remainingDraws = source.readInt();
    }

    /**
     * No args constructor for use in serialization
     */
    public ResponseBarcode() {
    }

    public int getStartDraw() {
        return startDraw;
    }

    public void setStartDraw(int startDraw) {
        this.startDraw = startDraw;
    }

    public int getEndDraw() {
        return endDraw;
    }

    public void setEndDraw(int endDraw) {
        this.endDraw = endDraw;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGross() {
        return gross;
    }

    public void setGross(int gross) {
        this.gross = gross;
    }

    public int getNet() {
        return net;
    }

    public void setNet(int net) {
        this.net = net;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getTicketCost() {
        return ticketCost;
    }

    public void setTicketCost(int ticketCost) {
        this.ticketCost = ticketCost;
    }

    public String getPaymentDeadlineDate() {
        return paymentDeadlineDate;
    }

    public void setPaymentDeadlineDate(String paymentDeadlineDate) {
        this.paymentDeadlineDate = paymentDeadlineDate;
    }

    public int getGameStateId() {
        return gameStateId;
    }

    public void setGameStateId(int gameStateId) {
        this.gameStateId = gameStateId;
    }

    public int getRemainingDraws() {
        return remainingDraws;
    }

    public void setRemainingDraws(int remainingDraws) {
        this.remainingDraws = remainingDraws;
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field, including the string between ticketCost
     * and gameStateId; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.startDraw);
        dest.writeInt(this.endDraw);
        dest.writeInt(this.status);
        dest.writeInt(this.gross);
        dest.writeInt(this.net);
        dest.writeInt(this.refund);
        dest.writeInt(this.tax);
        dest.writeInt(this.bonus);
        dest.writeInt(this.ticketCost);
        dest.writeString(this.paymentDeadlineDate);
        dest.writeInt(this.gameStateId);
        dest.writeInt(this.remainingDraws);

    }
}
