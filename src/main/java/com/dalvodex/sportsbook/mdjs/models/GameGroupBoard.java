/*
 * Binds one board of a GameGroup: two identifying ints, a quick-pick value and the list of
 * selected numbers, read and written by Jackson through plain field accessors.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Skips unknown input keys, omits null fields on output and writes keys in the listed order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "boardId",
        "boardTypeId",
        "quickpickSelection",
        "numbers"
})
public class GameGroupBoard {

    @JsonProperty("boardId")
    private int boardId;
    @JsonProperty("boardTypeId")
    private int boardTypeId;
    @JsonProperty("quickpickSelection")
    private int quickpickSelection;
    // Holds the JSON array as boxed Integers in array order; it starts empty so a missing key
    // gives an empty list, and a JSON null element in the input becomes a null entry.
    @JsonProperty("numbers")
    private List<Integer> numbers = new ArrayList<>();


    /**
     * @return The boardId
     */
    @JsonProperty("boardId")
    public int getBoardId() {
        return boardId;
    }

    /**
     * @param boardId The boardId
     */
    @JsonProperty("boardId")
    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }


    /**
     * @return The boardTypeId
     */
    @JsonProperty("boardTypeId")
    public int getBoardTypeId() {
        return boardTypeId;
    }

    /**
     * @param boardTypeId The boardTypeId
     */
    @JsonProperty("boardTypeId")
    public void setBoardTypeId(int boardTypeId) {
        this.boardTypeId = boardTypeId;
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
     * @return The numbers
     */
    @JsonProperty("numbers")
    public List<Integer> getNumbers() {
        // The returned list is the stored one, so caller edits affect what is later serialized.
        return numbers;
    }

    /**
     * @param numbers The numbers
     */
    @JsonProperty("numbers")
    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

}
