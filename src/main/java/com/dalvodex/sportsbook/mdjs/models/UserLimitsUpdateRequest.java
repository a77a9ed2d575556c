/*
 * Describes one change to a user limit as five string values sent as JSON; from Java it can only
 * be written, filled through setters and serialized from the annotated fields.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the user limits update request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserLimitsUpdateRequest {

    /**
     * Every field is a String and null ones are dropped, so a request carries only the parts that
     * were set; values such as interval pass through as text with no checking here.
     */
    @JsonProperty("limitType")
    private String limitType;
    @JsonProperty("limitParam")
    private String limitParam;
    @JsonProperty("interval")
    private String interval;
    @JsonProperty("channel")
    private String channel;
    @JsonProperty("licenseType")
    private String licenseType;

    public UserLimitsUpdateRequest() {
    }

    @JsonProperty("limitType")
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    @JsonProperty("limitParam")
    public void setLimitParam(String limitParam) {
        this.limitParam = limitParam;
    }

    @JsonProperty("interval")
    public void setInterval(String interval) {
        this.interval = interval;
    }

    @JsonProperty("channel")
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @JsonProperty("licenseType")
    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }
}
