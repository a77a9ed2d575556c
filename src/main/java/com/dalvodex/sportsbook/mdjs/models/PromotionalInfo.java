/*
 * Carries a user's promotional contact choices as JSON: one nested ContactPreferences object plus
 * seven boolean flags, each bound to a capitalised JSON key by its JsonProperty annotation.
 * Jackson builds it with the no-argument constructor and fills it through the annotated setters,
 * and on output the keys follow the listed order. Unlike the other response models in this
 * package, it declares no JsonIgnoreProperties, so keys it does not know are handled by whatever
 * the ObjectMapper is set to do.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL can only drop ContactPreferences, and only after it has been set to null; the seven
 * primitive booleans are always written, as false when never set.
 */
@JsonPropertyOrder({ "ContactPreferences", "ReceivePromotional", "ReceivePromotionalByEmail", "ReceivePromotionalByMobile", "ReceivePromotionalByPhone", "ReceivePromotionalByPost", "ReceivePromotionalBySMS", "ReceivePromotionalByThirdParty" })
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromotionalInfo {

    // The field shares its name with its type, yet new ContactPreferences() still resolves to the
    // type, so each instance starts with a freshly built preferences object rather than null.
    @JsonProperty("ContactPreferences")
    private ContactPreferences ContactPreferences = new ContactPreferences();
    // Primitive, so a JSON body without this key leaves it false; the same holds for each channel
    // flag below.
    @JsonProperty("ReceivePromotional")
    private boolean ReceivePromotional;
    @JsonProperty("ReceivePromotionalByEmail")
    private boolean ReceivePromotionalByEmail;
    @JsonProperty("ReceivePromotionalByMobile")
    private boolean ReceivePromotionalByMobile;
    @JsonProperty("ReceivePromotionalByPhone")
    private boolean ReceivePromotionalByPhone;
    @JsonProperty("ReceivePromotionalByPost")
    private boolean ReceivePromotionalByPost;
    @JsonProperty("ReceivePromotionalBySMS")
    private boolean ReceivePromotionalBySMS;
    @JsonProperty("ReceivePromotionalByThirdParty")
    private boolean ReceivePromotionalByThirdParty;

    /**
     * No args constructor for use in serialization
     *
     */
    public PromotionalInfo(){
    }

    /**
     *
     * @return
     * The ContactPreferences
     */
    @JsonProperty("ContactPreferences")
    public ContactPreferences getContactPreferences() {
        // Returns the held object itself, so changes made through the returned reference show up
        // the next time this instance is serialised.
        return ContactPreferences;
    }

    /**
     *
     * @param ContactPreferences
     * The ContactPreferences
     */
    @JsonProperty("ContactPreferences")
    public void setContactPreferences(ContactPreferences ContactPreferences) {
        // Accepts null, after which NON_NULL omits the ContactPreferences key and the getter
        // returns null.
        this.ContactPreferences = ContactPreferences;
    }

    /**
     *
     * @return
     * The ReceivePromotional
     */
    @JsonProperty("ReceivePromotional")
    public boolean getReceivePromotional() {
        // Booleans here use the get prefix instead of is; the annotations, not the method names,
        // decide the JSON keys.
        return ReceivePromotional;
    }

    /**
     *
     * @param ReceivePromotional
     * The ReceivePromotional
     */
    @JsonProperty("ReceivePromotional")
    public void setReceivePromotional(boolean ReceivePromotional) {
        // Stores only this flag; the per-channel flags below are never updated from it, so each of
        // the seven is kept independently.
        this.ReceivePromotional = ReceivePromotional;
    }

    /**
     *
     * @return
     * The ReceivePromotionalByEmail
     */
    @JsonProperty("ReceivePromotionalByEmail")
    public boolean getReceivePromotionalByEmail() {
        return ReceivePromotionalByEmail;
    }

    /**
     *
     * @param ReceivePromotionalByEmail
     * The ReceivePromotionalByEmail
     */
    @JsonProperty("ReceivePromotionalByEmail")
    public void setReceivePromotionalByEmail(boolean ReceivePromotionalByEmail) {
        this.ReceivePromotionalByEmail = ReceivePromotionalByEmail;
    }

    /**
     *
     * @return
     * The ReceivePromotionalByMobile
     */
    @JsonProperty("ReceivePromotionalByMobile")
    public boolean getReceivePromotionalByMobile() {
        return ReceivePromotionalByMobile;
    }

    /**
     *
     * @param ReceivePromotionalByMobile
     * The ReceivePromotionalByMobile
     */
    @JsonProperty("ReceivePromotionalByMobile")
    public void setReceivePromotionalByMobile(boolean ReceivePromotionalByMobile) {
        this.ReceivePromotionalByMobile = ReceivePromotionalByMobile;
    }

    /**
     *
     * @return
     * The ReceivePromotionalByPhone
     */
    @JsonProperty("ReceivePromotionalByPhone")
    public boolean getReceivePromotionalByPhone() {
        return ReceivePromotionalByPhone;
    }

    /**
     *
     * @param ReceivePromotionalByPhone
     * The ReceivePromotionalByPhone
     */
    @JsonProperty("ReceivePromotionalByPhone")
    public void setReceivePromotionalByPhone(boolean ReceivePromotionalByPhone) {
        this.ReceivePromotionalByPhone = ReceivePromotionalByPhone;
    }

    /**
     *
     * @return
     * The ReceivePromotionalByPost
     */
    @JsonProperty("ReceivePromotionalByPost")
    public boolean getReceivePromotionalByPost() {
        return ReceivePromotionalByPost;
    }

    /**
     *
     * @param ReceivePromotionalByPost
     * The ReceivePromotionalByPost
     */
    @JsonProperty("ReceivePromotionalByPost")
    public void setReceivePromotionalByPost(boolean ReceivePromotionalByPost) {
        this.ReceivePromotionalByPost = ReceivePromotionalByPost;
    }

    /**
     *
     * @return
     * The ReceivePromotionalBySMS
     */
    @JsonProperty("ReceivePromotionalBySMS")
    public boolean getReceivePromotionalBySMS() {
        return ReceivePromotionalBySMS;
    }

    /**
     *
     * @param ReceivePromotionalBySMS
     * The ReceivePromotionalBySMS
     */
    @JsonProperty("ReceivePromotionalBySMS")
    public void setReceivePromotionalBySMS(boolean ReceivePromotionalBySMS) {
        this.ReceivePromotionalBySMS = ReceivePromotionalBySMS;
    }

    /**
     *
     * @return
     * The ReceivePromotionalByThirdParty
     */
    @JsonProperty("ReceivePromotionalByThirdParty")
    public boolean getReceivePromotionalByThirdParty() {
        return ReceivePromotionalByThirdParty;
    }

    /**
     *
     * @param ReceivePromotionalByThirdParty
     * The ReceivePromotionalByThirdParty
     */
    @JsonProperty("ReceivePromotionalByThirdParty")
    public void setReceivePromotionalByThirdParty(boolean ReceivePromotionalByThirdParty) {
        this.ReceivePromotionalByThirdParty = ReceivePromotionalByThirdParty;
    }

}
