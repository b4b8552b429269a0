/*
 * Mutable bean describing where a given comment sits on the reading page: the article id, a total,
 * the indexes of the top-level and second-level comment, the top-level page number and a comment
 * position. It does no computation, and the setters accept any int, negatives included. Nothing
 * here checks the indexes against total or rootPage.
 */
package com.melreto.entity.discover.comment;

/**
 * describe: 阅读页面指定评论位置DTO
 *
 */

public class CommentPositionDTO {

    private String releaseId;//文章id
    /**
     * Any int field left unset reads as 0, the same as a real index or page of 0, so a zero cannot
     * show that a position was never filled in.
     */
    private int total;//总数
    private int rootPositionIndex;//一级评论定位 角标
    private int childPositionIndex;//二级评论定位 角标
    private int rootPage;//一级评论分页页码
    private int commentPosition;//评论定位角标

    public int getCommentPosition() {
        return commentPosition;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    public int getRootPage() {
        return rootPage;
    }

    public void setRootPage(int rootPage) {
        this.rootPage = rootPage;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRootPositionIndex() {
        return rootPositionIndex;
    }

    public void setRootPositionIndex(int rootPositionIndex) {
        this.rootPositionIndex = rootPositionIndex;
    }

    public int getChildPositionIndex() {
        return childPositionIndex;
    }

    public void setChildPositionIndex(int childPositionIndex) {
        this.childPositionIndex = childPositionIndex;
    }

    @Override
    public String toString() {
        return "CommentPositionDTO{" +
                "releaseId='" + releaseId + '\'' +
                ", total=" + total +
                ", rootPositionIndex=" + rootPositionIndex +
                ", childPositionIndex=" + childPositionIndex +
                ", rootPage=" + rootPage +
                ", commentPosition=" + commentPosition +
                '}';
    }
}
