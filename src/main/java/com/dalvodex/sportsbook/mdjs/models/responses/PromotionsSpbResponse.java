/*
 * Has the same shape as the player variant, a PromotionSpbCategory list plus a count, but reading
 * goes through PromoCategoryDeserializer instead. Output still uses the getter names as keys.
 */
package com.dalvodex.sportsbook.mdjs.models.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpbCategory;
import com.dalvodex.sportsbook.mdjs.utils.PromoCategoryDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(using=PromoCategoryDeserializer.class)
public class PromotionsSpbResponse extends ErrorResponse{


    /**
     * Empty by default, so a deserializer that never sets it leaves callers an empty list.
     */
    private List<PromotionSpbCategory> promos = new ArrayList<>();

    /**
     * Starts at 0 and changes only through its setter. Nothing derives it from the list length.
     */
    private int numberOfPromos = 0;

    public List<PromotionSpbCategory> getPromos() {
        return promos;
    }

    public void setPromos(List<PromotionSpbCategory> promos) {
        this.promos = promos;
    }

    public int getNumberOfPromos() {
        return numberOfPromos;
    }

    public void setNumberOfPromos(int numberOfPromos) {
        this.numberOfPromos = numberOfPromos;
    }

}
