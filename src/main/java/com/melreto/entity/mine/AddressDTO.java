/*
 * Holds one address record: receiver name, two phone fields, province, city and area names, a
 * street address and a choice flag. Each field is set on its own, and nothing here builds a full
 * address string.
 */
package com.melreto.entity.mine;

public class AddressDTO {
    private String id;
    private String receiveName;
    private String mobile;
    /**
     * mobile and plaintextMobile are separate strings and neither is derived from the other here,
     * so both must be set wherever both are read.
     */
    private String plaintextMobile;
    /**
     * Region parts are kept as names only, not ids, unlike AreaDTO, which pairs an id with a name.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * Read through getIsChoice and defaults to false.
     */
    private boolean isChoice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPlaintextMobile() {
        return plaintextMobile;
    }

    public void setPlaintextMobile(String plaintextMobile) {
        this.plaintextMobile = plaintextMobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsChoice() {
        return isChoice;
    }

    public void setIsChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }
}
