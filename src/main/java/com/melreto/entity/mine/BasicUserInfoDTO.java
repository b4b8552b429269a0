/*
 * Holds one user's profile data in plain bean fields, with getters and setters plus a few derived
 * checks. The boolean helpers compare the string codes in certification and certificationStatus
 * with fixed values through TextUtils.equals, so a null field yields false instead of failing.
 * getSexString turns the sex code into a display label. toString prints every field, including the
 * nested store object and the two lists.
 */
package com.melreto.entity.mine;

import android.text.TextUtils;

import com.melreto.entity.discover.article.ArticleDTO;
import com.melreto.entity.main.store.StoreItemDTO;
import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class BasicUserInfoDTO {
    private String userId; //用户id

    private String avatar;//头像

    private String nickName;//昵称

    private String sex;//性别

    private String mobile;//手机号

    private String plaintextMobile;//手机明文

    /**
     * As a primitive int this reads 0 until a value is set; the same holds for attentionCount
     * below.
     */
    private int fansCount;//粉丝数

    private int attentionCount;//关注数

    /**
     * Only isServiceProvider reads this, and only "1" counts; any other value, including null,
     * means not a provider.
     */
    private String certification;//是否认证为服务商

    /**
     * The codes "1", "2" and "3" are each tested by one helper below, so for any single value at
     * most one of those helpers returns true.
     */
    private String certificationStatus;//认证状态

    private String refuseReason;//认证失败原因

    /**
     * The province, city and area codes are stored as independent strings; nothing here checks
     * that they match each other or formatAddress.
     */
    private String provinceCode;//省

    private String cityCode;//市

    private String areaCode;//县

    private String formatAddress;//格式化地址

    private StoreItemDTO storeInfo;//商家信息

    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * changes made through either side show in the other; attachments works the same way.
     */
    private List<ArticleDTO> articles;//文章

    private List<AttachPicsDTO> attachments;//证件照

    /**
     * Kept as a raw string with no helper to read it, unlike the certification fields.
     */
    private String attention;//查看用户是否关注

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public List<AttachPicsDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachPicsDTO> attachments) {
        this.attachments = attachments;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPlaintextMobile() {
        return plaintextMobile;
    }

    public void setPlaintextMobile(String plaintextMobile) {
        this.plaintextMobile = plaintextMobile;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public StoreItemDTO getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreItemDTO storeInfo) {
        this.storeInfo = storeInfo;
    }

    public List<ArticleDTO> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleDTO> articles) {
        this.articles = articles;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * 是否是服务商
     */
    public boolean isServiceProvider() {
        // TextUtils.equals returns true when both arguments are null or when they are equal, so a
        // null certification gives false here and does not throw.
        return TextUtils.equals(getCertification(),"1");
    }

    /**
     * 是否待审批
     */
    public boolean isWaitApproval() {
        // For example, status "1" makes this true, while isApprovalFail and isApprovalPassNoMoney
        // both return false.
        return TextUtils.equals(getCertificationStatus(),"1");
    }

    /**
     * 是否审核失败
     * @return {@code boolean} true 审核失败
     */
    public boolean isApprovalFail() {
        // Only the exact string "2" matches; the reason text, if any, is held separately in
        // refuseReason.
        return TextUtils.equals(getCertificationStatus(),"2");
    }

    /**
     * 审批通过-未交付押金
     */
    public boolean isApprovalPassNoMoney() {
        // Matches "3" exactly; a value such as " 3" or "03" does not count.
        return TextUtils.equals(getCertificationStatus(),"3");
    }

    public String getSexString() {
        // Sex "0" gives 男士 and "1" gives 女士; null or any other value gives an empty string, so
        // callers can show the result without a null check.
        return TextUtils.equals(getSex(),"0")?"男士":TextUtils.equals(getSex(),"1")?"女士":"";
    }

    @Override
    public String toString() {
        // Nested storeInfo and the two lists print through their own toString, and a null field
        // prints as the text null.
        return "BasicUserInfoDTO{" +
                "userId='" + userId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", plaintextMobile='" + plaintextMobile + '\'' +
                ", fansCount=" + fansCount +
                ", attentionCount=" + attentionCount +
                ", certification='" + certification + '\'' +
                ", certificationStatus='" + certificationStatus + '\'' +
                ", refuseReason='" + refuseReason + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", formatAddress='" + formatAddress + '\'' +
                ", storeInfo=" + storeInfo +
                ", articles=" + articles +
                ", attachments=" + attachments +
                ", attention='" + attention + '\'' +
                '}';
    }
}
