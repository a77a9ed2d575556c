/*
 * Carries one board entry, as read from or written to JSON with the keys name, double, triple,
 * columns, cost and debug. It is a plain Jackson bean with getters and setters and no Parcel
 * support, so it can't be put into an Android Bundle as a Parcelable.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL only drops a null name or debug. The int and float fields are primitives, so they are
 * always written and read as 0 when missing. Debug is absent from the order list, so Jackson
 * writes it after the listed keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "name",
                           "double",
                           "triple",
                           "columns",
                           "cost"
                   })

public class VerifyBoard {

    @JsonProperty("name")
    private String name;
    // The field is named _double because double is a Java keyword, while the JSON key stays
    // "double".
    @JsonProperty("double")
    private int _double;
    @JsonProperty("triple")
    private int triple;
    @JsonProperty("columns")
    private int columns;
    // A float, so JSON numbers with a fraction are kept, with single precision.
    @JsonProperty("cost")
    private float cost;
    // Mapped like the other fields, but it is optional and is written last.
    @JsonProperty("debug")
    private String debug;


    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("double")
    public int getDouble() {
        return _double;
    }

    @JsonProperty("double")
    public void setDouble(int _double) {
        this._double = _double;
    }


    @JsonProperty("triple")
    public int getTriple() {
        return triple;
    }

    @JsonProperty("triple")
    public void setTriple(int triple) {
        this.triple = triple;
    }


    @JsonProperty("columns")
    public int getColumns() {
        return columns;
    }

    @JsonProperty("columns")
    public void setColumns(int columns) {
        this.columns = columns;
    }

    @JsonProperty("cost")
    public float getCost() {
        return cost;
    }

    @JsonProperty("cost")
    public void setCost(float cost) {
        this.cost = cost;
    }

    @JsonProperty("debug")
    public String getDebug() {
        return debug;
    }

    @JsonProperty("debug")
    public void setDebug(String debug) {
        this.debug = debug;
    }
}
