/*
 * Pairs a system id with a count. Both are set through setters only, and no getters exist; the
 * count, being primitive, stays 0 until setSelelected is called.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The number of selections chosen for one system, built by BetslipSystemsSelectedDeserializer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SystemSelected {

    private String systemId;
    private int selelected;

    public SystemSelected() {
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setSelelected(int selelected) {
        this.selelected = selelected;
    }
}
