/*
 * Carries five contact-channel flags that Jackson binds to and from the listed JSON keys, each
 * with its own getter and setter. All five are primitive booleans, so every key is always
 * serialized despite NON_NULL, and any key missing from the input leaves its flag false.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * There is no ignoreUnknown here, so under Jackson's default settings an unexpected key fails
 * deserialization.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ContactByEmail",
    "ContactByPhone",
    "ContactByPost",
    "ContactBySMS",
    "ContactByThirdParty"
})
public class ContactPreferences {

    // The explicit false matches the Java default for a boolean field, so ContactByEmail starts
    // out the same as the other four flags.
    @JsonProperty("ContactByEmail")
    private boolean ContactByEmail = false;
    @JsonProperty("ContactByPhone")
    private boolean ContactByPhone;
    @JsonProperty("ContactByPost")
    private boolean ContactByPost;
    @JsonProperty("ContactBySMS")
    private boolean ContactBySMS;
    @JsonProperty("ContactByThirdParty")
    private boolean ContactByThirdParty;

    // Capitalized keys need the annotation on each accessor. From getContactByEmail, Jackson would
    // derive contactByEmail, which would not match the server key.
    @JsonProperty("ContactByEmail")
    public boolean getContactByEmail() {
        return ContactByEmail;
    }

    /**
     * @param ContactByEmail The ContactByEmail
     */
    @JsonProperty("ContactByEmail")
    public void setContactByEmail(boolean ContactByEmail) {
        this.ContactByEmail = ContactByEmail;
    }

    /**
     * @return The ContactByPhone
     */
    @JsonProperty("ContactByPhone")
    public boolean getContactByPhone() {
        return ContactByPhone;
    }

    /**
     * @param ContactByPhone The ContactByPhone
     */
    @JsonProperty("ContactByPhone")
    public void setContactByPhone(boolean ContactByPhone) {
        this.ContactByPhone = ContactByPhone;
    }

    /**
     * @return The ContactByPost
     */
    @JsonProperty("ContactByPost")
    public boolean getContactByPost() {
        return ContactByPost;
    }

    /**
     * @param ContactByPost The ContactByPost
     */
    @JsonProperty("ContactByPost")
    public void setContactByPost(boolean ContactByPost) {
        this.ContactByPost = ContactByPost;
    }

    /**
     * @return The ContactBySMS
     */
    @JsonProperty("ContactBySMS")
    public boolean getContactBySMS() {
        return ContactBySMS;
    }

    /**
     * @param ContactBySMS The ContactBySMS
     */
    @JsonProperty("ContactBySMS")
    public void setContactBySMS(boolean ContactBySMS) {
        this.ContactBySMS = ContactBySMS;
    }

    /**
     * @return The ContactByThirdParty
     */
    @JsonProperty("ContactByThirdParty")
    public boolean getContactByThirdParty() {
        return ContactByThirdParty;
    }

    /**
     * @param ContactByThirdParty The ContactByThirdParty
     */
    @JsonProperty("ContactByThirdParty")
    public void setContactByThirdParty(boolean ContactByThirdParty) {
        this.ContactByThirdParty = ContactByThirdParty;
    }
}
