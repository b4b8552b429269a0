/*
 * Describes one carousel slide: an icon with its width and height, a link id with an int link
 * type, and a category id.
 */
package com.melreto.entity.main;

public class CarouselsDTO {
    private String linkId;
    /**
     * An int here, while FeaturedFirstDTO keeps its linkType as a String, so values from the two
     * need conversion before comparing.
     */
    private int linkType;
    private String icon;
    /**
     * Both sizes are ints that read 0 when unset; a ratio taken from them must guard against a
     * height of 0, while for example 750 over 300 gives 2.5.
     */
    private int iconWidth;
    private int iconHeight;
    private String categoryId;

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
