/*
 * Collects the fields of a store application as strings: name, card, category id, front and back
 * card values, business, store id and feedback. No setter checks its input, so null or empty
 * values pass through unchanged.
 */
package com.melreto.entity.mine;

public class FindStoreApplyDTO {
    private String name;
    private String card;
    private String categoryId;
    /**
     * frontCard, backCard and card are independent strings, and nothing here ties them together or
     * checks their format.
     */
    private String frontCard;
    private String backCard;
    private String business;
    private String storeId;
    /**
     * Set like the other fields, with no check, and null until set.
     */
    private String feedback;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
