/*
 * Carries a self-exclusion status as a JSON-bound bean: a primitive flag plus two loosely typed
 * values that Jackson stores as received. Unknown JSON properties are skipped and null values are
 * dropped on output, but the flag is a primitive boolean, so it is never null and is always
 * written.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "selfExcluded",
        "RestrictUntilDate",
        "IsIndefinitely"
})
public class SelfExclusion {

    @JsonProperty("selfExcluded")
    private boolean selfExcluded;
    @JsonProperty("RestrictUntilDate")
    private Object restrictUntilDate;
    @JsonProperty("IsIndefinitely")
    private Object isIndefinitely;

    /**
     * @return The selfExcluded
     */
    @JsonProperty("selfExcluded")
    public boolean getSelfExcluded() {
        return selfExcluded;
    }

    /**
     * @param selfExcluded The selfExcluded
     */
    @JsonProperty("selfExcluded")
    public void setSelfExcluded(boolean selfExcluded) {
        this.selfExcluded = selfExcluded;
    }

    /**
     * @return The RestrictUntilDate
     */
    @JsonProperty("RestrictUntilDate")
    public Object getRestrictUntilDate() {
        return restrictUntilDate;
    }

    /**
     * @param restrictUntilDate The RestrictUntilDate
     */
    @JsonProperty("RestrictUntilDate")
    public void setRestrictUntilDate(Object restrictUntilDate) {
        this.restrictUntilDate = restrictUntilDate;
    }

    /**
     * @return The IsIndefinitely
     */
    @JsonProperty("IsIndefinitely")
    public Object getIsIndefinitely() {
        return isIndefinitely;
    }

    /**
     * @param isIndefinitely The IsIndefinitely
     */
    @JsonProperty("IsIndefinitely")
    public void setIsIndefinitely(Object isIndefinitely) {
        this.isIndefinitely = isIndefinitely;
    }

}
