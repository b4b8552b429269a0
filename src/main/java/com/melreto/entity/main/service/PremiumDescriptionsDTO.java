/*
 * Holds one description line: a title, content, a price string, an int num and a unit string.
 */
package com.melreto.entity.main.service;

public class PremiumDescriptionsDTO {
    private String title;
    private String content;
    private String price;
    /**
     * Kept apart from price and unit. No total is worked out here, so combining num with price is
     * left to callers.
     */
    private int num;
    private String unit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
