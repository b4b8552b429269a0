/*
 * Carries one comment together with its author and the thing it was written about. The outer
 * object holds the comment's own data: creation time, star score, text, attached Enclosures and a
 * total count. Two static nested classes hold the author's name and avatar and the commodity and
 * store display fields. Every member is a plain field behind a getter and setter, with no
 * validation or derived values. The nested objects are built separately and attached with
 * setMember and setCommodity, so each reads back as null until it is set.
 */
package com.melreto.entity.main.comment;

import com.melreto.entity.basic.Enclosures;

import java.util.List;

public class ServiceCommentDTO {
    private Member member;
    private Commodity commodity;
    private String createTime;
    /**
     * The star score is a float, so fractional values such as 4.5 are kept as they are. No range
     * is enforced here, and an unset score reads 0.0.
     */
    private float star;
    private String content;
    /**
     * List of Enclosures from com.melreto.entity.basic, held and returned as the same reference
     * and null until set.
     */
    private List<Enclosures> enclosures;
    /**
     * A primitive int, so an unset count reads 0 and can't be told apart from a real zero.
     */
    private int commodityCommentTotal;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public Commodity getCommodity() {
        return commodity;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Enclosures> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<Enclosures> enclosures) {
        this.enclosures = enclosures;
    }

    public int getCommodityCommentTotal() {
        return commodityCommentTotal;
    }

    public void setCommodityCommentTotal(int commodityCommentTotal) {
        this.commodityCommentTotal = commodityCommentTotal;
    }

    /**
     * Static nested, so a Member can be created on its own without an outer ServiceCommentDTO
     * instance.
     */
    public static class Member {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Static nested like Member. Every field, including commodityPrice, is a String, so any
     * arithmetic on the price needs the caller to parse it first.
     */
    public static class Commodity {
        private String commodityTitle;
        private String commodityPic;
        private String commoditySpec;
        private String commodityPrice;
        private String storeName;
        private String storeLogo;
        private String commodityId;
        private String storeId;

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public String getCommodityPic() {
            return commodityPic;
        }

        public void setCommodityPic(String commodityPic) {
            this.commodityPic = commodityPic;
        }

        public String getCommoditySpec() {
            return commoditySpec;
        }

        public void setCommoditySpec(String commoditySpec) {
            this.commoditySpec = commoditySpec;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
