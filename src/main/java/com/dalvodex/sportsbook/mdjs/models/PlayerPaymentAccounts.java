/*
 * Wraps the list of transaction balance accounts found under the TransactionBalanceAccount key and
 * adds a clone that copies only the wrapper. The annotations map the singular JSON key to the
 * plural Java name.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TransactionBalanceAccount"
})
public class PlayerPaymentAccounts implements Cloneable {

    // Starts empty, so a fresh instance serializes as an empty array rather than omitting the key.
    @JsonProperty("TransactionBalanceAccount")
    private List<TransactionBalanceAccount> transactionBalanceAccounts = new ArrayList<TransactionBalanceAccount>();

    /**
     * 
     * @return
     *     The transactionBalanceAccounts
     */
    @JsonProperty("TransactionBalanceAccount")
    public List<TransactionBalanceAccount> getTransactionBalanceAccounts() {
        return transactionBalanceAccounts;
    }

    /**
     * 
     * @param transactionBalanceAccounts
     *     The TransactionBalanceAccount
     */
    @JsonProperty("TransactionBalanceAccount")
    public void setTransactionBalanceAccounts(List<TransactionBalanceAccount> transactionBalanceAccounts) {
        this.transactionBalanceAccounts = transactionBalanceAccounts;
    }

    // Object.clone makes a shallow copy, so the clone shares this instance's list object and its
    // entries, and adding to or removing from either list shows in both. Any exception is caught
    // and turned into a null return, so callers must handle null.
    @Override
    public Object clone() {
        try {
            return super.clone();
        }
        catch (Exception e) {
            return null;
        }
    }
}
