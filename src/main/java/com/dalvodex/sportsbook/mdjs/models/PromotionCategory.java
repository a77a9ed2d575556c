/*
 * Groups promotions under a category name and image. The list starts empty, so getPromotionList
 * returns an empty list rather than null unless setPromotionList is given null.
 */
package com.dalvodex.sportsbook.mdjs.models;

import java.util.ArrayList;
import java.util.List;

public class PromotionCategory {
    private String promoCategory;
    private String promoCategoryImg;
    /**
     * No method here reads or writes this flag; it starts false and changes only through direct
     * field access.
     */
    public boolean opened = false;
    private List<Promotion> promotionList = new ArrayList<>();

    public String getPromoCategory() {
        return promoCategory;
    }

    public void setPromoCategory(String promoCategory) {
        this.promoCategory = promoCategory;
    }

    public String getPromoCategoryImg() {
        return promoCategoryImg;
    }

    public void setPromoCategoryImg(String promoCategoryImg) {
        this.promoCategoryImg = promoCategoryImg;
    }

    public List<Promotion> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<Promotion> promotionList) {
        this.promotionList = promotionList;
    }
}
