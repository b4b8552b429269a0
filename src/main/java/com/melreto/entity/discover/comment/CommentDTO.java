/*
 * Holds one comment as a node of a tree: its own ids, author details, the name being replied to,
 * text, time, like count and flag, pictures, and a children list of further CommentDTO items with
 * a separate total count. Values pass only through getters and setters, and the like flag has two
 * accessor pairs over one field.
 */
package com.melreto.entity.discover.comment;

import com.melreto.entity.pics.AttachPicsDTO;

import java.util.List;

public class CommentDTO {
    private int commentId;
    /**
     * headId and replyId are ints like commentId, so a comment with neither set carries 0 for
     * both.
     */
    private int headId;
    private int replyId;
    /**
     * Unlike the article types, the user id here is an int, not a String.
     */
    private int userId;
    private String avatar;
    private String nickName;
    private String replyUserName;
    private String content;
    private String commentTime;
    private int likeCount;
    private boolean isLiked;
    private List<AttachPicsDTO> attachments;
    /**
     * A list of the same type, so the tree can go to any depth; it is null until set.
     */
    private List<CommentDTO> children;
    /**
     * Stored apart from children and never derived from that list's size, so the two may differ;
     * nothing here keeps them in step.
     */
    private int childrenTotalNum;
    /**
     * An int with no named values here; 0 until set.
     */
    private int lookMode;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getHeadId() {
        return headId;
    }

    public void setHeadId(int headId) {
        this.headId = headId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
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

    public List<CommentDTO> getChildren() {
        return children;
    }

    public void setChildren(List<CommentDTO> children) {
        this.children = children;
    }

    public int getChildrenTotalNum() {
        return childrenTotalNum;
    }

    public void setChildrenTotalNum(int childrenTotalNum) {
        this.childrenTotalNum = childrenTotalNum;
    }

    public int getLookMode() {
        return lookMode;
    }

    public void setLookMode(int lookMode) {
        this.lookMode = lookMode;
    }

    /**
     * Second accessor pair over isLiked: getLiked and getIsLiked return the same value, and
     * setLiked and setIsLiked overwrite each other. Bean tools see two properties, "liked" and
     * "isLiked".
     */
    public boolean getLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        this.isLiked = liked;
    }
}
