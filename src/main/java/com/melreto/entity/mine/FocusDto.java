/*
 * Carries a fan count as an int together with two string values named focus and cancelFocus. It
 * exposes them only through plain getters and setters, with no checks.
 */
package com.melreto.entity.mine;

public class FocusDto {
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int fansCount;
    private String focus;
    private String cancelFocus;

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getCancelFocus() {
        return cancelFocus;
    }

    public void setCancelFocus(String cancelFocus) {
        this.cancelFocus = cancelFocus;
    }
}
