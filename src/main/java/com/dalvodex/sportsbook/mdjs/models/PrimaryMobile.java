/*
 * Carries the same three PascalCase JSON keys as PrimaryLandline, namely country prefix, mobile
 * prefix and phone number, with the same output order and with nulls omitted.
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
public class PrimaryMobile {

    // The fields start with capitals; the @JsonProperty annotations, not the field names, decide
    // the JSON keys.
    @JsonProperty("CountryPrefix")
    private String CountryPrefix;
    // Declared as Object, so Jackson stores any JSON value type found under MobilePrefix, and
    // callers must check its runtime type before treating it as text.
    @JsonProperty("MobilePrefix")
    private Object MobilePrefix;
    @JsonProperty("PhoneNumber")
    private String PhoneNumber;

    @JsonProperty("CountryPrefix")
    public String getCountryPrefix() {
        return CountryPrefix;
    }

    @JsonProperty("CountryPrefix")
    public void setCountryPrefix(String CountryPrefix) {
        this.CountryPrefix = CountryPrefix;
    }

    @JsonProperty("MobilePrefix")
    public Object getMobilePrefix() {
        return MobilePrefix;
    }

    @JsonProperty("MobilePrefix")
    public void setMobilePrefix(Object MobilePrefix) {
        this.MobilePrefix = MobilePrefix;
    }

    @JsonProperty("PhoneNumber")
    public String getPhoneNumber() {
        return PhoneNumber;
    }

    @JsonProperty("PhoneNumber")
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

}
