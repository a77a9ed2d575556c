/*
 * Wraps a list of ResultRange entries that Jackson reads and writes under the single key response.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalvodex.sportsbook.mdjs.models.ResultRange;

import java.util.ArrayList;
import java.util.List;

/**
 * Only unknown keys are handled here. There is no NON_NULL rule, so under default mapper settings
 * a null list is written as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultsResponse extends ErrorResponse {

    /**
     * Empty by default, so a payload lacking the key gives an empty list.
     */
    @JsonProperty("response")
    private List<ResultRange> response = new ArrayList<>();

    @JsonProperty("response")
    public List<ResultRange> getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(List<ResultRange> response) {
        this.response = response;
    }

}
