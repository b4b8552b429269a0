/*
 * Describes one recommended item on the home feed, either an article or a video. It carries the
 * title, cover image and its size, corner label, store info, collect flag and counters. Cover
 * width and height are plain ints that stay 0 when absent, so a caller sizing a view from them
 * must handle zero. Whether the item is a video is not stored; it is derived from contentFlag on
 * each call to isVideo.
 */
package com.melreto.entity.main;

import com.melreto.entity.main.store.StoreItemDTO;

/**
 * 推荐
 */
public class HomeRecommendDTO {

    //资讯ID
    private String contentId;
    //资讯标题
    private String title;
    //首图
    private String icon;
    //首图宽度
    private int iconWidth;
    //首图高度
    private int iconHeight;
    //0:文章，1:videoId
    private int contentFlag;
    //推荐文章右上角标签
    private FeaturedDTO featured;
    //商家信息
    private StoreItemDTO store;
    // 是否已收藏
    private boolean hasCollect;
    // 浏览量
    private int seeNum;
    //评论大小
    private int commentFlag;

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    /**
     * seeNum and commentFlag are plain ints, so a missing count reads as 0.
     */
    public int getSeeNum() {
        return seeNum;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    /**
     * Null until set, so callers must check before reading store details.
     */
    public StoreItemDTO getStore() {
        return store;
    }

    public void setStore(StoreItemDTO store) {
        this.store = store;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getContentFlag() {
        return contentFlag;
    }

    /**
     * Only contentFlag 1 means video; 0 and any other value, such as 2, are treated as an article.
     */
    public boolean isVideo() {
        return contentFlag == 1;
    }

    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    /**
     * Null when the item has no corner label set.
     */
    public FeaturedDTO getFeatured() {
        return featured;
    }

    public void setFeatured(FeaturedDTO featured) {
        this.featured = featured;
    }

    @Override
    public String toString() {
        // hasCollect, seeNum and commentFlag are not part of this text.
        return "HomeRecommendDTO{" +
                "contentId='" + contentId + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", iconWidth=" + iconWidth +
                ", iconHeight=" + iconHeight +
                ", contentFlag=" + contentFlag +
                ", featured=" + featured +
                ", store=" + store +
                '}';
    }
}
