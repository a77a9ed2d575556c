/*
 * Binds one group of a game's selection, as held in Game's groups list: numeric settings for the
 * group plus the list of GameGroupBoard entries carrying the chosen numbers. Jackson reads and
 * writes it through the annotated accessors, which only get or replace a single field, with no
 * checks.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown input keys are ignored, null fields are omitted when writing, and output keys follow the
 * listed order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "groupNumber",
        "multiplier",
        "xPickMultiplier",
        "gameType",
        "selectionSource",
        "systemSelection",
        "quickpickSelection",
        "boards"
})
public class GameGroup {

    // Like the other int fields, defaults to 0 when the key is absent and is always serialized.
    @JsonProperty("groupNumber")
    private int groupNumber;
    @JsonProperty("multiplier")
    private int multiplier;
    // Object accepts whatever JSON value the key holds, including null, which then leaves the key
    // out of the output.
    @JsonProperty("xPickMultiplier")
    private Object xPickMultiplier;
    @JsonProperty("gameType")
    private int gameType;
    @JsonProperty("selectionSource")
    private int selectionSource;
    @JsonProperty("systemSelection")
    private int systemSelection;
    @JsonProperty("quickpickSelection")
    private int quickpickSelection;
    // Starts as an empty list so a group without a "boards" key still yields a non-null list.
    @JsonProperty("boards")
    private List<GameGroupBoard> boards = new ArrayList<>();


    /**
     * @return The groupNumber
     */
    @JsonProperty("groupNumber")
    public int getGroupNumber() {
        return groupNumber;
    }

    /**
     * @param groupNumber The groupNumber
     */
    @JsonProperty("groupNumber")
    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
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
     * @return The xPickMultiplier
     */
    @JsonProperty("xPickMultiplier")
    public Object getXPickMultiplier() {
        // The explicit name keeps the JSON key "xPickMultiplier"; from getXPickMultiplier alone
        // Jackson's default naming would derive "xpickMultiplier", and input using the original
        // key would then be dropped as unknown.
        return xPickMultiplier;
    }

    /**
     * @param xPickMultiplier The xPickMultiplier
     */
    @JsonProperty("xPickMultiplier")
    public void setXPickMultiplier(Object xPickMultiplier) {
        this.xPickMultiplier = xPickMultiplier;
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
     * @return The systemSelection
     */
    @JsonProperty("systemSelection")
    public int getSystemSelection() {
        return systemSelection;
    }

    /**
     * @param systemSelection The systemSelection
     */
    @JsonProperty("systemSelection")
    public void setSystemSelection(int systemSelection) {
        this.systemSelection = systemSelection;
    }


    /**
     * @return The quickpickSelection
     */
    @JsonProperty("quickpickSelection")
    public int getQuickpickSelection() {
        return quickpickSelection;
    }

    /**
     * @param quickpickSelection The quickpickSelection
     */
    @JsonProperty("quickpickSelection")
    public void setQuickpickSelection(int quickpickSelection) {
        this.quickpickSelection = quickpickSelection;
    }


    /**
     * @return The boards
     */
    @JsonProperty("boards")
    public List<GameGroupBoard> getBoards() {
        // Hands out the live list; edits through it change this group directly.
        return boards;
    }

    /**
     * @param boards The boards
     */
    @JsonProperty("boards")
    public void setBoards(List<GameGroupBoard> boards) {
        // Keeps the caller's reference; passing null leaves the key out of the output.
        this.boards = boards;
    }

}
