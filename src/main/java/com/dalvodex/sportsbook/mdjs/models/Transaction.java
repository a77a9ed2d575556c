/*
 * Describes one account transaction as exchanged in JSON: amounts and balances after the
 * transaction, plus currency, payment gateway, error and installment details. Each field is bound
 * under its capitalised key on the field, getter and setter alike, so Jackson sees one property
 * per key. Unknown keys are skipped, and null fields are left out when writing. A few fields start
 * with defaults that stay in place and are written out unless the JSON or a setter replaces them.
 * The rest start as null and are omitted until set.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( { "AccountReference", "Amount", "BalanceAfter", "BalanceBonusAfter", "BalanceHistoryID", "BalanceRealAfter", "CancelWithdrawal", "Comment", "CurrencyCode", "CurrencyName", "ErrorCode", "ErrorMessage", "GatewayErrorCode", "GatewayErrorMessage", "PaymentAccountID", "PaymentGatewayName", "PaymentGatewayTransactionKey", "PaymentMethodName", "PaymentMethodSubName", "Timestamp", "TransactionStatusName", "TransactionTypeName", "UniqueTransactionID", "DepositType", "InstallmentType", "InstallmentNumber" } )
public class Transaction
{
    @JsonProperty( "AccountReference" )
    private String AccountReference;

    // Defaults to 0, so a transaction built in code, or parsed without an Amount key, still
    // reports and writes a number. An explicit JSON null replaces the default with null.
    @JsonProperty( "Amount" )
    private Integer Amount = 0;

    // The balance fields are boxed Integers, so an absent balance stays null and is omitted on
    // writing, which keeps it apart from a real balance of 0.
    @JsonProperty( "BalanceAfter" )
    private Integer BalanceAfter;

    @JsonProperty( "BalanceBonusAfter" )
    private Integer BalanceBonusAfter;

    @JsonProperty( "BalanceHistoryID" )
    private Integer BalanceHistoryID;

    @JsonProperty( "BalanceRealAfter" )
    private Integer BalanceRealAfter;

    // A boxed Boolean: null means no value was given, which is distinct from false.
    @JsonProperty( "CancelWithdrawal" )
    private Boolean CancelWithdrawal;

    @JsonProperty( "Comment" )
    private String Comment;

    // Defaults to the code CLP, which is sent whenever no other code is set; setting null drops
    // the key from the output.
    @JsonProperty( "CurrencyCode" )
    private String CurrencyCode = "CLP";

    @JsonProperty( "CurrencyName" )
    private String CurrencyName;

    @JsonProperty( "ErrorCode" )
    private Integer ErrorCode;

    // ErrorMessage, the two gateway error fields and PaymentMethodName are typed Object. Jackson
    // keeps whatever JSON value arrives, such as a string, number, map or list, so callers must
    // check the type before use.
    @JsonProperty( "ErrorMessage" )
    private Object ErrorMessage;

    @JsonProperty( "GatewayErrorCode" )
    private Object GatewayErrorCode;

    @JsonProperty( "GatewayErrorMessage" )
    private Object GatewayErrorMessage;

    // PaymentAccountID and BalanceHistoryID are boxed, so they are null rather than 0 when absent.
    @JsonProperty( "PaymentAccountID" )
    private Integer PaymentAccountID;

    @JsonProperty( "PaymentGatewayName" )
    private String PaymentGatewayName;

    @JsonProperty( "PaymentGatewayTransactionKey" )
    private String PaymentGatewayTransactionKey;

    @JsonProperty( "PaymentMethodName" )
    private Object PaymentMethodName;

    @JsonProperty( "PaymentMethodSubName" )
    private String PaymentMethodSubName;

    // Kept as the raw JSON string; nothing here parses or validates its format.
    @JsonProperty( "Timestamp" )
    private String Timestamp;

    @JsonProperty( "TransactionStatusName" )
    private String TransactionStatusName;

    @JsonProperty( "TransactionTypeName" )
    private String TransactionTypeName;

    // Stored as the string received; nothing here checks that it is unique.
    @JsonProperty( "UniqueTransactionID" )
    private String UniqueTransactionID;

    // DepositType and InstallmentType start as empty strings rather than null, so they are always
    // written unless set to null. InstallmentNumber starts as null and is omitted until set.
    @JsonProperty( "DepositType" )
    private String DepositType = "";

    @JsonProperty( "InstallmentType" )
    private String InstallmentType = "";

    @JsonProperty( "InstallmentNumber" )
    private String InstallmentNumber;

    @JsonProperty( "AccountReference" )
    public String getAccountReference()
    {
        return this.AccountReference;
    }

    @JsonProperty( "AccountReference" )
    public void setAccountReference( String AccountReference )
    {
        this.AccountReference = AccountReference;
    }

    @JsonProperty( "Amount" )
    public Integer getAmount()
    {
        // Returns the stored value without a null check, so it can be null after an explicit null,
        // unlike SystemEntry.getAmount, which substitutes 0.
        return Amount;
    }

    @JsonProperty( "Amount" )
    public void setAmount( Integer Amount )
    {
        // Passing null removes the 0 default and drops Amount from the written JSON.
        this.Amount = Amount;
    }

    @JsonProperty( "BalanceAfter" )
    public Integer getBalanceAfter()
    {
        return this.BalanceAfter;
    }

    @JsonProperty( "BalanceAfter" )
    public void setBalanceAfter( Integer BalanceAfter )
    {
        this.BalanceAfter = BalanceAfter;
    }

    @JsonProperty( "BalanceBonusAfter" )
    public Integer getBalanceBonusAfter()
    {
        return this.BalanceBonusAfter;
    }

    @JsonProperty( "BalanceBonusAfter" )
    public void setBalanceBonusAfter( Integer BalanceBonusAfter )
    {
        this.BalanceBonusAfter = BalanceBonusAfter;
    }

    @JsonProperty( "BalanceHistoryID" )
    public Integer getBalanceHistoryID()
    {
        return this.BalanceHistoryID;
    }

    @JsonProperty( "BalanceHistoryID" )
    public void setBalanceHistoryID( Integer BalanceHistoryID )
    {
        this.BalanceHistoryID = BalanceHistoryID;
    }

    @JsonProperty( "BalanceRealAfter" )
    public Integer getBalanceRealAfter()
    {
        return this.BalanceRealAfter;
    }

    @JsonProperty( "BalanceRealAfter" )
    public void setBalanceRealAfter( Integer BalanceRealAfter )
    {
        this.BalanceRealAfter = BalanceRealAfter;
    }

    @JsonProperty( "CancelWithdrawal" )
    public Boolean getCancelWithdrawal()
    {
        // Returns null, not false, when no value was given; unboxing it into a boolean without a
        // check throws.
        return this.CancelWithdrawal;
    }

    @JsonProperty( "CancelWithdrawal" )
    public void setCancelWithdrawal( Boolean CancelWithdrawal )
    {
        this.CancelWithdrawal = CancelWithdrawal;
    }

    @JsonProperty( "Comment" )
    public String getComment()
    {
        return this.Comment;
    }

    @JsonProperty( "Comment" )
    public void setComment( String Comment )
    {
        this.Comment = Comment;
    }

    @JsonProperty( "CurrencyCode" )
    public String getCurrencyCode()
    {
        // Returns CLP unless the JSON or setCurrencyCode supplied another value or null.
        return this.CurrencyCode;
    }

    @JsonProperty( "CurrencyCode" )
    public void setCurrencyCode( String CurrencyCode )
    {
        this.CurrencyCode = CurrencyCode;
    }

    @JsonProperty( "CurrencyName" )
    public String getCurrencyName()
    {
        return this.CurrencyName;
    }

    @JsonProperty( "CurrencyName" )
    public void setCurrencyName( String CurrencyName )
    {
        this.CurrencyName = CurrencyName;
    }

    @JsonProperty( "ErrorCode" )
    public Integer getErrorCode()
    {
        // Null when no ErrorCode was given; test for null before comparing against numeric codes.
        return this.ErrorCode;
    }

    @JsonProperty( "ErrorCode" )
    public void setErrorCode( Integer ErrorCode )
    {
        this.ErrorCode = ErrorCode;
    }

    @JsonProperty( "ErrorMessage" )
    public Object getErrorMessage()
    {
        // Returns the raw Jackson value as an Object; a string message and a structured map both
        // pass through unchanged.
        return this.ErrorMessage;
    }

    @JsonProperty( "ErrorMessage" )
    public void setErrorMessage( Object ErrorMessage )
    {
        this.ErrorMessage = ErrorMessage;
    }

    @JsonProperty( "GatewayErrorCode" )
    public Object getGatewayErrorCode()
    {
        return this.GatewayErrorCode;
    }

    @JsonProperty( "GatewayErrorCode" )
    public void setGatewayErrorCode( Object GatewayErrorCode )
    {
        this.GatewayErrorCode = GatewayErrorCode;
    }

    @JsonProperty( "GatewayErrorMessage" )
    public Object getGatewayErrorMessage()
    {
        return this.GatewayErrorMessage;
    }

    @JsonProperty( "GatewayErrorMessage" )
    public void setGatewayErrorMessage( Object GatewayErrorMessage )
    {
        this.GatewayErrorMessage = GatewayErrorMessage;
    }

    @JsonProperty( "PaymentAccountID" )
    public Integer getPaymentAccountID()
    {
        return this.PaymentAccountID;
    }

    @JsonProperty( "PaymentAccountID" )
    public void setPaymentAccountID( Integer PaymentAccountID )
    {
        this.PaymentAccountID = PaymentAccountID;
    }

    @JsonProperty( "PaymentGatewayName" )
    public String getPaymentGatewayName()
    {
        return this.PaymentGatewayName;
    }

    @JsonProperty( "PaymentGatewayName" )
    public void setPaymentGatewayName( String PaymentGatewayName )
    {
        this.PaymentGatewayName = PaymentGatewayName;
    }

    @JsonProperty( "PaymentGatewayTransactionKey" )
    public String getPaymentGatewayTransactionKey()
    {
        return this.PaymentGatewayTransactionKey;
    }

    @JsonProperty( "PaymentGatewayTransactionKey" )
    public void setPaymentGatewayTransactionKey( String PaymentGatewayTransactionKey )
    {
        this.PaymentGatewayTransactionKey = PaymentGatewayTransactionKey;
    }

    @JsonProperty( "PaymentMethodName" )
    public Object getPaymentMethodName()
    {
        // Like the error fields, returns an untyped value, so either a plain name or a nested
        // object is possible.
        return this.PaymentMethodName;
    }

    @JsonProperty( "PaymentMethodName" )
    public void setPaymentMethodName( Object PaymentMethodName )
    {
        this.PaymentMethodName = PaymentMethodName;
    }

    @JsonProperty( "PaymentMethodSubName" )
    public String getPaymentMethodSubName()
    {
        return this.PaymentMethodSubName;
    }

    @JsonProperty( "PaymentMethodSubName" )
    public void setPaymentMethodSubName( String PaymentMethodSubName )
    {
        this.PaymentMethodSubName = PaymentMethodSubName;
    }

    @JsonProperty( "Timestamp" )
    public String getTimestamp()
    {
        // Returns the text as received; any date parsing is left to the caller.
        return this.Timestamp;
    }

    @JsonProperty( "Timestamp" )
    public void setTimestamp( String Timestamp )
    {
        this.Timestamp = Timestamp;
    }

    @JsonProperty( "TransactionStatusName" )
    public String getTransactionStatusName()
    {
        return this.TransactionStatusName;
    }

    @JsonProperty( "TransactionStatusName" )
    public void setTransactionStatusName( String TransactionStatusName )
    {
        this.TransactionStatusName = TransactionStatusName;
    }

    @JsonProperty( "TransactionTypeName" )
    public String getTransactionTypeName()
    {
        return this.TransactionTypeName;
    }

    @JsonProperty( "TransactionTypeName" )
    public void setTransactionTypeName( String TransactionTypeName )
    {
        this.TransactionTypeName = TransactionTypeName;
    }

    @JsonProperty( "UniqueTransactionID" )
    public String getUniqueTransactionID()
    {
        return this.UniqueTransactionID;
    }

    @JsonProperty( "UniqueTransactionID" )
    public void setUniqueTransactionID( String UniqueTransactionID )
    {
        this.UniqueTransactionID = UniqueTransactionID;
    }

    @JsonProperty( "DepositType" )
    public String getDepositType()
    {
        // Returns an empty string, not null, when the JSON omits DepositType.
        return this.DepositType;
    }

    @JsonProperty( "DepositType" )
    public void setDepositType( String DepositType )
    {
        // Accepts null, which removes the field from the written JSON instead of writing the empty
        // default.
        this.DepositType = DepositType;
    }

    @JsonProperty( "InstallmentType" )
    public String getInstallmentType()
    {
        // Same default as DepositType: empty when omitted, and null only if set to null.
        return this.InstallmentType;
    }

    @JsonProperty( "InstallmentType" )
    public void setInstallmentType( String InstallmentType )
    {
        this.InstallmentType = InstallmentType;
    }

    @JsonProperty( "InstallmentNumber" )
    public String getInstallmentNumber()
    {
        // Null until set, and held as a string, so any numeric use needs parsing by the caller.
        return this.InstallmentNumber;
    }

    @JsonProperty( "InstallmentNumber" )
    public void setInstallmentNumber( String InstallmentNumber )
    {
        this.InstallmentNumber = InstallmentNumber;
    }
}
