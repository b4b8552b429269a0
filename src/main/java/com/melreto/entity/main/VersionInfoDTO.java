/*
 * Holds release information for one app version: a version string and a separate versionNum, a
 * title and synopsis, a size, a download url and a type. All are strings, so none is parsed or
 * compared here.
 */
package com.melreto.entity.main;

public class VersionInfoDTO {
    private String version;
    /**
     * Kept apart from version and also a String; comparing two such values as text puts "10"
     * before "9", so a numeric comparison needs parsing first.
     */
    private String versionNum;
    private String title;
    private String synopsis;
    private String size;
    private String url;
    /**
     * Free text with no enum here, so its meaning rests on whatever code reads it.
     */
    private String type;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
