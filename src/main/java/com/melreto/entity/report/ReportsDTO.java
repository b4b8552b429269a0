/*
 * A node of a category tree: categoryId and categoryName describe one node, and children holds
 * nodes of the same type.
 */
package com.melreto.entity.report;

import java.util.List;

public class ReportsDTO {
    private String categoryId;
    private String categoryName;
    /**
     * Nests to any depth, and a leaf may have a null or empty list, so a recursive walk needs a
     * null check.
     */
    private List<ReportsDTO> children;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ReportsDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ReportsDTO> children) {
        this.children = children;
    }
}
