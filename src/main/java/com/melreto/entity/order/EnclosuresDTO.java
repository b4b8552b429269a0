/*
 * Describes one attachment by its name, URL, size, online URL, date and explain text, and answers
 * two questions about it. isPic chooses which string to test and checks its extension, while
 * noSupportOnlinePre looks only at onLineUrl.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

public class EnclosuresDTO {
    private String enclosureName;
    private String enclosureUrl;
    /**
     * A primitive long, so it is 0 when the size was never set.
     */
    private long enclosureSize;
    private String onLineUrl;
    private String date;
    private String explain;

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

    public long getEnclosureSize() {
        return enclosureSize;
    }

    public void setEnclosureSize(long enclosureSize) {
        this.enclosureSize = enclosureSize;
    }

    public String getOnLineUrl() {
        return onLineUrl;
    }

    public void setOnLineUrl(String onLineUrl) {
        this.onLineUrl = onLineUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public EnclosuresDTO() {
    }

    /**
     * Sets only the URL, so isPic falls back to it because enclosureName stays null.
     */
    public EnclosuresDTO(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public boolean isPic() {
        // Prefers the display name and uses the URL only when the name is null or empty. Example:
        // with a null name and a URL ending in photo.JPG, the result is true after lower-casing;
        // with the name report.pdf, the result is false even if the URL ends in .png.
        String name = TextUtils.isEmpty(enclosureName) ? enclosureUrl : enclosureName;
        // The regex needs one of the six extensions as the very last characters of the string; a
        // null name yields false without calling toLowerCase.
        return name != null && name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$");
    }

    /**
     * No online preview address was given for this file.
     */
    public boolean noSupportOnlinePre() {
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one returns
        // true.
        return TextUtils.isEmpty(onLineUrl);
    }
}
