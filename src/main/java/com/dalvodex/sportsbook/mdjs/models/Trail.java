/*
 * Wraps the list of player bet trail items found under the JSON key PlayerBetTrailItem.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties( ignoreUnknown = true )
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonPropertyOrder( "PlayerBetTrailItem" )
public class Trail
{
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when the key
     * is absent. NON_NULL still writes an empty list, but a null set through the setter is left
     * out.
     */
    @JsonProperty( "PlayerBetTrailItem" )
    private List<PlayerBetTrailItem> PlayerBetTrailItem = new ArrayList<>();

    @JsonProperty( "PlayerBetTrailItem" )
    public List<PlayerBetTrailItem> getPlayerBetTrailItem()
    {
        return PlayerBetTrailItem;
    }

    @JsonProperty( "PlayerBetTrailItem" )
    public void setPlayerBetTrailItem( List<PlayerBetTrailItem> PlayerBetTrailItem )
    {
        this.PlayerBetTrailItem = PlayerBetTrailItem;
    }
}
