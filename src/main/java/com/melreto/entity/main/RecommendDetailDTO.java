/*
 * Holds the full article or video shown on a detail page: titles, cover image, body content,
 * creation time as text, store info, corner label, collect flag, counters and one linked
 * commodity. It shares most fields with HomeRecommendDTO, adds subTitle, content, createTime and
 * commodity, and has no cover size. Video or article is derived from contentFlag on each call to
 * isVideo rather than stored.
 */
package com.melreto.entity.main;

import com.melreto.entity.main.store.StoreItemDTO;

/**
 * 文章详情
 */
public class RecommendDetailDTO {

    //资讯ID
    private String contentId;
    //资讯标题
    private String title;
    // 副标题
    private String subTitle;
    //首图
    private String icon;
    //商家信息
    private StoreItemDTO store;
    // 是否已收藏
    private boolean hasCollect;
    // 浏览量
    private int seeNum;
    // 评论量
    private int commentFlag;
    // 推荐文章右上角标签
    private FeaturedDTO featured;
    // 创建时间
    private String createTime;
    //0:文章，1:videoId
    private int contentFlag;
    //文章内容
    private String content;
    //关联商品
    private CommodityDTO commodity;

    public StoreItemDTO getStore() {
        return store;
    }

    public FeaturedDTO getFeatured() {
        return featured;
    }

    public void setFeatured(FeaturedDTO featured) {
        this.featured = featured;
    }

    /**
     * Kept as the text received, so any date comparison needs parsing first.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Counters are ints, so a missing count reads as 0.
     */
    public int getSeeNum() {
        return seeNum;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public void setStore(StoreItemDTO store) {
        this.store = store;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getContentFlag() {
        return contentFlag;
    }

    /**
     * Only contentFlag 1 means video; any other value, 0 included, reads as an article.
     */
    public boolean isVideo() {
        return contentFlag == 1;
    }

    public void setContentFlag(int contentFlag) {
        this.contentFlag = contentFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null when no commodity was set, so callers should check before reading from it.
     */
    public CommodityDTO getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityDTO commodity) {
        this.commodity = commodity;
    }

    @Override
    public String toString() {
        // store, featured, createTime, hasCollect and seeNum are not part of this text, while the
        // possibly long content is printed in full.
        return "RecommendDetailDTO{" +
                "contentId='" + contentId + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", icon='" + icon + '\'' +
                ", contentFlag=" + contentFlag +
                ", content='" + content + '\'' +
                ", commodity=" + commodity +
                ", commentFlag=" + commentFlag +
                '}';
    }
}
