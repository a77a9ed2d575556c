/*
 * Pairs an odd id with a stake, both kept as strings. Its JSON output is produced by
 * BetAmountTermSerializer, so the field names and layout are decided there rather than by these
 * fields.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.dalvodex.sportsbook.mdjs.utils.BetAmountTermSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize(using = BetAmountTermSerializer.class)
public class BetAmountTerm {
    private String oddID;
    private String oddStake;

    public String getOddID() {
        return oddID;
    }

    public void setOddID(String oddID) {
        this.oddID = oddID;
    }

    public String getOddStake() {
        return oddStake;
    }

    public void setOddStake(String oddStake) {
        this.oddStake = oddStake;
    }
}
