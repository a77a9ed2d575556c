/*
 * Holds the result of a draw as decoded from JSON: its draw number, a terminal number, a list of
 * programs under the "program" key and a list of prizes. Unknown keys are ignored when reading.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.PrizeFootballPoolsResults;
import com.dalvodex.sportsbook.mdjs.models.Program;

import java.util.ArrayList;
import java.util.List;

/**
 * When serialized, null fields are left out, and drawNumber and program are written first, ahead
 * of the other properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "drawNumber",
        "program"
})
public class LastDrawResults {

    @JsonProperty("drawNumber")
    private String drawNumber;
    @JsonProperty("terminalNumber")
    private String terminalNumber;
    // Both list fields start empty, so their getters return empty lists when the keys are absent
    // from the JSON.
    @JsonProperty("program")
    private List<Program> programs = new ArrayList<Program>();
    @JsonProperty("prizes")
    private List<PrizeFootballPoolsResults> prizes = new ArrayList<PrizeFootballPoolsResults>();

    /**
     * @return The drawNumber
     */
    @JsonProperty("drawNumber")
    public String getDrawNumber() {
        return drawNumber;
    }

    /**
     * @param drawNumber The drawNumber
     */
    @JsonProperty("drawNumber")
    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    /**
     * @return The programs
     */
    @JsonProperty("program")
    public List<Program> getPrograms() {
        return programs;
    }

    /**
     * @param programs The Program
     */
    @JsonProperty("program")
    public void setProgram(List<Program> programs) {
        // Jackson binds this setter to the "program" key through its annotation, so the singular
        // method name does not affect mapping.
        this.programs = programs;
    }


    /**
     * @return the list with prizes
     */
    @JsonProperty("prizes")
    public List<PrizeFootballPoolsResults> getPrizes() {
        return prizes;
    }

    /**
     * @param prizes the list with prizes
     */
    @JsonProperty("prizes")
    public void setPrizes(List<PrizeFootballPoolsResults> prizes) {
        this.prizes = prizes;
    }

    /**
     * @return The terminalNumber
     */
    @JsonProperty("terminalNumber")
    public String getTerminalNumber() {
        return terminalNumber;
    }

    /**
     * @param terminalNumber The terminalNumber
     */
    @JsonProperty("terminalNumber")
    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

}
