/*
 * Holds the data for a home page pop-up: purchase state, display prices, detail image addresses,
 * the pop-up and floating window pictures, and two flags about when to show the pop-up. Booleans
 * use get-prefixed accessors rather than is-prefixed ones, which matters to any code that finds
 * properties by accessor name. Prices are preformatted text.
 */
package com.melreto.entity.main;

import java.util.Arrays;

/**
 * 首页弹窗实体
 */

public class HomePagePopDTO {

    /*  是否已购买 */
    private boolean alreadyBuy;
    /*  当前抢购价格,如920.00 */
    private String currentPrice;
    /*  详情图片数组 */
    private String[] detailPicList;
    /*  活动浮窗图片 */
    private String floatingWindowPic;
    /*  原价,可以没有(折扣标签),如¥ 1,280 */
    private String originalPrice;
    /*  是否支付后弹窗 */
    private boolean popUpAfterPurchase;
    /*  活动弹窗图片 */
    private String popUpPic;
    /*  是否首页弹窗后续弹窗 */
    private boolean subsequentPopUp;

    public HomePagePopDTO() {
    }

    public boolean getAlreadyBuy() {
        return alreadyBuy;
    }

    public void setAlreadyBuy(boolean alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    /**
     * Returns the held array, not a copy, so writing into it changes this object.
     */
    public String[] getDetailPicList() {
        return detailPicList;
    }

    /**
     * Keeps the given array itself, so later edits by the caller show through.
     */
    public void setDetailPicList(String[] detailPicList) {
        this.detailPicList = detailPicList;
    }

    public String getFloatingWindowPic() {
        return floatingWindowPic;
    }

    public void setFloatingWindowPic(String floatingWindowPic) {
        this.floatingWindowPic = floatingWindowPic;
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

    /**
     * Both flags default to false, so a pop-up is neither post-purchase nor a follow-up unless
     * set.
     */
    public boolean getPopUpAfterPurchase() {
        return popUpAfterPurchase;
    }

    public void setPopUpAfterPurchase(boolean popUpAfterPurchase) {
        this.popUpAfterPurchase = popUpAfterPurchase;
    }

    public String getPopUpPic() {
        return popUpPic;
    }

    public void setPopUpPic(String popUpPic) {
        this.popUpPic = popUpPic;
    }

    public boolean getSubsequentPopUp() {
        return subsequentPopUp;
    }

    public void setSubsequentPopUp(boolean subsequentPopUp) {
        this.subsequentPopUp = subsequentPopUp;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the image addresses one by one, where plain concatenation would
        // print only the array's type and hash.
        return "HomePagePopDTO{" +
                "alreadyBuy=" + alreadyBuy +
                ", currentPrice=" + currentPrice +
                ", detailPicList=" + Arrays.toString(detailPicList) +
                ", floatingWindowPic='" + floatingWindowPic + '\'' +
                ", originalPrice=" + originalPrice +
                ", popUpAfterPurchase=" + popUpAfterPurchase +
                ", popUpPic='" + popUpPic + '\'' +
                ", subsequentPopUp=" + subsequentPopUp +
                '}';
    }
}
