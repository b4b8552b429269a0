/*
 * Holds one course entry: ids, name, picture, a count, price text, three flags, an int progress
 * and the id of the last detail studied. Every field is set independently through plain accessors,
 * and none is derived from another here.
 */
package com.melreto.entity.main.study;

public class StudyCourseItemDTO {
    private String studyId;
    private String name;
    private String pic;
    private int num;
    /**
     * All three flags use getIs/setIs accessor names and default to false. Nothing here prevents
     * isFree from being true while buyAmount is non-null.
     */
    private boolean isFree;
    private String buyAmount;
    private boolean isAlreadyLearn;
    private boolean isComplete;
    /**
     * An int kept as given, with no range check here, and 0 when unset.
     */
    private int learningProgress;
    /**
     * A string id that is null until set.
     */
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

    public boolean getIsAlreadyLearn() {
        return isAlreadyLearn;
    }

    public void setIsAlreadyLearn(boolean isAlreadyLearn) {
        this.isAlreadyLearn = isAlreadyLearn;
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

    public String getLastStudyDetailId() {
        return lastStudyDetailId;
    }

    public void setLastStudyDetailId(String lastStudyDetailId) {
        this.lastStudyDetailId = lastStudyDetailId;
    }
}
