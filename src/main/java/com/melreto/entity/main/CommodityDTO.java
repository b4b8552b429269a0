/*
 * Holds one commodity as a string id and a title, both null until set, with no other data.
 */
package com.melreto.entity.main;

public class CommodityDTO {
    private String commodityId;
    private String title;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
