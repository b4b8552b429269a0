/*
 * Describes one learning entry returned by search. It holds ids for the study, its chapter and the
 * last studied detail, a display name and picture, a free flag, a buy amount, a completion flag
 * and an int progress value. Fields are only stored and returned, and nothing here derives
 * progress and completion from each other.
 */
package com.melreto.entity.main.search;

public class SearchLearnItemDTO {
    private String studyId;
    private String chapterId;
    private String chapterName;
    private String lastStudyDetailId;
    private String name;
    private String pic;
    /**
     * Like isComplete, this flag uses the getIsFree and setIsFree form that keeps the field's is
     * prefix, and it reads false until set.
     */
    private boolean isFree;
    /**
     * buyAmount is a String, so the caller displays or parses it; no sum is computed in this
     * class.
     */
    private String buyAmount;
    private boolean isComplete;
    /**
     * No range is checked, so any int is accepted, including negatives or values above 100. An
     * unset value reads 0.
     */
    private int learningProgress;

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getLastStudyDetailId() {
        return lastStudyDetailId;
    }

    public void setLastStudyDetailId(String lastStudyDetailId) {
        this.lastStudyDetailId = lastStudyDetailId;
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

    public boolean getIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public boolean getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public int getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(int learningProgress) {
        this.learningProgress = learningProgress;
    }
}
