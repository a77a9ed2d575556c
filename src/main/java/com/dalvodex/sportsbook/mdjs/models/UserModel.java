/*
 * Maps the user record to and from JSON, holding credentials, personal and contact data, an
 * address and promotional consent flags. Jackson reads every annotated field, so values without a
 * setter, such as customerRefNo or the consent flags, are still filled when the record is read.
 * Getters and setters let calling code read and change the profile before it is written back, and
 * null fields are left out of the output.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The logged-in user, the "response" of the user request. birthdate is in epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserModel {

    @JsonProperty("username")
    private String username;
    /**
     * Set through setPassword; since only nulls are left out, a non-null password is part of any
     * JSON written from this object.
     */
    @JsonProperty("password")
    private String password;
    /**
     * Only readable from Java; it is filled solely by Jackson from incoming JSON through the
     * annotated field.
     */
    @JsonProperty("customerRefNo")
    private String customerRefNo;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    /**
     * Boxed Long, so an absent birthdate stays null and is left out when written instead of
     * turning into 0.
     */
    @JsonProperty("birthdate")
    private Long birthdate;
    /**
     * Integer for the same reason: null means no gender was received, and nothing is sent.
     */
    @JsonProperty("gender")
    private Integer gender;
    @JsonProperty("email")
    private String email;
    @JsonProperty("phoneNumber")
    private String phoneNumber;
    @JsonProperty("mobileNumber")
    private String mobileNumber;
    /**
     * Address type from the responses package, shared with UpdateUserModel.
     */
    @JsonProperty("userAddress")
    private UserAddress userAddress;
    /**
     * Primitive int: a missing key reads as 0, and because a primitive is never null it is always
     * written, even when it was never received.
     */
    @JsonProperty("infoDisclosure")
    private int infoDisclosure;
    /**
     * The six consent flags are primitive booleans with getters only. A missing key leaves false,
     * and all six are always written back, so a round trip turns an absent flag into an explicit
     * false.
     */
    @JsonProperty("receivePromotionalByEmail")
    private boolean receivePromotionalByEmail;
    @JsonProperty("receivePromotionalByMobile")
    private boolean receivePromotionalByMobile;
    @JsonProperty("receivePromotionalByPhone")
    private boolean receivePromotionalByPhone;
    @JsonProperty("receivePromotionalByPost")
    private boolean receivePromotionalByPost;
    @JsonProperty("receivePromotionalBySMS")
    private boolean receivePromotionalBySMS;
    @JsonProperty("receivePromotionalByThirdParty")
    private boolean receivePromotionalByThirdParty;

    public UserModel() {
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    @JsonProperty("username")
    public void setUsername(String username) {
        this.username = username;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("password")
    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("customerRefNo")
    public String getCustomerRefNo() {
        return customerRefNo;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("birthdate")
    public Long getBirthdate() {
        return birthdate;
    }

    @JsonProperty("birthdate")
    public void setBirthdate(Long birthdate) {
        this.birthdate = birthdate;
    }

    @JsonProperty("gender")
    public Integer getGender() {
        return gender;
    }

    @JsonProperty("gender")
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("phoneNumber")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @JsonProperty("phoneNumber")
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @JsonProperty("mobileNumber")
    public String getMobileNumber() {
        return mobileNumber;
    }

    @JsonProperty("mobileNumber")
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @JsonProperty("userAddress")
    public UserAddress getUserAddress() {
        return userAddress;
    }

    @JsonProperty("userAddress")
    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    @JsonProperty("infoDisclosure")
    public int getInfoDisclosure() {
        return infoDisclosure;
    }

    @JsonProperty("receivePromotionalByEmail")
    public boolean getReceivePromotionalByEmail() {
        return receivePromotionalByEmail;
    }

    @JsonProperty("receivePromotionalByMobile")
    public boolean getReceivePromotionalByMobile() {
        return receivePromotionalByMobile;
    }

    @JsonProperty("receivePromotionalByPhone")
    public boolean getReceivePromotionalByPhone() {
        return receivePromotionalByPhone;
    }

    @JsonProperty("receivePromotionalByPost")
    public boolean getReceivePromotionalByPost() {
        return receivePromotionalByPost;
    }

    @JsonProperty("receivePromotionalBySMS")
    public boolean getReceivePromotionalBySMS() {
        return receivePromotionalBySMS;
    }

    @JsonProperty("receivePromotionalByThirdParty")
    public boolean getReceivePromotionalByThirdParty() {
        return receivePromotionalByThirdParty;
    }
}
