/*
 * Holds one configurable attribute of a payment gateway method as Jackson reads it from and writes
 * it to JSON. Every field and accessor carries the same explicit JSON key, so renaming a Java
 * member leaves the wire format unchanged. The class has plain getters and setters and no other
 * logic.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ignoreUnknown lets payloads with extra keys still deserialize. NON_NULL omits only null values,
 * so the four primitive booleans are always written, false included, while the Strings and
 * DisplayOrder disappear when null. The order list fixes key order on output only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AllowSave",
    "AttrDefaultValue",
    "AttrDisplayName",
    "AttrName",
    "AttrOptions",
    "DisplayOrder",
    "IsActive",
    "IsRequired",
    "Notes",
    "RequiredForWithdrawal",
    "ValidationRegex"
})
public class PaymentGatewayMethodAttribute {

    // A primitive boolean, so an absent key leaves it false, and a missing value cannot be told
    // apart from an explicit false.
    @JsonProperty("AllowSave")
    private boolean allowSave;
    @JsonProperty("AttrDefaultValue")
    private String attrDefaultValue;
    @JsonProperty("AttrDisplayName")
    private String attrDisplayName;
    @JsonProperty("AttrName")
    private String attrName;
    @JsonProperty("AttrOptions")
    private String attrOptions;
    // A boxed Integer rather than an int, so an absent DisplayOrder stays null and is omitted on
    // output instead of becoming 0.
    @JsonProperty("DisplayOrder")
    private Integer displayOrder;
    @JsonProperty("IsActive")
    private boolean isActive;
    @JsonProperty("IsRequired")
    private boolean isRequired;
    @JsonProperty("Notes")
    private String notes;
    @JsonProperty("RequiredForWithdrawal")
    private boolean requiredForWithdrawal;
    // Kept as a plain String. Nothing in this class compiles or applies it, so any matching is up
    // to callers.
    @JsonProperty("ValidationRegex")
    private String validationRegex;

    @JsonProperty("AllowSave")
    public boolean getAllowSave() {
        return allowSave;
    }

    @JsonProperty("AllowSave")
    public void setAllowSave(boolean allowSave) {
        this.allowSave = allowSave;
    }

    @JsonProperty("AttrDefaultValue")
    public String getAttrDefaultValue() {
        return attrDefaultValue;
    }

    @JsonProperty("AttrDefaultValue")
    public void setAttrDefaultValue(String attrDefaultValue) {
        this.attrDefaultValue = attrDefaultValue;
    }

    @JsonProperty("AttrDisplayName")
    public String getAttrDisplayName() {
        return attrDisplayName;
    }

    @JsonProperty("AttrDisplayName")
    public void setAttrDisplayName(String attrDisplayName) {
        this.attrDisplayName = attrDisplayName;
    }

    @JsonProperty("AttrName")
    public String getAttrName() {
        return attrName;
    }

    @JsonProperty("AttrName")
    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    @JsonProperty("AttrOptions")
    public String getAttrOptions() {
        return attrOptions;
    }

    @JsonProperty("AttrOptions")
    public void setAttrOptions(String attrOptions) {
        this.attrOptions = attrOptions;
    }

    @JsonProperty("DisplayOrder")
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @JsonProperty("DisplayOrder")
    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    // Both this getter and setIsActive are annotated with IsActive, so the key stays exactly
    // IsActive and does not follow whatever name Jackson would infer from the method or field.
    @JsonProperty("IsActive")
    public boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("IsActive")
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("IsRequired")
    public boolean getIsRequired() {
        return isRequired;
    }

    @JsonProperty("IsRequired")
    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    @JsonProperty("Notes")
    public String getNotes() {
        return notes;
    }

    @JsonProperty("Notes")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @JsonProperty("RequiredForWithdrawal")
    public boolean getRequiredForWithdrawal() {
        return requiredForWithdrawal;
    }

    @JsonProperty("RequiredForWithdrawal")
    public void setRequiredForWithdrawal(boolean requiredForWithdrawal) {
        this.requiredForWithdrawal = requiredForWithdrawal;
    }

    @JsonProperty("ValidationRegex")
    public String getValidationRegex() {
        return validationRegex;
    }

    @JsonProperty("ValidationRegex")
    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }
}
