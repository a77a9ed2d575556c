/*
 * Holds sign-in and account credential values for Jackson to write to or read from JSON, with one
 * string or int per key and a matching getter and setter. Serialization follows the
 * @JsonPropertyOrder list, which starts with Password and Username rather than following the field
 * declaration order. Every string field that is null is left out.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * No ignoreUnknown is set, so with Jackson's default settings an extra key in the input fails
 * deserialization.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Password",
    "Username",
    "Nickname",
    "SecretAnswer",
    "SecretQuestionID",
    "AuthenticationPin"
})
public class CredentialsInfo {

    // Declaration order does not affect output. AuthenticationPin is declared first but serialized
    // last, because the property order list names it last.
    @JsonProperty("AuthenticationPin")
    private String AuthenticationPin;
    @JsonProperty("Nickname")
    private String Nickname;
    @JsonProperty("Password")
    private String Password;
    @JsonProperty("SecretAnswer")
    private String SecretAnswer;
    // SecretQuestionID is a primitive int, so it is always written under NON_NULL, as 0 when never
    // set, whereas a null SecretAnswer is omitted.
    @JsonProperty("SecretQuestionID")
    private int SecretQuestionID;
    @JsonProperty("Username")
    private String Username;

    /**
     * @return The Password
     */
    @JsonProperty("Password")
    public String getPassword() {
        // Capitalized keys rely on these per-accessor annotations; without them Jackson would
        // derive password from getPassword.
        return Password;
    }

    /**
     * @param Password The Password
     */
    @JsonProperty("Password")
    public void setPassword(String Password) {
        this.Password = Password;
    }

    /**
     * @return The Username
     */
    @JsonProperty("Username")
    public String getUsername() {
        return Username;
    }

    /**
     * @param Username The Username
     */
    @JsonProperty("Username")
    public void setUsername(String Username) {
        this.Username = Username;
    }

    /**
     * @return The Nickname
     */
    @JsonProperty("Nickname")
    public String getNickname() {
        return Nickname;
    }

    /**
     * @param Nickname The Nickname
     */
    @JsonProperty("Nickname")
    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    /**
     * @return The SecretAnswer
     */
    @JsonProperty("SecretAnswer")
    public String getSecretAnswer() {
        return SecretAnswer;
    }

    /**
     * @param SecretAnswer The SecretAnswer
     */
    @JsonProperty("SecretAnswer")
    public void setSecretAnswer(String SecretAnswer) {
        this.SecretAnswer = SecretAnswer;
    }

    /**
     * @return The SecretQuestionID
     */
    @JsonProperty("SecretQuestionID")
    public int getSecretQuestionID() {
        return SecretQuestionID;
    }

    /**
     * @param SecretQuestionID The SecretQuestionID
     */
    @JsonProperty("SecretQuestionID")
    public void setSecretQuestionID(int SecretQuestionID) {
        this.SecretQuestionID = SecretQuestionID;
    }

    /**
     * @return The AuthenticationPin
     */
    @JsonProperty("AuthenticationPin")
    public String getAuthenticationPin() {
        return AuthenticationPin;
    }

    /**
     * @param AuthenticationPin The AuthenticationPin
     */
    @JsonProperty("AuthenticationPin")
    public void setAuthenticationPin(String AuthenticationPin) {
        this.AuthenticationPin = AuthenticationPin;
    }

}
