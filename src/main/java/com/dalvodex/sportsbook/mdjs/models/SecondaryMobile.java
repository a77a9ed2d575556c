/*
 * Binds a second phone record with the same three properties and output rules as
 * SecondaryLandline, but as a separate class, so a change to one is not seen in the other. Null
 * properties are dropped when serializing and the rest follow the @JsonPropertyOrder list. Without
 * @JsonIgnoreProperties, an unexpected JSON property fails deserialization under Jackson's default
 * settings.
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
public class SecondaryMobile {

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
