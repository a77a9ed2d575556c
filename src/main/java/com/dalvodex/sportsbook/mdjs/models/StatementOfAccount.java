/*
 * Represents one statement-of-account entry as a flat JSON bean: each property maps one-to-one to
 * a field through @JsonProperty on the field and on both accessors, and no method computes or
 * checks anything. Jackson skips unknown JSON properties on input and, on output, leaves null
 * fields out and writes the rest in the listed order. Text values stay plain Strings, while
 * amounts, balances and counters are primitives, which default to zero when absent and are always
 * written because a primitive is never null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AccountReference",
        "Amount",
        "AmountAbsolute",
        "BalanceBonusAfter",
        "BalanceFreeRoundsAfter",
        "BalanceOperationType",
        "BalanceRealAfter",
        "BalanceTransactionID",
        "BonusName",
        "Classification",
        "CurrencyCode",
        "DescriptionFreeText",
        "ErrorCode",
        "ErrorMessage",
        "ExchangeRate",
        "GWTransactionKey",
        "GatewayName",
        "LoyaltyPoints",
        "PaymentMethodName",
        "PaymentTransactionID",
        "PaymentUID",
        "Platform",
        "Timestamp",
        "TransactionStatusName",
        "TransactionTypeID",
        "TransactionTypeName",
        "TransactionTypeNameLabel"
})
public class StatementOfAccount {

    @JsonProperty("AccountReference")
    private String accountReference;
    @JsonProperty("Amount")
    private float amount;
    @JsonProperty("AmountAbsolute")
    private float amountAbsolute;
    @JsonProperty("BalanceBonusAfter")
    private float balanceBonusAfter;
    @JsonProperty("BalanceFreeRoundsAfter")
    private int balanceFreeRoundsAfter;
    @JsonProperty("BalanceOperationType")
    private String balanceOperationType;
    @JsonProperty("BalanceRealAfter")
    private float balanceRealAfter;
    @JsonProperty("BalanceTransactionID")
    private String balanceTransactionID;
    @JsonProperty("BonusName")
    private String bonusName;
    @JsonProperty("Classification")
    private String classification;
    @JsonProperty("CurrencyCode")
    private String currencyCode;
    @JsonProperty("DescriptionFreeText")
    private String descriptionFreeText;
    @JsonProperty("ErrorCode")
    private String errorCode;
    @JsonProperty("ErrorMessage")
    private String errorMessage;
    @JsonProperty("ExchangeRate")
    private double exchangeRate;
    @JsonProperty("GWTransactionKey")
    private String gWTransactionKey;
    @JsonProperty("GatewayName")
    private String gatewayName;
    @JsonProperty("LoyaltyPoints")
    private int loyaltyPoints;
    @JsonProperty("PaymentMethodName")
    private String paymentMethodName;
    @JsonProperty("PaymentTransactionID")
    private String paymentTransactionID;
    @JsonProperty("PaymentUID")
    private String paymentUID;
    @JsonProperty("Platform")
    private String platform;
    @JsonProperty("Timestamp")
    private String timestamp;
    @JsonProperty("TransactionStatusName")
    private String transactionStatusName;
    @JsonProperty("TransactionTypeID")
    private int transactionTypeID;
    @JsonProperty("TransactionTypeName")
    private String transactionTypeName;
    @JsonProperty("TransactionTypeNameLabel")
    private String transactionTypeNameLabel;

    /**
     * @return The AccountReference
     */
    @JsonProperty("AccountReference")
    public String getAccountReference() {
        return accountReference;
    }

    /**
     * @param accountReference The AccountReference
     */
    @JsonProperty("AccountReference")
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    /**
     * @return The Amount
     */
    @JsonProperty("Amount")
    public float getAmount() {
        // Returns the stored value unchanged; no rounding or currency formatting happens in this
        // class.
        return amount;
    }

    /**
     * @param amount The Amount
     */
    @JsonProperty("Amount")
    public void setAmount(float amount) {
        // Accepts any float, including negative values and NaN, without checks.
        this.amount = amount;
    }

    /**
     * @return The AmountAbsolute
     */
    @JsonProperty("AmountAbsolute")
    public float getAmountAbsolute() {
        return amountAbsolute;
    }

    /**
     * @param amountAbsolute The AmountAbsolute
     */
    @JsonProperty("AmountAbsolute")
    public void setAmountAbsolute(float amountAbsolute) {
        this.amountAbsolute = amountAbsolute;
    }

    /**
     * @return The BalanceBonusAfter
     */
    @JsonProperty("BalanceBonusAfter")
    public float getBalanceBonusAfter() {
        return balanceBonusAfter;
    }

    /**
     * @param balanceBonusAfter The BalanceBonusAfter
     */
    @JsonProperty("BalanceBonusAfter")
    public void setBalanceBonusAfter(float balanceBonusAfter) {
        this.balanceBonusAfter = balanceBonusAfter;
    }

    /**
     * @return The BalanceFreeRoundsAfter
     */
    @JsonProperty("BalanceFreeRoundsAfter")
    public int getBalanceFreeRoundsAfter() {
        return balanceFreeRoundsAfter;
    }

    /**
     * @param balanceFreeRoundsAfter The BalanceFreeRoundsAfter
     */
    @JsonProperty("BalanceFreeRoundsAfter")
    public void setBalanceFreeRoundsAfter(int balanceFreeRoundsAfter) {
        this.balanceFreeRoundsAfter = balanceFreeRoundsAfter;
    }

    /**
     * @return The BalanceOperationType
     */
    @JsonProperty("BalanceOperationType")
    public String getBalanceOperationType() {
        return balanceOperationType;
    }

    /**
     * @param balanceOperationType The BalanceOperationType
     */
    @JsonProperty("BalanceOperationType")
    public void setBalanceOperationType(String balanceOperationType) {
        this.balanceOperationType = balanceOperationType;
    }

    /**
     * @return The BalanceRealAfter
     */
    @JsonProperty("BalanceRealAfter")
    public float getBalanceRealAfter() {
        return balanceRealAfter;
    }

    /**
     * @param balanceRealAfter The BalanceRealAfter
     */
    @JsonProperty("BalanceRealAfter")
    public void setBalanceRealAfter(float balanceRealAfter) {
        // Overwrites the stored balance; no arithmetic with amount is done, so the caller supplies
        // the after-balance directly.
        this.balanceRealAfter = balanceRealAfter;
    }

    /**
     * @return The BalanceTransactionID
     */
    @JsonProperty("BalanceTransactionID")
    public String getBalanceTransactionID() {
        return balanceTransactionID;
    }

    /**
     * @param balanceTransactionID The BalanceTransactionID
     */
    @JsonProperty("BalanceTransactionID")
    public void setBalanceTransactionID(String balanceTransactionID) {
        this.balanceTransactionID = balanceTransactionID;
    }

    /**
     * @return The BonusName
     */
    @JsonProperty("BonusName")
    public String getBonusName() {
        return bonusName;
    }

    /**
     * @param bonusName The BonusName
     */
    @JsonProperty("BonusName")
    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    /**
     * @return The Classification
     */
    @JsonProperty("Classification")
    public String getClassification() {
        return classification;
    }

    /**
     * @param classification The Classification
     */
    @JsonProperty("Classification")
    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * @return The CurrencyCode
     */
    @JsonProperty("CurrencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode The CurrencyCode
     */
    @JsonProperty("CurrencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return The DescriptionFreeText
     */
    @JsonProperty("DescriptionFreeText")
    public String getDescriptionFreeText() {
        return descriptionFreeText;
    }

    /**
     * @param descriptionFreeText The DescriptionFreeText
     */
    @JsonProperty("DescriptionFreeText")
    public void setDescriptionFreeText(String descriptionFreeText) {
        this.descriptionFreeText = descriptionFreeText;
    }

    /**
     * @return The ErrorCode
     */
    @JsonProperty("ErrorCode")
    public String getErrorCode() {
        // May be null when the JSON had no ErrorCode, unlike the numeric fields, which read 0
        // instead.
        return errorCode;
    }

    /**
     * @param errorCode The ErrorCode
     */
    @JsonProperty("ErrorCode")
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The ErrorMessage
     */
    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage The ErrorMessage
     */
    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String errorMessage) {
        // Setting null here removes ErrorMessage from serialized output because of the NON_NULL
        // rule.
        this.errorMessage = errorMessage;
    }

    /**
     * @return The ExchangeRate
     */
    @JsonProperty("ExchangeRate")
    public double getExchangeRate() {
        return exchangeRate;
    }

    /**
     * @param exchangeRate The ExchangeRate
     */
    @JsonProperty("ExchangeRate")
    public void setExchangeRate(double exchangeRate) {
        // Accepts any double, including 0 and negatives; no range check is made.
        this.exchangeRate = exchangeRate;
    }

    /**
     * @return The GWTransactionKey
     */
    @JsonProperty("GWTransactionKey")
    public String getGWTransactionKey() {
        return gWTransactionKey;
    }

    /**
     * @param gWTransactionKey The GWTransactionKey
     */
    @JsonProperty("GWTransactionKey")
    public void setGWTransactionKey(String gWTransactionKey) {
        this.gWTransactionKey = gWTransactionKey;
    }

    /**
     * @return The GatewayName
     */
    @JsonProperty("GatewayName")
    public String getGatewayName() {
        return gatewayName;
    }

    /**
     * @param gatewayName The GatewayName
     */
    @JsonProperty("GatewayName")
    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    /**
     * @return The LoyaltyPoints
     */
    @JsonProperty("LoyaltyPoints")
    public int getLoyaltyPoints() {
        return loyaltyPoints;
    }

    /**
     * @param loyaltyPoints The LoyaltyPoints
     */
    @JsonProperty("LoyaltyPoints")
    public void setLoyaltyPoints(int loyaltyPoints) {
        // A plain int assignment; negative point values are stored as given.
        this.loyaltyPoints = loyaltyPoints;
    }

    /**
     * @return The PaymentMethodName
     */
    @JsonProperty("PaymentMethodName")
    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    /**
     * @param paymentMethodName The PaymentMethodName
     */
    @JsonProperty("PaymentMethodName")
    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    /**
     * @return The PaymentTransactionID
     */
    @JsonProperty("PaymentTransactionID")
    public String getPaymentTransactionID() {
        return paymentTransactionID;
    }

    /**
     * @param paymentTransactionID The PaymentTransactionID
     */
    @JsonProperty("PaymentTransactionID")
    public void setPaymentTransactionID(String paymentTransactionID) {
        this.paymentTransactionID = paymentTransactionID;
    }

    /**
     * @return The PaymentUID
     */
    @JsonProperty("PaymentUID")
    public String getPaymentUID() {
        return paymentUID;
    }

    /**
     * @param paymentUID The PaymentUID
     */
    @JsonProperty("PaymentUID")
    public void setPaymentUID(String paymentUID) {
        this.paymentUID = paymentUID;
    }

    /**
     * @return The Platform
     */
    @JsonProperty("Platform")
    public String getPlatform() {
        return platform;
    }

    /**
     * @param platform The Platform
     */
    @JsonProperty("Platform")
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * @return The Timestamp
     */
    @JsonProperty("Timestamp")
    public String getTimestamp() {
        // Returns the raw text; callers needing a date must parse it with the format the server
        // uses.
        return timestamp;
    }

    /**
     * @param timestamp The Timestamp
     */
    @JsonProperty("Timestamp")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @return The TransactionStatusName
     */
    @JsonProperty("TransactionStatusName")
    public String getTransactionStatusName() {
        return transactionStatusName;
    }

    /**
     * @param transactionStatusName The TransactionStatusName
     */
    @JsonProperty("TransactionStatusName")
    public void setTransactionStatusName(String transactionStatusName) {
        this.transactionStatusName = transactionStatusName;
    }

    /**
     * @return The TransactionTypeID
     */
    @JsonProperty("TransactionTypeID")
    public int getTransactionTypeID() {
        return transactionTypeID;
    }

    /**
     * @param transactionTypeID The TransactionTypeID
     */
    @JsonProperty("TransactionTypeID")
    public void setTransactionTypeID(int transactionTypeID) {
        this.transactionTypeID = transactionTypeID;
    }

    /**
     * @return The TransactionTypeName
     */
    @JsonProperty("TransactionTypeName")
    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    /**
     * @param transactionTypeName The TransactionTypeName
     */
    @JsonProperty("TransactionTypeName")
    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    /**
     * @return The TransactionTypeNameLabel
     */
    @JsonProperty("TransactionTypeNameLabel")
    public String getTransactionTypeNameLabel() {
        return transactionTypeNameLabel;
    }

    /**
     * @param transactionTypeNameLabel The TransactionTypeNameLabel
     */
    @JsonProperty("TransactionTypeNameLabel")
    public void setTransactionTypeNameLabel(String transactionTypeNameLabel) {
        // Like every setter here, it only assigns its own field and has no effect on other
        // properties.
        this.transactionTypeNameLabel = transactionTypeNameLabel;
    }

}
