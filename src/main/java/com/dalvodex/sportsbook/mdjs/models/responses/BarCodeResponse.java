/*
 * Wraps the barcode check answer as a date string plus a ResponseBarcode2 body, with the error
 * part coming from ErrorResponse; Jackson fills it from JSON and ignores keys it does not know.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.ResponseBarcode2;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of the barcode check request.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class BarCodeResponse extends ErrorResponse {

    // Raw date string from the answer, stored without parsing.
    @JsonProperty("date")
    private String date;
    // Stays null when the JSON has no response key or sends null there.
    @JsonProperty("response")
    private ResponseBarcode2 response;

    public BarCodeResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public ResponseBarcode2 getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(ResponseBarcode2 response) {
        this.response = response;
    }
}
