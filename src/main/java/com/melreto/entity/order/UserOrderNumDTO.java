/*
 * Carries per-status order counts (unpaid, in service, awaiting confirmation, completed and
 * awaiting review) as plain int fields with getters, setters and a toString that prints all five.
 */
package com.melreto.entity.order;

public class UserOrderNumDTO {
    /**
     * Each count starts at 0, so a count that is never set reads as zero rather than missing.
     */
    private int unpaidNum;
    private int inServiceNum;
    private int toBeConfirmedNum;
    private int completedNum;
    /**
     * Unlike the other counts, this name has no Num suffix; its getter and setter follow the same
     * field name.
     */
    private int toBeComment;

    public int getToBeComment() {
        return toBeComment;
    }

    public void setToBeComment(int toBeComment) {
        this.toBeComment = toBeComment;
    }

    public int getUnpaidNum() {
        return unpaidNum;
    }

    public void setUnpaidNum(int unpaidNum) {
        this.unpaidNum = unpaidNum;
    }

    public int getInServiceNum() {
        return inServiceNum;
    }

    public void setInServiceNum(int inServiceNum) {
        this.inServiceNum = inServiceNum;
    }

    public int getToBeConfirmedNum() {
        return toBeConfirmedNum;
    }

    public void setToBeConfirmedNum(int toBeConfirmedNum) {
        this.toBeConfirmedNum = toBeConfirmedNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    @Override
    public String toString() {
        return "UserOrderNumDTO{" +
                "unpaidNum=" + unpaidNum +
                ", inServiceNum=" + inServiceNum +
                ", toBeConfirmedNum=" + toBeConfirmedNum +
                ", completedNum=" + completedNum +
                ", toBeComment=" + toBeComment +
                '}';
    }
}
