/*
 * Wraps a single JSON key, "PromotionSelectedGame", holding a list of PromotionSelectedGame
 * entries that starts empty and is exchanged only as a whole reference.
 */
package com.dalvodex.sportsbook.mdjs.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the sibling models it has no ignoreUnknown setting, so with Jackson's default
 * configuration an unrecognised input key fails the read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "PromotionSelectedGame"
})
public class GamesSelected {

    @JsonProperty("PromotionSelectedGame")
    private List<PromotionSelectedGame> promotionSelectedGame = new ArrayList<>();



    /**
     * @return The promotionSelectedGame
     */
    @JsonProperty("PromotionSelectedGame")
    public List<PromotionSelectedGame> getPromotionSelectedGame() {
        return promotionSelectedGame;
    }

    /**
     * @param promotionSelectedGame The PromotionSelectedGame
     */
    @JsonProperty("PromotionSelectedGame")
    public void setPromotionSelectedGame(List<PromotionSelectedGame> promotionSelectedGame) {
        this.promotionSelectedGame = promotionSelectedGame;
    }

}
