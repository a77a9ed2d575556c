/*
 * Wraps a StatementOfAccount array under one JSON key and binds it through Jackson to a list that
 * starts empty.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "StatementOfAccount"
})
public class Transactions {

    // Initialized so that a payload lacking StatementOfAccount still gives an empty list to
    // iterate, serialized as []. The getter hands back this same list, so adding to it changes
    // what is written.
    @JsonProperty("StatementOfAccount")
    private List<StatementOfAccount> statementOfAccount = new ArrayList<StatementOfAccount>();

    /**
     * 
     * @return
     *     The statementOfAccount
     */
    @JsonProperty("StatementOfAccount")
    public List<StatementOfAccount> getStatementOfAccount() {
        return statementOfAccount;
    }

    /**
     * 
     * @param statementOfAccount
     *     The StatementOfAccount
     */
    @JsonProperty("StatementOfAccount")
    public void setStatementOfAccount(List<StatementOfAccount> statementOfAccount) {
        this.statementOfAccount = statementOfAccount;
    }

}
