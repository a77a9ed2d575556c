/*
 * Binds one JSON object with a game ID and a weight into two ints, using Jackson on both read and
 * write.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * There is no ignoreUnknown here, unlike the sibling models. Under Jackson's default settings, an
 * unexpected key fails binding of this object. Both ints read as 0 when absent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "GameID",
    "PromotionWgrReqWeight"
})
public class PromotionSelectedGame
{

    @JsonProperty("GameID")
    private int gameID;
    @JsonProperty("PromotionWgrReqWeight")
    private int promotionWgrReqWeight;

    @JsonProperty("GameID")
    public int getGameID() {
        return gameID;
    }

    @JsonProperty("GameID")
    public void setGameID(int gameID) {
        this.gameID = gameID;
    }

    @JsonProperty("PromotionWgrReqWeight")
    public int getPromotionWgrReqWeight() {
        return promotionWgrReqWeight;
    }

    @JsonProperty("PromotionWgrReqWeight")
    public void setPromotionWgrReqWeight(int promotionWgrReqWeight) {
        this.promotionWgrReqWeight = promotionWgrReqWeight;
    }

}
