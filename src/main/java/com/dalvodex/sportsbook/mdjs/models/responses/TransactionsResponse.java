/*
 * Maps the JSON reply of a transactions request onto a Jackson bean in which the payload sits two
 * levels down. The top object's "response" holds a ResponseTransactions, whose "transactions"
 * holds a Transactions. Reading it takes getResponse().getTransactions(), and either step returns
 * null when its key is missing.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.dalvodex.sportsbook.mdjs.models.Transactions;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of the transactions request.
 * The "error" object is read by ErrorResponse (getErrorModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "response",
        "error"
})
public class TransactionsResponse extends ErrorResponse {

    @JsonProperty("date")
    private String date;
    // Typed as the nested class rather than as Transactions, matching the extra "response" object
    // in the JSON.
    @JsonProperty("response")
    private ResponseTransactions response;

    public TransactionsResponse() {
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("response")
    public ResponseTransactions getResponse() {
        return response;
    }

    @JsonProperty("response")
    public void setResponse(ResponseTransactions response) {
        this.response = response;
    }

    /**
     * The "response" of the transactions request.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ResponseTransactions {

        /**
         * The nested class is static, which Jackson needs to build it on its own. Keys beside
         * "transactions" are skipped by ignoreUnknown.
         */
        @JsonProperty("transactions")
        private Transactions transactions;

        @JsonProperty("transactions")
        public Transactions getTransactions() {
            return transactions;
        }

        @JsonProperty("transactions")
        public void setTransactions(Transactions transactions) {
            this.transactions = transactions;
        }
    }

}
