/*
 * Jackson target for a reply that carries an activation code and fraud points; it fills both
 * private fields directly through their annotations and ignores unknown keys.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dalvodex.sportsbook.mdjs.models.FraudPoints;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateResponse extends  ErrorResponse{


    @JsonProperty("ActivationCode")
    private String activationCode;

    @JsonProperty("FraudPoints")
    private FraudPoints fraudPoints;

}
