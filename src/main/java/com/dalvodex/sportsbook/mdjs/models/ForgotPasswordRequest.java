/*
 * Carries four optional strings for Jackson to write as JSON: an email address, a username, a
 * birthdate and a custom-checks string, each under the key named on its field. Null fields are
 * left out, so a request where only setEmailAddress was called serializes with the single key
 * emailAddress. The class adds no validation; each value is sent as it was set.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "emailAddress",
    "userName",
    "PlayerResetPasswordCustomChecks"
})
public class ForgotPasswordRequest {

    @JsonProperty("emailAddress")
    private String emailAddress;
    // The JSON key is the lowercase "username", while the accessors are named getUserName and
    // setUserName. The annotations on those accessors keep JSON on the lowercase key.
    @JsonProperty("username")
    private String username;
    // Held as a plain string, so the date is sent in whatever format the caller sets. Its
    // accessors getBirthDate and setBirthDate also map to "birthdate".
    @JsonProperty("birthdate")
    private String birthdate;

    // Unlike the other three keys, this one starts with a capital letter. Like them, it is omitted
    // from the JSON while null.
    @JsonProperty("PlayerResetPasswordCustomChecks")
    private String playerResetPasswordCustomChecks;

    /**
     *
     * @return The emailAddress
     */
    @JsonProperty("emailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     *
     * @param emailAddress The emailAddress
     */
    @JsonProperty("emailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     *
     * @return The userName
     */
    @JsonProperty("username")
    public String getUserName() {
        return username;
    }

    /**
     *
     * @return The birthDate
     */
    @JsonProperty("birthdate")
    public String getBirthDate() {
        return birthdate;
    }


    /**
     *
     * @param userName The userName
     */
    @JsonProperty("username")
    public void setUserName(String userName) {
        this.username = userName;
    }

    /**
     *
     * @param birthdate The birthDate
     */
    @JsonProperty("birthdate")
    public void setBirthDate(String birthdate) {
        this.birthdate = birthdate;
    }

    /**
     *
     * @return The playerResetPasswordCustomChecks
     */
    @JsonProperty("PlayerResetPasswordCustomChecks")
    public String getPlayerResetPasswordCustomChecks() {
        return playerResetPasswordCustomChecks;
    }

    /**
     *
     * @param playerResetPasswordCustomChecks The PlayerResetPasswordCustomChecks
     */
    @JsonProperty("PlayerResetPasswordCustomChecks")
    public void setPlayerResetPasswordCustomChecks(String playerResetPasswordCustomChecks) {
        this.playerResetPasswordCustomChecks = playerResetPasswordCustomChecks;
    }

}
