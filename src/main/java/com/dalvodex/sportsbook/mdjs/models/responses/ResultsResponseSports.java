/*
 * Holds a list of ResultSport entries. Jackson does not map keys to fields for this class; reading
 * is handed to ResultsSportsDeserializer.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.utils.ResultsSportsDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = ResultsSportsDeserializer.class)
public class ResultsResponseSports extends ErrorResponse {

    /**
     * Starts empty. Only the deserializer or the setter fills it, and the getter returns this same
     * list.
     */
    private List<ResultSport> resultSports = new ArrayList<>();

    public List<ResultSport> getResultSports() {
        return resultSports;
    }

    public void setResultSports(List<ResultSport> resultSports) {
        this.resultSports = resultSports;
    }

}
