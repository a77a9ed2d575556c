/*
 * Holds one phone record of three properties, CountryPrefix, MobilePrefix and PhoneNumber, which
 * Jackson reads from and writes to JSON through the annotated fields and accessors. On output,
 * null properties are left out and the rest appear in the order given by @JsonPropertyOrder. The
 * class has no @JsonIgnoreProperties, so an unknown JSON property makes a default-configured
 * ObjectMapper fail instead of skipping it.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CountryPrefix",
        "MobilePrefix",
        "PhoneNumber"
})
public class SecondaryLandline {

    @JsonProperty("CountryPrefix")
    private String CountryPrefix;
    @JsonProperty("MobilePrefix")
    private Object MobilePrefix;
    @JsonProperty("PhoneNumber")
    private String PhoneNumber;

    /**
     * 
     * @return
     *     The CountryPrefix
     */
    @JsonProperty("CountryPrefix")
    public String getCountryPrefix() {
        return CountryPrefix;
    }

    /**
     * 
     * @param CountryPrefix
     *     The CountryPrefix
     */
    @JsonProperty("CountryPrefix")
    public void setCountryPrefix(String CountryPrefix) {
        this.CountryPrefix = CountryPrefix;
    }

    /**
     * 
     * @return
     *     The MobilePrefix
     */
    @JsonProperty("MobilePrefix")
    public Object getMobilePrefix() {
        return MobilePrefix;
    }

    /**
     * 
     * @param MobilePrefix
     *     The MobilePrefix
     */
    @JsonProperty("MobilePrefix")
    public void setMobilePrefix(Object MobilePrefix) {
        this.MobilePrefix = MobilePrefix;
    }

    /**
     * 
     * @return
     *     The PhoneNumber
     */
    @JsonProperty("PhoneNumber")
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    /**
     * 
     * @param PhoneNumber
     *     The PhoneNumber
     */
    @JsonProperty("PhoneNumber")
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

}
