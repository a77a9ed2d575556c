/*
 * Maps one participation record from JSON, holding draw numbering, a status object and a list of
 * prizes. Unknown keys are ignored on reading and null values are skipped on writing, and output
 * keys follow the listed order.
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
        "participationId",
        "drawOffset",
        "participationStatus",
        "draw",
        "drawNumber",
        "drawDate",
        "gameStateId",
        "virtualDrawNumber",
        "prizes"
})
public class Participation {

    // Declared as Object so Jackson accepts whatever JSON shape arrives here, whether a string,
    // number, boolean, map, list or null, and writes that same structure back out.
    @JsonProperty("participationId")
    private Object participationId;
    // The int fields take 0 when their key is missing and, being primitive, are always written.
    @JsonProperty("drawOffset")
    private int drawOffset;
    @JsonProperty("participationStatus")
    private ParticipationStatus participationStatus;
    // Like participationId, draw and drawDate hold untyped Jackson values, so callers must check
    // the runtime type before using them.
    @JsonProperty("draw")
    private Object draw;
    @JsonProperty("drawNumber")
    private int drawNumber;
    @JsonProperty("drawDate")
    private Object drawDate;
    @JsonProperty("gameStateId")
    private int gameStateId;
    @JsonProperty("virtualDrawNumber")
    private int virtualDrawNumber;
    // Starts as an empty list, so getPrizes does not return null unless setPrizes stores null.
    @JsonProperty("prizes")
    private List<Object> prizes = new ArrayList<Object>();

    @JsonProperty("participationId")
    public Object getParticipationId() {
        return participationId;
    }

    @JsonProperty("participationId")
    public void setParticipationId(Object participationId) {
        this.participationId = participationId;
    }

    @JsonProperty("drawOffset")
    public int getDrawOffset() {
        return drawOffset;
    }

    @JsonProperty("drawOffset")
    public void setDrawOffset(int drawOffset) {
        this.drawOffset = drawOffset;
    }

    @JsonProperty("participationStatus")
    public ParticipationStatus getParticipationStatus() {
        return participationStatus;
    }

    @JsonProperty("participationStatus")
    public void setParticipationStatus(ParticipationStatus participationStatus) {
        this.participationStatus = participationStatus;
    }

    @JsonProperty("draw")
    public Object getDraw() {
        return draw;
    }

    @JsonProperty("draw")
    public void setDraw(Object draw) {
        this.draw = draw;
    }

    @JsonProperty("drawNumber")
    public int getDrawNumber() {
        return drawNumber;
    }

    @JsonProperty("drawNumber")
    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    @JsonProperty("drawDate")
    public Object getDrawDate() {
        return drawDate;
    }

    @JsonProperty("drawDate")
    public void setDrawDate(Object drawDate) {
        this.drawDate = drawDate;
    }

    @JsonProperty("gameStateId")
    public int getGameStateId() {
        return gameStateId;
    }

    @JsonProperty("gameStateId")
    public void setGameStateId(int gameStateId) {
        this.gameStateId = gameStateId;
    }

    @JsonProperty("virtualDrawNumber")
    public int getVirtualDrawNumber() {
        return virtualDrawNumber;
    }

    @JsonProperty("virtualDrawNumber")
    public void setVirtualDrawNumber(int virtualDrawNumber) {
        this.virtualDrawNumber = virtualDrawNumber;
    }

    @JsonProperty("prizes")
    public List<Object> getPrizes() {
        return prizes;
    }

    @JsonProperty("prizes")
    public void setPrizes(List<Object> prizes) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        this.prizes = prizes;
    }

}
