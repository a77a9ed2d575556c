/*
 * Builds a request body: callers set the fields through setters, and Jackson serializes the
 * private fields under their @JsonProperty names. Because of NON_NULL, any String or address left
 * unset is omitted from the JSON instead of being sent as null. Only some fields have getters, but
 * annotated fields are still written, so every value that was set reaches the body. The same
 * annotations let Jackson read such a body back, skipping unknown keys.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the register and validate requests. birthdate is "yyyy-mm-dd" text, gender "0" or "1".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegisterUserModel {

    @JsonProperty("username")
    private String username;
    @JsonProperty("password")
    private String password;
    @JsonProperty("email")
    private String email;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * Text, not a date type, so no date formatting is applied during serialization; the caller
     * supplies the final string.
     */
    @JsonProperty("birthdate")
    private String birthdate;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("mobileNumber")
    private String mobileNumber;
    @JsonProperty("phoneNumber")
    private String phoneNumber;
    /**
     * Only its setter exists, so it can be written into the body but not read back through a
     * getter.
     */
    @JsonProperty("authenticationPin")
    private String authenticationPin;
    /**
     * Nested object, serialized as a JSON object under "address", or left out entirely while null.
     */
    @JsonProperty("address")
    private UserAddress address;
    @JsonProperty("legalIdentity")
    private String legalIdentity;
    /**
     * Sent alongside legalIdentity; the two are set separately, and nothing here checks that they
     * are given together.
     */
    @JsonProperty("legalIdentityType")
    private String legalIdentityType;
    @JsonProperty("securityQuestion")
    private String securityQuestion;
    @JsonProperty("securityAnswer")
    private String securityAnswer;
    /**
     * Primitive, so NON_NULL never drops it: the body always carries "notificationSelected", which
     * is false unless setNotificationSelected(true) was called.
     */
    @JsonProperty("notificationSelected")
    private boolean notificationSelected;
    /**
     * Omitted from the body unless setPreferredLocale was called with a non-null value.
     */
    @JsonProperty("preferredLocale")
    private String preferredLocale;

    public RegisterUserModel() {
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    /**
     * Setter annotations repeat the field's JSON name, so Jackson binds the field, the getter and
     * the setter to the same property.
     */
    @JsonProperty("username")
    public void setUsername(String username) {
        this.username = username;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("password")
    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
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
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    @JsonProperty("gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @JsonProperty("mobileNumber")
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @JsonProperty("phoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("authenticationPin")
    public void setAuthenticationPin(String authenticationPin) {
        this.authenticationPin = authenticationPin;
    }

    @JsonProperty("address")
    public void setAddress(UserAddress address) {
        this.address = address;
    }

    @JsonProperty("legalIdentity")
    public String getLegalIdentity() {
        return legalIdentity;
    }

    @JsonProperty("legalIdentity")
    public void setLegalIdentity(String legalIdentity) {
        this.legalIdentity = legalIdentity;
    }

    @JsonProperty("legalIdentityType")
    public void setLegalIdentityType(String legalIdentityType) {
        this.legalIdentityType = legalIdentityType;
    }

    @JsonProperty("securityQuestion")
    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    @JsonProperty("securityAnswer")
    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    @JsonProperty("notificationSelected")
    public void setNotificationSelected(boolean notificationSelected) {
        this.notificationSelected = notificationSelected;
    }

    @JsonProperty("preferredLocale")
    public void setPreferredLocale(String preferredLocale) {
        this.preferredLocale = preferredLocale;
    }
}
