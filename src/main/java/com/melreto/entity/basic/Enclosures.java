/*
 * Plain mutable holder for one attachment's id, name, URL and size, all kept as strings, with
 * overloaded constructors and a descriptive toString. Nothing is validated or derived, so values
 * stay exactly as set.
 */
package com.melreto.entity.basic;

public class Enclosures {
    private String enclosureId;
    private String enclosureName;
    private String enclosureUrl;
    /**
     * Size is a string, so any unit or formatting passes through unchanged from whoever sets it.
     */
    private String enclosureSize;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public Enclosures() {
    }

    /**
     * Leaves id and size null.
     */
    public Enclosures(String enclosureName, String enclosureUrl) {
        this.enclosureName = enclosureName;
        this.enclosureUrl = enclosureUrl;
    }

    /**
     * Leaves only the id null.
     */
    public Enclosures(String enclosureName, String enclosureUrl, String enclosureSize) {
        this.enclosureName = enclosureName;
        this.enclosureUrl = enclosureUrl;
        this.enclosureSize = enclosureSize;
    }

    public Enclosures(String enclosureId, String enclosureName, String enclosureUrl, String enclosureSize) {
        this.enclosureId = enclosureId;
        this.enclosureName = enclosureName;
        this.enclosureUrl = enclosureUrl;
        this.enclosureSize = enclosureSize;
    }

    public String getEnclosureId() {
        return enclosureId;
    }

    public void setEnclosureId(String enclosureId) {
        this.enclosureId = enclosureId;
    }

    public String getEnclosureName() {
        return enclosureName;
    }

    public void setEnclosureName(String enclosureName) {
        this.enclosureName = enclosureName;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public String getEnclosureSize() {
        return enclosureSize;
    }

    public void setEnclosureSize(String enclosureSize) {
        this.enclosureSize = enclosureSize;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "Enclosures{" +
                "enclosureId='" + enclosureId + '\'' +
                ", enclosureName='" + enclosureName + '\'' +
                ", enclosureUrl='" + enclosureUrl + '\'' +
                ", enclosureSize='" + enclosureSize + '\'' +
                '}';
    }
}
