/*
 * Request body for a store-opening application, carrying a name, a card string, a category id and
 * three strings named frontCard, backCard and business. Every field is a String with a plain
 * getter and setter, and this class requires or checks none of them.
 */
package com.melreto.entity.mine.requestbody;

public class OpenStoreApplyBody {
    private String name;
    private String card;
    private String categoryId;
    /**
     * frontCard and backCard are kept as separate strings; nothing here checks that both are set.
     */
    private String frontCard;
    private String backCard;
    private String business;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getFrontCard() {
        return frontCard;
    }

    public void setFrontCard(String frontCard) {
        this.frontCard = frontCard;
    }

    public String getBackCard() {
        return backCard;
    }

    public void setBackCard(String backCard) {
        this.backCard = backCard;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }
}
