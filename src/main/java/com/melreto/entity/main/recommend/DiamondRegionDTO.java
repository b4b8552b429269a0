/*
 * Groups CategoryDTO entries into a big list, a small list and a list of lists, with plain getters
 * and setters and no logic that links the three.
 */
package com.melreto.entity.main.recommend;

import com.melreto.entity.main.service.CategoryDTO;

import java.util.List;

public class DiamondRegionDTO {
    /**
     * These nested lists of CategoryDTO are not derived from smallList anywhere here, so the field
     * stays null until setUiSmallList is called.
     */
    private List<List<CategoryDTO>> uiSmallList;
    private List<CategoryDTO> bigList;
    private List<CategoryDTO> smallList;

    public DiamondRegionDTO() {

    }

    /**
     * Sets only the two flat lists, so uiSmallList is left null.
     */
    public DiamondRegionDTO(List<CategoryDTO> bigList, List<CategoryDTO> smallList) {
        this.bigList = bigList;
        this.smallList = smallList;
    }

    public List<CategoryDTO> getBigList() {
        return bigList;
    }

    public void setBigList(List<CategoryDTO> bigList) {
        this.bigList = bigList;
    }

    public List<CategoryDTO> getSmallList() {
        return smallList;
    }

    public void setSmallList(List<CategoryDTO> smallList) {
        this.smallList = smallList;
    }

    public List<List<CategoryDTO>> getUiSmallList() {
        return uiSmallList;
    }

    public void setUiSmallList(List<List<CategoryDTO>> uiSmallList) {
        this.uiSmallList = uiSmallList;
    }

    @Override
    public String toString() {
        // Prints the three lists through their own toString, in the order big, small, then
        // uiSmallList.
        return "ServiceType{" +
                "bigList=" + bigList +
                ", smallList=" + smallList +
                ", uiSmallList=" + uiSmallList +
                '}';
    }
}
