/*
 * Request body for a pool-betting draw: a list of boards plus an isSystem flag, serialized by
 * Jackson with boards written before isSystem.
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
        "boards",
        "isSystem"
})
public class PlayPoolBettingDrawRequest {

    @JsonProperty("isSystem")
    private boolean isSystem;

    // Initialized empty, so getBoards returns a non-null list unless setBoards is given null. An
    // empty list is still written as an array.
    @JsonProperty("boards")
    private List<PlayPoolBoard> boards = new ArrayList<PlayPoolBoard>();

    @JsonProperty("boards")
    public List<PlayPoolBoard> getBoards() {
        return boards;
    }

    @JsonProperty("boards")
    public void setBoards(List<PlayPoolBoard> boards) {
        this.boards = boards;
    }

    // The annotation binds this getter to the isSystem key, so the JSON name does not come from
    // the method name.
    @JsonProperty("isSystem")
    public boolean getIsSytem() {
        return isSystem;
    }

    @JsonProperty("isSystem")
    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }
}
