/*
 * Wraps one useBankers flag for JSON; unknown keys are skipped on read, and the primitive flag,
 * never null, is always written, as false when unset.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties ( ignoreUnknown = true )
@JsonInclude ( JsonInclude.Include.NON_NULL )
public class BetslipUseBankerTerm
{
    private boolean useBankers;

    public boolean getUseBankers()
    {
        return useBankers;
    }

    public void setUseBankers(boolean useBankers)
    {
        this.useBankers = useBankers;
    }
}
