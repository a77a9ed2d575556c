/*
 * Binds a response body whose only mapped key is ResetPasswordCode, skipping any other keys and
 * omitting this one on output when it is null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ResetPasswordCode"
})
public class DebugResponseForgotPassword {

    // Read through the setter under the exact key ResetPasswordCode. Since unknown keys are
    // ignored, a payload that names it differently leaves it null without an error.
    @JsonProperty("ResetPasswordCode")
    private String resetPasswordCode;

    /**
     * Get resetPasswordCode
     * @return resetPasswordCode
     */
    @JsonProperty("ResetPasswordCode")
    public String getResetPasswordCode() {
        return resetPasswordCode;
    }

    /**
     * Set resetPasswordCode
     *
     * @param resetPasswordCode The resetPasswordCode
     */
    @JsonProperty("ResetPasswordCode")
    public void setResetPasswordCode(String resetPasswordCode) {
        this.resetPasswordCode = resetPasswordCode;
    }

}
