/*
 * Gathers the profile values of a user update, and Jackson writes it to JSON from its annotated
 * fields, so members that only have setters are still sent. Because nulls are left out, a body
 * where only some setters were called carries only those keys: setting just firstName, for
 * example, yields a one-key object.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the update user request. birthdate is in epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateUserModel {

    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * Boxed rather than long so it can stay null and be left out of the JSON; a primitive would
     * always be written, as 0 when unset.
     */
    @JsonProperty("birthdate")
    private Long birthdate;
    /**
     * Integer, not int, for the same reason as birthdate: an unset gender is left out instead of
     * being sent as 0.
     */
    @JsonProperty("gender")
    private Integer gender;
    @JsonProperty("email")
    private String email;
    @JsonProperty("phoneNumber")
    private String phoneNumber;
    @JsonProperty("mobileNumber")
    private String mobileNumber;
    /**
     * Nested address object; when it is null the whole userAddress key is left out.
     */
    @JsonProperty("userAddress")
    private UserAddress userAddress;
    @JsonProperty("legalIdentity")
    private String legalIdentity;
    @JsonProperty("legalIdentityType")
    private String legalIdentityType;
    /**
     * Nested object of type CredentialsInfo, written as its own JSON object only when set.
     */
    @JsonProperty("credentialsInfo")
    private CredentialsInfo credentialsInfo;

    /**
     * Jackson needs this no-argument constructor to create the object when reading JSON.
     */
    public UpdateUserModel() {
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("birthdate")
    public Long getBirthdate() {
        return birthdate;
    }

    @JsonProperty("birthdate")
    public void setBirthdate(Long birthdate) {
        this.birthdate = birthdate;
    }

    @JsonProperty("gender")
    public Integer getGender() {
        return gender;
    }

    @JsonProperty("gender")
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("phoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("mobileNumber")
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @JsonProperty("userAddress")
    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    @JsonProperty("legalIdentity")
    public void setLegalIdentity(String legalIdentity) {
        this.legalIdentity = legalIdentity;
    }

    @JsonProperty("legalIdentityType")
    public void setLegalIdentityType(String legalIdentityType) {
        this.legalIdentityType = legalIdentityType;
    }

    @JsonProperty("credentialsInfo")
    public void setCredentialsInfo(CredentialsInfo credentialsInfo) {
        this.credentialsInfo = credentialsInfo;
    }
}
