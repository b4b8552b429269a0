/*
 * Request body for changing a member's profile. It names the member by memberId and carries
 * avatar, sex and nickname strings plus province, city and area codes, each a nullable String with
 * plain accessors.
 */
package com.melreto.entity.mine.requestbody;

public class UpdatePersonBody {
    private String memberId;
    private String avatar;
    private String sex;
    private String nickName;
    /**
     * The three region codes are independent fields; nothing here checks that the city lies in the
     * province or the area in the city, so callers must set them together.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
