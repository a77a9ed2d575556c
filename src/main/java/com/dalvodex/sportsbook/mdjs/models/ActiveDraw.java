/*
 * Holds one draw's values as read from JSON by Jackson: codes, column prices and limits as ints,
 * four long fields and several String fields, each with a plain getter and setter. Unknown keys
 * are ignored on read. No method derives or checks anything, so relations such as
 * minAllowedColumns not exceeding maxAllowedColumns, or salesStart preceding salesEnd, are
 * whatever the input supplied.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL only affects the String and list fields. The int, long and boolean fields are always
 * written, as 0 or false when the key was missing on input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "gameStateId",
    "mainGameCode",
    "gameCode",
    "columnPrice",
    "columnPrices",
    "active",
    "drawNumber",
    "virtualDrawNumber",
    "deadline",
    "salesStart",
    "salesEnd",
    "originalDeadline",
    "minAllowedColumns",
    "maxAllowedColumns",
    "highestPrice",
    "lastUpdated",
    "maxMultiDraws",
    "name",
    "drawDate"
})
public class ActiveDraw {

    // gameStateId is text although the other codes are ints, so a string value such as 00123 keeps
    // its leading zeros.
    @JsonProperty("gameStateId")
    private String gameStateId;
    @JsonProperty("mainGameCode")
    private int mainGameCode;
    // mainGameCode and gameCode are independent fields, and nothing ties one to the other.
    @JsonProperty("gameCode")
    private int gameCode;
    // Because this is an int, a JSON value above 2147483647 fails the read. A fractional value
    // such as 2.5 is truncated to 2 under Jackson's default coercion.
    @JsonProperty("columnPrice")
    private int columnPrice;
    // Starts empty, so getColumnPrices returns [] rather than null when the key is absent. It is
    // separate from columnPrice, and nothing keeps the two in agreement.
    @JsonProperty("columnPrices")
    private List<Integer> columnPrices = new ArrayList<Integer>();
    // Defaults to false, so a payload without this key reads as false.
    @JsonProperty("active")
    private boolean active;
    @JsonProperty("drawNumber")
    private int drawNumber;
    // virtualDrawNumber is kept separately from drawNumber, and neither is computed from the
    // other.
    @JsonProperty("virtualDrawNumber")
    private int virtualDrawNumber;
    // deadline, salesStart, salesEnd and originalDeadline are longs, so values above 2147483647
    // fit without overflow. An absent key leaves 0.
    @JsonProperty("deadline")
    private long deadline;
    @JsonProperty("salesStart")
    private long salesStart;
    @JsonProperty("salesEnd")
    private long salesEnd;
    // Stored apart from deadline, so updating one through its setter leaves the other unchanged.
    @JsonProperty("originalDeadline")
    private long originalDeadline;
    @JsonProperty("minAllowedColumns")
    private int minAllowedColumns;
    @JsonProperty("maxAllowedColumns")
    private int maxAllowedColumns;
    // highestPrice is a String, unlike the int columnPrice, so no arithmetic or comparison with
    // the column prices happens here.
    @JsonProperty("highestPrice")
    private String highestPrice;
    // lastUpdated and drawDate are Strings taken as given, with no date parsing or format check in
    // this class.
    @JsonProperty("lastUpdated")
    private String lastUpdated;
    // Never compared with drawNumber or any other field in this class.
    @JsonProperty("maxMultiDraws")
    private int maxMultiDraws;
    @JsonProperty("name")
    private String name;
    @JsonProperty("drawDate")
    private String drawDate;

    /**
     * 
     * @return
     *     The gameStateId
     */
    @JsonProperty("gameStateId")
    public String getGameStateId() {
        return gameStateId;
    }

    /**
     * 
     * @param gameStateId
     *     The gameStateId
     */
    @JsonProperty("gameStateId")
    public void setGameStateId(String gameStateId) {
        this.gameStateId = gameStateId;
    }

    /**
     * 
     * @return
     *     The mainGameCode
     */
    @JsonProperty("mainGameCode")
    public int getMainGameCode() {
        return mainGameCode;
    }

    /**
     * 
     * @param mainGameCode
     *     The mainGameCode
     */
    @JsonProperty("mainGameCode")
    public void setMainGameCode(int mainGameCode) {
        this.mainGameCode = mainGameCode;
    }

    /**
     * 
     * @return
     *     The gameCode
     */
    @JsonProperty("gameCode")
    public int getGameCode() {
        return gameCode;
    }

    /**
     * 
     * @param gameCode
     *     The gameCode
     */
    @JsonProperty("gameCode")
    public void setGameCode(int gameCode) {
        this.gameCode = gameCode;
    }

    /**
     * 
     * @return
     *     The columnPrice
     */
    @JsonProperty("columnPrice")
    public int getColumnPrice() {
        return columnPrice;
    }

    /**
     * 
     * @param columnPrice
     *     The columnPrice
     */
    @JsonProperty("columnPrice")
    public void setColumnPrice(int columnPrice) {
        this.columnPrice = columnPrice;
    }

    /**
     * 
     * @return
     *     The columnPrices
     */
    @JsonProperty("columnPrices")
    public List<Integer> getColumnPrices() {
        // Returns the list object itself, so a caller that adds to it changes this draw's stored
        // prices.
        return columnPrices;
    }

    /**
     * 
     * @param columnPrices
     *     The columnPrices
     */
    @JsonProperty("columnPrices")
    public void setColumnPrices(List<Integer> columnPrices) {
        // Stores the given reference as is. Passing null makes getColumnPrices return null and
        // drops the key on output.
        this.columnPrices = columnPrices;
    }

    /**
     * 
     * @return
     *     The active
     */
    @JsonProperty("active")
    public boolean getActive() {
        // The getter is named getActive rather than isActive, and the annotation keeps the key as
        // active.
        return active;
    }

    /**
     * 
     * @param active
     *     The active
     */
    @JsonProperty("active")
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * 
     * @return
     *     The drawNumber
     */
    @JsonProperty("drawNumber")
    public int getDrawNumber() {
        return drawNumber;
    }

    /**
     * 
     * @param drawNumber
     *     The drawNumber
     */
    @JsonProperty("drawNumber")
    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    /**
     * 
     * @return
     *     The virtualDrawNumber
     */
    @JsonProperty("virtualDrawNumber")
    public int getVirtualDrawNumber() {
        return virtualDrawNumber;
    }

    /**
     * 
     * @param virtualDrawNumber
     *     The virtualDrawNumber
     */
    @JsonProperty("virtualDrawNumber")
    public void setVirtualDrawNumber(int virtualDrawNumber) {
        this.virtualDrawNumber = virtualDrawNumber;
    }

    /**
     * 
     * @return
     *     The deadline
     */
    @JsonProperty("deadline")
    public long getDeadline() {
        // Returns 0 when the deadline key was absent, which cannot be told apart from an explicit
        // 0.
        return deadline;
    }

    /**
     * 
     * @param deadline
     *     The deadline
     */
    @JsonProperty("deadline")
    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /**
     * 
     * @return
     *     The salesStart
     */
    @JsonProperty("salesStart")
    public long getSalesStart() {
        return salesStart;
    }

    /**
     * 
     * @param salesStart
     *     The salesStart
     */
    @JsonProperty("salesStart")
    public void setSalesStart(long salesStart) {
        this.salesStart = salesStart;
    }

    /**
     * 
     * @return
     *     The salesEnd
     */
    @JsonProperty("salesEnd")
    public long getSalesEnd() {
        return salesEnd;
    }

    /**
     * 
     * @param salesEnd
     *     The salesEnd
     */
    @JsonProperty("salesEnd")
    public void setSalesEnd(long salesEnd) {
        this.salesEnd = salesEnd;
    }

    /**
     * 
     * @return
     *     The originalDeadline
     */
    @JsonProperty("originalDeadline")
    public long getOriginalDeadline() {
        return originalDeadline;
    }

    /**
     * 
     * @param originalDeadline
     *     The originalDeadline
     */
    @JsonProperty("originalDeadline")
    public void setOriginalDeadline(long originalDeadline) {
        this.originalDeadline = originalDeadline;
    }

    /**
     * 
     * @return
     *     The minAllowedColumns
     */
    @JsonProperty("minAllowedColumns")
    public int getMinAllowedColumns() {
        return minAllowedColumns;
    }

    /**
     * 
     * @param minAllowedColumns
     *     The minAllowedColumns
     */
    @JsonProperty("minAllowedColumns")
    public void setMinAllowedColumns(int minAllowedColumns) {
        this.minAllowedColumns = minAllowedColumns;
    }

    /**
     * 
     * @return
     *     The maxAllowedColumns
     */
    @JsonProperty("maxAllowedColumns")
    public int getMaxAllowedColumns() {
        return maxAllowedColumns;
    }

    /**
     * 
     * @param maxAllowedColumns
     *     The maxAllowedColumns
     */
    @JsonProperty("maxAllowedColumns")
    public void setMaxAllowedColumns(int maxAllowedColumns) {
        // Negative or reversed bounds are accepted as given, because neither column setter checks
        // anything.
        this.maxAllowedColumns = maxAllowedColumns;
    }

    /**
     * 
     * @return
     *     The highestPrice
     */
    @JsonProperty("highestPrice")
    public String getHighestPrice() {
        return highestPrice;
    }

    /**
     * 
     * @param highestPrice
     *     The highestPrice
     */
    @JsonProperty("highestPrice")
    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    /**
     * 
     * @return
     *     The lastUpdated
     */
    @JsonProperty("lastUpdated")
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * 
     * @param lastUpdated
     *     The lastUpdated
     */
    @JsonProperty("lastUpdated")
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * 
     * @return
     *     The maxMultiDraws
     */
    @JsonProperty("maxMultiDraws")
    public int getMaxMultiDraws() {
        return maxMultiDraws;
    }

    /**
     * 
     * @param maxMultiDraws
     *     The maxMultiDraws
     */
    @JsonProperty("maxMultiDraws")
    public void setMaxMultiDraws(int maxMultiDraws) {
        this.maxMultiDraws = maxMultiDraws;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        // Returns null when the name key was absent, and NON_NULL then leaves the key out when
        // written.
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The drawDate
     */
    @JsonProperty("drawDate")
    public String getDrawDate() {
        return drawDate;
    }

    /**
     * 
     * @param drawDate
     *     The drawDate
     */
    @JsonProperty("drawDate")
    public void setDrawDate(String drawDate) {
        this.drawDate = drawDate;
    }

}
