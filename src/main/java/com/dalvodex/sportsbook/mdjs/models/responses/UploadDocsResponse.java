/*
 * Jackson bean for the reply to a document upload. Besides what it inherits it maps only a date
 * string, and unmapped keys are ignored when reading.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of the upload documents request.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class UploadDocsResponse extends ErrorResponse {

    // Stays null when the key is missing, and NON_NULL then leaves it out when the object is
    // written back.
    @JsonProperty("date")
    private String date;

    public UploadDocsResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }
}
