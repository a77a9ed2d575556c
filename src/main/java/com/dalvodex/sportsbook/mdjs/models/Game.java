/*
 * Maps one game entry of a JSON payload to a Jackson bean: scalar draw and game settings, a
 * "@class" marker, two free-form values, and two nested lists of Participation and GameGroup
 * objects, the latter each holding GameGroupBoard entries. Jackson fills it through the annotated
 * setters when reading and reads it back through the getters when writing, so the field, getter
 * and setter for each key must carry the same JSON name. No method checks or derives anything;
 * every accessor reads or replaces one field as is.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@class",
        "gameStateId",
        "promoCode",
        "multiDraws",
        "advanceDraws",
        "firstDraw",
        "lastDraw",
        "gameType",
        "multiplier",
        "selectionSource",
        "dayNumber",
        "participations",
        "groups"
})
public class Game {

    // Holds the JSON "@class" key, which is not a legal Java name; as a String it drops out of the
    // output while null.
    @JsonProperty("@class")
    private String _class;
    // The int fields cannot be null, so they are always written, and a key missing from the input
    // leaves them at 0, which cannot be told apart from an explicit 0.
    @JsonProperty("gameStateId")
    private int gameStateId;
    // Typed as Object so Jackson accepts any JSON value here: with default settings a number,
    // string, object or array arrives as the matching boxed value, Map or List, and JSON null
    // keeps the key out of the output.
    @JsonProperty("promoCode")
    private Object promoCode;
    @JsonProperty("multiDraws")
    private int multiDraws;
    @JsonProperty("advanceDraws")
    private int advanceDraws;
    @JsonProperty("firstDraw")
    private int firstDraw;
    @JsonProperty("lastDraw")
    private int lastDraw;
    @JsonProperty("gameType")
    private int gameType;
    @JsonProperty("multiplier")
    private int multiplier;
    @JsonProperty("selectionSource")
    private int selectionSource;
    @JsonProperty("dayNumber")
    private Object dayNumber;
    // Both lists start empty, so a payload without the key still gives callers an empty list
    // instead of null.
    @JsonProperty("participations")
    private List<Participation> participations = new ArrayList<>();
    @JsonProperty("groups")
    private List<GameGroup> groups = new ArrayList<>();


    /**
     * @return The _class
     */
    @JsonProperty("@class")
    public String getClass_() {
        // The getter is named getClass_ because Object.getClass() is final and cannot be declared
        // again with that signature.
        return _class;
    }

    /**
     * @param _class The @class
     */
    @JsonProperty("@class")
    public void setClass_(String _class) {
        this._class = _class;
    }


    /**
     * @return The gameStateId
     */
    @JsonProperty("gameStateId")
    public int getGameStateId() {
        return gameStateId;
    }

    /**
     * @param gameStateId The gameStateId
     */
    @JsonProperty("gameStateId")
    public void setGameStateId(int gameStateId) {
        this.gameStateId = gameStateId;
    }


    /**
     * @return The promoCode
     */
    @JsonProperty("promoCode")
    public Object getPromoCode() {
        return promoCode;
    }

    /**
     * @param promoCode The promoCode
     */
    @JsonProperty("promoCode")
    public void setPromoCode(Object promoCode) {
        this.promoCode = promoCode;
    }


    /**
     * @return The multiDraws
     */
    @JsonProperty("multiDraws")
    public int getMultiDraws() {
        return multiDraws;
    }

    /**
     * @param multiDraws The multiDraws
     */
    @JsonProperty("multiDraws")
    public void setMultiDraws(int multiDraws) {
        this.multiDraws = multiDraws;
    }


    /**
     * @return The advanceDraws
     */
    @JsonProperty("advanceDraws")
    public int getAdvanceDraws() {
        return advanceDraws;
    }

    /**
     * @param advanceDraws The advanceDraws
     */
    @JsonProperty("advanceDraws")
    public void setAdvanceDraws(int advanceDraws) {
        this.advanceDraws = advanceDraws;
    }


    /**
     * @return The firstDraw
     */
    @JsonProperty("firstDraw")
    public int getFirstDraw() {
        return firstDraw;
    }

    /**
     * @param firstDraw The firstDraw
     */
    @JsonProperty("firstDraw")
    public void setFirstDraw(int firstDraw) {
        this.firstDraw = firstDraw;
    }


    /**
     * @return The lastDraw
     */
    @JsonProperty("lastDraw")
    public int getLastDraw() {
        return lastDraw;
    }

    /**
     * @param lastDraw The lastDraw
     */
    @JsonProperty("lastDraw")
    public void setLastDraw(int lastDraw) {
        this.lastDraw = lastDraw;
    }


    /**
     * @return The gameType
     */
    @JsonProperty("gameType")
    public int getGameType() {
        return gameType;
    }

    /**
     * @param gameType The gameType
     */
    @JsonProperty("gameType")
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }


    /**
     * @return The multiplier
     */
    @JsonProperty("multiplier")
    public int getMultiplier() {
        return multiplier;
    }

    /**
     * @param multiplier The multiplier
     */
    @JsonProperty("multiplier")
    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }


    /**
     * @return The selectionSource
     */
    @JsonProperty("selectionSource")
    public int getSelectionSource() {
        return selectionSource;
    }

    /**
     * @param selectionSource The selectionSource
     */
    @JsonProperty("selectionSource")
    public void setSelectionSource(int selectionSource) {
        this.selectionSource = selectionSource;
    }


    /**
     * @return The dayNumber
     */
    @JsonProperty("dayNumber")
    public Object getDayNumber() {
        return dayNumber;
    }

    /**
     * @param dayNumber The dayNumber
     */
    @JsonProperty("dayNumber")
    public void setDayNumber(Object dayNumber) {
        this.dayNumber = dayNumber;
    }


    /**
     * @return The participations
     */
    @JsonProperty("participations")
    public List<Participation> getParticipations() {
        // Returns the live list, not a copy, so changes by the caller show up in this object and
        // in later serialization.
        return participations;
    }

    /**
     * @param participations The participations
     */
    @JsonProperty("participations")
    public void setParticipations(List<Participation> participations) {
        // Stores the given reference as is; under default settings an explicit JSON null reaches
        // this setter, replacing the empty default with null and dropping the key from the output.
        this.participations = participations;
    }


    /**
     * @return The groups
     */
    @JsonProperty("groups")
    public List<GameGroup> getGroups() {
        return groups;
    }

    /**
     * @param groups The groups
     */
    @JsonProperty("groups")
    public void setGroups(List<GameGroup> groups) {
        this.groups = groups;
    }

}
