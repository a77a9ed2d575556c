/*
 * Holds the fields of a DepositRequest, all as Strings, and serializes with nulls left out, so
 * only the fields a caller set appear in the JSON. Each field is tied to its key by @JsonProperty
 * on the field and on both accessors, so the key spelling does not follow Java naming: most keys
 * are capitalised, while paymentMethod, amount and bonusRuleID are not. It neither ignores nor
 * collects unknown keys, so reading JSON with an extra key fails under Jackson's default settings.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "paymentMethod", "amount", "bonusRuleID", "BonusCode", "Browser", "FailureURL", "IPAddress",
		"LanguageCode", "SiteType", "StyleURL", "SuccessURL", "PendingURL", "PaymentAccountID " })
public class DepositRequest {

	@JsonProperty("paymentMethod")
	private String paymentMethod;
	// The amount is text, so it is written as a JSON string; no number format or range is checked
	// here.
	@JsonProperty("amount")
	private String amount;
	@JsonProperty("bonusRuleID")
	private String bonusRuleID;
	// "BonusCode" is a separate key from "bonusRuleID"; nothing here requires both to be set or
	// either one alone.
	@JsonProperty("BonusCode")
	private String bonusCode;
	@JsonProperty("Browser")
	private String browser;
	@JsonProperty("FailureURL")
	private String failureURL;
	// The field is iPAddress and the accessors are getIPAddress and setIPAddress; the matching
	// annotations on all three bind them to the single key "IPAddress", so keep the field and both
	// accessors in step when renaming.
	@JsonProperty("IPAddress")
	private String iPAddress;
	@JsonProperty("LanguageCode")
	private String languageCode;
	@JsonProperty("SiteType")
	private String siteType;
	@JsonProperty("StyleURL")
	private String styleURL;
	// SuccessURL, FailureURL, PendingURL and StyleURL are plain strings with no URL parsing or
	// checking.
	@JsonProperty("SuccessURL")
	private String successURL;
	@JsonProperty("PendingURL")
	private String pendingURL;
	// Bound to "PaymentAccountID" by the annotations on the field and on both accessors.
	@JsonProperty("PaymentAccountID")
	private String paymentAccountID ;

	/**
	 * 
	 * @return The paymentMethod
	 */
	@JsonProperty("paymentMethod")
	public String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * 
	 * @param paymentMethod
	 *            The paymentMethod
	 */
	@JsonProperty("paymentMethod")
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * 
	 * @return The amount
	 */
	@JsonProperty("amount")
	public String getAmount() {
		return amount;
	}

	/**
	 * 
	 * @param amount
	 *            The amount
	 */
	@JsonProperty("amount")
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * 
	 * @return The bonusRuleID
	 */
	@JsonProperty("bonusRuleID")
	public String getBonusRuleID() {
		return bonusRuleID;
	}

	/**
	 * 
	 * @param bonusRuleID
	 *            The bonusRuleID
	 */
	@JsonProperty("bonusRuleID")
	public void setBonusRuleID(String bonusRuleID) {
		this.bonusRuleID = bonusRuleID;
	}

	/**
	 * 
	 * @return The bonusCode
	 */
	@JsonProperty("BonusCode")
	public String getBonusCode() {
		return bonusCode;
	}

	/**
	 * 
	 * @param bonusCode
	 *            The BonusCode
	 */
	@JsonProperty("BonusCode")
	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}

	/**
	 * 
	 * @return The browser
	 */
	@JsonProperty("Browser")
	public String getBrowser() {
		return browser;
	}

	/**
	 * 
	 * @param browser
	 *            The Browser
	 */
	@JsonProperty("Browser")
	public void setBrowser(String browser) {
		this.browser = browser;
	}

	/**
	 * 
	 * @return The failureURL
	 */
	@JsonProperty("FailureURL")
	public String getFailureURL() {
		return failureURL;
	}

	/**
	 * 
	 * @param failureURL
	 *            The FailureURL
	 */
	@JsonProperty("FailureURL")
	public void setFailureURL(String failureURL) {
		this.failureURL = failureURL;
	}

	/**
	 * 
	 * @return The iPAddress
	 */
	@JsonProperty("IPAddress")
	public String getIPAddress() {
		return iPAddress;
	}

	/**
	 * 
	 * @param iPAddress
	 *            The IPAddress
	 */
	@JsonProperty("IPAddress")
	public void setIPAddress(String iPAddress) {
		this.iPAddress = iPAddress;
	}

	/**
	 * 
	 * @return The languageCode
	 */
	@JsonProperty("LanguageCode")
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * 
	 * @param languageCode
	 *            The LanguageCode
	 */
	@JsonProperty("LanguageCode")
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	/**
	 * 
	 * @return The siteType
	 */
	@JsonProperty("SiteType")
	public String getSiteType() {
		return siteType;
	}

	/**
	 * 
	 * @param siteType
	 *            The SiteType
	 */
	@JsonProperty("SiteType")
	public void setSiteType(String siteType) {
		this.siteType = siteType;
	}

	/**
	 * 
	 * @return The styleURL
	 */
	@JsonProperty("StyleURL")
	public String getStyleURL() {
		return styleURL;
	}

	/**
	 * 
	 * @param styleURL
	 *            The StyleURL
	 */
	@JsonProperty("StyleURL")
	public void setStyleURL(String styleURL) {
		this.styleURL = styleURL;
	}

	/**
	 * 
	 * @return The successURL
	 */
	@JsonProperty("SuccessURL")
	public String getSuccessURL() {
		return successURL;
	}

	/**
	 * 
	 * @param successURL
	 *            The SuccessURL
	 */
	@JsonProperty("SuccessURL")
	public void setSuccessURL(String successURL) {
		this.successURL = successURL;
	}

	/**
	 * 
	 * @return The pendingURL
	 */
	@JsonProperty("PendingURL")
	public String getPendingURL() {
		return pendingURL;
	}

	/**
	 * 
	 * @param pendingURL
	 *            The PendingURL
	 */
	@JsonProperty("PendingURL")
	public void setPendingURL(String pendingURL) {
		this.pendingURL = pendingURL;
	}

	/**
	 * 
	 * @return The paymentAccountID
	 */
	@JsonProperty("PaymentAccountID")
	public String getPaymentAccountID() {
		return paymentAccountID;
	}

	/**
	 * 
	 * @param accountID
	 *            The PaymentAccountID
	 */
	@JsonProperty("PaymentAccountID")
	public void setPaymentAccountID(String accountID) {
		// The parameter is named accountID but is stored in paymentAccountID; passing null clears
		// the field, so the key is omitted on the next write.
		this.paymentAccountID = accountID;
	}


}
