package com.melreto.entity.main.service

/**
 * A service or study category. The constructor names (id, imagePath, desc) are the ones callers
 * pass; the JSON names are categoryId, icon and remark.
 */
class CategoryDTO(id: String = "", name: String = "", imagePath: String? = null, desc: String? = null) {
    var categoryId: String = id
    var name: String = name
    var icon: String? = imagePath
    var remark: String? = desc
    var topPic: String? = null
    var contentId: String? = null
    var isHot: Boolean = false

    companion object {
        /**
         * Filler for the empty cells of a short last page.
         */
        @JvmField
        val EMPTY = CategoryDTO()
    }
}
