/*
 * Carries one named player attribute with its value, a loosely typed AttrType and three permission
 * flags, mapped to JSON by Jackson through explicit keys on every field and accessor. It declares
 * no ignoreUnknown setting, so whether extra incoming keys fail depends on how the mapper is
 * configured.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AttrName",
    "AttrType",
    "AttrValue",
    "CanDelete",
    "CanEdit",
    "CanView"
})
public class PlayerAttribute {

    // The fields start with capitals, so the annotations are what pin each JSON key, such as
    // AttrName, to its exact spelling.
    @JsonProperty("AttrName")
    private String AttrName;
    // Typed as Object, so Jackson fills it with whatever the JSON holds: a String, a number, a
    // Boolean, a Map for an object or a List for an array. Callers must check the runtime type
    // before casting.
    @JsonProperty("AttrType")
    private Object AttrType;
    @JsonProperty("AttrValue")
    private String AttrValue;
    // The three permission flags are primitives. A missing key reads as false, and NON_NULL never
    // drops them on output.
    @JsonProperty("CanDelete")
    private boolean CanDelete;
    @JsonProperty("CanEdit")
    private boolean CanEdit;
    @JsonProperty("CanView")
    private boolean CanView;
    
    /**
     * 
     * @return
     *     The AttrName
     */
    @JsonProperty("AttrName")
    public String getAttrName() {
        return AttrName;
    }

    /**
     * 
     * @param AttrName
     *     The AttrName
     */
    @JsonProperty("AttrName")
    public void setAttrName(String AttrName) {
        this.AttrName = AttrName;
    }

    /**
     * 
     * @return
     *     The AttrType
     */
    @JsonProperty("AttrType")
    public Object getAttrType() {
        return AttrType;
    }

    /**
     * 
     * @param AttrType
     *     The AttrType
     */
    @JsonProperty("AttrType")
    public void setAttrType(Object AttrType) {
        this.AttrType = AttrType;
    }

    /**
     * 
     * @return
     *     The AttrValue
     */
    @JsonProperty("AttrValue")
    public String getAttrValue() {
        return AttrValue;
    }

    /**
     * 
     * @param AttrValue
     *     The AttrValue
     */
    @JsonProperty("AttrValue")
    public void setAttrValue(String AttrValue) {
        this.AttrValue = AttrValue;
    }

    /**
     * 
     * @return
     *     The CanDelete
     */
    @JsonProperty("CanDelete")
    public boolean getCanDelete() {
        return CanDelete;
    }

    /**
     * 
     * @param CanDelete
     *     The CanDelete
     */
    @JsonProperty("CanDelete")
    public void setCanDelete(boolean CanDelete) {
        this.CanDelete = CanDelete;
    }

    /**
     * 
     * @return
     *     The CanEdit
     */
    @JsonProperty("CanEdit")
    public boolean getCanEdit() {
        return CanEdit;
    }

    /**
     * 
     * @param CanEdit
     *     The CanEdit
     */
    @JsonProperty("CanEdit")
    public void setCanEdit(boolean CanEdit) {
        this.CanEdit = CanEdit;
    }

    /**
     * 
     * @return
     *     The CanView
     */
    @JsonProperty("CanView")
    public boolean getCanView() {
        return CanView;
    }

    /**
     * 
     * @param CanView
     *     The CanView
     */
    @JsonProperty("CanView")
    public void setCanView(boolean CanView) {
        this.CanView = CanView;
    }
}
