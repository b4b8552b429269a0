/*
 * Carries the full detail of one study: identity and picture, counts, progress, price and purchase
 * state, the last detail reached with its id and name, and a list of BasicUserDTO users. All
 * fields are filled and read through plain accessors, and none is computed from another inside the
 * class.
 */
package com.melreto.entity.main.study;

import com.melreto.entity.im.BasicUserDTO;

import java.util.List;

public class StudyDetailDTO {
    private String studyId;
    private String name;
    private String pic;
    /**
     * num and chapterNum are separate ints, both 0 until set, and nothing here compares them.
     */
    private int num;
    private int chapterNum;
    private int learningProgress;
    /**
     * Plain text, not derived from learningProgress or any other field.
     */
    private String showTips;
    /**
     * isFree, isAlreadyBuy and isComplete use isX/setX accessors, while isJoinStudy uses
     * getIsJoinStudy/setIsJoinStudy. Callers, and any code that maps accessors by name, must use
     * these exact names.
     */
    private boolean isFree;
    private String buyAmount;
    private boolean isAlreadyBuy;
    private boolean isJoinStudy;
    private boolean isComplete;
    /**
     * Set separately from lastStudyDetailName, and nothing here keeps the id and the name in step.
     */
    private String lastStudyDetailId;
    /**
     * The list reference is stored and returned as given and is null until set, so callers that
     * iterate it must handle null.
     */
    private List<BasicUserDTO> userInfoDTOList;
    /**
     * Plain text with no length limit or check.
     */
    private String synopsis;
    private String lastStudyDetailName;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public int getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(int learningProgress) {
        this.learningProgress = learningProgress;
    }

    public String getShowTips() {
        return showTips;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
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

    public boolean getIsJoinStudy() {
        return isJoinStudy;
    }

    public void setIsJoinStudy(boolean isJoinStudy) {
        this.isJoinStudy = isJoinStudy;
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

    public List<BasicUserDTO> getUserInfoDTOList() {
        return userInfoDTOList;
    }

    public void setUserInfoDTOList(List<BasicUserDTO> userInfoDTOList) {
        this.userInfoDTOList = userInfoDTOList;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getLastStudyDetailName() {
        return lastStudyDetailName;
    }

    public void setLastStudyDetailName(String lastStudyDetailName) {
        this.lastStudyDetailName = lastStudyDetailName;
    }
}
