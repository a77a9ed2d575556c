/*
 * Plain Jackson bean with four strings for a user's address, read and written under the same JSON
 * names. It has no base class, so it carries no date or error fields.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The address of a user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserAddress {

    @JsonProperty("address")
    private String address;
    @JsonProperty("city")
    private String city;
    /**
     * Held as a string, so leading zeros and letters are kept as sent; no format check is made
     * here.
     */
    @JsonProperty("postalCode")
    private String postalCode;
    @JsonProperty("province")
    private String province;

    /**
     * Jackson creates the object through this no-argument constructor and then fills it through
     * the setters.
     */
    public UserAddress() {
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("postalCode")
    public String getPostalCode() {
        return postalCode;
    }

    @JsonProperty("postalCode")
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @JsonProperty("province")
    public String getProvince() {
        return province;
    }

    @JsonProperty("province")
    public void setProvince(String province) {
        this.province = province;
    }
}
