/*
 * Groups promotions under one category, with no Jackson annotations, so it is filled through its
 * plain setters. The item count is stored on its own and is never computed from promotionList, so
 * the two must be kept in step by whoever sets them.
 */
package com.dalvodex.sportsbook.mdjs.models;

import java.util.ArrayList;
import java.util.List;

public class PromotionSpbCategory {

    private String promoCategoryId;
    private String promoCategoryName;
    private String promoCategoryImg;
    /**
     * Public mutable flag, false on creation, read and written directly rather than through
     * accessors.
     */
    public boolean opened = false;

    private int promoCategoryNumOfItems = 0;

    /**
     * Starts as an empty list, so getPromotionList returns null only after setPromotionList has
     * been given null.
     */
    private List<PromotionSpb> promotionList = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public PromotionSpbCategory() {
    }

    public String getPromoCategoryId() {
        return promoCategoryId;
    }

    public void setPromoCategoryId(String promoCategoryId) {
        this.promoCategoryId = promoCategoryId;
    }

    public String getPromoCategoryName() {
        return promoCategoryName;
    }

    public void setPromoCategoryName(String promoCategoryName) {
        this.promoCategoryName = promoCategoryName;
    }

    public String getPromoCategoryImg() {
        return promoCategoryImg;
    }

    public void setPromoCategoryImg(String promoCategoryImg) {
        this.promoCategoryImg = promoCategoryImg;
    }

    public int getPromoCategoryNumOfItems() {
        return promoCategoryNumOfItems;
    }

    public void setPromoCategoryNumOfItems(int promoCategoryNumOfItems) {
        this.promoCategoryNumOfItems = promoCategoryNumOfItems;
    }

    public List<PromotionSpb> getPromotionList() {
        return promotionList;
    }

    public void setPromotionList(List<PromotionSpb> promotionList) {
        this.promotionList = promotionList;
    }
}
