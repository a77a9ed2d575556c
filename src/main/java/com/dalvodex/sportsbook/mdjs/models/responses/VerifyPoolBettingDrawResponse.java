/*
 * Jackson model holding the VerifyBoard entries of a pool-betting draw verification reply, with
 * unknown keys ignored.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.VerifyBoard;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("boards")
public class VerifyPoolBettingDrawResponse extends ErrorResponse {

    @JsonProperty("boards")
    private List<VerifyBoard> boards = new ArrayList<VerifyBoard>();

    @JsonProperty("boards")
    public List<VerifyBoard> getBoards() {
        return boards;
    }

    @JsonProperty("boards")
    public void setBoards(List<VerifyBoard> boards) {
        this.boards = boards;
    }

}
