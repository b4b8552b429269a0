/*
 * Holds a list of Unit entries, each with a name, a price string and two ints, actionNum and
 * selectNum, behind plain accessors.
 */
package com.melreto.entity.order;

import java.util.List;

public class SubOrderExtraInfoDTO {
    private List<Unit> units;

    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    /**
     * A static nested class, so a Unit can be created without an enclosing SubOrderExtraInfoDTO;
     * its two int counts default to 0.
     */
    public static class Unit {
        private String name;
        /**
         * The price is text; parse it before multiplying it by either count.
         */
        private String price;
        private int actionNum;
        private int selectNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getActionNum() {
            return actionNum;
        }

        public void setActionNum(int actionNum) {
            this.actionNum = actionNum;
        }

        public int getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(int selectNum) {
            this.selectNum = selectNum;
        }
    }
}
