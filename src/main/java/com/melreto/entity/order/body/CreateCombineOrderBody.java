/*
 * Request body for one combined order: a total amount, an amount, a coupon user id, a remark and a
 * list of CombineCommodity entries. Each entry names a commodity, its amount, a sub-order type and
 * a list of Unit id and count pairs. All amounts are strings, and nothing here derives totalAmount
 * or amount from the items or checks them against the items, so the caller must fill both.
 */
package com.melreto.entity.order.body;

import java.util.List;

public class CreateCombineOrderBody {
    private String totalAmount;
    private String amount;
    private String couponUserId;
    private String remark;
    private List<CombineCommodity> combineCommodityList;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CombineCommodity> getCombineCommodityList() {
        return combineCommodityList;
    }

    public void setCombineCommodityList(List<CombineCommodity> combineCommodityList) {
        this.combineCommodityList = combineCommodityList;
    }

    /**
     * One commodity of the combined order; subOrderType "0" is the main one.
     */
    public class CombineCommodity {
        /**
         * CombineCommodity is an inner, non-static class, so creating one in code needs an
         * enclosing instance, as in body.new CombineCommodity().
         */
        private String commodityId;
        private String amount;
        private String subOrderType;
        /**
         * The list reference is kept as given and is null until set.
         */
        private List<Unit> units;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSubOrderType() {
            return subOrderType;
        }

        public void setSubOrderType(String subOrderType) {
            this.subOrderType = subOrderType;
        }

        public List<Unit> getUnits() {
            return units;
        }

        public void setUnits(List<Unit> units) {
            this.units = units;
        }
    }

    /**
     * Unlike CombineCommodity, Unit is static; because it declares only the two-argument
     * constructor, it has no no-argument constructor.
     */
    public static class Unit {
        private String id;
        private int actionNum;

        /**
         * Example: new Unit("u1", 2) records two of unit u1. The count is not checked, so 0 or
         * negative values pass through.
         */
        public Unit(String id, int actionNum) {
            this.id = id;
            this.actionNum = actionNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getActionNum() {
            return actionNum;
        }

        public void setActionNum(int actionNum) {
            this.actionNum = actionNum;
        }
    }
}
