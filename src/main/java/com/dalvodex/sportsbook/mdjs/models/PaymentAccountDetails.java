/*
 * Holds one saved payment account in the shape the JSON uses, for Jackson to read and write. Each
 * private field is bound to a capitalized key through @JsonProperty on the field, its getter and
 * its setter. This class has no ignoreUnknown setting, unlike its neighbours, so with Jackson's
 * default configuration an unrecognized key makes deserialization fail. When writing, NON_NULL
 * leaves out null strings and objects, while the int and boolean fields are always written. Three
 * fields are typed Object so that any JSON shape can be stored in them.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payment Account details
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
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
    "WithdrawnAmount",
    "BankName",
    "WithdrawMethod"
})
public class PaymentAccountDetails {

    @JsonProperty("AccountReference")
    private String accountReference;
    @JsonProperty("Attributes")
    private AttributesWithdrawOptions attributes;
    // The boolean flags here are primitives: a missing key reads as false, and the flag is written
    // back as false because NON_NULL never drops primitives.
    @JsonProperty("CanWithdraw")
    private boolean canWithdraw;
    @JsonProperty("CreditCardHolderName")
    private String creditCardHolderName;
    // Kept as the raw string from the payload; nothing here parses it, so its format is whatever
    // the server sends.
    @JsonProperty("DateCreated")
    private String dateCreated;
    // DepositedAmount and WithdrawnAmount are int, so a missing key reads as 0 and is then written
    // as 0. A missing amount cannot be told apart from a real zero.
    @JsonProperty("DepositedAmount")
    private int depositedAmount;
    // ExpiryDate, Token and WithdrawMethod are Object, so Jackson stores whatever JSON value
    // arrives: a string, a number, a boolean, a Map for an object, a List for an array, or null.
    // Check the runtime type before casting.
    @JsonProperty("ExpiryDate")
    private Object expiryDate;
    @JsonProperty("IsDefaultWithdrawal")
    private boolean isDefaultWithdrawal;
    @JsonProperty("KYCChecked")
    private boolean kYCChecked;
    @JsonProperty("PaymentAccountID")
    private int paymentAccountID;
    @JsonProperty("PaymentGateway")
    private String paymentGateway;
    @JsonProperty("PaymentMethodDisplayName")
    private String paymentMethodDisplayName;
    @JsonProperty("PaymentMethodSubType")
    private String paymentMethodSubType;
    @JsonProperty("PaymentMethodType")
    private String paymentMethodType;
    // Typed Object here, whereas PaymentAccountTransaction types its Token as String.
    @JsonProperty("Token")
    private Object token;
    @JsonProperty("WithdrawnAmount")
    private int withdrawnAmount;
    @JsonProperty("BankName")
    private String bankName;
    @JsonProperty("WithdrawMethod")
    private Object withdrawMethod;

    // Each getter and setter repeats its field's @JsonProperty key; keep the three annotations
    // identical when renaming a key.
    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }

    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    @JsonProperty("Attributes")
    public AttributesWithdrawOptions getAttributes() {
        return attributes;
    }

    @JsonProperty("Attributes")
    public void setAttributes(AttributesWithdrawOptions attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("CanWithdraw")
    public boolean getCanWithdraw() {
        return canWithdraw;
    }

    @JsonProperty("CanWithdraw")
    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    @JsonProperty("CreditCardHolderName")
    public String getCreditCardHolderName() {
        return creditCardHolderName;
    }

    @JsonProperty("CreditCardHolderName")
    public void setCreditCardHolderName(String creditCardHolderName) {
        this.creditCardHolderName = creditCardHolderName;
    }

    @JsonProperty("DateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    @JsonProperty("DateCreated")
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @JsonProperty("DepositedAmount")
    public int getDepositedAmount() {
        return depositedAmount;
    }

    @JsonProperty("DepositedAmount")
    public void setDepositedAmount(int depositedAmount) {
        this.depositedAmount = depositedAmount;
    }

    @JsonProperty("ExpiryDate")
    public Object getExpiryDate() {
        return expiryDate;
    }

    @JsonProperty("ExpiryDate")
    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    @JsonProperty("IsDefaultWithdrawal")
    public boolean getIsDefaultWithdrawal() {
        return isDefaultWithdrawal;
    }

    @JsonProperty("IsDefaultWithdrawal")
    public void setIsDefaultWithdrawal(boolean isDefaultWithdrawal) {
        this.isDefaultWithdrawal = isDefaultWithdrawal;
    }

    // The "KYCChecked" annotation sets the JSON name; the field and method casing plays no part in
    // the binding.
    @JsonProperty("KYCChecked")
    public boolean getKYCChecked() {
        return kYCChecked;
    }

    @JsonProperty("KYCChecked")
    public void setKYCChecked(boolean kYCChecked) {
        this.kYCChecked = kYCChecked;
    }

    @JsonProperty("PaymentAccountID")
    public int getPaymentAccountID() {
        return paymentAccountID;
    }

    @JsonProperty("PaymentAccountID")
    public void setPaymentAccountID(int paymentAccountID) {
        this.paymentAccountID = paymentAccountID;
    }

    @JsonProperty("PaymentGateway")
    public String getPaymentGateway() {
        return paymentGateway;
    }

    @JsonProperty("PaymentGateway")
    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    @JsonProperty("PaymentMethodDisplayName")
    public String getPaymentMethodDisplayName() {
        return paymentMethodDisplayName;
    }

    @JsonProperty("PaymentMethodDisplayName")
    public void setPaymentMethodDisplayName(String paymentMethodDisplayName) {
        this.paymentMethodDisplayName = paymentMethodDisplayName;
    }

    @JsonProperty("PaymentMethodSubType")
    public String getPaymentMethodSubType() {
        return paymentMethodSubType;
    }

    @JsonProperty("PaymentMethodSubType")
    public void setPaymentMethodSubType(String paymentMethodSubType) {
        this.paymentMethodSubType = paymentMethodSubType;
    }

    @JsonProperty("PaymentMethodType")
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    @JsonProperty("PaymentMethodType")
    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    @JsonProperty("Token")
    public Object getToken() {
        return token;
    }

    @JsonProperty("Token")
    public void setToken(Object token) {
        this.token = token;
    }

    @JsonProperty("WithdrawnAmount")
    public int getWithdrawnAmount() {
        return withdrawnAmount;
    }

    @JsonProperty("WithdrawnAmount")
    public void setWithdrawnAmount(int withdrawnAmount) {
        this.withdrawnAmount = withdrawnAmount;
    }

    @JsonProperty("BankName")
    public String getBankName() {
        return bankName;
    }

    @JsonProperty("BankName")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @JsonProperty("WithdrawMethod")
    public Object getWithdrawMethod() {
        return withdrawMethod;
    }

    @JsonProperty("WithdrawMethod")
    public void setWithdrawMethod(Object withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }

}
