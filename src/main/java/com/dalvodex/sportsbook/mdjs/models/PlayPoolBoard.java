/*
 * Describes one board of a pool bet for Jackson: the chosen numbers, kept as strings, and whether
 * they were quick-picked.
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
        "numbers",
        "quickPicked"
})
public class PlayPoolBoard {

    // Primitive, so it is always serialized and reads as false when the key is missing.
    @JsonProperty("quickPicked")
    private boolean quickPicked;

    // Empty by default, so a board with no numbers serializes as an empty array. The getter
    // returns this same list, so callers that add to it change the board directly.
    @JsonProperty("numbers")
    private List<String> numbers = new ArrayList<String>();

    @JsonProperty("numbers")
    public List<String> getNumbers() {
        return numbers;
    }

    @JsonProperty("numbers")
    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    @JsonProperty("quickPicked")
    public boolean getQuickPicked() {
        return quickPicked;
    }

    @JsonProperty("quickPicked")
    public void setQuickPicked(boolean quickPicked) {
        this.quickPicked = quickPicked;
    }
}
