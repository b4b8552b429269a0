/*
 * Holds a single url string, which stays null until setUrl assigns it.
 */
package com.melreto.entity.pub;

public class H5UrlDTO {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
