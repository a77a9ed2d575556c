/*
 * Has no fields, so with unknown keys ignored Jackson turns any JSON object here into an empty
 * instance.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The status of a participation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ParticipationStatus {


    public ParticipationStatus() {
    }
}
