package com.melreto.entity.main.study;

import java.util.List;

/**
 * Groups a list of OperationPlateItemDTO entries under one category name. The list is stored and
 * returned as the same reference and is null until set.
 */
public class OperationPlateDTO {
    private String categoryName;
    private List<OperationPlateItemDTO> details;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<OperationPlateItemDTO> getDetails() {
        return details;
    }

    public void setDetails(List<OperationPlateItemDTO> details) {
        this.details = details;
    }
}
