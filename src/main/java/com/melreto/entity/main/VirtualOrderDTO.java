/*
 * Plain mutable holder of five string fields, avatar, time, title, icon and categoryId. Each
 * getter and setter reads or replaces its field directly with no checks, so any field left unset
 * reads back as null.
 */
package com.melreto.entity.main;

public class VirtualOrderDTO {
    private String avatar;
    private String time;
    private String title;
    private String icon;
    /**
     * categoryId is a String like the other fields, so no numeric parsing happens in this class.
     */
    private String categoryId;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
