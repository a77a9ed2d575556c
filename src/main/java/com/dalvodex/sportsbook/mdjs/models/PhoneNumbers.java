/*
 * Wraps the list of player phone numbers under the PlayerPhoneNumber key for Jackson, through one
 * list field with a getter and a setter.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PlayerPhoneNumber"
})
public class PhoneNumbers {

    // Starts as an empty list, and NON_NULL skips only nulls, so an untouched instance serializes
    // as an empty array. The getter returns this live list and the setter stores the caller's list
    // as given.
    @JsonProperty("PlayerPhoneNumber")
    private List<PlayerPhoneNumber> playerPhoneNumber = new ArrayList<PlayerPhoneNumber>();

    /**
     * 
     * @return
     *     The playerPhoneNumber
     */
    @JsonProperty("PlayerPhoneNumber")
    public List<PlayerPhoneNumber> getPlayerPhoneNumber() {
        return playerPhoneNumber;
    }

    /**
     * 
     * @param playerPhoneNumber
     *     The PlayerPhoneNumber
     */
    @JsonProperty("PlayerPhoneNumber")
    public void setPlayerPhoneNumber(List<PlayerPhoneNumber> playerPhoneNumber) {
        this.playerPhoneNumber = playerPhoneNumber;
    }

}
