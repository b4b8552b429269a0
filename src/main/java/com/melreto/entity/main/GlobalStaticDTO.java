/*
 * Carries three global counts through plain accessors. Each is an int that stays 0 until set, so
 * an absent value and a real zero look the same.
 */
package com.melreto.entity.main;

/**
 * 全局静态
 */
public class GlobalStaticDTO {

    private int infoNum;    // 所优品
    private int memberNum;  // 会员
    private int storeNum;   // 商家

    public GlobalStaticDTO() {
    }

    public int getInfoNum() {
        return infoNum;
    }

    public void setInfoNum(int value) {
        this.infoNum = value;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int value) {
        this.memberNum = value;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int value) {
        this.storeNum = value;
    }

}
