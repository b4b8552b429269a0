/*
 * Holds a share code, its id and an open flag kept as a string code. isOpen turns that code into a
 * boolean.
 */
package com.melreto.entity.mine;

/**
 * 超级分享工具
 */
public class SuperShareCodeDTO {
    private String openStatus;//1开
    private String shareCode;//分享码
    private String shareId;//分享id

    public boolean isOpen() {
        // The null check runs first, so a missing openStatus gives false. Only the exact string
        // "1" gives true; for example, "0" and "true" both give false.
        return openStatus!=null&&openStatus.equals("1");
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public String toString() {
        return "SuperShareCodeDTO{" +
                "openStatus='" + openStatus + '\'' +
                ", shareCode='" + shareCode + '\'' +
                ", shareId='" + shareId + '\'' +
                '}';
    }
}
