/*
 * Holds one AttrName/AttrValue pair as plain strings. TransactionAttributes keeps a list of these,
 * so a Jackson-bound payload yields one instance per array element.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A missing or null string is omitted on output, so an entry with only AttrName set serializes as
 * {"AttrName":"x"}. Entries with the same name stay separate objects and are never merged.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "AttrName",
    "AttrValue"
})
public class TransactionBalanceAccountAttribute {

    @JsonProperty("AttrName")
    private String attrName;
    @JsonProperty("AttrValue")
    private String attrValue;

    /**
     * 
     * @return
     *     The attrName
     */
    @JsonProperty("AttrName")
    public String getAttrName() {
        return attrName;
    }

    /**
     * 
     * @param attrName
     *     The AttrName
     */
    @JsonProperty("AttrName")
    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    /**
     * 
     * @return
     *     The attrValue
     */
    @JsonProperty("AttrValue")
    public String getAttrValue() {
        return attrValue;
    }

    /**
     * 
     * @param attrValue
     *     The AttrValue
     */
    @JsonProperty("AttrValue")
    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

}
