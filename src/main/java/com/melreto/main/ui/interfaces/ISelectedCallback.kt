/*
 * Callbacks a drop-down menu uses to report the chosen tag and to say when it opens or closes.
 */
package com.melreto.main.ui.interfaces

import com.melreto.entity.discover.article.TagsDTO

/**
 * 下拉菜单的选择与显示回调
 */
interface ISelectedCallback {
    fun onSelect(dto: TagsDTO)
    fun onShow()
    fun onDismiss()
}
