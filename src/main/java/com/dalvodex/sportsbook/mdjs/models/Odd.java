/*
 * Describes one selection: its id, name, short label, price text, status and displayed price.
 * Jackson reads it from JSON, and Android passes it as a Parcelable. equals and hashCode use only
 * the id, while hashCodeOnOdd hashes only the price text and status. The first pair tells whether
 * two objects are the same selection; hashCodeOnOdd tells whether its price state differs. The
 * parcel holds the six strings in declaration order.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One selection of a Market. odd is the price as text (parsed with Float.parseFloat), clean the
 * price as shown, short the short label. Two odds are equal when their ids are equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Odd implements Parcelable {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    /**
     * Named shortName because short is a Java keyword; the JSON key keeps the name "short", and
     * the getter is getShort.
     */
    @JsonProperty("short")
    private String shortName;
    @JsonProperty("odd")
    private String odd;
    @JsonProperty("status")
    private String status;
    @JsonProperty("clean")
    private String clean;

    public Odd() {
    }

    protected Odd(Parcel in) {
        id = in.readString();
        name = in.readString();
        shortName = in.readString();
        odd = in.readString();
        status = in.readString();
        clean = in.readString();
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("short")
    public String getShort() {
        return shortName;
    }

    @JsonProperty("odd")
    public String getOdd() {
        return odd;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("clean")
    public String getClean() {
        return clean;
    }

    /**
     * Changes whenever the price or the status of this odd changes; Market compares odds by it to
     * find updated prices.
     */
    public int hashCodeOnOdd() {
        // Combines the two as 31 times the price text's hash plus the status hash, with null
        // counting as 0. Since these are string hashes, "1.5" and "1.50" give different values
        // even though both parse to the same float.
        int result = odd != null ? odd.hashCode() : 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Odd)) return false;
        // A null id equals only another null id; name, price and status are ignored.
        return id != null ? id.equals(((Odd) o).id) : ((Odd) o).id == null;
    }

    @Override
    public int hashCode() {
        // Uses only the id, consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.odd);
        dest.writeString(this.status);
        dest.writeString(this.clean);
    }

    public static final Creator<Odd> CREATOR = new Creator<Odd>() {
        @Override
        public Odd createFromParcel(Parcel in) {
            return new Odd(in);
        }

        @Override
        public Odd[] newArray(int size) {
            return new Odd[size];
        }
    };
}
