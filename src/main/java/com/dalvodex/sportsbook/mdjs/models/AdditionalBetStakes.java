/*
 * Wraps a single decimal key typed Object, so by default Jackson keeps whatever JSON shape
 * arrives: a number as Integer, Long or Double, an object as a LinkedHashMap, an array as an
 * ArrayList.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "decimal"
})
public class AdditionalBetStakes {

    @JsonProperty("decimal")
    private Object decimal;

    /**
     * 
     * @return
     *     The decimal
     */
    @JsonProperty("decimal")
    public Object getDecimal() {
        // Callers must check the runtime type before casting. Null means the key was absent or
        // null.
        return decimal;
    }

    /**
     * 
     * @param decimal
     *     The decimal
     */
    @JsonProperty("decimal")
    public void setDecimal(Object decimal) {
        this.decimal = decimal;
    }

}
