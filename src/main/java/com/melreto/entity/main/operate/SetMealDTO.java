/*
 * Carries one option as an id, a name and a value, all strings, through plain accessors.
 */
package com.melreto.entity.main.operate;

public class SetMealDTO {
    private String operateActivityOptionsId;
    private String optionName;
    /**
     * optionValue is stored as text whatever it holds, so any typed reading is left to the caller.
     * It is null until set.
     */
    private String optionValue;

    public String getOperateActivityOptionsId() {
        return operateActivityOptionsId;
    }

    public void setOperateActivityOptionsId(String operateActivityOptionsId) {
        this.operateActivityOptionsId = operateActivityOptionsId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }
}
