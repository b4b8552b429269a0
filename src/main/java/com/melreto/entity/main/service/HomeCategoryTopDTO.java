/*
 * Wraps one list of CategoryDTO entries, returned as the same reference that was set and null
 * until then.
 */
package com.melreto.entity.main.service;

import java.util.List;

public class HomeCategoryTopDTO {
    private List<CategoryDTO> categories;

    public List<CategoryDTO> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryDTO> categories) {
        this.categories = categories;
    }
}
