/*
 * Groups four limit objects, each bound by its own class, under the keys Transaction,
 * DepositLimitDay, Week and Month, and keeps any other top-level keys. Unmatched keys inside a
 * nested object stay in that object's own map, while unmatched keys at this level land here. Any
 * of the four that is absent stays null and is left out on output.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Transaction", "DepositLimitDay", "Week", "Month" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositLimits {

	@JsonProperty("Transaction")
	private DepositLimitTransaction transaction;
	// The day limit binds to "DepositLimitDay", not to a short key like "Week" or "Month", so
	// input must use that spelling for the day limit to be read.
	@JsonProperty("DepositLimitDay")
	private DepositLimitDay day;
	@JsonProperty("Week")
	private DepositLimitWeek week;
	@JsonProperty("Month")
	private DepositLimitMonth month;
	// Holds only the top-level extras; extras from the nested objects are kept inside those
	// objects.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * 
	 * @return The transaction
	 */
	@JsonProperty("Transaction")
	public DepositLimitTransaction getTransaction() {
		return transaction;
	}

	/**
	 * 
	 * @param transaction
	 *            The Transaction
	 */
	@JsonProperty("Transaction")
	public void setTransaction(DepositLimitTransaction transaction) {
		this.transaction = transaction;
	}

	/**
	 * 
	 * @return The day
	 */
	@JsonProperty("DepositLimitDay")
	public DepositLimitDay getDay() {
		return day;
	}

	/**
	 * 
	 * @param day
	 *            The DepositLimitDay
	 */
	@JsonProperty("DepositLimitDay")
	public void setDay(DepositLimitDay day) {
		this.day = day;
	}

	/**
	 * 
	 * @return The week
	 */
	@JsonProperty("Week")
	public DepositLimitWeek getWeek() {
		return week;
	}

	/**
	 * 
	 * @param week
	 *            The Week
	 */
	@JsonProperty("Week")
	public void setWeek(DepositLimitWeek week) {
		this.week = week;
	}

	/**
	 * 
	 * @return The month
	 */
	@JsonProperty("Month")
	public DepositLimitMonth getMonth() {
		return month;
	}

	/**
	 * 
	 * @param month
	 *            The Month
	 */
	@JsonProperty("Month")
	public void setMonth(DepositLimitMonth month) {
		this.month = month;
	}

	// Returns the live map; its entries are written after the four declared properties.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	// When the same name appears twice, only the last value is kept.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
