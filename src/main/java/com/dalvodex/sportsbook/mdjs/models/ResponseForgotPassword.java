/*
 * Holds the reply to a forgot-password request: a Success flag and an optional nested debug
 * object. Keys the class doesn't know are skipped on read.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Success",
        "debug"
})
public class ResponseForgotPassword extends ErrorResponse {

    // A reference type, so NON_NULL leaves "debug" out of written JSON whenever the reply didn't
    // include it.
    @JsonProperty("debug")
    private DebugResponseForgotPassword debug;
    // Primitive: an absent or null Success reads as false, and the key is always written.
    @JsonProperty("Success")
    private boolean success;

    /**
     * @return The Success
     */
    @JsonProperty("Success")
    public boolean getSuccess() {
        return success;
    }

    /**
     * @param success The Success
     */
    @JsonProperty("Success")
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * @return The debug
     */
    @JsonProperty("debug")
    public DebugResponseForgotPassword getDebug() {
        return debug;
    }

    /**
     * @param debug The debug
     */
    @JsonProperty("debug")
    public void setDebug(DebugResponseForgotPassword debug) {
        this.debug = debug;
    }

}
