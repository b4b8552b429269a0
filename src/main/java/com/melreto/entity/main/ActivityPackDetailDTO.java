/*
 * Describes a gift pack's detail page: the same price, stock, deadline and purchase fields as the
 * brief pack, plus the detail images. Images come in two parallel forms, plain addresses and
 * FirstImageDTO entries, and nothing here keeps the two lists in step. Expiry is computed on
 * demand from the deadline through PackTimeHelper.
 */
package com.melreto.entity.main;

import com.melreto.entity.main.service.FirstImageDTO;

import java.util.ArrayList;

public class ActivityPackDetailDTO {
    private String giftId; // 礼包Id
    private String currentPrice; // 当前抢购价格,如920.00
    private String originalPrice; // 原价,可以没有(折扣标签),如¥ 1,280
    private String activePrice; // 礼包出售上线,如300份
    private String deadline; // 倒计时
    private boolean alreadyBuy; // 是否已购买,true已购买,false:未购买

    private ArrayList<String> detailPicList; // 详情图片数组
    /**
     * Separate from detailPicList; filling one does not fill the other, so a caller must set
     * whichever list its layout reads.
     */
    private ArrayList<FirstImageDTO> detailPicDetailList; // 详情图片数组（含宽高）

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getActivePrice() {
        return activePrice;
    }

    public void setActivePrice(String activePrice) {
        this.activePrice = activePrice;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public boolean isAlreadyBuy() {
        return alreadyBuy;
    }

    public void setAlreadyBuy(boolean alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    public ArrayList<String> getDetailPicList() {
        // Returns the held list, not a copy, so edits through it change this object; it is null
        // until set.
        return detailPicList;
    }

    public void setDetailPicList(ArrayList<String> detailPicList) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.detailPicList = detailPicList;
    }

    public ArrayList<FirstImageDTO> getDetailPicDetailList() {
        return detailPicDetailList;
    }

    public void setDetailPicDetailList(ArrayList<FirstImageDTO> detailPicDetailList) {
        this.detailPicDetailList = detailPicDetailList;
    }

    @Override
    public String toString() {
        return "ActivityPackDetailDTO{" +
                "giftId='" + giftId + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", activePrice='" + activePrice + '\'' +
                ", deadline='" + deadline + '\'' +
                ", alreadyBuy=" + alreadyBuy +
                ", detailPicList=" + detailPicList +
                ", detailPicDetailList=" + detailPicDetailList +
                '}';
    }

    /**
     * 是否过时
     * @return The over time.
     */
    public boolean hasOverTime() {
        // Same rule as the brief pack: expired only when the countdown text equals "0".
        String countStr = PackTimeHelper.diffCountDown(deadline);
        return countStr.equals("0");
    }
}
