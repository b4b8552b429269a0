/*
 * Carries three TagsDTO lists used when a brand search starts: brand categories, areas and
 * investment amounts. Each list is stored and returned by reference, without copying.
 */
package com.melreto.entity.main.brand;

import com.melreto.entity.discover.article.TagsDTO;

import java.util.ArrayList;

/**
 * A list that was never set is null rather than empty, so iterate over it only after a null check.
 */
public class SearchInitDTO {
    private ArrayList<TagsDTO> brandCategoryList;
    private ArrayList<TagsDTO> brandAreaList;
    private ArrayList<TagsDTO> brandInvestAmountList;

    public ArrayList<TagsDTO> getBrandCategoryList() {
        return brandCategoryList;
    }

    public void setBrandCategoryList(ArrayList<TagsDTO> brandCategoryList) {
        this.brandCategoryList = brandCategoryList;
    }

    public ArrayList<TagsDTO> getBrandAreaList() {
        return brandAreaList;
    }

    public void setBrandAreaList(ArrayList<TagsDTO> brandAreaList) {
        this.brandAreaList = brandAreaList;
    }

    public ArrayList<TagsDTO> getBrandInvestAmountList() {
        return brandInvestAmountList;
    }

    public void setBrandInvestAmountList(ArrayList<TagsDTO> brandInvestAmountList) {
        this.brandInvestAmountList = brandInvestAmountList;
    }

    @Override
    public String toString() {
        // Each list is printed through TagsDTO's own toString, and an unset list prints as null.
        return "SearchInitDTO{" +
                "brandCategoryList=" + brandCategoryList +
                ", brandAreaList=" + brandAreaList +
                ", brandInvestAmountList=" + brandInvestAmountList +
                '}';
    }
}
