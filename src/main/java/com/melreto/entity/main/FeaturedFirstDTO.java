/*
 * Holds one featured item with display data (title, name, icon with its width and height, content,
 * remark and an image list) and link data (link type, link id, category id), plus an official
 * store id. Each field has only a getter and setter, and which link fields apply is not decided
 * here.
 */
package com.melreto.entity.main;

import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class FeaturedFirstDTO {
    private String firstId;
    private String title;
    private String name;
    private String icon;
    /**
     * Ints read 0 when unset; with a height of 0 no aspect ratio can be taken from these two.
     */
    private int iconWidth;
    private int iconHeight;
    /**
     * A String here, while CarouselsDTO holds linkType as an int, so values from the two cannot be
     * compared without conversion.
     */
    private String linkType;
    private String linkId;
    private String categoryId;
    private String content;
    private String remark;
    private String officialStoreId;
    /**
     * Named images rather than attachments as in the article types, though it holds the same
     * AttachPicsDTO elements; null until set.
     */
    private List<AttachPicsDTO> images;

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOfficialStoreId() {
        return officialStoreId;
    }

    public void setOfficialStoreId(String officialStoreId) {
        this.officialStoreId = officialStoreId;
    }

    public List<AttachPicsDTO> getImages() {
        return images;
    }

    public void setImages(List<AttachPicsDTO> images) {
        this.images = images;
    }
}
