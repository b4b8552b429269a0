/*
 * Plain mutable holder for one share payload, with a no-argument constructor and getter/setter
 * pairs, the shape common JSON binders expect.
 */
package com.melreto.shared.entity;

/**
 * What a share sends: title, description, page url and picture url. Travels to the share page as JSON.
 */
public class SharedDTO {
    private String title;
    private String des;
    private String url;
    private String picUrl;

    /**
     * Leaves all four fields null until set, so readers must allow null for any of them.
     */
    public SharedDTO() {
    }

    public SharedDTO(String title, String des, String url, String picUrl) {
        this.title = title;
        this.des = des;
        this.url = url;
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
