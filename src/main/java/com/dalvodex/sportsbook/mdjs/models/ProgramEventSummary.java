/*
 * Pairs an order number with OutcomeCodes and EnhancedInfo objects for Jackson JSON mapping and
 * Android parceling. writeToParcel writes the int and then the two objects with writeValue, and
 * the Parcel constructor reads them back in the same order through CREATOR.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OrderNo",
        "OutcomeCodes"
})
public class ProgramEventSummary implements Parcelable {
    @JsonProperty("OrderNo")
    private int orderNo = 0;
    @JsonProperty("OutcomeCodes")
    private OutcomeCodes outcomeCodes;
    // The enhancedInfo key is lowercase, unlike the others, and is not in the property order, so
    // Jackson writes it after OrderNo and OutcomeCodes.
    @JsonProperty("enhancedInfo")
    private EnhancedInfo enhancedInfo;


    public ProgramEventSummary() {}

    public ProgramEventSummary(Parcel parcel) {
        this.orderNo = parcel.readInt();
        // readValue uses the type tag that writeValue stored to choose how to rebuild the object,
        // loading the class through the given class loader. A null written there comes back as
        // null, and the cast must match the type that was written.
        this.outcomeCodes = (OutcomeCodes) parcel.readValue(OutcomeCodes.class.getClassLoader());
        this.enhancedInfo = (EnhancedInfo) parcel.readValue(EnhancedInfo.class.getClassLoader());
    }

    @JsonProperty("OrderNo")
    public int getOrderNo() {
        return orderNo;
    }

    @JsonProperty("OrderNo")
    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    @JsonProperty("OutcomeCodes")
    public OutcomeCodes getOutcomeCodes() {
        return outcomeCodes;
    }

    @JsonProperty("OutcomeCodes")
    public void setOutcomeCodes(OutcomeCodes outcomeCodes) {
        this.outcomeCodes = outcomeCodes;
    }

    @JsonProperty("enhancedInfo")
    public EnhancedInfo getEnhancedInfo() {
        return enhancedInfo;
    }

    @JsonProperty("enhancedInfo")
    public void setEnhancedInfo(EnhancedInfo enhancedInfo) {
        this.enhancedInfo = enhancedInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.orderNo);
        parcel.writeValue(this.outcomeCodes);
        parcel.writeValue(this.enhancedInfo);
    }

    public static final Parcelable.Creator<ProgramEventSummary> CREATOR = new Parcelable.Creator<ProgramEventSummary>(){

        @Override
        public ProgramEventSummary createFromParcel(Parcel parcel) {
            return new ProgramEventSummary(parcel);
        }

        @Override
        public ProgramEventSummary[] newArray(int i) {
            return new ProgramEventSummary[i];
        }
    };


}
