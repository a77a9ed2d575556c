/*
 * Holds one player account record for Jackson data binding, mapping capitalised JSON keys onto
 * private fields that carry no logic beyond storage. On input, Jackson calls the annotated setter
 * for each key it recognises, skips any key it does not recognise, and leaves fields whose key is
 * missing at their Java default. On output, it reads through the annotated getters, writes keys in
 * the order fixed on the class, and drops only null references. Most members are strings, booleans
 * and ints, plus four nested objects that are held by reference. No call order is needed: each
 * getter returns whatever was last set, or the default if nothing was.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Three class-level rules govern binding. NON_NULL omits only null references, so an empty string
 * "" is still written, and every boolean and int is always written because a primitive cannot be
 * null. The order list fixes the sequence of keys in serialized output regardless of field
 * declaration order, so a new property should also be added there to get a fixed position.
 * ignoreUnknown lets input carry extra keys without failing deserialization, which also means a
 * misspelled key in input is silently dropped rather than reported.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AccountActivated",
    "ActivationCode",
    "Address1",
    "Address2",
    "Attributes",
    "BalanceAccounts",
    "BetFactor",
    "BonusCouponCode",
    "BonusDontWant",
    "BonusSeeker",
    "City",
    "CityId",
    "ClientID",
    "ClientPaymentInfo",
    "ClientRiskCategoryId",
    "ClientSegment",
    "ClientStatID",
    "ContactByEmail",
    "ContactByPhone",
    "ContactByPost",
    "ContactBySMS",
    "ContactByThirdParty",
    "CountryISO",
    "CountryId",
    "CountryStateID",
    "CountryStateName",
    "CurrencyISO",
    "CustomerPaymentReferenceNumber",
    "DateOfBirth",
    "EmailAddress",
    "EmailVerificationTypeID",
    "FirstName",
    "FlatNumber",
    "Gender",
    "HouseName",
    "HouseNumber",
    "IsAccountClosed",
    "IsActive",
    "IsKYCChecked",
    "IsPlayAllowed",
    "IsSelfExcluded",
    "IsSuspicous",
    "IsTestPlayer",
    "KYCCheckedStatus",
    "KYCCheckedStatusCode",
    "LangaugeISO",
    "LastName",
    "LastUpdated",
    "MaxPlayerBalanceThreshold",
    "MiddleName",
    "MobilePhone",
    "NewsFeedsAllow",
    "Nickname",
    "POBoxName",
    "PaymentSegmentName",
    "PhoneNumbers",
    "PhoneVerificationTypeID",
    "Pin",
    "PlayerAccountStatus",
    "PlayerCardNumber",
    "PlayerDepositLimits",
    "PlayerDeviceAccounts",
    "PlayerRegistrationState",
    "PlayerRestrictions",
    "PlayerWagerLimitStatuses",
    "PlayerWagerLimits",
    "PostCode",
    "PostVerificationTypeID",
    "PostcodeId",
    "PrimaryTelephone",
    "ReceivePromotionalByEmail",
    "ReceivePromotionalByMobile",
    "ReceivePromotionalByPhone",
    "ReceivePromotionalByPost",
    "ReceivePromotionalBySMS",
    "ReceivePromotionalByThirdParty",
    "ReferralClientID",
    "ReferralCode",
    "RiskScore",
    "RiskSegmentName",
    "SMSVerificationTypeID",
    "SecondaryLastName",
    "SecondaryTelephone",
    "SecretAnswer",
    "SecretQuestionFreeText",
    "SecretQuestionID",
    "SignUpDate",
    "StreetId",
    "StreetName",
    "StreetTypeDesc",
    "StreetTypeId",
    "SuburbName",
    "TestPlayerAllowTransfers",
    "ThirdPartyVerificationTypeID",
    "Title",
    "TownName",
    "Username",
    "VIPLevel",
    "VIPLevelID",
    "VIPLevelName"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayerDetails {

    // Primitive field: if the key is absent from the input it stays false, and under NON_NULL it
    // is still written as false. Output therefore cannot distinguish "not sent" from "sent as
    // false".
    @JsonProperty("AccountActivated")
    private boolean accountActivated;
    // A String stays null when the key is missing, and NON_NULL then leaves it out of the output
    // entirely, unlike the boolean above.
    @JsonProperty("ActivationCode")
    private String activationCode;
    @JsonProperty("Address1")
    private String address1;
    @JsonProperty("Address2")
    private String address2;
    // Nested object bound by its own mapping; it is null when the key is absent, and then the
    // whole "Attributes" key is omitted on output.
    @JsonProperty("Attributes")
    private Attributes attributes;
    // Held as a single text value exactly as received; this class does not split it or give it any
    // structure.
    @JsonProperty("BalanceAccounts")
    private String balanceAccounts;
    // An int, so a missing key leaves 0 and 0 is always serialized, just as for the booleans.
    @JsonProperty("BetFactor")
    private int betFactor;
    @JsonProperty("BonusCouponCode")
    private String bonusCouponCode;
    @JsonProperty("BonusDontWant")
    private boolean bonusDontWant;
    @JsonProperty("BonusSeeker")
    private boolean bonusSeeker;
    @JsonProperty("City")
    private String city;
    // Stored as a String, while CountryId below is an int. A missing CityId therefore yields null
    // and is dropped from output, whereas a missing CountryId yields 0 and is written.
    @JsonProperty("CityId")
    private String cityId;
    // A zero here may mean either that the input carried 0 or that it had no ClientID key; nothing
    // in this class tells the two apart.
    @JsonProperty("ClientID")
    private int clientID;
    // Nested payment details are kept as one object reference; replacing it via the setter swaps
    // the whole object, and it is never merged field by field.
    @JsonProperty("ClientPaymentInfo")
    private ClientPaymentInfo clientPaymentInfo;
    @JsonProperty("ClientRiskCategoryId")
    private int clientRiskCategoryId;
    // Same reference semantics as the other nested types: null when absent, omitted on output when
    // null.
    @JsonProperty("ClientSegment")
    private ClientSegment clientSegment;
    @JsonProperty("ClientStatID")
    private int clientStatID;
    @JsonProperty("ContactByEmail")
    private boolean contactByEmail;
    @JsonProperty("ContactByPhone")
    private boolean contactByPhone;
    @JsonProperty("ContactByPost")
    private boolean contactByPost;
    @JsonProperty("ContactBySMS")
    private boolean contactBySMS;
    @JsonProperty("ContactByThirdParty")
    private boolean contactByThirdParty;
    // Stored as given; no case folding or length check is applied, so "gb" and "GB" are kept as
    // different values.
    @JsonProperty("CountryISO")
    private String countryISO;
    @JsonProperty("CountryId")
    private int countryId;
    @JsonProperty("CountryStateID")
    private String countryStateID;
    @JsonProperty("CountryStateName")
    private String countryStateName;
    @JsonProperty("CurrencyISO")
    private String currencyISO;
    @JsonProperty("CustomerPaymentReferenceNumber")
    private String customerPaymentReferenceNumber;
    // Kept as text with no date parsing, so whatever format the input used is written back
    // unchanged and any date arithmetic needs its own parsing step.
    @JsonProperty("DateOfBirth")
    private String dateOfBirth;
    @JsonProperty("EmailAddress")
    private String emailAddress;
    @JsonProperty("EmailVerificationTypeID")
    private int emailVerificationTypeID;
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("FlatNumber")
    private String flatNumber;
    @JsonProperty("Gender")
    private String gender;
    @JsonProperty("HouseName")
    private String houseName;
    @JsonProperty("HouseNumber")
    private String houseNumber;
    // The Java name starts with "is", but the explicit key keeps the JSON property
    // "IsAccountClosed". The same string on the field, getter and setter is what makes Jackson
    // treat all three as one property.
    @JsonProperty("IsAccountClosed")
    private boolean isAccountClosed;
    @JsonProperty("IsActive")
    private boolean isActive;
    @JsonProperty("IsKYCChecked")
    private boolean isKYCChecked;
    @JsonProperty("IsPlayAllowed")
    private boolean isPlayAllowed;
    @JsonProperty("IsSelfExcluded")
    private boolean isSelfExcluded;
    // The JSON key is matched exactly as written in this string, so the member can be renamed in
    // Java only if this annotation value stays the same.
    @JsonProperty("IsSuspicous")
    private boolean isSuspicous;
    @JsonProperty("IsTestPlayer")
    private boolean isTestPlayer;
    // The explicit key is needed here: Jackson's default naming would lowercase the leading
    // capitals of the accessor name, turning KYCCheckedStatus into "kyccheckedStatus", which would
    // not match the input key.
    @JsonProperty("KYCCheckedStatus")
    private String kYCCheckedStatus;
    // Held independently of the text status above; no code here keeps the numeric code and the
    // status string consistent with each other.
    @JsonProperty("KYCCheckedStatusCode")
    private int kYCCheckedStatusCode;
    // As with IsSuspicous, this key string must match the incoming JSON byte for byte, so edits
    // belong to the Java name only.
    @JsonProperty("LangaugeISO")
    private String langaugeISO;
    @JsonProperty("LastName")
    private String lastName;
    // A timestamp kept as raw text; comparing two records by this field compares strings, not
    // instants, unless the caller parses them first.
    @JsonProperty("LastUpdated")
    private String lastUpdated;
    // Although the name suggests an amount, the type is String, so any numeric comparison needs a
    // parse step outside this class.
    @JsonProperty("MaxPlayerBalanceThreshold")
    private String maxPlayerBalanceThreshold;
    @JsonProperty("MiddleName")
    private String middleName;
    @JsonProperty("MobilePhone")
    private String mobilePhone;
    @JsonProperty("NewsFeedsAllow")
    private boolean newsFeedsAllow;
    @JsonProperty("Nickname")
    private String nickname;
    // Explicit naming matters here too: default mangling of POBoxName gives "poboxName", so
    // without the annotation the key "POBoxName" would be ignored under ignoreUnknown.
    @JsonProperty("POBoxName")
    private String pOBoxName;
    @JsonProperty("PaymentSegmentName")
    private String paymentSegmentName;
    // A single String even though the key is plural; it holds one scalar value as received.
    @JsonProperty("PhoneNumbers")
    private String phoneNumbers;
    @JsonProperty("PhoneVerificationTypeID")
    private int phoneVerificationTypeID;
    // Stored and returned as plain text like every other String here, and written to output
    // whenever it is non-null.
    @JsonProperty("Pin")
    private String pin;
    @JsonProperty("PlayerAccountStatus")
    private String playerAccountStatus;
    @JsonProperty("PlayerCardNumber")
    private String playerCardNumber;
    @JsonProperty("PlayerDepositLimits")
    private String playerDepositLimits;
    // Fourth and last nested object type in this class; like the others it is null until set and
    // omitted on output while null.
    @JsonProperty("PlayerDeviceAccounts")
    private PlayerDeviceAccounts playerDeviceAccounts;
    @JsonProperty("PlayerRegistrationState")
    private String playerRegistrationState;
    @JsonProperty("PlayerRestrictions")
    private String playerRestrictions;
    @JsonProperty("PlayerWagerLimitStatuses")
    private String playerWagerLimitStatuses;
    @JsonProperty("PlayerWagerLimits")
    private String playerWagerLimits;
    @JsonProperty("PostCode")
    private String postCode;
    @JsonProperty("PostVerificationTypeID")
    private int postVerificationTypeID;
    @JsonProperty("PostcodeId")
    private String postcodeId;
    @JsonProperty("PrimaryTelephone")
    private String primaryTelephone;
    @JsonProperty("ReceivePromotionalByEmail")
    private boolean receivePromotionalByEmail;
    @JsonProperty("ReceivePromotionalByMobile")
    private boolean receivePromotionalByMobile;
    @JsonProperty("ReceivePromotionalByPhone")
    private boolean receivePromotionalByPhone;
    @JsonProperty("ReceivePromotionalByPost")
    private boolean receivePromotionalByPost;
    @JsonProperty("ReceivePromotionalBySMS")
    private boolean receivePromotionalBySMS;
    @JsonProperty("ReceivePromotionalByThirdParty")
    private boolean receivePromotionalByThirdParty;
    // Text, while ClientID above is an int, so a missing referral yields null and is omitted
    // rather than written as 0.
    @JsonProperty("ReferralClientID")
    private String referralClientID;
    @JsonProperty("ReferralCode")
    private String referralCode;
    // A missing RiskScore leaves 0, which is then serialized, so downstream code sees a score of 0
    // rather than an absent one.
    @JsonProperty("RiskScore")
    private int riskScore;
    @JsonProperty("RiskSegmentName")
    private String riskSegmentName;
    // Default naming would mangle SMSVerificationTypeID into "smsverificationTypeID"; the
    // annotation keeps the exact key the input uses.
    @JsonProperty("SMSVerificationTypeID")
    private int sMSVerificationTypeID;
    @JsonProperty("SecondaryLastName")
    private String secondaryLastName;
    @JsonProperty("SecondaryTelephone")
    private String secondaryTelephone;
    @JsonProperty("SecretAnswer")
    private String secretAnswer;
    @JsonProperty("SecretQuestionFreeText")
    private String secretQuestionFreeText;
    @JsonProperty("SecretQuestionID")
    private String secretQuestionID;
    @JsonProperty("SignUpDate")
    private String signUpDate;
    @JsonProperty("StreetId")
    private String streetId;
    @JsonProperty("StreetName")
    private String streetName;
    @JsonProperty("StreetTypeDesc")
    private String streetTypeDesc;
    @JsonProperty("StreetTypeId")
    private String streetTypeId;
    @JsonProperty("SuburbName")
    private String suburbName;
    // Boolean default false applies when the key is absent, and the value is always written on
    // output.
    @JsonProperty("TestPlayerAllowTransfers")
    private boolean testPlayerAllowTransfers;
    @JsonProperty("ThirdPartyVerificationTypeID")
    private int thirdPartyVerificationTypeID;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("TownName")
    private String townName;
    @JsonProperty("Username")
    private String username;
    // VIPLevel is an int, while VIPLevelID and VIPLevelName below are Strings, so a missing level
    // becomes 0 and is written, but the missing id and name become null and are dropped.
    @JsonProperty("VIPLevel")
    private int vIPLevel;
    @JsonProperty("VIPLevelID")
    private String vIPLevelID;
    @JsonProperty("VIPLevelName")
    private String vIPLevelName;

    // Boolean accessors use the "get" prefix instead of "is". The annotation makes Jackson use
    // this method for the "AccountActivated" key regardless of which prefix it has.
    @JsonProperty("AccountActivated")
    public boolean getAccountActivated() {
        return accountActivated;
    }

    // During deserialization, Jackson writes through this annotated setter rather than assigning
    // the field directly; every setter in this class follows the same pattern.
    @JsonProperty("AccountActivated")
    public void setAccountActivated(boolean accountActivated) {
        this.accountActivated = accountActivated;
    }

    @JsonProperty("ActivationCode")
    public String getActivationCode() {
        return activationCode;
    }

    @JsonProperty("ActivationCode")
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    @JsonProperty("Address1")
    public String getAddress1() {
        return address1;
    }

    @JsonProperty("Address1")
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @JsonProperty("Address2")
    public String getAddress2() {
        return address2;
    }

    @JsonProperty("Address2")
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    // Returns the stored reference itself, so changes made through it also appear in this object.
    @JsonProperty("Attributes")
    public Attributes getAttributes() {
        return attributes;
    }

    // Stores the given reference without copying; a later change to the passed object is visible
    // here, and passing null makes the key disappear from output.
    @JsonProperty("Attributes")
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("BalanceAccounts")
    public String getBalanceAccounts() {
        return balanceAccounts;
    }

    @JsonProperty("BalanceAccounts")
    public void setBalanceAccounts(String balanceAccounts) {
        this.balanceAccounts = balanceAccounts;
    }

    @JsonProperty("BetFactor")
    public int getBetFactor() {
        return betFactor;
    }

    @JsonProperty("BetFactor")
    public void setBetFactor(int betFactor) {
        this.betFactor = betFactor;
    }

    @JsonProperty("BonusCouponCode")
    public String getBonusCouponCode() {
        return bonusCouponCode;
    }

    @JsonProperty("BonusCouponCode")
    public void setBonusCouponCode(String bonusCouponCode) {
        this.bonusCouponCode = bonusCouponCode;
    }

    @JsonProperty("BonusDontWant")
    public boolean getBonusDontWant() {
        return bonusDontWant;
    }

    @JsonProperty("BonusDontWant")
    public void setBonusDontWant(boolean bonusDontWant) {
        this.bonusDontWant = bonusDontWant;
    }

    @JsonProperty("BonusSeeker")
    public boolean getBonusSeeker() {
        return bonusSeeker;
    }

    @JsonProperty("BonusSeeker")
    public void setBonusSeeker(boolean bonusSeeker) {
        this.bonusSeeker = bonusSeeker;
    }

    @JsonProperty("City")
    public String getCity() {
        return city;
    }

    @JsonProperty("City")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("CityId")
    public String getCityId() {
        return cityId;
    }

    @JsonProperty("CityId")
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @JsonProperty("ClientID")
    public int getClientID() {
        return clientID;
    }

    // Any int is accepted, including 0 and negative values; no range check is made.
    @JsonProperty("ClientID")
    public void setClientID(int clientID) {
        this.clientID = clientID;
    }

    // Returns the live nested object, shared with anyone else holding it.
    @JsonProperty("ClientPaymentInfo")
    public ClientPaymentInfo getClientPaymentInfo() {
        return clientPaymentInfo;
    }

    // Keeps the caller's reference; passing null clears it and removes "ClientPaymentInfo" from
    // serialized output.
    @JsonProperty("ClientPaymentInfo")
    public void setClientPaymentInfo(ClientPaymentInfo clientPaymentInfo) {
        this.clientPaymentInfo = clientPaymentInfo;
    }

    @JsonProperty("ClientRiskCategoryId")
    public int getClientRiskCategoryId() {
        return clientRiskCategoryId;
    }

    @JsonProperty("ClientRiskCategoryId")
    public void setClientRiskCategoryId(int clientRiskCategoryId) {
        this.clientRiskCategoryId = clientRiskCategoryId;
    }

    // Returns the held reference directly, or null when the key was never set.
    @JsonProperty("ClientSegment")
    public ClientSegment getClientSegment() {
        return clientSegment;
    }

    // Stores the reference as is; the nested object is never merged with a previous value.
    @JsonProperty("ClientSegment")
    public void setClientSegment(ClientSegment clientSegment) {
        this.clientSegment = clientSegment;
    }

    @JsonProperty("ClientStatID")
    public int getClientStatID() {
        return clientStatID;
    }

    @JsonProperty("ClientStatID")
    public void setClientStatID(int clientStatID) {
        this.clientStatID = clientStatID;
    }

    @JsonProperty("ContactByEmail")
    public boolean getContactByEmail() {
        return contactByEmail;
    }

    @JsonProperty("ContactByEmail")
    public void setContactByEmail(boolean contactByEmail) {
        this.contactByEmail = contactByEmail;
    }

    @JsonProperty("ContactByPhone")
    public boolean getContactByPhone() {
        return contactByPhone;
    }

    @JsonProperty("ContactByPhone")
    public void setContactByPhone(boolean contactByPhone) {
        this.contactByPhone = contactByPhone;
    }

    @JsonProperty("ContactByPost")
    public boolean getContactByPost() {
        return contactByPost;
    }

    @JsonProperty("ContactByPost")
    public void setContactByPost(boolean contactByPost) {
        this.contactByPost = contactByPost;
    }

    @JsonProperty("ContactBySMS")
    public boolean getContactBySMS() {
        return contactBySMS;
    }

    @JsonProperty("ContactBySMS")
    public void setContactBySMS(boolean contactBySMS) {
        this.contactBySMS = contactBySMS;
    }

    @JsonProperty("ContactByThirdParty")
    public boolean getContactByThirdParty() {
        return contactByThirdParty;
    }

    @JsonProperty("ContactByThirdParty")
    public void setContactByThirdParty(boolean contactByThirdParty) {
        this.contactByThirdParty = contactByThirdParty;
    }

    @JsonProperty("CountryISO")
    public String getCountryISO() {
        return countryISO;
    }

    @JsonProperty("CountryISO")
    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    @JsonProperty("CountryId")
    public int getCountryId() {
        return countryId;
    }

    @JsonProperty("CountryId")
    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    @JsonProperty("CountryStateID")
    public String getCountryStateID() {
        return countryStateID;
    }

    @JsonProperty("CountryStateID")
    public void setCountryStateID(String countryStateID) {
        this.countryStateID = countryStateID;
    }

    @JsonProperty("CountryStateName")
    public String getCountryStateName() {
        return countryStateName;
    }

    @JsonProperty("CountryStateName")
    public void setCountryStateName(String countryStateName) {
        this.countryStateName = countryStateName;
    }

    @JsonProperty("CurrencyISO")
    public String getCurrencyISO() {
        return currencyISO;
    }

    @JsonProperty("CurrencyISO")
    public void setCurrencyISO(String currencyISO) {
        this.currencyISO = currencyISO;
    }

    @JsonProperty("CustomerPaymentReferenceNumber")
    public String getCustomerPaymentReferenceNumber() {
        return customerPaymentReferenceNumber;
    }

    @JsonProperty("CustomerPaymentReferenceNumber")
    public void setCustomerPaymentReferenceNumber(String customerPaymentReferenceNumber) {
        this.customerPaymentReferenceNumber = customerPaymentReferenceNumber;
    }

    @JsonProperty("DateOfBirth")
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    // Accepts any string, including null, which NON_NULL then leaves out of output; no format is
    // checked.
    @JsonProperty("DateOfBirth")
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @JsonProperty("EmailAddress")
    public String getEmailAddress() {
        return emailAddress;
    }

    @JsonProperty("EmailAddress")
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @JsonProperty("EmailVerificationTypeID")
    public int getEmailVerificationTypeID() {
        return emailVerificationTypeID;
    }

    @JsonProperty("EmailVerificationTypeID")
    public void setEmailVerificationTypeID(int emailVerificationTypeID) {
        this.emailVerificationTypeID = emailVerificationTypeID;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("FirstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("FlatNumber")
    public String getFlatNumber() {
        return flatNumber;
    }

    @JsonProperty("FlatNumber")
    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    @JsonProperty("Gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("Gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @JsonProperty("HouseName")
    public String getHouseName() {
        return houseName;
    }

    @JsonProperty("HouseName")
    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    @JsonProperty("HouseNumber")
    public String getHouseNumber() {
        return houseNumber;
    }

    @JsonProperty("HouseNumber")
    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    // Without the annotation, Jackson would derive "isAccountClosed" from this getter name, which
    // differs in case from the key "IsAccountClosed" used on the field.
    @JsonProperty("IsAccountClosed")
    public boolean getIsAccountClosed() {
        return isAccountClosed;
    }

    @JsonProperty("IsAccountClosed")
    public void setIsAccountClosed(boolean isAccountClosed) {
        this.isAccountClosed = isAccountClosed;
    }

    @JsonProperty("IsActive")
    public boolean getIsActive() {
        return isActive;
    }

    @JsonProperty("IsActive")
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @JsonProperty("IsKYCChecked")
    public boolean getIsKYCChecked() {
        return isKYCChecked;
    }

    @JsonProperty("IsKYCChecked")
    public void setIsKYCChecked(boolean isKYCChecked) {
        this.isKYCChecked = isKYCChecked;
    }

    @JsonProperty("IsPlayAllowed")
    public boolean getIsPlayAllowed() {
        return isPlayAllowed;
    }

    @JsonProperty("IsPlayAllowed")
    public void setIsPlayAllowed(boolean isPlayAllowed) {
        this.isPlayAllowed = isPlayAllowed;
    }

    @JsonProperty("IsSelfExcluded")
    public boolean getIsSelfExcluded() {
        return isSelfExcluded;
    }

    @JsonProperty("IsSelfExcluded")
    public void setIsSelfExcluded(boolean isSelfExcluded) {
        this.isSelfExcluded = isSelfExcluded;
    }

    @JsonProperty("IsSuspicous")
    public boolean getIsSuspicous() {
        return isSuspicous;
    }

    @JsonProperty("IsSuspicous")
    public void setIsSuspicous(boolean isSuspicous) {
        this.isSuspicous = isSuspicous;
    }

    @JsonProperty("IsTestPlayer")
    public boolean getIsTestPlayer() {
        return isTestPlayer;
    }

    @JsonProperty("IsTestPlayer")
    public void setIsTestPlayer(boolean isTestPlayer) {
        this.isTestPlayer = isTestPlayer;
    }

    // Default naming of this getter would yield "kyccheckedStatus"; the annotation keeps the
    // serialized key as "KYCCheckedStatus".
    @JsonProperty("KYCCheckedStatus")
    public String getKYCCheckedStatus() {
        return kYCCheckedStatus;
    }

    @JsonProperty("KYCCheckedStatus")
    public void setKYCCheckedStatus(String kYCCheckedStatus) {
        this.kYCCheckedStatus = kYCCheckedStatus;
    }

    @JsonProperty("KYCCheckedStatusCode")
    public int getKYCCheckedStatusCode() {
        return kYCCheckedStatusCode;
    }

    // Stores the code without checking it against the text status; the two can be set to
    // disagreeing values.
    @JsonProperty("KYCCheckedStatusCode")
    public void setKYCCheckedStatusCode(int kYCCheckedStatusCode) {
        this.kYCCheckedStatusCode = kYCCheckedStatusCode;
    }

    @JsonProperty("LangaugeISO")
    public String getLangaugeISO() {
        return langaugeISO;
    }

    @JsonProperty("LangaugeISO")
    public void setLangaugeISO(String langaugeISO) {
        this.langaugeISO = langaugeISO;
    }

    @JsonProperty("LastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("LastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("LastUpdated")
    public String getLastUpdated() {
        return lastUpdated;
    }

    @JsonProperty("LastUpdated")
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @JsonProperty("MaxPlayerBalanceThreshold")
    public String getMaxPlayerBalanceThreshold() {
        return maxPlayerBalanceThreshold;
    }

    @JsonProperty("MaxPlayerBalanceThreshold")
    public void setMaxPlayerBalanceThreshold(String maxPlayerBalanceThreshold) {
        this.maxPlayerBalanceThreshold = maxPlayerBalanceThreshold;
    }

    @JsonProperty("MiddleName")
    public String getMiddleName() {
        return middleName;
    }

    @JsonProperty("MiddleName")
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @JsonProperty("MobilePhone")
    public String getMobilePhone() {
        return mobilePhone;
    }

    @JsonProperty("MobilePhone")
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    @JsonProperty("NewsFeedsAllow")
    public boolean getNewsFeedsAllow() {
        return newsFeedsAllow;
    }

    @JsonProperty("NewsFeedsAllow")
    public void setNewsFeedsAllow(boolean newsFeedsAllow) {
        this.newsFeedsAllow = newsFeedsAllow;
    }

    @JsonProperty("Nickname")
    public String getNickname() {
        return nickname;
    }

    @JsonProperty("Nickname")
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    // The annotation overrides the default name "poboxName" that Jackson would derive from this
    // getter.
    @JsonProperty("POBoxName")
    public String getPOBoxName() {
        return pOBoxName;
    }

    @JsonProperty("POBoxName")
    public void setPOBoxName(String pOBoxName) {
        this.pOBoxName = pOBoxName;
    }

    @JsonProperty("PaymentSegmentName")
    public String getPaymentSegmentName() {
        return paymentSegmentName;
    }

    @JsonProperty("PaymentSegmentName")
    public void setPaymentSegmentName(String paymentSegmentName) {
        this.paymentSegmentName = paymentSegmentName;
    }

    @JsonProperty("PhoneNumbers")
    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    @JsonProperty("PhoneNumbers")
    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    @JsonProperty("PhoneVerificationTypeID")
    public int getPhoneVerificationTypeID() {
        return phoneVerificationTypeID;
    }

    @JsonProperty("PhoneVerificationTypeID")
    public void setPhoneVerificationTypeID(int phoneVerificationTypeID) {
        this.phoneVerificationTypeID = phoneVerificationTypeID;
    }

    @JsonProperty("Pin")
    public String getPin() {
        return pin;
    }

    @JsonProperty("Pin")
    public void setPin(String pin) {
        this.pin = pin;
    }

    @JsonProperty("PlayerAccountStatus")
    public String getPlayerAccountStatus() {
        return playerAccountStatus;
    }

    @JsonProperty("PlayerAccountStatus")
    public void setPlayerAccountStatus(String playerAccountStatus) {
        this.playerAccountStatus = playerAccountStatus;
    }

    @JsonProperty("PlayerCardNumber")
    public String getPlayerCardNumber() {
        return playerCardNumber;
    }

    @JsonProperty("PlayerCardNumber")
    public void setPlayerCardNumber(String playerCardNumber) {
        this.playerCardNumber = playerCardNumber;
    }

    @JsonProperty("PlayerDepositLimits")
    public String getPlayerDepositLimits() {
        return playerDepositLimits;
    }

    @JsonProperty("PlayerDepositLimits")
    public void setPlayerDepositLimits(String playerDepositLimits) {
        this.playerDepositLimits = playerDepositLimits;
    }

    // Returns the nested device accounts object by reference, or null when the input had no such
    // key.
    @JsonProperty("PlayerDeviceAccounts")
    public PlayerDeviceAccounts getPlayerDeviceAccounts() {
        return playerDeviceAccounts;
    }

    // Assigns the reference only; the previous object, if any, is simply replaced.
    @JsonProperty("PlayerDeviceAccounts")
    public void setPlayerDeviceAccounts(PlayerDeviceAccounts playerDeviceAccounts) {
        this.playerDeviceAccounts = playerDeviceAccounts;
    }

    @JsonProperty("PlayerRegistrationState")
    public String getPlayerRegistrationState() {
        return playerRegistrationState;
    }

    @JsonProperty("PlayerRegistrationState")
    public void setPlayerRegistrationState(String playerRegistrationState) {
        this.playerRegistrationState = playerRegistrationState;
    }

    @JsonProperty("PlayerRestrictions")
    public String getPlayerRestrictions() {
        return playerRestrictions;
    }

    @JsonProperty("PlayerRestrictions")
    public void setPlayerRestrictions(String playerRestrictions) {
        this.playerRestrictions = playerRestrictions;
    }

    @JsonProperty("PlayerWagerLimitStatuses")
    public String getPlayerWagerLimitStatuses() {
        return playerWagerLimitStatuses;
    }

    @JsonProperty("PlayerWagerLimitStatuses")
    public void setPlayerWagerLimitStatuses(String playerWagerLimitStatuses) {
        this.playerWagerLimitStatuses = playerWagerLimitStatuses;
    }

    @JsonProperty("PlayerWagerLimits")
    public String getPlayerWagerLimits() {
        return playerWagerLimits;
    }

    @JsonProperty("PlayerWagerLimits")
    public void setPlayerWagerLimits(String playerWagerLimits) {
        this.playerWagerLimits = playerWagerLimits;
    }

    @JsonProperty("PostCode")
    public String getPostCode() {
        return postCode;
    }

    @JsonProperty("PostCode")
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @JsonProperty("PostVerificationTypeID")
    public int getPostVerificationTypeID() {
        return postVerificationTypeID;
    }

    @JsonProperty("PostVerificationTypeID")
    public void setPostVerificationTypeID(int postVerificationTypeID) {
        this.postVerificationTypeID = postVerificationTypeID;
    }

    @JsonProperty("PostcodeId")
    public String getPostcodeId() {
        return postcodeId;
    }

    @JsonProperty("PostcodeId")
    public void setPostcodeId(String postcodeId) {
        this.postcodeId = postcodeId;
    }

    @JsonProperty("PrimaryTelephone")
    public String getPrimaryTelephone() {
        return primaryTelephone;
    }

    @JsonProperty("PrimaryTelephone")
    public void setPrimaryTelephone(String primaryTelephone) {
        this.primaryTelephone = primaryTelephone;
    }

    @JsonProperty("ReceivePromotionalByEmail")
    public boolean getReceivePromotionalByEmail() {
        return receivePromotionalByEmail;
    }

    @JsonProperty("ReceivePromotionalByEmail")
    public void setReceivePromotionalByEmail(boolean receivePromotionalByEmail) {
        this.receivePromotionalByEmail = receivePromotionalByEmail;
    }

    @JsonProperty("ReceivePromotionalByMobile")
    public boolean getReceivePromotionalByMobile() {
        return receivePromotionalByMobile;
    }

    @JsonProperty("ReceivePromotionalByMobile")
    public void setReceivePromotionalByMobile(boolean receivePromotionalByMobile) {
        this.receivePromotionalByMobile = receivePromotionalByMobile;
    }

    @JsonProperty("ReceivePromotionalByPhone")
    public boolean getReceivePromotionalByPhone() {
        return receivePromotionalByPhone;
    }

    @JsonProperty("ReceivePromotionalByPhone")
    public void setReceivePromotionalByPhone(boolean receivePromotionalByPhone) {
        this.receivePromotionalByPhone = receivePromotionalByPhone;
    }

    @JsonProperty("ReceivePromotionalByPost")
    public boolean getReceivePromotionalByPost() {
        return receivePromotionalByPost;
    }

    @JsonProperty("ReceivePromotionalByPost")
    public void setReceivePromotionalByPost(boolean receivePromotionalByPost) {
        this.receivePromotionalByPost = receivePromotionalByPost;
    }

    @JsonProperty("ReceivePromotionalBySMS")
    public boolean getReceivePromotionalBySMS() {
        return receivePromotionalBySMS;
    }

    @JsonProperty("ReceivePromotionalBySMS")
    public void setReceivePromotionalBySMS(boolean receivePromotionalBySMS) {
        this.receivePromotionalBySMS = receivePromotionalBySMS;
    }

    @JsonProperty("ReceivePromotionalByThirdParty")
    public boolean getReceivePromotionalByThirdParty() {
        return receivePromotionalByThirdParty;
    }

    @JsonProperty("ReceivePromotionalByThirdParty")
    public void setReceivePromotionalByThirdParty(boolean receivePromotionalByThirdParty) {
        this.receivePromotionalByThirdParty = receivePromotionalByThirdParty;
    }

    @JsonProperty("ReferralClientID")
    public String getReferralClientID() {
        return referralClientID;
    }

    @JsonProperty("ReferralClientID")
    public void setReferralClientID(String referralClientID) {
        this.referralClientID = referralClientID;
    }

    @JsonProperty("ReferralCode")
    public String getReferralCode() {
        return referralCode;
    }

    @JsonProperty("ReferralCode")
    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    @JsonProperty("RiskScore")
    public int getRiskScore() {
        return riskScore;
    }

    @JsonProperty("RiskScore")
    public void setRiskScore(int riskScore) {
        this.riskScore = riskScore;
    }

    @JsonProperty("RiskSegmentName")
    public String getRiskSegmentName() {
        return riskSegmentName;
    }

    @JsonProperty("RiskSegmentName")
    public void setRiskSegmentName(String riskSegmentName) {
        this.riskSegmentName = riskSegmentName;
    }

    // Jackson would otherwise expose this getter as "smsverificationTypeID"; the explicit key
    // keeps the output aligned with the input.
    @JsonProperty("SMSVerificationTypeID")
    public int getSMSVerificationTypeID() {
        return sMSVerificationTypeID;
    }

    @JsonProperty("SMSVerificationTypeID")
    public void setSMSVerificationTypeID(int sMSVerificationTypeID) {
        this.sMSVerificationTypeID = sMSVerificationTypeID;
    }

    @JsonProperty("SecondaryLastName")
    public String getSecondaryLastName() {
        return secondaryLastName;
    }

    @JsonProperty("SecondaryLastName")
    public void setSecondaryLastName(String secondaryLastName) {
        this.secondaryLastName = secondaryLastName;
    }

    @JsonProperty("SecondaryTelephone")
    public String getSecondaryTelephone() {
        return secondaryTelephone;
    }

    @JsonProperty("SecondaryTelephone")
    public void setSecondaryTelephone(String secondaryTelephone) {
        this.secondaryTelephone = secondaryTelephone;
    }

    @JsonProperty("SecretAnswer")
    public String getSecretAnswer() {
        return secretAnswer;
    }

    // Stores the value unchanged; null removes the key from output, and an empty string is still
    // written.
    @JsonProperty("SecretAnswer")
    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    @JsonProperty("SecretQuestionFreeText")
    public String getSecretQuestionFreeText() {
        return secretQuestionFreeText;
    }

    @JsonProperty("SecretQuestionFreeText")
    public void setSecretQuestionFreeText(String secretQuestionFreeText) {
        this.secretQuestionFreeText = secretQuestionFreeText;
    }

    @JsonProperty("SecretQuestionID")
    public String getSecretQuestionID() {
        return secretQuestionID;
    }

    @JsonProperty("SecretQuestionID")
    public void setSecretQuestionID(String secretQuestionID) {
        this.secretQuestionID = secretQuestionID;
    }

    @JsonProperty("SignUpDate")
    public String getSignUpDate() {
        return signUpDate;
    }

    @JsonProperty("SignUpDate")
    public void setSignUpDate(String signUpDate) {
        this.signUpDate = signUpDate;
    }

    @JsonProperty("StreetId")
    public String getStreetId() {
        return streetId;
    }

    @JsonProperty("StreetId")
    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    @JsonProperty("StreetName")
    public String getStreetName() {
        return streetName;
    }

    @JsonProperty("StreetName")
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    @JsonProperty("StreetTypeDesc")
    public String getStreetTypeDesc() {
        return streetTypeDesc;
    }

    @JsonProperty("StreetTypeDesc")
    public void setStreetTypeDesc(String streetTypeDesc) {
        this.streetTypeDesc = streetTypeDesc;
    }

    @JsonProperty("StreetTypeId")
    public String getStreetTypeId() {
        return streetTypeId;
    }

    @JsonProperty("StreetTypeId")
    public void setStreetTypeId(String streetTypeId) {
        this.streetTypeId = streetTypeId;
    }

    @JsonProperty("SuburbName")
    public String getSuburbName() {
        return suburbName;
    }

    @JsonProperty("SuburbName")
    public void setSuburbName(String suburbName) {
        this.suburbName = suburbName;
    }

    @JsonProperty("TestPlayerAllowTransfers")
    public boolean getTestPlayerAllowTransfers() {
        return testPlayerAllowTransfers;
    }

    @JsonProperty("TestPlayerAllowTransfers")
    public void setTestPlayerAllowTransfers(boolean testPlayerAllowTransfers) {
        this.testPlayerAllowTransfers = testPlayerAllowTransfers;
    }

    @JsonProperty("ThirdPartyVerificationTypeID")
    public int getThirdPartyVerificationTypeID() {
        return thirdPartyVerificationTypeID;
    }

    @JsonProperty("ThirdPartyVerificationTypeID")
    public void setThirdPartyVerificationTypeID(int thirdPartyVerificationTypeID) {
        this.thirdPartyVerificationTypeID = thirdPartyVerificationTypeID;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("TownName")
    public String getTownName() {
        return townName;
    }

    @JsonProperty("TownName")
    public void setTownName(String townName) {
        this.townName = townName;
    }

    @JsonProperty("Username")
    public String getUsername() {
        return username;
    }

    // Accepts null or empty text without complaint; no uniqueness or format rule is applied here.
    @JsonProperty("Username")
    public void setUsername(String username) {
        this.username = username;
    }

    // Default mangling would name this property "viplevel"; the annotation keeps "VIPLevel" so
    // that reading and writing use the same key.
    @JsonProperty("VIPLevel")
    public int getVIPLevel() {
        return vIPLevel;
    }

    @JsonProperty("VIPLevel")
    public void setVIPLevel(int vIPLevel) {
        this.vIPLevel = vIPLevel;
    }

    // Returns text, unlike getVIPLevel, so callers comparing the two must convert one of them
    // first.
    @JsonProperty("VIPLevelID")
    public String getVIPLevelID() {
        return vIPLevelID;
    }

    @JsonProperty("VIPLevelID")
    public void setVIPLevelID(String vIPLevelID) {
        this.vIPLevelID = vIPLevelID;
    }

    // Without the annotation, the name would default to "viplevelName"; with it, the key matches
    // the last entry in the class's property order.
    @JsonProperty("VIPLevelName")
    public String getVIPLevelName() {
        return vIPLevelName;
    }

    // Last setter in the class; like the others it performs a plain assignment with no validation
    // or side effects.
    @JsonProperty("VIPLevelName")
    public void setVIPLevelName(String vIPLevelName) {
        this.vIPLevelName = vIPLevelName;
    }

}
