/*
 * Stores five string fields describing one selection on an activity page, with plain getters and
 * setters and no other logic.
 */
package com.melreto.entity.order;

public class ActivityPageSelectDTO {
    private String setMealSelect;

    private String setMealSelectValue;

    /**
     * Kept as text; no numeric parsing or range check happens here, so a duration goes in and
     * comes out exactly as given.
     */
    private String duration;

    private String optionName;

    /**
     * Also a string, so any counting or comparison needs the caller to parse it first, and a null
     * or non-numeric value reaches the caller unchanged.
     */
    private String theNumberOfShow;

    public String getSetMealSelect() {
        return setMealSelect;
    }

    public void setSetMealSelect(String setMealSelect) {
        this.setMealSelect = setMealSelect;
    }

    public String getSetMealSelectValue() {
        return setMealSelectValue;
    }

    public void setSetMealSelectValue(String setMealSelectValue) {
        this.setMealSelectValue = setMealSelectValue;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getTheNumberOfShow() {
        return theNumberOfShow;
    }

    public void setTheNumberOfShow(String theNumberOfShow) {
        this.theNumberOfShow = theNumberOfShow;
    }
}
