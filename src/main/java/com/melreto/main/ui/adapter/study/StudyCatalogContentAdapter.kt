/*
 * Node-based adapter for a multi-level catalog list: it registers one StudyCatalogProvider and
 * reports the same item type, a StudyCatalogDTO class hash, for every node.
 */
package com.melreto.main.ui.adapter.study

import com.melreto.entity.main.study.StudyCatalogDTO
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 多级列表适配器
 */
@Deprecated(message = "停止使用")
class StudyCatalogContentAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(StudyCatalogProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return StudyCatalogDTO::class.java.hashCode()
    }

}
