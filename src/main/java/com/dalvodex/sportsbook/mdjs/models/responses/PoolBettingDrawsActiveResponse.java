/*
 * Holds the state of one active draw read from JSON: an ActiveDraw object, a jackpot amount, two
 * permission flags, a column limit, and lists of PoolBettingSystem and Program entries. Jackson
 * maps each key through the annotated fields and accessors. The Program list is named program in
 * Java but travels in JSON under the key activeProgram.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.ActiveDraw;
import com.dalvodex.sportsbook.mdjs.models.PoolBettingSystem;
import com.dalvodex.sportsbook.mdjs.models.Program;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "activeDraw",
        "jackpot",
        "allowSingles",
        "allowSystem",
        "maxColumns",
        "systems",
        "activeProgram"
})
public class PoolBettingDrawsActiveResponse extends ErrorResponse {

    // Starts as an empty ActiveDraw, so the getter is non-null unless the input or the setter
    // supplies null.
    @JsonProperty("activeDraw")
    private ActiveDraw activeDraw = new ActiveDraw();

    // Primitive double: 0.0 when the key is absent, and always written on output despite NON_NULL.
    @JsonProperty("jackpot")
    private double jackpot;

    // Boxed Boolean, so there are three states: true, false, or null when the key is absent. Null
    // is dropped on output, and unboxing it into a boolean throws NullPointerException.
    @JsonProperty("allowSingles")
    private Boolean allowSingles;


    @JsonProperty("allowSystem")
    private Boolean allowSystem;

    // Primitive int: 0 when the key is absent, so a zero limit and a missing limit look the same.
    @JsonProperty("maxColumns")
    private int maxColumns;

    @JsonProperty("systems")
    private List<PoolBettingSystem> systems = new ArrayList<>();


    // The Java name program differs from the JSON key activeProgram. Both accessors carry the same
    // key, so reading and writing stay in step.
    @JsonProperty("activeProgram")
    private List<Program> program = new ArrayList<>();

    @JsonProperty("activeDraw")
    public ActiveDraw getActiveDraw() {
        return activeDraw;
    }

    @JsonProperty("activeDraw")
    public void setActiveDraw(ActiveDraw activeDraw) {
        this.activeDraw = activeDraw;
    }

    @JsonProperty("jackpot")
    public double getJackpot() {
        return jackpot;
    }

    @JsonProperty("jackpot")
    public void setJackpot(double jackpot) {
        this.jackpot = jackpot;
    }

    @JsonProperty("allowSingles")
    public Boolean getAllowSingles() {
        return allowSingles;
    }

    @JsonProperty("allowSingles")
    public void setAllowSingles(Boolean allowSingles) {
        this.allowSingles = allowSingles;
    }

    @JsonProperty("allowSystem")
    public Boolean getAllowSystem() {
        return allowSystem;
    }

    @JsonProperty("allowSystem")
    public void setAllowSystem(Boolean allowSystem) {
        this.allowSystem = allowSystem;
    }

    @JsonProperty("maxColumns")
    public int getMaxColumns() {
        return maxColumns;
    }

    @JsonProperty("maxColumns")
    public void setMaxColumns(int maxColumns) {
        this.maxColumns = maxColumns;
    }

    @JsonProperty("systems")
    public List<PoolBettingSystem> getSystems() {
        return systems;
    }

    @JsonProperty("systems")
    public void setSystems(List<PoolBettingSystem> systems) {
        this.systems = systems;
    }

    @JsonProperty("activeProgram")
    public List<Program> getProgram() {
        return program;
    }

    @JsonProperty("activeProgram")
    public void setProgram(List<Program> program) {
        this.program = program;
    }

}
