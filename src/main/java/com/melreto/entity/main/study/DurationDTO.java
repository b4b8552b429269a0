/*
 * Pairs a duration's display text with its unit, both as strings, and nothing here converts or
 * checks them, so any formatting or joining happens in the caller.
 */
package com.melreto.entity.main.study;

public class DurationDTO {
    private String durationShow;
    private String durationUnit;

    public String getDurationShow() {
        return durationShow;
    }

    public void setDurationShow(String durationShow) {
        this.durationShow = durationShow;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }
}
