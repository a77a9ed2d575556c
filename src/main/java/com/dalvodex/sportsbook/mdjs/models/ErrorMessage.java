/*
 * Carries the numeric code and the text of an error response, as read by Jackson. Only the error
 * text can be read back through a getter.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The error message of a password reset or forgot password error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorMessage {

    /**
     * A primitive int, so a body without "code" leaves it at 0.
     */
    @JsonProperty("code")
    private int code;
    @JsonProperty("error")
    private String error;

    public ErrorMessage() {
    }

    @JsonProperty("code")
    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("error")
    public String getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(String error) {
        this.error = error;
    }
}
