/*
 * Describes a time-limited gift pack for the activity pop-up and floating window: prices, stock
 * text, countdown deadline, purchase flag and picture addresses. Prices and stock are kept as
 * preformatted display strings, not numbers. Expiry is not stored; it is worked out on each call
 * to hasOverTime by passing the deadline to PackTimeHelper.
 */
package com.melreto.entity.main;

public class ActivityPackBriefDTO {
    private String giftId; // 礼包Id
    /**
     * Held as display text, so comparing prices needs parsing first.
     */
    private String currentPrice; // 当前抢购价格,如920.00
    private String originalPrice; // 原价,可以没有(折扣标签),如¥ 1,280
    private String activePrice; // 礼包出售上线,如300份
    private String deadline; // 倒计时
    /**
     * Backs both the primitive isAlreadyBuy/setAlreadyBuy pair and the boxed
     * getAlreadyBuy/setAlreadyBuy pair, so either style of access sees the same value.
     */
    private boolean alreadyBuy; // 是否已购买,true已购买,false:未购买

    private String popUpPic; // 活动弹窗图片
    private String floatingWindowPic; // 活动浮窗图片

    private String activeFloatingWindowPic; // 不显示活动浮窗是显示的图片
    private String activePopUpPic; // 活动结束后显示的图片

    public String getActiveFloatingWindowPic() {
        return activeFloatingWindowPic;
    }

    public void setActiveFloatingWindowPic(String activeFloatingWindowPic) {
        this.activeFloatingWindowPic = activeFloatingWindowPic;
    }

    public String getActivePopUpPic() {
        return activePopUpPic;
    }

    public void setActivePopUpPic(String activePopUpPic) {
        this.activePopUpPic = activePopUpPic;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public boolean isAlreadyBuy() {
        return alreadyBuy;
    }

    public void setAlreadyBuy(boolean alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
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

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Boolean getAlreadyBuy() {
        return alreadyBuy;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException instead of clearing the
     * flag.
     */
    public void setAlreadyBuy(Boolean alreadyBuy) {
        this.alreadyBuy = alreadyBuy;
    }

    public String getPopUpPic() {
        return popUpPic;
    }

    public void setPopUpPic(String popUpPic) {
        this.popUpPic = popUpPic;
    }

    public String getFloatingWindowPic() {
        return floatingWindowPic;
    }

    public void setFloatingWindowPic(String floatingWindowPic) {
        this.floatingWindowPic = floatingWindowPic;
    }


    /**
     * 是否过时
     */
    public boolean hasOverTime() {
        // The pack counts as expired only when the helper's countdown text is exactly "0"; any
        // other text means it is still running.
        String countStr = PackTimeHelper.diffCountDown(deadline);
        return countStr.equals("0");
    }


    @Override
    public String toString() {
        // The two active picture fields are not included in this text.
        return "ActivityPackBriefDTO{" +
                "giftId='" + giftId + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", activePrice='" + activePrice + '\'' +
                ", deadline='" + deadline + '\'' +
                ", alreadyBuy=" + alreadyBuy +
                ", popUpPic='" + popUpPic + '\'' +
                ", floatingWindowPic='" + floatingWindowPic + '\'' +
                '}';
    }

}
