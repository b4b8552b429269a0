/*
 * Describes one image by a URL plus an integer height and width, through getters, setters and a
 * toString.
 */
package com.melreto.entity.main.service;

public class FirstImageDTO {
    private int height;
    private String url;
    private int width;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The url accessors are spelled geturl and seturl, in lower case after get and set, so callers
     * must use that exact spelling.
     */
    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "FirstImageDTO{" +
                "height=" + height +
                ", url='" + url + '\'' +
                ", width=" + width +
                '}';
    }
}
