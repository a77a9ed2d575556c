/*
 * Models a balance response read from JSON, adding nine amount fields to whatever ErrorResponse
 * carries. Each field is a boxed Integer or Float, so a key absent from the input stays null and
 * NON_NULL leaves it out when the object is written back. Unknown keys are ignored on read, and
 * the object can be duplicated through clone.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;

/**
 * Sets the order in which Jackson writes these keys, which differs from nothing else in the class
 * but fixes the output layout.
 */
@JsonPropertyOrder({ "terminalDeposits", "promoWinnings", "bonus", "onlineDeposits", "bankDeposits", "winnings", "withdrawableBalance", "nonWithdrawableBalance", "balance" })
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseBalance extends ErrorResponse implements Cloneable {

	@JsonProperty("terminalDeposits")
	private Integer terminalDeposits;
	@JsonProperty("promoWinnings")
	private Integer promoWinnings;
	@JsonProperty("bonus")
	private Integer bonus;
	@JsonProperty("onlineDeposits")
	private Integer onlineDeposits;
	@JsonProperty("bankDeposits")
	private Integer bankDeposits;
	@JsonProperty("winnings")
	private Integer winnings;
	// withdrawableBalance and balance are Float while the other seven amounts are Integer; any of
	// them may be null, and unboxing a null value throws NullPointerException.
	@JsonProperty("withdrawableBalance")
	private Float withdrawableBalance;
	@JsonProperty("nonWithdrawableBalance")
	private Integer nonWithdrawableBalance;
	@JsonProperty("balance")
	private Float balance;

	@JsonProperty("terminalDeposits")
	public Integer getTerminalDeposits() {
		return terminalDeposits;
	}

	@JsonProperty("terminalDeposits")
	public void setTerminalDeposits(Integer terminalDeposits) {
		this.terminalDeposits = terminalDeposits;
	}

	@JsonProperty("promoWinnings")
	public Integer getPromoWinnings() {
		return promoWinnings;
	}

	@JsonProperty("promoWinnings")
	public void setPromoWinnings(Integer promoWinnings) {
		this.promoWinnings = promoWinnings;
	}

	@JsonProperty("bonus")
	public Integer getBonus() {
		return bonus;
	}

	@JsonProperty("bonus")
	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}

	@JsonProperty("onlineDeposits")
	public Integer getOnlineDeposits() {
		return onlineDeposits;
	}

	@JsonProperty("onlineDeposits")
	public void setOnlineDeposits(Integer onlineDeposits) {
		this.onlineDeposits = onlineDeposits;
	}

	@JsonProperty("bankDeposits")
	public Integer getBankDeposits() {
		return bankDeposits;
	}

	@JsonProperty("bankDeposits")
	public void setBankDeposits(Integer bankDeposits) {
		this.bankDeposits = bankDeposits;
	}

	@JsonProperty("winnings")
	public Integer getWinnings() {
		return winnings;
	}

	@JsonProperty("winnings")
	public void setWinnings(Integer winnings) {
		this.winnings = winnings;
	}

	@JsonProperty("withdrawableBalance")
	public Float getWithdrawableBalance() {
		return withdrawableBalance;
	}

	@JsonProperty("withdrawableBalance")
	public void setWithdrawableBalance(Float withdrawableBalance) {
		this.withdrawableBalance = withdrawableBalance;
	}

	@JsonProperty("nonWithdrawableBalance")
	public Integer getNonWithdrawableBalance() {
		return nonWithdrawableBalance;
	}

	@JsonProperty("nonWithdrawableBalance")
	public void setNonWithdrawableBalance(Integer nonWithdrawableBalance) {
		this.nonWithdrawableBalance = nonWithdrawableBalance;
	}

	@JsonProperty("balance")
	public Float getBalance() {
		return balance;
	}

	@JsonProperty("balance")
	public void setBalance(Float balance) {
		this.balance = balance;
	}

	// Delegates to the superclass clone, with Cloneable declared on this class so that Object's
	// clone check passes if it is reached. Any exception is caught and null is returned in place
	// of a copy, so a caller must check the result before casting and using it.
	@Override
	public Object clone(){
		try {
			return super.clone();
		} catch (Exception e) {
			return null;
		}
		
	}
	
}
