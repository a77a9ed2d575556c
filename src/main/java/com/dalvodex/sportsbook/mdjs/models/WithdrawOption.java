/*
 * Describes one withdrawal option. It carries an account reference, a currency code, a payment
 * account id, the lower and upper player limits, and a nested PlayerPaymentAccount, all read from
 * capitalised JSON keys. A separate PaymentAccountDetails reference has no explicit key. It is a
 * plain Jackson bean with no Parcel support.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Only unknown keys are tolerated. With no NON_NULL setting, null fields are serialized as JSON
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawOption {

	@JsonProperty("AccountReference")
	private String accountReference;
	@JsonProperty("CurrencyISO")
	private String currencyISO;
	/**
	 * An int, unlike the String paymentAccountID that WithdrawRequest sends, so callers convert
	 * between the two.
	 */
	@JsonProperty("PaymentAccountID")
	private int paymentAccountID;
	/**
	 * Both limits are ints, so a fractional JSON amount can't be held exactly, and a missing limit
	 * reads as 0.
	 */
	@JsonProperty("PlayerLowerLimit")
	private int playerLowerLimit;
	@JsonProperty("PlayerUpperLimit")
	private int playerUpperLimit;
	@JsonProperty("PlayerPaymentAccount")
	private PlayerPaymentAccount playerPaymentAccount;
	private PaymentAccountDetails paymentAccountDetails;

	@JsonProperty("AccountReference")
	public String getAccountReference() {
		return accountReference;
	}

	@JsonProperty("AccountReference")
	public void setAccountReference(String accountReference) {
		this.accountReference = accountReference;
	}

	@JsonProperty("CurrencyISO")
	public String getCurrencyISO() {
		return currencyISO;
	}

	@JsonProperty("CurrencyISO")
	public void setCurrencyISO(String currencyISO) {
		this.currencyISO = currencyISO;
	}

	@JsonProperty("PaymentAccountID")
	public int getPaymentAccountID() {
		return paymentAccountID;
	}

	@JsonProperty("PaymentAccountID")
	public void setPaymentAccountID(int paymentAccountID) {
		this.paymentAccountID = paymentAccountID;
	}

	@JsonProperty("PlayerLowerLimit")
	public int getPlayerLowerLimit() {
		return playerLowerLimit;
	}

	@JsonProperty("PlayerLowerLimit")
	public void setPlayerLowerLimit(int playerLowerLimit) {
		this.playerLowerLimit = playerLowerLimit;
	}

	@JsonProperty("PlayerUpperLimit")
	public int getPlayerUpperLimit() {
		return playerUpperLimit;
	}

	@JsonProperty("PlayerUpperLimit")
	public void setPlayerUpperLimit(int playerUpperLimit) {
		this.playerUpperLimit = playerUpperLimit;
	}

	@JsonProperty("PlayerPaymentAccount")
	public PlayerPaymentAccount getPlayerPaymentAccount() {
		return playerPaymentAccount;
	}

	@JsonProperty("PlayerPaymentAccount")
	public void setPlayerPaymentAccount(PlayerPaymentAccount playerPaymentAccount) {
		this.playerPaymentAccount = playerPaymentAccount;
	}

	public PaymentAccountDetails getPaymentAccountDetails() {
		return paymentAccountDetails;
	}

	public void setPaymentAccountDetails(PaymentAccountDetails paymentAccountDetails) {
		this.paymentAccountDetails = paymentAccountDetails;
	}
}
