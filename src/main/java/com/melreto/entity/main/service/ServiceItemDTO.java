/*
 * Holds one commodity for display, extending SecondTypeBase. It carries identity and store fields,
 * string prices, counts and flags, pricing and spec objects, attachments, description lines and
 * hot words. It nests its own type twice, as a discount group list and as a paged store commodity
 * list, so one item can carry further items of the same shape. Apart from plain accessors, its
 * only logic is three checks that classify the type string against "0", "1" and "2". Those checks
 * read type alone and ignore minPrice, maxPrice and pricing.
 */
package com.melreto.entity.main.service;

import android.text.TextUtils;
import com.melreto.entity.basic.Enclosures;
import com.melreto.entity.basic.RecordPaging;
import com.melreto.entity.main.store.SecondTypeBase;

import java.util.List;

public class ServiceItemDTO extends SecondTypeBase {
    private String commodityId;
    private String title;
    private String image;
    private String storeId;
    private String storeName;
    private String specName;
    /**
     * The price-kind code read by isFixPrice, isIntervalPrice and isConsultPrice. The checks read
     * this field at call time, so they follow whatever value was last set.
     */
    private String type;
    /**
     * minPrice, maxPrice, discountPrice and calTotalPrice are all strings with no relation
     * enforced between them. Any comparison or sum needs the caller to parse them first.
     */
    private String minPrice;
    private String maxPrice;
    private String discountPrice;
    private String calTotalPrice;
    /**
     * saleNum, itemType, closeRate and commentNum are primitive ints and read 0 when never set.
     */
    private int saleNum;
    private int itemType;
    private PricingDTO pricing;
    private List<Enclosures> enclosures;
    private boolean hasDiscountGroup;
    /**
     * A list of ServiceItemDTO inside a ServiceItemDTO. hasDiscountGroup is a separate field and
     * isn't derived from whether this list is null or empty, so only whoever fills them keeps the
     * two in step.
     */
    private List<ServiceItemDTO> discountGroup;
    private boolean isCombineCommodity;
    private boolean isSoldOut;
    private String storeState;
    /**
     * A boxed Integer, unlike the int counts, so null is a different value from 0. Unboxing it
     * into an int while it is null throws NullPointerException.
     */
    private Integer limitNum;
    private SpecDTO spec;
    private List<PremiumDescriptionsDTO> descriptions;
    private String remark;
    private String storeLogo;
    private String storeStart;
    private int closeRate;
    private int commentNum;
    private boolean isFirstFlag;
    private boolean isHotFlag;
    /**
     * The accessors getIsSelfSupprot and setIsSelfSupprot keep the field's name and is prefix as
     * they stand, like the other flags. The flag is false until set.
     */
    private boolean isSelfSupprot;
    private List<String> hotWord;
    /**
     * A RecordPaging of ServiceItemDTO, so this item can carry a page of other items of its own
     * type, each of which may nest further.
     */
    private RecordPaging<ServiceItemDTO> storeCommodity;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCalTotalPrice() {
        return calTotalPrice;
    }

    public void setCalTotalPrice(String calTotalPrice) {
        this.calTotalPrice = calTotalPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public PricingDTO getPricing() {
        return pricing;
    }

    public void setPricing(PricingDTO pricing) {
        this.pricing = pricing;
    }

    public List<Enclosures> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<Enclosures> enclosures) {
        this.enclosures = enclosures;
    }

    public boolean getHasDiscountGroup() {
        return hasDiscountGroup;
    }

    public void setHasDiscountGroup(boolean hasDiscountGroup) {
        this.hasDiscountGroup = hasDiscountGroup;
    }

    public List<ServiceItemDTO> getDiscountGroup() {
        return discountGroup;
    }

    public void setDiscountGroup(List<ServiceItemDTO> discountGroup) {
        this.discountGroup = discountGroup;
    }

    public boolean getIsCombineCommodity() {
        return isCombineCommodity;
    }

    public void setIsCombineCommodity(boolean isCombineCommodity) {
        this.isCombineCommodity = isCombineCommodity;
    }

    public boolean getIsSoldOut() {
        return isSoldOut;
    }

    public void setIsSoldOut(boolean isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public String getStoreState() {
        return storeState;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public SpecDTO getSpec() {
        return spec;
    }

    public void setSpec(SpecDTO spec) {
        this.spec = spec;
    }

    public List<PremiumDescriptionsDTO> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<PremiumDescriptionsDTO> descriptions) {
        this.descriptions = descriptions;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreStart() {
        return storeStart;
    }

    public void setStoreStart(String storeStart) {
        this.storeStart = storeStart;
    }

    public int getCloseRate() {
        return closeRate;
    }

    public void setCloseRate(int closeRate) {
        this.closeRate = closeRate;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean getIsFirstFlag() {
        return isFirstFlag;
    }

    public void setIsFirstFlag(boolean isFirstFlag) {
        this.isFirstFlag = isFirstFlag;
    }

    public boolean getIsHotFlag() {
        return isHotFlag;
    }

    public void setIsHotFlag(boolean isHotFlag) {
        this.isHotFlag = isHotFlag;
    }

    public boolean getIsSelfSupprot() {
        return isSelfSupprot;
    }

    public void setIsSelfSupprot(boolean isSelfSupprot) {
        this.isSelfSupprot = isSelfSupprot;
    }

    public List<String> getHotWord() {
        return hotWord;
    }

    public void setHotWord(List<String> hotWord) {
        this.hotWord = hotWord;
    }

    public RecordPaging<ServiceItemDTO> getStoreCommodity() {
        return storeCommodity;
    }

    public void setStoreCommodity(RecordPaging<ServiceItemDTO> storeCommodity) {
        this.storeCommodity = storeCommodity;
    }

    /**
     * Price type "0" is a fixed price, "1" an interval, "2" a consult price (as in PriceDTO).
     */
    public boolean isFixPrice() {
        // TextUtils.equals accepts null, so a null type yields false here rather than throwing.
        // The match is exact, so " 0" or "00" also yield false.
        return TextUtils.equals(type, "0");
    }

    /**
     * The same exact comparison, against "1". Because type holds one string, at most one of the
     * three checks can be true at a time.
     */
    public boolean isIntervalPrice() {
        return TextUtils.equals(type, "1");
    }

    /**
     * Compares against "2". A type that is null or holds any other value makes all three checks
     * false, so callers need a fallback branch.
     */
    public boolean isConsultPrice() {
        return TextUtils.equals(type, "2");
    }
}
