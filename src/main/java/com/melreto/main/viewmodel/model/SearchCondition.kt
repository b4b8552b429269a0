/*
 * Sort options for search results, each mapped to a SortField code.
 */
package com.melreto.main.viewmodel.model

import com.melreto.main.viewmodel.services.SortField

/**
 * 搜索结果的排序条件，type 为提交给接口的排序码
 */
enum class SearchCondition(val type: String) {
    SYNTHESIS(SortField.COMPRE_SORT),
    SALES(SortField.SALE_H_SORT)
}
