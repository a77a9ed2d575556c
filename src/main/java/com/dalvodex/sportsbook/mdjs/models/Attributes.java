/*
 * Wraps the list of PlayerAttribute objects found under the JSON key PlayerAttribute, and starts
 * with an empty list so the getter is non-null unless the setter is given null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PlayerAttribute"
})
public class Attributes {

    @JsonProperty("PlayerAttribute")
    private List<PlayerAttribute> PlayerAttribute = new ArrayList<PlayerAttribute>();

    @JsonProperty("PlayerAttribute")
    public List<PlayerAttribute> getPlayerAttribute() {
        return PlayerAttribute;
    }

    @JsonProperty("PlayerAttribute")
    public void setPlayerAttribute(List<PlayerAttribute> PlayerAttribute) {
        this.PlayerAttribute = PlayerAttribute;
    }

}
