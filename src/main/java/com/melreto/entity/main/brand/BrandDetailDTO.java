/*
 * Holds the full detail of one brand: identity, company and contact data, fee amounts, joining
 * text, and three nested lists of service tags, business models and investment areas. Every member
 * is a private field with a matching getter and setter, so an instance is filled by calling
 * setters and read back the same way. Nothing is validated or converted. Money, dates and counts
 * stay as Strings, and lists are held by reference.
 */
package com.melreto.entity.main.brand;

import com.melreto.entity.discover.article.TagsDTO;
import com.melreto.entity.mine.AreaDTO;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and list null,
 * and brandId and certStatus at 0, until setters run.
 */
public class BrandDetailDTO {
    private String brandBirthplace;
    private String brandDetails;
    /**
     * Numeric here, unlike BrandItemDTO where brandId is a String, so a value moved between the
     * two must be converted; for example, String.valueOf(12L) gives "12".
     */
    private long brandId;
    private String brandName;
    //品牌图片
    private String brandPics;
    //品牌使用费
    private String brandRoyalty;
    /**
     * Service entries reuse TagsDTO, the same element type that SearchInitDTO uses for its filter
     * lists.
     */
    private ArrayList<TagsDTO> brandServiceList;
    /**
     * Each element pairs a model type with its display text, as defined in BusinessModelDTO.
     */
    private ArrayList<BusinessModelDTO> businessModelList;
    /**
     * Kept as a String, as in BrandItemDTO, so ids are compared as text rather than as numbers.
     */
    private String categoryId;
    //认证状态
    private int certStatus;
    //公司名称（主体名称）
    private String companyName;
    //加盟开店要求
    private String conditionsOfJoining;
    //联系电话
    private String contactPhone;
    //联系人
    private String contacts;
    //保证金
    private String earnestMoney;
    //设备费
    private String equipmentCost;
    //成立时间
    private String establishmentTime;
    /**
     * Money amounts such as this one are Strings, so the class does no parsing or arithmetic, and
     * values keep whatever text and units they arrive with.
     */
    private String firstPurchaseFee;
    //加盟费
    private String franchiseFee;
    //投资区域
    private ArrayList<AreaDTO> investZoneList;
    private String joiningAdvantage;
    private String joiningProcess;
    //主营业务
    private String mainProduct;
    private String otherExpenses;
    /**
     * Shares its name and String type with the investment-range field in BrandItemDTO.
     */
    private String totalAmountShow;
    //门店总数
    private String totalNumberOfStores;
    //公司网址
    private String website;

    public String getBrandBirthplace() {
        return brandBirthplace;
    }

    public void setBrandBirthplace(String brandBirthplace) {
        this.brandBirthplace = brandBirthplace;
    }

    public String getBrandDetails() {
        return brandDetails;
    }

    public void setBrandDetails(String brandDetails) {
        this.brandDetails = brandDetails;
    }

    /**
     * Returns 0 when setBrandId was never called.
     */
    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPics() {
        return brandPics;
    }

    public void setBrandPics(String brandPics) {
        this.brandPics = brandPics;
    }

    public String getBrandRoyalty() {
        return brandRoyalty;
    }

    public void setBrandRoyalty(String brandRoyalty) {
        this.brandRoyalty = brandRoyalty;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public ArrayList<TagsDTO> getBrandServiceList() {
        return brandServiceList;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * here too. Null is stored as is.
     */
    public void setBrandServiceList(ArrayList<TagsDTO> brandServiceList) {
        this.brandServiceList = brandServiceList;
    }

    public ArrayList<BusinessModelDTO> getBusinessModelList() {
        return businessModelList;
    }

    public void setBusinessModelList(ArrayList<BusinessModelDTO> businessModelList) {
        this.businessModelList = businessModelList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns 0 when setCertStatus was never called.
     */
    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getConditionsOfJoining() {
        return conditionsOfJoining;
    }

    public void setConditionsOfJoining(String conditionsOfJoining) {
        this.conditionsOfJoining = conditionsOfJoining;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getEquipmentCost() {
        return equipmentCost;
    }

    public void setEquipmentCost(String equipmentCost) {
        this.equipmentCost = equipmentCost;
    }

    public String getEstablishmentTime() {
        return establishmentTime;
    }

    public void setEstablishmentTime(String establishmentTime) {
        this.establishmentTime = establishmentTime;
    }

    public String getFirstPurchaseFee() {
        return firstPurchaseFee;
    }

    public void setFirstPurchaseFee(String firstPurchaseFee) {
        this.firstPurchaseFee = firstPurchaseFee;
    }

    public String getFranchiseFee() {
        return franchiseFee;
    }

    public void setFranchiseFee(String franchiseFee) {
        this.franchiseFee = franchiseFee;
    }

    public ArrayList<AreaDTO> getInvestZoneList() {
        return investZoneList;
    }

    public void setInvestZoneList(ArrayList<AreaDTO> investZoneList) {
        this.investZoneList = investZoneList;
    }

    public String getJoiningAdvantage() {
        return joiningAdvantage;
    }

    public void setJoiningAdvantage(String joiningAdvantage) {
        this.joiningAdvantage = joiningAdvantage;
    }

    public String getJoiningProcess() {
        return joiningProcess;
    }

    public void setJoiningProcess(String joiningProcess) {
        this.joiningProcess = joiningProcess;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public void setOtherExpenses(String otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public String getTotalAmountShow() {
        return totalAmountShow;
    }

    public void setTotalAmountShow(String totalAmountShow) {
        this.totalAmountShow = totalAmountShow;
    }

    public String getTotalNumberOfStores() {
        return totalNumberOfStores;
    }

    public void setTotalNumberOfStores(String totalNumberOfStores) {
        this.totalNumberOfStores = totalNumberOfStores;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Builds a one-line dump of every field, with lists printed through their elements' own
     * toString and unset fields printed as null. For example, a fresh instance starts
     * BrandDetailDTO{brandBirthplace='null', brandDetails='null', brandId=0, ...}.
     */
    @Override
    public String toString() {
        return "BrandDetailDTO{" +
                "brandBirthplace='" + brandBirthplace + '\'' +
                ", brandDetails='" + brandDetails + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", brandPics='" + brandPics + '\'' +
                ", brandRoyalty='" + brandRoyalty + '\'' +
                ", brandServiceList=" + brandServiceList +
                ", businessModelList=" + businessModelList +
                ", categoryId=" + categoryId +
                ", certStatus=" + certStatus +
                ", companyName='" + companyName + '\'' +
                ", conditionsOfJoining='" + conditionsOfJoining + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", contacts='" + contacts + '\'' +
                ", earnestMoney='" + earnestMoney + '\'' +
                ", equipmentCost='" + equipmentCost + '\'' +
                ", establishmentTime='" + establishmentTime + '\'' +
                ", firstPurchaseFee='" + firstPurchaseFee + '\'' +
                ", franchiseFee='" + franchiseFee + '\'' +
                ", investZoneList=" + investZoneList +
                ", joiningAdvantage='" + joiningAdvantage + '\'' +
                ", joiningProcess='" + joiningProcess + '\'' +
                ", mainProduct='" + mainProduct + '\'' +
                ", otherExpenses='" + otherExpenses + '\'' +
                ", totalAmountShow='" + totalAmountShow + '\'' +
                ", totalNumberOfStores=" + totalNumberOfStores +
                ", website='" + website + '\'' +
                '}';
    }
}
