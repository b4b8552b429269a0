/*
 * Splits a region's small category list into pages of ten and stores them as uiSmallList for paged
 * display; a short last page gets placeholder padding.
 */
package com.melreto.main.viewmodel

import com.melreto.entity.main.recommend.DiamondRegionDTO
import com.melreto.entity.main.service.CategoryDTO
import kotlin.math.min

/**
 * 处理服务类型
 */
internal fun handleServiceTypeResult(dto: DiamondRegionDTO?) {
    // Null or empty input leaves uiSmallList untouched.
    if (dto == null || dto.smallList.isNullOrEmpty()) return
    //10个为一组
    val pageSize = 10
    //UI分组列表
    val listList = mutableListOf<List<CategoryDTO>>()
    //每组UI
    var itemList = mutableListOf<CategoryDTO>()
    //每组数量
    var size = pageSize
    //计数器
    var count = 0
    while (count < dto.smallList.size) {
        // Only the final chunk shrinks: 23 items give pages of 10, 10 and 3.
        size = min(dto.smallList.size - count, size)
        itemList = dto.smallList.subList(count, count + size).toMutableList()
        listList.add(itemList)
        count += size
    }
    //最后一组向后补位
    if (listList.size > 1 && itemList.size <= pageSize / 2) {
        while (itemList.size < pageSize) {
            itemList.add(CategoryDTO.EMPTY)
        }
    }
    dto.uiSmallList = listList
}
