/*
 * Wraps the list of SetMealDTO entries held in an OperateActivityDTO's options. toString prints
 * that list.
 */
package com.melreto.entity.main.operate;

import java.util.List;

public class OptionsDTO {
    @Override
    public String toString() {
        return "OptionsDTO{" +
                "setMeal=" + setMeal +
                '}';
    }

    private List<SetMealDTO> setMeal;

    public List<SetMealDTO> getSetMeal() {
        return setMeal;
    }

    public void setSetMeal(List<SetMealDTO> setMeal) {
        this.setMeal = setMeal;
    }
}
