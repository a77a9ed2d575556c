/*
 * Models one deposit payment method as the server exchanges it in JSON, plus two client-side
 * fields that control how the method is shown. Jackson fills the private fields through the
 * capitalized keys named in @JsonProperty. It skips keys it does not know and leaves out null
 * values when writing. The two static builders create local card and wire-transfer entries that
 * did not come from the server, and mark them through viewType using the constants declared here.
 * clone and cloneSimple both copy an entry through the superclass clone; cloneSimple also gives
 * the copy its own new PlayerPaymentAccounts.
 */
package com.dalvodex.sportsbook.mdjs.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AccountHolderName",
    "AccountName",
    "CurrencyISO",
    "IsEntered",
    "IsValidated",
    "PaymentAttributes",
    "PaymentMethod",
    "PaymentMethodID",
    "PlayerLowerLimit",
    "PlayerPaymentAccounts",
    "PlayerUpperLimit",
    "RequireClientInfo",
    "PaymentMethodName",
    "PlayerHasAccount",
    "igcDepositType",
    "igcDepositMethodAssetUrl"
})
public class PaymentAccount extends ErrorResponse implements Cloneable {

    @JsonProperty("PlayerHasAccount")
    private boolean playerHasAccount;

    // Values for viewType. The builders use CREDIT_CARD (3) and WIRE_TRANSFER (4), and nothing in
    // this class assigns ACCOUNT_EMPTY or ADD_PAYMENT_METHOD.
    public static int ACCOUNT_EMPTY = 1;
    public static int ADD_PAYMENT_METHOD = 2;
    public static int CREDIT_CARD = 3;
    public static int WIRE_TRANSFER = 4;

    @JsonProperty("AccountHolderName")
    private String accountHolderName;
    @JsonProperty("AccountName")
    private String accountName;
    @JsonProperty("CurrencyISO")
    private String currencyISO;
    @JsonProperty("IsEntered")
    private boolean isEntered;
    @JsonProperty("IsValidated")
    private boolean isValidated;
    @JsonProperty("PaymentAttributes")
    private PaymentAttributes paymentAttributes;
    @JsonProperty("PaymentMethod")
    private String paymentMethod;
    @JsonProperty("PaymentMethodID")
    private int paymentMethodID;
    @JsonProperty("PlayerLowerLimit")
    private int playerLowerLimit;
    @JsonProperty("PlayerPaymentAccounts")
    private PlayerPaymentAccounts playerPaymentAccounts;
    @JsonProperty("PlayerUpperLimit")
    private int playerUpperLimit;
    @JsonProperty("RequireClientInfo")
    private boolean requireClientInfo;
    @JsonProperty("PaymentMethodName")
    private String paymentMethodName;
    // Display kind with no @JsonProperty. It starts at 0, which matches none of the constants
    // above, and keeps that value unless a builder or a caller sets it; for example, buildCard
    // sets it to 3.
    public int viewType = 0;
    public boolean isWebPOC = false;

    // Starts as an empty string rather than null. Under NON_NULL an unset value is therefore still
    // written as "", and the getter returns null only after JSON or the setter supplies null.
    @JsonProperty("igcDepositType")
    private String igcDepositType = "";

    @JsonProperty("igcDepositMethodAssetUrl")
    private String igcDepositMethodAssetUrl = "";

    /**
     * Payment Card constructor
     */
    public static final PaymentAccount buildCard(final Context context) {
        // Needs a non-null Context because the display name is read from a string resource, so it
        // follows the app's locale. paymentMethod, set below, is a fixed literal whatever the
        // locale.
        PaymentAccount paymentAccount = new PaymentAccount();
        paymentAccount.viewType = CREDIT_CARD;
        paymentAccount.paymentMethodName = context.getString(R.string.payment_method_card);
        paymentAccount.paymentMethod = "Bank Card";
        // Set to null instead of the default "", so NON_NULL drops this key when a built entry is
        // serialized and its getter returns null.
        paymentAccount.igcDepositMethodAssetUrl = null;
        // Only the upper limit is filled in. playerLowerLimit and paymentMethodID stay 0, every
        // boolean flag stays false, and the other objects stay null.
        paymentAccount.playerUpperLimit = 1000;
        return paymentAccount;
    }

    /**
     * Wire transfer
     */
    public static final PaymentAccount buildTransfer(final Context context) {
        // Follows the same steps as buildCard. It differs only in viewType 4, the transfer string
        // resource and the literal "Wire Transfer".
        PaymentAccount paymentAccount = new PaymentAccount();
        paymentAccount.viewType = WIRE_TRANSFER;
        paymentAccount.paymentMethodName = context.getString(R.string.payment_method_transfer);
        paymentAccount.paymentMethod = "Wire Transfer";
        paymentAccount.igcDepositMethodAssetUrl = null;
        paymentAccount.playerUpperLimit = 1000;
        return paymentAccount;
    }

    // Each getter and setter repeats its field's @JsonProperty key, so Jackson binds field, getter
    // and setter to one JSON name. When renaming a key, change all three annotations together.
    @JsonProperty("AccountHolderName")
    public String getAccountHolderName() {
        return accountHolderName;
    }

    @JsonProperty("AccountHolderName")
    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    @JsonProperty("AccountName")
    public String getAccountName() {
        return accountName;
    }

    @JsonProperty("AccountName")
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @JsonProperty("CurrencyISO")
    public String getCurrencyISO() {
        return currencyISO;
    }

    @JsonProperty("CurrencyISO")
    public void setCurrencyISO(String currencyISO) {
        this.currencyISO = currencyISO;
    }

    // Bean naming alone would derive a different property from a getter named getIsEntered; the
    // annotation pins it to "IsEntered".
    @JsonProperty("IsEntered")
    public boolean getIsEntered() {
        return isEntered;
    }

    @JsonProperty("IsEntered")
    public void setIsEntered(boolean isEntered) {
        this.isEntered = isEntered;
    }

    @JsonProperty("IsValidated")
    public boolean getIsValidated() {
        return isValidated;
    }

    @JsonProperty("IsValidated")
    public void setIsValidated(boolean isValidated) {
        this.isValidated = isValidated;
    }

    @JsonProperty("PaymentAttributes")
    public PaymentAttributes getPaymentAttributes() {
        return paymentAttributes;
    }

    @JsonProperty("PaymentAttributes")
    public void setPaymentAttributes(PaymentAttributes paymentAttributes) {
        this.paymentAttributes = paymentAttributes;
    }

    @JsonProperty("PaymentMethod")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @JsonProperty("PaymentMethod")
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @JsonProperty("PaymentMethodID")
    public int getPaymentMethodID() {
        return paymentMethodID;
    }

    @JsonProperty("PaymentMethodID")
    public void setPaymentMethodID(int paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    @JsonProperty("PlayerLowerLimit")
    public int getPlayerLowerLimit() {
        return playerLowerLimit;
    }

    @JsonProperty("PlayerLowerLimit")
    public void setPlayerLowerLimit(int playerLowerLimit) {
        this.playerLowerLimit = playerLowerLimit;
    }

    @JsonProperty("PlayerPaymentAccounts")
    public PlayerPaymentAccounts getPlayerPaymentAccounts() {
        return playerPaymentAccounts;
    }

    @JsonProperty("PlayerPaymentAccounts")
    public void setPlayerPaymentAccounts(PlayerPaymentAccounts playerPaymentAccounts) {
        this.playerPaymentAccounts = playerPaymentAccounts;
    }

    @JsonProperty("PlayerUpperLimit")
    public int getPlayerUpperLimit() {
        return playerUpperLimit;
    }

    @JsonProperty("PlayerUpperLimit")
    public void setPlayerUpperLimit(int playerUpperLimit) {
        this.playerUpperLimit = playerUpperLimit;
    }

    @JsonProperty("RequireClientInfo")
    public boolean getRequireClientInfo() {
        return requireClientInfo;
    }

    @JsonProperty("RequireClientInfo")
    public void setRequireClientInfo(boolean requireClientInfo) {
        this.requireClientInfo = requireClientInfo;
    }

    @JsonProperty("igcDepositType")
    public String getIgcDepositType() {
        return igcDepositType;
    }

    @JsonProperty("igcDepositType")
    public void setIgcDepositType(String igcDepositType) {
        this.igcDepositType = igcDepositType;
    }

    @JsonProperty("igcDepositMethodAssetUrl")
    public String getIgcDepositMethodAssetUrl() {
        return igcDepositMethodAssetUrl;
    }

    @JsonProperty("igcDepositMethodAssetUrl")
    public void setIgcDepositMethodAssetUrl(String igcDepositMethodAssetUrl) {
        this.igcDepositMethodAssetUrl = igcDepositMethodAssetUrl;
    }

    @JsonProperty("PaymentMethodName")
    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    @JsonProperty("PaymentMethodName")
    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    @JsonProperty("PlayerHasAccount")
    public boolean getPlayerHasAccount() {
        return playerHasAccount;
    }

    @JsonProperty("PlayerHasAccount")
    public void setPlayerHasAccount(boolean playerHasAccount) {
        this.playerHasAccount = playerHasAccount;
    }

    @Override
    public Object clone() {
        // Returns whatever super.clone() produces. Any exception it throws is swallowed and null
        // is returned instead, so check for null before casting the result to PaymentAccount.
        Object obj = null;
        try {
            obj = super.clone();
        } catch (Exception e) {
        }
        return obj;
    }

    public Object cloneSimple() {
        Object obj = null;
        try {
            obj = super.clone();
            PaymentAccount cloned = (PaymentAccount) obj;
            // The copy gets a newly constructed PlayerPaymentAccounts, so changing it leaves the
            // original's untouched. paymentAttributes and the other references are left exactly as
            // super.clone() produced them.
            cloned.playerPaymentAccounts = new PlayerPaymentAccounts();
            obj = cloned;
        } catch (Exception e) {
        }
        return obj;
    }
}
