/*
 * Holds one coupon with its usage and claim windows kept as strings. Each status predicate first
 * checks that the start and end strings it needs are present, then passes them to DateUtils, and
 * returns false when any of them is null. getButtonTxt and getTimeStr combine those predicates
 * into a button label and a time hint. They follow separate rules for a coupon the user owns and
 * one shown for claiming. The type predicates and getTipTxt turn the coded string fields
 * couponType and useCommodityType into checks and a threshold label.
 */
package com.melreto.entity.coupon;

import com.melreto.entity.DateUtils;

public class CouponsItemDTO {
    /**
     * Compared only against 4 and 5, by isSuperCode and isCouponCode. Either value makes
     * getButtonTxt show "去查看" for an owned coupon, whatever its dates.
     */
    private int activeType;
    private String couponCode;
    private String couponId;
    private String couponName;
    private String couponType;
    private String createTime;
    /**
     * When zero or less, hasDiscountThreshold is false. getTipTxt always prints this value after
     * "满" for type "2", and for other types except "1" only when it is positive.
     */
    private int discountThreshold;
    private String discountType,discountValue;
    private String id;
    private String useCommodityType;
    private String useEndTime;
    private String userId;
    /**
     * getStartTime and getEndTime bound the claim window used for unowned-coupon labels.
     * useStartTime and useEndTime bound the usage window used for owned coupons. All four are
     * passed to DateUtils as they are.
     */
    private String useStartTime, getStartTime, getEndTime,useUserType;
    private String discountCouponPrice;
    //是否已领取优惠券
    private boolean hasReceived;

    public String getDiscountCouponPrice() {
        return discountCouponPrice;
    }

    public void setDiscountCouponPrice(String discountCouponPrice) {
        this.discountCouponPrice = discountCouponPrice;
    }

    public String getGetStartTime() {
        return getStartTime;
    }

    public void setGetStartTime(String getStartTime) {
        this.getStartTime = getStartTime;
    }

    public String getGetEndTime() {
        return getEndTime;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public String getUseUserType() {
        return useUserType;
    }

    public void setUseUserType(String useUserType) {
        this.useUserType = useUserType;
    }

    /**
     * @desc  超级码
     */
    public boolean isSuperCode() {
        return activeType == 4;
    }
    /**
     * @desc  兑换码
     */
    public boolean isCouponCode() {
        return activeType == 5;
    }
    /**
     * @desc  待使用
     */
    public boolean isWaitUsed() {
        if (useStartTime!= null) {
            return DateUtils.isFutureTime(useStartTime);
        }
        return false;
    }
    /**
     * @desc 待领取
     */
    public boolean isWaitGet() {
        if (getStartTime != null) {
            return DateUtils.isFutureTime(getStartTime);
        }
        return false;
    }

    /**
     * Each of the three claim-window checks needs both ends. getButtonTxt treats any one of them
     * being true as claimable, while getTimeStr weighs them separately.
     */
    public boolean isCurrentTimeGet() {
        if (getStartTime != null && getEndTime != null) {
            return DateUtils.isCurrentTimeBetween(getStartTime,getEndTime);
        }
        return false;
    }

    public boolean isCurrentTimeGetInRange() {
        if (getStartTime != null && getEndTime != null) {
            return DateUtils.isCurrentTimeInRange(getStartTime,getEndTime);
        }
        return false;
    }

    public boolean isCurrentTimeGetInRange3day() {
        if (getStartTime != null && getEndTime != null) {
            return DateUtils.isCurrentTimeInRange3day(getStartTime,getEndTime);
        }
        return false;
    }

    /**
     * @desc  已结束
     */
    public boolean isExpired() {
        // Without an end time the coupon is never reported as expired.
        if (useEndTime!= null) {
            return DateUtils.isExpiredTime(useEndTime);
        }
        return false;
    }
    /**
     * @desc 当前时间在使用开始和使用结束时间之间
     */
    public boolean isCurrentTimeBetween() {
        if (useStartTime != null && useEndTime != null) {
            return DateUtils.isCurrentTimeBetween(useStartTime,useEndTime);
        }
        return false;
    }
    /**
     * @desc 当前时间在使用时间范围内
     */
    public boolean isCurrentTimeInRange() {
        if (useStartTime != null && useEndTime != null) {
            return DateUtils.isCurrentTimeInRange(useStartTime,useEndTime);
        }
        return false;
    }

    /**
     * @desc 我的优惠券状态文字
     * @param isMyCoupon 我的优惠券
     */
    public String getButtonTxt(boolean isMyCoupon){
        if (isMyCoupon) {
            // Order decides the label: activeType 4 or 5 wins first, then a usage start still in
            // the future, then expiry, and otherwise "去使用". For example, a type-4 coupon whose
            // usage window has ended still reads "去查看".
            return isSuperCode()||isCouponCode()?"去查看":isWaitUsed()?"待使用" : isExpired() ? "已过期" : "去使用";
        }else{
            if (isWaitGet()) {
                return "未开始";
            }
            // Reached only when the claim start is not in the future. Any of the three window
            // checks being true, together with hasReceived false, gives "立即领取". Every other case
            // falls through to "领取成功", including the one where no window check matches.
            if ((isCurrentTimeGet() || isCurrentTimeGetInRange()||isCurrentTimeGetInRange3day())&&!isHasReceived()) {
                return "立即领取";
            }
            return "领取成功";
        }
    }
    /**
     * @desc 优惠券时间提示
     * @param isMyCoupon 我的优惠券
     */
    public String getTimeStr(boolean isMyCoupon){
      // Delegates with inAdavanceWait false, so the full precedence chain of the two-argument form
      // applies.
      return getTimeStr(isMyCoupon,false);
    }

    /**
     * @desc  我的使用，一天以内显示仅剩多少小时
     * @param isMyCoupon 我的优惠券
     */
    public String getTimeStr(boolean isMyCoupon,boolean inAdavanceWait){
        String ret;
        if (isMyCoupon) {
            // All predicates are evaluated first, and each of the three assignments below
            // overrides the one before it, so the last matching rule wins. Remaining hours beat
            // the plain end date, which beats the start date. For example, if waitUsed and
            // currentTimeInRange are both true, the result is "仅剩…小时".
            boolean waitUsed = isWaitUsed();
            boolean expired = isExpired();
            boolean currentTimeBetween = isCurrentTimeBetween();
            boolean currentTimeInRange = isCurrentTimeInRange();
            // With inAdavanceWait set, only currentTimeInRange chooses between remaining hours and
            // the end date.
            if (inAdavanceWait) {
                ret = currentTimeInRange?"仅剩"+getDiffHour(useEndTime)+"小时":"有效期至"+useEndTime;
            }else{
                ret = waitUsed?useStartTime+"开始使用": "有效期至"+useEndTime;
                ret = expired||currentTimeBetween?"有效期至"+useEndTime:ret;
                ret = currentTimeInRange?"仅剩"+getDiffHour(useEndTime)+"小时":ret;
            }
        }else {
            boolean waitGet = isWaitGet();
            boolean currentTimeGetInRange = isCurrentTimeGetInRange();
            boolean currentTimeGet = isCurrentTimeGet();
            boolean currentTimeGetInRange3day = isCurrentTimeGetInRange3day();
            if (inAdavanceWait) {
                // Here the flag skips every claim-window rule and always shows the usage end date.
                ret = "有效期至"+useEndTime;
            }else {
                ret = waitGet ? getStartTime + "开始领取" : "有效期至"+useEndTime;
                // Inside the claim window, a received coupon shows its usage end date and an
                // unreceived one shows the claim deadline. The remaining-hours rule on the next
                // line still overrides both, counting hours to getEndTime rather than useEndTime.
                ret = currentTimeGet||currentTimeGetInRange3day?(isHasReceived()?"有效期至"+useEndTime:getEndTime+"领取结束"):ret;
                ret = currentTimeGetInRange ? "仅剩" + getDiffHour(getEndTime) + "小时" : ret;
            }
        }
        return ret;
    }

    //距结束时间的小时数
    public String getDiffHour(String endTimeStr){
        // The hour count comes back from DateUtils already formatted as a String and is placed
        // between "仅剩" and "小时".
        return DateUtils.calculateHourDifference(endTimeStr);
    }

    public boolean isHasReceived() {
        return hasReceived;
    }

    public void setHasReceived(boolean hasReceived) {
        this.hasReceived = hasReceived;
    }

    //条件类型（0全商品 1指定商品 2指定分类）
    public boolean isAllUse(){
        // Each code check tests for null first, so a missing field makes these predicates return
        // false rather than throw.
        return useCommodityType!=null&&useCommodityType.equals("0");
    }
    public boolean isUseCommodity(){
        return useCommodityType!=null&&useCommodityType.equals("1");
    }
    public boolean isUseCategory(){
        return useCommodityType!=null&&useCommodityType.equals("2");
    }
    public boolean disMoney(){
        return discountType!=null&&discountType.equals("1");
    }
    //优惠券类型（1减免券 2满减券 3折扣券）
    public boolean isReduce(){
        return couponType!=null&&couponType.equals("1");
    }
    public boolean isMaxout(){
    return couponType!=null&&couponType.equals("2");
}
    public boolean isDiscount(){
    return couponType!=null&&couponType.equals("3");
}
    public boolean hasDiscountThreshold(){
        return discountThreshold>0;
    }
    public String getTipTxt(){
        // Type "2" always shows its threshold and type "1" always shows "无门槛". Any other type
        // shows the threshold only when it is positive. For example, couponType "3" with
        // discountThreshold 100 gives "满100可用", and with 0 gives "无门槛".
        String ret = "无门槛";
        if (isMaxout()) {
            ret = "满" + discountThreshold + "可用";
        } else {
            if (isReduce()) {
                ret = "无门槛";
            }else {
                if (hasDiscountThreshold()) {
                    ret = "满" + discountThreshold + "可用";
                }
            }
        }
        return ret;
    }
    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDiscountThreshold() {
        return discountThreshold;
    }

    public void setDiscountThreshold(int discountThreshold) {
        this.discountThreshold = discountThreshold;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUseCommodityType() {
        return useCommodityType;
    }

    public void setUseCommodityType(String useCommodityType) {
        this.useCommodityType = useCommodityType;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    @Override
    public String toString() {
        return "CouponsItemDTO{" +
                "activeType=" + activeType +
                ", couponCode='" + couponCode + '\'' +
                ", couponId='" + couponId + '\'' +
                ", couponName='" + couponName + '\'' +
                ", couponType='" + couponType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", discountThreshold=" + discountThreshold +
                ", discountType='" + discountType + '\'' +
                ", discountValue='" + discountValue + '\'' +
                ", id=" + id +
                ", useCommodityType='" + useCommodityType + '\'' +
                ", useEndTime='" + useEndTime + '\'' +
                ", userId='" + userId + '\'' +
                ", useStartTime='" + useStartTime + '\'' +
                ", getStartTime='" + getStartTime + '\'' +
                ", getEndTime='" + getEndTime + '\'' +
                ", useUserType='" + useUserType + '\'' +
                ", hasReceived=" + hasReceived +
                '}';
    }
}
