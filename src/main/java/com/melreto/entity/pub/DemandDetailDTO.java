/*
 * Describes one demand: its release id, the posting user's id, avatar and nickname, the content, a
 * budget amount, a contact phone, release and create times, a status, an isSelfSend flag, a
 * candidate provider, an invalid reason and a provider name. Every value except isSelfSend is a
 * String with plain accessors, so amounts, times and status values are not parsed or checked here.
 */
package com.melreto.entity.pub;

public class DemandDetailDTO {
    private String releaseId;
    private String userId;
    private String avatar;
    private String nickName;
    private String content;
    /**
     * Text, not a number; parse it before comparing or adding budgets, and expect null when it was
     * never set.
     */
    private String budgetAmount;
    private String contactPhone;
    private String releaseTime;
    /**
     * releaseTime and createTime are separate strings; nothing here orders or compares them.
     */
    private String createTime;
    /**
     * A status string whose values are not defined here; compare it as text.
     */
    private String demandStatus;
    /**
     * A primitive boolean, false when unset; getIsSelfSend and setIsSelfSend form the bean
     * property isSelfSend.
     */
    private boolean isSelfSend;
    private String candidateProvider;
    private String invalidReason;
    private String providerName;

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(String budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDemandStatus() {
        return demandStatus;
    }

    public void setDemandStatus(String demandStatus) {
        this.demandStatus = demandStatus;
    }

    public boolean getIsSelfSend() {
        return isSelfSend;
    }

    public void setIsSelfSend(boolean isSelfSend) {
        this.isSelfSend = isSelfSend;
    }

    public String getCandidateProvider() {
        return candidateProvider;
    }

    public void setCandidateProvider(String candidateProvider) {
        this.candidateProvider = candidateProvider;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
