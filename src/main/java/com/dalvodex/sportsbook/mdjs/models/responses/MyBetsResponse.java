/*
 * Wraps the my bets answer, whose response object holds an items array of PlayerBetTrailItem
 * entries. Jackson builds the outer wrapper, then the nested ResponseMyBets, then each item, and
 * the error part comes from ErrorResponse.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the my bets request.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class MyBetsResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // Null when the answer has no response object, in which case there is no item list to read.
    @JsonProperty("response")
    private ResponseMyBets response;

    public MyBetsResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public ResponseMyBets getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(ResponseMyBets response) {
        this.response = response;
    }

    /**
     * The "response" of the my bets request: the bets of the player.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ResponseMyBets {

        /**
         * The nested class is static, so Jackson can create it with its implicit no-argument
         * constructor. The list starts empty, so a response without items gives an empty list,
         * while an explicit null replaces it.
         */
        @JsonProperty("items")
        private List<PlayerBetTrailItem> items = new ArrayList<>();

        @JsonProperty("items")
        public List<PlayerBetTrailItem> getItems() {
            return items;
        }

        @JsonProperty("items")
        public void setItems(List<PlayerBetTrailItem> items) {
            this.items = items;
        }
    }

}
