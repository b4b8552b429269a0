/*
 * Holds one article as a flat set of fields for a list item: author details, title and body text,
 * two time strings, like and comment counts, the current viewer's like flag and attached pictures.
 * Every field is read and written through a plain getter and setter pair, with no checks and no
 * values derived from other fields.
 */
package com.melreto.entity.discover.article;

import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class ArticleDTO {
    private String releaseId;
    private String userId;
    private String avatar;
    private String nickName;
    private String title;
    private String content;
    private String releaseTime;
    private String createTime;
    /**
     * Counts are primitive ints, so a count never set stays 0 rather than null.
     */
    private int likeCount;
    private int commentCount;
    /**
     * Primitive boolean, so it is false until set.
     */
    private boolean isLiked;
    /**
     * Null until set; no empty list is created here, so readers must handle null.
     */
    private List<AttachPicsDTO> attachments;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * The getIsLiked/setIsLiked pair makes the bean property name "isLiked", not "liked", for any
     * tool that maps by accessor names.
     */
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
}
