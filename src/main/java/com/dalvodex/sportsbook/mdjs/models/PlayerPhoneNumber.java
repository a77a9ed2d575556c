/*
 * Holds one phone entry that Jackson reads from and writes to JSON objects with PascalCase keys,
 * each key mapped by @JsonProperty onto a camelCase field and its getter and setter. Unknown keys
 * in incoming JSON are skipped, and null fields are left out when writing, so a caller can send
 * only the fields it has set. Four string constants give phone type names, and each constant's
 * value is the same text as its own name.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlayerPhoneNumber {

    /**
     * Constants for Phone Type
     */
    public static String PRIMARY_MOBILE = "PRIMARY_MOBILE";
    public static String SECONDARY_MOBILE = "SECONDARY_MOBILE";
    public static String PRIMARY_LAND_LINE = "PRIMARY_LAND_LINE";
    public static String SECONDARY_LAND_LINE = "SECONDARY_LAND_LINE";

    @JsonProperty("CountryPrefix")
    private String countryPrefix;
    /**
     * Boxed Boolean rather than boolean so the flag can be absent: with NON_NULL an unset value is
     * left out of the output instead of being sent as false.
     */
    @JsonProperty("DeletePhone")
    private Boolean deletePhone;
    @JsonProperty("MobilePrefix")
    private String mobilePrefix;
    @JsonProperty("PhoneNumber")
    private String phoneNumber;
    /**
     * Integer rather than int for the same reason: an entry with no id set is written without a
     * PhoneNumberId key, whereas an int field would be sent as 0.
     */
    @JsonProperty("PhoneNumberId")
    private Integer phoneNumberId;
    @JsonProperty("PhoneNumberType")
    private String phoneNumberType;

    @JsonProperty("PhoneNumberId")
    public Integer getPhoneNumberId() {
        return phoneNumberId;
    }

    @JsonProperty("PhoneNumberId")
    public void setPhoneNumberId(Integer phoneNumberId) {
        this.phoneNumberId = phoneNumberId;
    }

    @JsonProperty("CountryPrefix")
    public String getCountryPrefix() {
        return countryPrefix;
    }

    @JsonProperty("CountryPrefix")
    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    @JsonProperty("MobilePrefix")
    public String getMobilePrefix() {
        return mobilePrefix;
    }

    @JsonProperty("MobilePrefix")
    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    @JsonProperty("PhoneNumber")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("PhoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("PhoneNumberType")
    public String getPhoneNumberType() {
        return phoneNumberType;
    }

    @JsonProperty("PhoneNumberType")
    public void setPhoneNumberType(String phoneNumberType) {
        this.phoneNumberType = phoneNumberType;
    }

    @JsonProperty("DeletePhone")
    public Boolean getDeletePhone() {
        return deletePhone;
    }

    @JsonProperty("DeletePhone")
    public void setDeletePhone(Boolean deletePhone) {
        this.deletePhone = deletePhone;
    }

}
