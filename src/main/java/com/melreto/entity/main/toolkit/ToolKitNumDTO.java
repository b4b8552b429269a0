package com.melreto.entity.main.toolkit;

public class ToolKitNumDTO {
    private int totalDownloadNum;

    public int getTotalDownloadNum() {
        return totalDownloadNum;
    }

    public void setTotalDownloadNum(int totalDownloadNum) {
        this.totalDownloadNum = totalDownloadNum;
    }
}
