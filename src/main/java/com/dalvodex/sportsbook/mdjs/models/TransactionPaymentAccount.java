/*
 * Maps one payment-account JSON object with sixteen keys onto flat fields through Jackson, pairing
 * each field with a getter and setter that carry the same key. Its Attributes value nests a
 * TransactionAttributes, which holds the list of TransactionBalanceAccountAttribute name/value
 * pairs, so a single read builds the whole tree. Strings and the nested object are dropped from
 * output when null. The three booleans and three ints are always written, because primitives
 * cannot be null. No field checks another, so each value is stored exactly as given.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown keys in the input are ignored instead of failing the read. A default-constructed
 * instance serializes only the six primitives, in the listed order: the booleans as false and the
 * ints as 0, for example {"CanWithdraw":false,"DepositedAmount":0,...}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "AccountReference",
    "Attributes",
    "CanWithdraw",
    "CreditCardHolderName",
    "DateCreated",
    "DepositedAmount",
    "ExpiryDate",
    "IsDefaultWithdrawal",
    "KYCChecked",
    "PaymentAccountID",
    "PaymentGateway",
    "PaymentMethodDisplayName",
    "PaymentMethodSubType",
    "PaymentMethodType",
    "Token",
    "WithdrawnAmount"
})
public class TransactionPaymentAccount {

    @JsonProperty("AccountReference")
    private String accountReference;
    // Null unless the payload has Attributes; when the key is present, the nested list is
    // populated from the inner array.
    @JsonProperty("Attributes")
    private TransactionAttributes attributes;
    // A missing or null key leaves false, so after reading a caller cannot tell an absent flag
    // from an explicit false.
    @JsonProperty("CanWithdraw")
    private boolean canWithdraw;
    @JsonProperty("CreditCardHolderName")
    private String creditCardHolderName;
    // DateCreated and ExpiryDate are kept as raw text; no date parsing happens here, so any format
    // check belongs to the caller.
    @JsonProperty("DateCreated")
    private String dateCreated;
    // Whole numbers only: under Jackson defaults a fractional value such as 10.99 is truncated to
    // 10, and a value past the int range fails the read.
    @JsonProperty("DepositedAmount")
    private int depositedAmount;
    @JsonProperty("ExpiryDate")
    private String expiryDate;
    @JsonProperty("IsDefaultWithdrawal")
    private boolean isDefaultWithdrawal;
    // The field name starts with a lowercase k, but the explicit annotation fixes the JSON key as
    // KYCChecked whatever bean naming would derive.
    @JsonProperty("KYCChecked")
    private boolean kYCChecked;
    // Defaults to 0 when absent, so a 0 after reading may mean the key was missing.
    @JsonProperty("PaymentAccountID")
    private int paymentAccountID;
    @JsonProperty("PaymentGateway")
    private String paymentGateway;
    @JsonProperty("PaymentMethodDisplayName")
    private String paymentMethodDisplayName;
    // PaymentMethodType and PaymentMethodSubType are independent strings; nothing here checks that
    // a subtype fits its type.
    @JsonProperty("PaymentMethodSubType")
    private String paymentMethodSubType;
    @JsonProperty("PaymentMethodType")
    private String paymentMethodType;
    @JsonProperty("Token")
    private String token;
    // Handled like DepositedAmount for ints, and no check ties the two values together, so 500
    // withdrawn against 200 deposited is stored as given.
    @JsonProperty("WithdrawnAmount")
    private int withdrawnAmount;

    /**
     * 
     * @return
     *     The accountReference
     */
    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }

    /**
     * 
     * @param accountReference
     *     The AccountReference
     */
    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    /**
     * 
     * @return
     *     The attributes
     */
    @JsonProperty("Attributes")
    public TransactionAttributes getAttributes() {
        // Returns the held object itself, or null when the payload had no Attributes.
        return attributes;
    }

    /**
     * 
     * @param attributes
     *     The Attributes
     */
    @JsonProperty("Attributes")
    public void setAttributes(TransactionAttributes attributes) {
        // Stores the given reference, so a TransactionAttributes that the caller changes after
        // this call also changes this account.
        this.attributes = attributes;
    }

    /**
     * 
     * @return
     *     The canWithdraw
     */
    @JsonProperty("CanWithdraw")
    public boolean getCanWithdraw() {
        // Returns a primitive, so unlike the string getters it never yields null.
        return canWithdraw;
    }

    /**
     * 
     * @param canWithdraw
     *     The CanWithdraw
     */
    @JsonProperty("CanWithdraw")
    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    /**
     * 
     * @return
     *     The creditCardHolderName
     */
    @JsonProperty("CreditCardHolderName")
    public String getCreditCardHolderName() {
        return creditCardHolderName;
    }

    /**
     * 
     * @param creditCardHolderName
     *     The CreditCardHolderName
     */
    @JsonProperty("CreditCardHolderName")
    public void setCreditCardHolderName(String creditCardHolderName) {
        this.creditCardHolderName = creditCardHolderName;
    }

    /**
     * 
     * @return
     *     The dateCreated
     */
    @JsonProperty("DateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * 
     * @param dateCreated
     *     The DateCreated
     */
    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * 
     * @return
     *     The depositedAmount
     */
    @JsonProperty("DepositedAmount")
    public int getDepositedAmount() {
        return depositedAmount;
    }

    /**
     * 
     * @param depositedAmount
     *     The DepositedAmount
     */
    @JsonProperty("DepositedAmount")
    public void setDepositedAmount(int depositedAmount) {
        this.depositedAmount = depositedAmount;
    }

    /**
     * 
     * @return
     *     The expiryDate
     */
    @JsonProperty("ExpiryDate")
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * 
     * @param expiryDate
     *     The ExpiryDate
     */
    @JsonProperty("ExpiryDate")
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * 
     * @return
     *     The isDefaultWithdrawal
     */
    @JsonProperty("IsDefaultWithdrawal")
    public boolean getIsDefaultWithdrawal() {
        // Without the annotation, bean naming would derive the property isDefaultWithdrawal from
        // this getter; the annotation pins it to IsDefaultWithdrawal, so reads and writes match.
        return isDefaultWithdrawal;
    }

    /**
     * 
     * @param isDefaultWithdrawal
     *     The IsDefaultWithdrawal
     */
    @JsonProperty("IsDefaultWithdrawal")
    public void setIsDefaultWithdrawal(boolean isDefaultWithdrawal) {
        this.isDefaultWithdrawal = isDefaultWithdrawal;
    }

    /**
     * 
     * @return
     *     The kYCChecked
     */
    @JsonProperty("KYCChecked")
    public boolean getKYCChecked() {
        return kYCChecked;
    }

    /**
     * 
     * @param kYCChecked
     *     The KYCChecked
     */
    @JsonProperty("KYCChecked")
    public void setKYCChecked(boolean kYCChecked) {
        this.kYCChecked = kYCChecked;
    }

    /**
     * 
     * @return
     *     The paymentAccountID
     */
    @JsonProperty("PaymentAccountID")
    public int getPaymentAccountID() {
        return paymentAccountID;
    }

    /**
     * 
     * @param paymentAccountID
     *     The PaymentAccountID
     */
    @JsonProperty("PaymentAccountID")
    public void setPaymentAccountID(int paymentAccountID) {
        this.paymentAccountID = paymentAccountID;
    }

    /**
     * 
     * @return
     *     The paymentGateway
     */
    @JsonProperty("PaymentGateway")
    public String getPaymentGateway() {
        return paymentGateway;
    }

    /**
     * 
     * @param paymentGateway
     *     The PaymentGateway
     */
    @JsonProperty("PaymentGateway")
    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    /**
     * 
     * @return
     *     The paymentMethodDisplayName
     */
    @JsonProperty("PaymentMethodDisplayName")
    public String getPaymentMethodDisplayName() {
        return paymentMethodDisplayName;
    }

    /**
     * 
     * @param paymentMethodDisplayName
     *     The PaymentMethodDisplayName
     */
    @JsonProperty("PaymentMethodDisplayName")
    public void setPaymentMethodDisplayName(String paymentMethodDisplayName) {
        this.paymentMethodDisplayName = paymentMethodDisplayName;
    }

    /**
     * 
     * @return
     *     The paymentMethodSubType
     */
    @JsonProperty("PaymentMethodSubType")
    public String getPaymentMethodSubType() {
        return paymentMethodSubType;
    }

    /**
     * 
     * @param paymentMethodSubType
     *     The PaymentMethodSubType
     */
    @JsonProperty("PaymentMethodSubType")
    public void setPaymentMethodSubType(String paymentMethodSubType) {
        this.paymentMethodSubType = paymentMethodSubType;
    }

    /**
     * 
     * @return
     *     The paymentMethodType
     */
    @JsonProperty("PaymentMethodType")
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * 
     * @param paymentMethodType
     *     The PaymentMethodType
     */
    @JsonProperty("PaymentMethodType")
    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * 
     * @return
     *     The token
     */
    @JsonProperty("Token")
    public String getToken() {
        return token;
    }

    /**
     * 
     * @param token
     *     The Token
     */
    @JsonProperty("Token")
    public void setToken(String token) {
        // Kept exactly as supplied; a null token is omitted when writing.
        this.token = token;
    }

    /**
     * 
     * @return
     *     The withdrawnAmount
     */
    @JsonProperty("WithdrawnAmount")
    public int getWithdrawnAmount() {
        return withdrawnAmount;
    }

    /**
     * 
     * @param withdrawnAmount
     *     The WithdrawnAmount
     */
    @JsonProperty("WithdrawnAmount")
    public void setWithdrawnAmount(int withdrawnAmount) {
        this.withdrawnAmount = withdrawnAmount;
    }

}
