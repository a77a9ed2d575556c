/*
 * Holds a device's description as string properties and maps them to JSON keys such as "DeviceID"
 * and "OSName", through Jackson annotations on both the fields and the accessors. Every property
 * except the creation stamp is a plain pass-through value. The creation stamp is filled in lazily
 * by its getter, so a serialiser that reads it through the getter gets a value even when no caller
 * set one.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Calendar;

/**
 * Null properties are left out of the output, and the listed order fixes the key order in written
 * JSON, which differs from the order in which the fields are declared.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CreatedDate",
        "UserAgent",
        "MacAddress",
        "BrandName",
        "BrowserName",
        "BrowserVersion",
        "DeviceID",
        "ModelType",
        "OSName",
        "OSVersion",
        "PlatformType",
        "Uuid"
})
public class DeviceAccountInfo {

    @JsonProperty("BrandName")
    private String BrandName;
    @JsonProperty("BrowserName")
    private String BrowserName;
    @JsonProperty("BrowserVersion")
    private String BrowserVersion;
    @JsonProperty("DeviceID")
    private String DeviceID;
    @JsonProperty("MacAddress")
    private String MacAddress;
    @JsonProperty("ModelType")
    private String ModelType;
    @JsonProperty("OSName")
    private String OSName;
    @JsonProperty("OSVersion")
    private String OSVersion;
    @JsonProperty("PlatformType")
    private String PlatformType;
    // Starts as the empty literal, which the getter reads as not yet stamped; a null stored
    // through the setter is returned as null and so is omitted from output.
    @JsonProperty("CreatedDate")
    private String CreatedDate = "";
    @JsonProperty("UserAgent")
    private String UserAgent;
    @JsonProperty("Uuid")
    private String Uuid;

    // Returns the stored stamp and creates it on first read: the current time in milliseconds
    // since the epoch, written as a decimal string.
    @JsonProperty("CreatedDate")
    public String getCreatedDate() {
        if (CreatedDate == "")
            CreatedDate = String.valueOf(Calendar.getInstance().getTimeInMillis());
        return CreatedDate;
    }

    // A value set here takes the place of the lazily made stamp; setting it before the first read
    // means the getter returns that value instead of generating one.
    @JsonProperty("CreatedDate")
    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    @JsonProperty("UserAgent")
    public String getUserAgent() {
        return UserAgent;
    }

    @JsonProperty("UserAgent")
    public void setUserAgent(String UserAgent) {
        this.UserAgent = UserAgent;
    }

    @JsonProperty("MacAddress")
    public String getMacAddress() {
        return MacAddress;
    }

    @JsonProperty("MacAddress")
    public void setMacAddress(String MacAddress) {
        this.MacAddress = MacAddress;
    }

    @JsonProperty("BrandName")
    public String getBrandName() {
        return BrandName;
    }

    @JsonProperty("BrandName")
    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    @JsonProperty("BrowserName")
    public String getBrowserName() {
        return BrowserName;
    }

    @JsonProperty("BrowserName")
    public void setBrowserName(String BrowserName) {
        this.BrowserName = BrowserName;
    }

    @JsonProperty("BrowserVersion")
    public String getBrowserVersion() {
        return BrowserVersion;
    }

    @JsonProperty("BrowserVersion")
    public void setBrowserVersion(String BrowserVersion) {
        this.BrowserVersion = BrowserVersion;
    }

    @JsonProperty("DeviceID")
    public String getDeviceID() {
        return DeviceID;
    }

    @JsonProperty("DeviceID")
    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    @JsonProperty("ModelType")
    public String getModelType() {
        return ModelType;
    }

    @JsonProperty("ModelType")
    public void setModelType(String ModelType) {
        this.ModelType = ModelType;
    }

    @JsonProperty("OSName")
    public String getOSName() {
        return OSName;
    }

    @JsonProperty("OSName")
    public void setOSName(String OSName) {
        this.OSName = OSName;
    }

    @JsonProperty("OSVersion")
    public String getOSVersion() {
        return OSVersion;
    }

    @JsonProperty("OSVersion")
    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    @JsonProperty("PlatformType")
    public String getPlatformType() {
        return PlatformType;
    }

    @JsonProperty("PlatformType")
    public void setPlatformType(String PlatformType) {
        this.PlatformType = PlatformType;
    }

    @JsonProperty("Uuid")
    public String getUuid() {
        return Uuid;
    }

    @JsonProperty("Uuid")
    public void setUuid(String Uuid) {
        this.Uuid = Uuid;
    }
}
