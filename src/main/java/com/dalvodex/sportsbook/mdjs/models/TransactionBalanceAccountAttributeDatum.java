/*
 * Carries the same AttrName/AttrValue string pair and the same JSON mapping as
 * TransactionBalanceAccountAttribute, so either class reads and writes identical JSON for one
 * entry.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "AttrName",
    "AttrValue"
})
public class TransactionBalanceAccountAttributeDatum {

    @JsonProperty("AttrName")
    private String attrName;
    // Kept as received text: under Jackson's default scalar coercion a JSON number or boolean in
    // AttrValue arrives here in its string form, while a nested object fails deserialization.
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
        // Stored with no trimming or validation.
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
