/*
 * Maps a JSON object with the lowercase keys name, double, triple, columns and cost onto a plain
 * Jackson bean, writing them in that order, skipping unknown keys and leaving out a null name.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "double",
        "triple",
        "columns",
        "cost"
})
public class PoolBettingSystem {

    @JsonProperty("name")
    private String name;
    // double is a Java keyword, so the field is named _double and the accessors getDouble and
    // setDouble, while @JsonProperty keeps the JSON key as double.
    @JsonProperty("double")
    private int _double;
    @JsonProperty("triple")
    private int triple;
    @JsonProperty("columns")
    private int columns;
    // Like the other int fields, a missing cost reads as 0 and is always written.
    @JsonProperty("cost")
    private int cost;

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
    public int getCost() {
        return cost;
    }

    @JsonProperty("cost")
    public void setCost(int cost) {
        this.cost = cost;
    }

}
