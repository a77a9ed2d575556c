/*
 * Jackson bean for the error object of the revised replies, holding a login flag, a nested
 * ErrorMessage and a map of every other key. Unknown keys don't fail parsing even without
 * ignoreUnknown, because the any-setter takes them. On write they come back as siblings of the two
 * named properties.
 */
package com.dalvodex.sportsbook.mdjs.models.responses.revised;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The "error" of a revised error response. requiredLogin tells that the session has ended.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requiredLogin",
        "errorMessage"
})
public class Error {

    // A primitive, so a reply without the key reads as false. There is no setter: Jackson fills it
    // through the annotated field, and Java callers can only read it.
    @JsonProperty("requiredLogin")
    private boolean requiredLogin;
    @JsonProperty("errorMessage")
    private ErrorMessage errorMessage;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Error() {
    }

    @JsonProperty("requiredLogin")
    public boolean getRequiredLogin() {
        return requiredLogin;
    }

    @JsonProperty("errorMessage")
    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("errorMessage")
    public void setErrorMessage(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
