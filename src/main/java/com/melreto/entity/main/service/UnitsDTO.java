/*
 * Holds one unit: an id, name, price string and remark, two int counts and a nullable limit, with
 * plain accessors and no checks.
 */
package com.melreto.entity.main.service;

public class UnitsDTO {
    private String id;
    private String name;
    private String price;
    private String remark;
    /**
     * actionNum and num are separate primitive ints with no link enforced between them, and both
     * read 0 when unset.
     */
    private int actionNum;
    private int num;
    /**
     * A boxed Integer, so null stays distinct from 0 and means no value was set. Unboxing it while
     * it is null throws NullPointerException.
     */
    private Integer limitNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getActionNum() {
        return actionNum;
    }

    public void setActionNum(int actionNum) {
        this.actionNum = actionNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }
}
