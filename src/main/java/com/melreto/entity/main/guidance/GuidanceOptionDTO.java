/*
 * Describes one selectable option with an id, icon, title and synopsis, a selection flag, an int
 * content flag and a content string. The accessors only read or replace fields.
 */
package com.melreto.entity.main.guidance;

public class GuidanceOptionDTO {
    private String id;
    private String icon;
    private String title;
    private String synopsis;
    /**
     * The accessors are named getIsSelected and setIsSelected, keeping the field's is prefix
     * instead of the usual isSelected form. The flag defaults to false.
     */
    private boolean isSelected;
    /**
     * An int whose meaning isn't defined in this class; it reads 0 until set.
     */
    private int contentFlag;
    private String content;

    public int getContentFlag() {
        return contentFlag;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
