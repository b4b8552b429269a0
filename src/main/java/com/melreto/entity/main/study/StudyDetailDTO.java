package com.melreto.entity.main.study;

public class StudyDetailDTO {
    private String studyId;
    private String name;
    private boolean isFree;
    private String buyAmount;
    private boolean isAlreadyBuy;
    private boolean isComplete;
    private String lastStudyDetailId;

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public boolean isAlreadyBuy() {
        return isAlreadyBuy;
    }

    public void setAlreadyBuy(boolean isAlreadyBuy) {
        this.isAlreadyBuy = isAlreadyBuy;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getLastStudyDetailId() {
        return lastStudyDetailId;
    }

    public void setLastStudyDetailId(String lastStudyDetailId) {
        this.lastStudyDetailId = lastStudyDetailId;
    }
}
