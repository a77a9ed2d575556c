/*
 * Holds twenty-three optional String values under affiliate, referral, coupon and device keys, and
 * exchanges them as JSON through Jackson. Each field is bound to a capitalized key by
 * @JsonProperty on the field and again on its getter and setter. Every accessor touches only its
 * own field, so calls may come in any order and nothing is derived. A new instance has every field
 * null, so under the class-level NON_NULL rule it is written as an empty object {}.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops a field only while it is null, so an empty string is still written as "". The
 * order list makes output keys follow the field declaration order, and a key left out of the list
 * is written after all listed ones. There is no ignoreUnknown setting here, so an unexpected key
 * in the input makes Jackson fail the read unless the mapper is configured to allow it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AffiliateSystemName",
    "AffiliateRegistrationCode",
    "ReferralCode",
    "AcquisitionInfo",
    "BonusCouponCode",
    "Browser",
    "AcquisitionType",
    "AffiliateCouponCode",
    "AffiliateDetails",
    "AffiliateExternalID",
    "CookieRef",
    "DeviceBrand",
    "DeviceBrowser",
    "DeviceBrowserVersion",
    "DeviceEngine",
    "DeviceEngineVersion",
    "DeviceModel",
    "DeviceOS",
    "DeviceOSVersion",
    "DownloadClientID",
    "MacAddress",
    "Platform",
    "UserHash"
})
public class AcquisitionInfo {

    // The annotation keeps the capitalized key. Without it Jackson would name the property from
    // the accessor as affiliateSystemName, and a JSON key AffiliateSystemName would not bind.
    @JsonProperty("AffiliateSystemName")
    private String AffiliateSystemName;
    @JsonProperty("AffiliateRegistrationCode")
    private String AffiliateRegistrationCode;
    @JsonProperty("ReferralCode")
    private String ReferralCode;
    // Shares its name with the enclosing class but is a plain String, so this key must carry text.
    // A nested JSON object here cannot be bound and fails the read.
    @JsonProperty("AcquisitionInfo")
    private String AcquisitionInfo;
    // BonusCouponCode and AffiliateCouponCode are separate keys, and a value set on one never
    // appears under the other.
    @JsonProperty("BonusCouponCode")
    private String BonusCouponCode;
    // Browser and DeviceBrowser are independent fields, and nothing copies one into the other, so
    // each must be set on its own.
    @JsonProperty("Browser")
    private String Browser;
    @JsonProperty("AcquisitionType")
    private String AcquisitionType;
    @JsonProperty("AffiliateCouponCode")
    private String AffiliateCouponCode;
    // A single String, so a JSON object or array under AffiliateDetails cannot bind to it and
    // fails the read, just as for AcquisitionInfo.
    @JsonProperty("AffiliateDetails")
    private String AffiliateDetails;
    @JsonProperty("AffiliateExternalID")
    private String AffiliateExternalID;
    @JsonProperty("CookieRef")
    private String CookieRef;
    // The seven Device fields are independent. Setting DeviceModel, for example, leaves
    // DeviceBrand null and so absent from the output.
    @JsonProperty("DeviceBrand")
    private String DeviceBrand;
    @JsonProperty("DeviceBrowser")
    private String DeviceBrowser;
    // The three version fields are Strings, so a dotted value such as 10.0.1 is kept and written
    // back exactly as received. No parsing or comparison happens in this class.
    @JsonProperty("DeviceBrowserVersion")
    private String DeviceBrowserVersion;
    @JsonProperty("DeviceEngine")
    private String DeviceEngine;
    @JsonProperty("DeviceEngineVersion")
    private String DeviceEngineVersion;
    @JsonProperty("DeviceModel")
    private String DeviceModel;
    @JsonProperty("DeviceOS")
    private String DeviceOS;
    @JsonProperty("DeviceOSVersion")
    private String DeviceOSVersion;
    @JsonProperty("DownloadClientID")
    private String DownloadClientID;
    // No format check is made, so any text, including an empty string, is stored and written out
    // as given.
    @JsonProperty("MacAddress")
    private String MacAddress;
    @JsonProperty("Platform")
    private String Platform;
    // Last declared field and last in the order list. A field added after it must be appended to
    // both for the output order to keep matching the declarations.
    @JsonProperty("UserHash")
    private String UserHash;

    /**
     * 
     * @return
     *     The AffiliateSystemName
     */
    @JsonProperty("AffiliateSystemName")
    public String getAffiliateSystemName() {
        // Returns null until the setter or Jackson has filled the field, since no field in this
        // class has an initializer.
        return AffiliateSystemName;
    }

    /**
     * 
     * @param AffiliateSystemName
     *     The AffiliateSystemName
     */
    @JsonProperty("AffiliateSystemName")
    public void setAffiliateSystemName(String AffiliateSystemName) {
        // Passing null here removes the AffiliateSystemName key from the next serialized output
        // instead of writing a null.
        this.AffiliateSystemName = AffiliateSystemName;
    }

    /**
     * 
     * @return
     *     The AffiliateRegistrationCode
     */
    @JsonProperty("AffiliateRegistrationCode")
    public String getAffiliateRegistrationCode() {
        // Returns the same String reference that was set, because the class keeps no copy.
        return AffiliateRegistrationCode;
    }

    /**
     * 
     * @param AffiliateRegistrationCode
     *     The AffiliateRegistrationCode
     */
    @JsonProperty("AffiliateRegistrationCode")
    public void setAffiliateRegistrationCode(String AffiliateRegistrationCode) {
        this.AffiliateRegistrationCode = AffiliateRegistrationCode;
    }

    /**
     * 
     * @return
     *     The ReferralCode
     */
    @JsonProperty("ReferralCode")
    public String getReferralCode() {
        return ReferralCode;
    }

    /**
     * 
     * @param ReferralCode
     *     The ReferralCode
     */
    @JsonProperty("ReferralCode")
    public void setReferralCode(String ReferralCode) {
        this.ReferralCode = ReferralCode;
    }

    /**
     * 
     * @return
     *     The AcquisitionInfo
     */
    @JsonProperty("AcquisitionInfo")
    public String getAcquisitionInfo() {
        // Gives the raw text of the AcquisitionInfo key, not an AcquisitionInfo object.
        return AcquisitionInfo;
    }

    /**
     * 
     * @param AcquisitionInfo
     *     The AcquisitionInfo
     */
    @JsonProperty("AcquisitionInfo")
    public void setAcquisitionInfo(String AcquisitionInfo) {
        this.AcquisitionInfo = AcquisitionInfo;
    }

    /**
     * 
     * @return
     *     The BonusCouponCode
     */
    @JsonProperty("BonusCouponCode")
    public String getBonusCouponCode() {
        return BonusCouponCode;
    }

    /**
     * 
     * @param BonusCouponCode
     *     The BonusCouponCode
     */
    @JsonProperty("BonusCouponCode")
    public void setBonusCouponCode(String BonusCouponCode) {
        this.BonusCouponCode = BonusCouponCode;
    }

    /**
     * 
     * @return
     *     The Browser
     */
    @JsonProperty("Browser")
    public String getBrowser() {
        return Browser;
    }

    /**
     * 
     * @param Browser
     *     The Browser
     */
    @JsonProperty("Browser")
    public void setBrowser(String Browser) {
        this.Browser = Browser;
    }

    /**
     * 
     * @return
     *     The AcquisitionType
     */
    @JsonProperty("AcquisitionType")
    public String getAcquisitionType() {
        return AcquisitionType;
    }

    /**
     * 
     * @param AcquisitionType
     *     The AcquisitionType
     */
    @JsonProperty("AcquisitionType")
    public void setAcquisitionType(String AcquisitionType) {
        // No fixed set of values is enforced. Any string is accepted, or null to omit the key.
        this.AcquisitionType = AcquisitionType;
    }

    /**
     * 
     * @return
     *     The AffiliateCouponCode
     */
    @JsonProperty("AffiliateCouponCode")
    public String getAffiliateCouponCode() {
        return AffiliateCouponCode;
    }

    /**
     * 
     * @param AffiliateCouponCode
     *     The AffiliateCouponCode
     */
    @JsonProperty("AffiliateCouponCode")
    public void setAffiliateCouponCode(String AffiliateCouponCode) {
        this.AffiliateCouponCode = AffiliateCouponCode;
    }

    /**
     * 
     * @return
     *     The AffiliateDetails
     */
    @JsonProperty("AffiliateDetails")
    public String getAffiliateDetails() {
        return AffiliateDetails;
    }

    /**
     * 
     * @param AffiliateDetails
     *     The AffiliateDetails
     */
    @JsonProperty("AffiliateDetails")
    public void setAffiliateDetails(String AffiliateDetails) {
        this.AffiliateDetails = AffiliateDetails;
    }

    /**
     * 
     * @return
     *     The AffiliateExternalID
     */
    @JsonProperty("AffiliateExternalID")
    public String getAffiliateExternalID() {
        return AffiliateExternalID;
    }

    /**
     * 
     * @param AffiliateExternalID
     *     The AffiliateExternalID
     */
    @JsonProperty("AffiliateExternalID")
    public void setAffiliateExternalID(String AffiliateExternalID) {
        this.AffiliateExternalID = AffiliateExternalID;
    }

    /**
     * 
     * @return
     *     The CookieRef
     */
    @JsonProperty("CookieRef")
    public String getCookieRef() {
        return CookieRef;
    }

    /**
     * 
     * @param CookieRef
     *     The CookieRef
     */
    @JsonProperty("CookieRef")
    public void setCookieRef(String CookieRef) {
        this.CookieRef = CookieRef;
    }

    /**
     * 
     * @return
     *     The DeviceBrand
     */
    @JsonProperty("DeviceBrand")
    public String getDeviceBrand() {
        return DeviceBrand;
    }

    /**
     * 
     * @param DeviceBrand
     *     The DeviceBrand
     */
    @JsonProperty("DeviceBrand")
    public void setDeviceBrand(String DeviceBrand) {
        this.DeviceBrand = DeviceBrand;
    }

    /**
     * 
     * @return
     *     The DeviceBrowser
     */
    @JsonProperty("DeviceBrowser")
    public String getDeviceBrowser() {
        return DeviceBrowser;
    }

    /**
     * 
     * @param DeviceBrowser
     *     The DeviceBrowser
     */
    @JsonProperty("DeviceBrowser")
    public void setDeviceBrowser(String DeviceBrowser) {
        this.DeviceBrowser = DeviceBrowser;
    }

    /**
     * 
     * @return
     *     The DeviceBrowserVersion
     */
    @JsonProperty("DeviceBrowserVersion")
    public String getDeviceBrowserVersion() {
        return DeviceBrowserVersion;
    }

    /**
     * 
     * @param DeviceBrowserVersion
     *     The DeviceBrowserVersion
     */
    @JsonProperty("DeviceBrowserVersion")
    public void setDeviceBrowserVersion(String DeviceBrowserVersion) {
        this.DeviceBrowserVersion = DeviceBrowserVersion;
    }

    /**
     * 
     * @return
     *     The DeviceEngine
     */
    @JsonProperty("DeviceEngine")
    public String getDeviceEngine() {
        return DeviceEngine;
    }

    /**
     * 
     * @param DeviceEngine
     *     The DeviceEngine
     */
    @JsonProperty("DeviceEngine")
    public void setDeviceEngine(String DeviceEngine) {
        this.DeviceEngine = DeviceEngine;
    }

    /**
     * 
     * @return
     *     The DeviceEngineVersion
     */
    @JsonProperty("DeviceEngineVersion")
    public String getDeviceEngineVersion() {
        return DeviceEngineVersion;
    }

    /**
     * 
     * @param DeviceEngineVersion
     *     The DeviceEngineVersion
     */
    @JsonProperty("DeviceEngineVersion")
    public void setDeviceEngineVersion(String DeviceEngineVersion) {
        this.DeviceEngineVersion = DeviceEngineVersion;
    }

    /**
     * 
     * @return
     *     The DeviceModel
     */
    @JsonProperty("DeviceModel")
    public String getDeviceModel() {
        return DeviceModel;
    }

    /**
     * 
     * @param DeviceModel
     *     The DeviceModel
     */
    @JsonProperty("DeviceModel")
    public void setDeviceModel(String DeviceModel) {
        this.DeviceModel = DeviceModel;
    }

    /**
     * 
     * @return
     *     The DeviceOS
     */
    @JsonProperty("DeviceOS")
    public String getDeviceOS() {
        return DeviceOS;
    }

    /**
     * 
     * @param DeviceOS
     *     The DeviceOS
     */
    @JsonProperty("DeviceOS")
    public void setDeviceOS(String DeviceOS) {
        // Like every setter here, this only assigns the field, with no trimming or case change, so
        // "Abc" and "abc" are written as different values.
        this.DeviceOS = DeviceOS;
    }

    /**
     * 
     * @return
     *     The DeviceOSVersion
     */
    @JsonProperty("DeviceOSVersion")
    public String getDeviceOSVersion() {
        return DeviceOSVersion;
    }

    /**
     * 
     * @param DeviceOSVersion
     *     The DeviceOSVersion
     */
    @JsonProperty("DeviceOSVersion")
    public void setDeviceOSVersion(String DeviceOSVersion) {
        this.DeviceOSVersion = DeviceOSVersion;
    }

    /**
     * 
     * @return
     *     The DownloadClientID
     */
    @JsonProperty("DownloadClientID")
    public String getDownloadClientID() {
        return DownloadClientID;
    }

    /**
     * 
     * @param DownloadClientID
     *     The DownloadClientID
     */
    @JsonProperty("DownloadClientID")
    public void setDownloadClientID(String DownloadClientID) {
        this.DownloadClientID = DownloadClientID;
    }

    /**
     * 
     * @return
     *     The MacAddress
     */
    @JsonProperty("MacAddress")
    public String getMacAddress() {
        return MacAddress;
    }

    /**
     * 
     * @param MacAddress
     *     The MacAddress
     */
    @JsonProperty("MacAddress")
    public void setMacAddress(String MacAddress) {
        this.MacAddress = MacAddress;
    }

    /**
     * 
     * @return
     *     The Platform
     */
    @JsonProperty("Platform")
    public String getPlatform() {
        return Platform;
    }

    /**
     * 
     * @param Platform
     *     The Platform
     */
    @JsonProperty("Platform")
    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    /**
     * 
     * @return
     *     The UserHash
     */
    @JsonProperty("UserHash")
    public String getUserHash() {
        return UserHash;
    }

    /**
     * 
     * @param UserHash
     *     The UserHash
     */
    @JsonProperty("UserHash")
    public void setUserHash(String UserHash) {
        // If the input JSON repeats the UserHash key, Jackson by default calls this once per
        // occurrence, so the last value read is the one kept.
        this.UserHash = UserHash;
    }

}
