/*
 * Carries two int counters, totalDownloadNum and num, each 0 until set, and nothing here relates
 * one to the other.
 */
package com.melreto.entity.main.toolkit;

public class ToolKitNumDTO {
    private int totalDownloadNum;
    private int num;

    public int getTotalDownloadNum() {
        return totalDownloadNum;
    }

    public void setTotalDownloadNum(int totalDownloadNum) {
        this.totalDownloadNum = totalDownloadNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
