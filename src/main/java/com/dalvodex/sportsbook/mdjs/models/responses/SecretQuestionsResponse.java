/*
 * Holds a date string and one ResponseSecretQuestions object read from JSON under the keys date
 * and response. Unlike most sibling responses, the response object has no default.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.ResponseSecretQuestions;

/**
 * error is not declared in this class. The order entry positions a property of that name if the
 * object exposes one; otherwise it has no effect.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class SecretQuestionsResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // No initializer, so this is null when the key is absent. NON_NULL then leaves it out of the
    // output, and callers must null-check before use.
    @JsonProperty("response")
    private ResponseSecretQuestions response;

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public ResponseSecretQuestions getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(ResponseSecretQuestions response) {
        this.response = response;
    }

}
