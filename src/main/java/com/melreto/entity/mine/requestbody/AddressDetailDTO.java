/*
 * Holds one delivery address: its id, the owning user id, the receiver's name and mobile,
 * province, city and area codes, the street address, a formatted address string and a boolean
 * choice flag. All members are plain accessors with no checks. Nothing keeps addressFormat in step
 * with the codes and the address field, so a caller that changes one part must update the others
 * itself.
 */
package com.melreto.entity.mine.requestbody;

public class AddressDetailDTO {
    private String addressId;
    private String userId;
    private String receiveName;
    private String mobile;
    /**
     * Province, city and area are separate code strings; nothing here checks that they belong
     * together, so callers must set them as a consistent set.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String address;
    private String addressFormat;
    /**
     * A primitive boolean, false unless set; its getter follows the isChoice form.
     */
    private boolean choice;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressFormat() {
        return addressFormat;
    }

    public void setAddressFormat(String addressFormat) {
        this.addressFormat = addressFormat;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
