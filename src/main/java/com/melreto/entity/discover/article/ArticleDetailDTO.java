/*
 * Holds the full view of one article: author details with an attention string and a provider flag,
 * title and body, release and last-modified time strings, a like count and like flag, and lists of
 * pictures, tags and industry channels. It only stores values through getter and setter pairs, and
 * no field is computed from another. Unlike ArticleDTO it has no comment count and no create time.
 */
package com.melreto.entity.discover.article;

import com.melreto.entity.login.ChannelDTO;
import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class ArticleDetailDTO {
    private String releaseId;
    private String userId;
    private String avatar;
    private String nickName;
    /**
     * Kept as a String, not a boolean, so its values are whatever text is set.
     */
    private String attention;
    /**
     * Primitive flags stay false until set; getIsProvider and getIsLiked make the bean property
     * names "isProvider" and "isLiked".
     */
    private boolean isProvider;
    private String title;
    private String content;
    private String releaseTime;
    private String lastModifiedTime;
    /**
     * Primitive int, so a count never set reads as 0.
     */
    private int likeCount;
    private boolean isLiked;
    /**
     * The three lists start as null and are never filled here, so a list that is not set stays
     * null, not empty.
     */
    private List<AttachPicsDTO> attachments;
    private List<TagsDTO> tags;
    /**
     * Holds ChannelDTO entries, each only a string id and a name.
     */
    private List<ChannelDTO> industryList;

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public boolean getIsProvider() {
        return isProvider;
    }

    public void setIsProvider(boolean isProvider) {
        this.isProvider = isProvider;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public List<AttachPicsDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachPicsDTO> attachments) {
        this.attachments = attachments;
    }

    public List<TagsDTO> getTags() {
        return tags;
    }

    public void setTags(List<TagsDTO> tags) {
        this.tags = tags;
    }

    public List<ChannelDTO> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<ChannelDTO> industryList) {
        this.industryList = industryList;
    }
}
