/*
 * Carries a multiple identifier and its odd stake as two strings; reading JSON skips unknown keys,
 * while writing goes through BetSystemAmountTermSerializer instead of Jackson's default field
 * output.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.dalvodex.sportsbook.mdjs.utils.BetSystemAmountTermSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize(using = BetSystemAmountTermSerializer.class)
public class BetSystemAmountTerm
{
    private String multipleID;
    /**
     * Held as text, so no number parsing or rounding happens in this class.
     */
    private String oddStake;

    public String getMultipleID()
    {
        return multipleID;
    }

    public void setMultipleID(String multipleID)
    {
        this.multipleID = multipleID;
    }

    public String getOddStake()
    {
        return oddStake;
    }

    public void setOddStake(String oddStake)
    {
        this.oddStake = oddStake;
    }
}
