/*
 * Models the outcome of one bet of a placed betslip. Jackson fills the transaction id, barcode,
 * verified stake and nested error object, while the betslip id comes from outside the JSON.
 * Identity rests on the betslip id alone, so equals and hashCode agree and results can be found or
 * deduplicated in hash collections by that id.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of one bet of a placed betslip. betslipID is the key of the "results" object, set by
 * BetslipErrorsDeserializer; two results are equal when their betslip ids are equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BetslipError {

    /**
     * Ignored by Jackson, so it stays null unless it is passed to the one-argument constructor or
     * set through setBetslipID.
     */
    @JsonIgnore
    private String betslipID;
    @JsonProperty("transactionId")
    private String transactionId;
    @JsonProperty("barcode")
    private String barcode;
    /**
     * A primitive float, so a response without "verifiedStake" reads as 0 rather than null.
     */
    @JsonProperty("verifiedStake")
    private float verifiedStake;
    @JsonProperty("error")
    private ErrorData error;

    public BetslipError(String betslipID) {
        this.betslipID = betslipID;
    }

    public BetslipError() {
    }

    public String getBetslipID() {
        return betslipID;
    }

    public void setBetslipID(String betslipID) {
        this.betslipID = betslipID;
    }

    @JsonProperty("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("barcode")
    public String getBarcode() {
        return barcode;
    }

    @JsonProperty("verifiedStake")
    public float getVerifiedStake() {
        return verifiedStake;
    }

    @JsonProperty("error")
    public ErrorData getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BetslipError)) return false;
        // Two results whose betslip ids are both null count as equal; the other fields, including
        // the error, play no part.
        return betslipID != null ? betslipID.equals(((BetslipError) o).betslipID) : ((BetslipError) o).betslipID == null;
    }

    @Override
    public int hashCode() {
        // Uses only the betslip id, matching equals; a null id hashes to 0.
        return betslipID != null ? betslipID.hashCode() : 0;
    }

    /**
     * The error of one bet. Code 517 asks the user to accept a changed price.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ErrorData {

        /**
         * Boxed Integer, so a missing "errorCode" stays null and can be told apart from a real
         * code. Callers comparing it with an int must check for null first.
         */
        @JsonProperty("errorCode")
        private Integer errorCode;
        @JsonProperty("errorMessage")
        private String errorMessage;

        @JsonProperty("errorCode")
        public Integer getErrorCode() {
            return errorCode;
        }

        @JsonProperty("errorMessage")
        public String getErrorMessage() {
            return errorMessage;
        }
    }

}
