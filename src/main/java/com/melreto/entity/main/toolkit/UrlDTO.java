/*
 * Wraps a single url string that is null until set and is not checked.
 */
package com.melreto.entity.main.toolkit;

public class UrlDTO {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
