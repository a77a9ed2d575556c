package com.dalvodex.sportsbook.mdjs.models;

import android.text.Html;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unknown keys are ignored. reqLogin has no JSON key annotation and stays false until
 * setRequiredLogin is called.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorModel {

    @JsonProperty("date")
    private String date;

    @JsonProperty("httpCode")
    private String httpCode;

    /**
     * These are the values kept when the response omits the keys: errorCode "000000", an empty
     * message and an empty list.
     */
    @JsonProperty("errorCode")
    private String errorCode = "000000";

    @JsonProperty("errorMessage")
    private String errorMessage = "";

    @JsonProperty("errorData")
    private List<String> errorData = new ArrayList<>();

    @JsonProperty("guid")
    private String guid;

    private boolean reqLogin = false;

    /**
     * No args constructor for use in serialization
     */
    public ErrorModel() {
    }

    /**
     * @return The time the error occurred.
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date The time of the error.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return The assigned http code.
     */
    public String getHttpCode() {
        return httpCode;
    }

    /**
     * @param httpCode The assigned http code.
     */
    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    /**
     * @return The error code.
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The error code
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The error message as plain text, or a fixed text for connection failures
     */
    public String getErrorMessage() {

        // Matching runs on a lowercase English-locale copy, so the case of the server text does
        // not matter. For example, "Failed to connect to /host (port 443) after 10000ms" yields
        // the fixed French text.
        if (this.errorMessage != null){
            String message = this.errorMessage.toLowerCase(Locale.ENGLISH);
            if (message.matches("failed to connect to /(.*) \\(port (.*)\\) after (.*)ms")) {
                return "Connexion échouée";
            }
        }

        // HTML markup in the message is rendered down to plain text; for example, "a &amp; b"
        // becomes "a & b".
        return this.errorMessage == null ? null : Html.fromHtml(this.errorMessage).toString();
    }

    /**
     * @param errorMessage The error message
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return The list errorData from the response.
     */
    public List<String> getErrorData() {
        return errorData;
    }

    /**
     * @param errorData The list of error data from the response.
     */
    public void setErrorData(List<String> errorData) {
        this.errorData = errorData;
    }

    /**
     * @return The unique identifier of the Response
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @param guid The unique identifier of the Response
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Get required login state
     */
    public boolean getRequiredLogin() {
        return reqLogin;
    }

    /**
     * Set required login state
     * @param value Whether login is required
     */
    public void setRequiredLogin(boolean value) {
        this.reqLogin = value;
    }
}
