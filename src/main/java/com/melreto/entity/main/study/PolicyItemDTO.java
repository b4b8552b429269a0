/*
 * Holds one content item with three separate ids, display text, an icon, a view count, two flags
 * and a creation time, all set and read through plain accessors. BigshotItemDTO computes isLive
 * from type, but here the live flag is stored as given.
 */
package com.melreto.entity.main.study;

public class PolicyItemDTO {
    /**
     * id, contentId and lectureId are independent strings, and nothing here keeps them consistent
     * or requires any of them to be set.
     */
    private String id;
    private String contentId;
    private String lectureId;
    private String title;
    private String content;
    private String icon;
    private int seeNum;
    /**
     * Both flags use getIs/setIs accessor names and both default to false.
     */
    private boolean isLive;
    private boolean isHasCollect;
    /**
     * Kept as an unparsed string.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getLectureId() {
        return lectureId;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public boolean getIsLive() {
        return isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public boolean getIsHasCollect() {
        return isHasCollect;
    }

    public void setIsHasCollect(boolean isHasCollect) {
        this.isHasCollect = isHasCollect;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
