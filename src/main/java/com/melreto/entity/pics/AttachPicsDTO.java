/*
 * Describes one picture by its URL, a local id, width, height and size, with four constructors
 * that each set a different subset of these fields.
 */
package com.melreto.entity.pics;

public class AttachPicsDTO {
    private String url;
    /**
     * A primitive long, so it is 0 when no local id was given.
     */
    private long localId;
    private int width;
    private int height;
    private long size;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Fields that a constructor does not set keep Java defaults: null for url and 0 for the
     * numbers. Example: new AttachPicsDTO("a.jpg", 640, 480) leaves localId and size at 0.
     */
    public AttachPicsDTO() {
    }

    public AttachPicsDTO(String url) {
        this.url = url;
    }

    public AttachPicsDTO(String url, long localId) {
        this.url = url;
        this.localId = localId;
    }

    public AttachPicsDTO(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
