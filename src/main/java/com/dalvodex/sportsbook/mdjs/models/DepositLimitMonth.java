/*
 * Binds a JSON object holding integer operatorsMin, operatorsMax and currentValue plus a nested
 * Future object, and round-trips any keys it does not declare. On read, declared keys go to the
 * annotated setters and all other keys go to setAdditionalProperty. On write, the declared
 * properties come first in @JsonPropertyOrder order and the stored extras follow.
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

/**
 * Null-skipping affects only the Future reference here; the three primitives are written every
 * time.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "operatorsMin", "operatorsMax", "currentValue", "Future" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositLimitMonth {

	// An int missing from the JSON stays 0, so a bound of 0 cannot be told apart from an absent
	// one.
	@JsonProperty("operatorsMin")
	private int operatorsMin;
	@JsonProperty("operatorsMax")
	private int operatorsMax;
	@JsonProperty("currentValue")
	private int currentValue;
	// Bound to the capitalised key "Future"; it is null when absent and is then omitted from the
	// output.
	@JsonProperty("Future")
	private Future future;
	// @JsonIgnore keeps the map itself from being written under its field name.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * 
	 * @return The operatorsMin
	 */
	@JsonProperty("operatorsMin")
	public int getOperatorsMin() {
		return operatorsMin;
	}

	/**
	 * 
	 * @param operatorsMin
	 *            The operatorsMin
	 */
	@JsonProperty("operatorsMin")
	public void setOperatorsMin(int operatorsMin) {
		this.operatorsMin = operatorsMin;
	}

	/**
	 * 
	 * @return The operatorsMax
	 */
	@JsonProperty("operatorsMax")
	public int getOperatorsMax() {
		return operatorsMax;
	}

	/**
	 * 
	 * @param operatorsMax
	 *            The operatorsMax
	 */
	@JsonProperty("operatorsMax")
	public void setOperatorsMax(int operatorsMax) {
		this.operatorsMax = operatorsMax;
	}

	/**
	 * 
	 * @return The currentValue
	 */
	@JsonProperty("currentValue")
	public int getCurrentValue() {
		return currentValue;
	}

	/**
	 * 
	 * @param currentValue
	 *            The currentValue
	 */
	@JsonProperty("currentValue")
	public void setCurrentValue(int currentValue) {
		this.currentValue = currentValue;
	}

	/**
	 * 
	 * @return The future
	 */
	@JsonProperty("Future")
	public Future getFuture() {
		return future;
	}

	/**
	 * 
	 * @param future
	 *            The Future
	 */
	@JsonProperty("Future")
	public void setFuture(Future future) {
		this.future = future;
	}

	// The caller gets the same map instance, so anything added to it here is written out on the
	// next serialization.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	// put on a HashMap means the last value for a name wins, and null values are stored as given.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
