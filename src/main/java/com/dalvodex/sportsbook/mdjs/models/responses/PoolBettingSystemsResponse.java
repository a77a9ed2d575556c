/*
 * Wraps the list of PoolBettingSystem entries that Jackson reads from the systems key. The list
 * starts empty, so a response without that key still yields an empty list rather than null.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.PoolBettingSystem;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "systems"
})
public class PoolBettingSystemsResponse extends ErrorResponse {

    // Jackson appends one PoolBettingSystem per array element. The getter returns this same list,
    // so caller changes affect the response.
    @JsonProperty("systems")
    private List<PoolBettingSystem> systems = new ArrayList<>();


    @JsonProperty("systems")
    public List<PoolBettingSystem> getSystems() {
        return systems;
    }

    @JsonProperty("systems")
    public void setSystems(List<PoolBettingSystem> systems) {
        this.systems = systems;
    }

}
