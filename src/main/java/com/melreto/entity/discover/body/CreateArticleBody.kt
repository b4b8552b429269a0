package com.melreto.entity.discover.body

import com.melreto.entity.pics.AttachPicsDTO

/**
 * Body for creating or updating an article (type "0") or a demand (type "1").
 */
data class CreateArticleBody(
    var releaseId: String? = null,
    var type: String? = null,
    var title: String? = null,
    var content: String? = null,
    var attachments: List<AttachPicsDTO>? = null,
    var industryIds: String? = null,
    var tags: String? = null,
    var askQuestion: Int? = null,
    var contactPhone: String? = null,
    var storeId: String? = null,
    var budgetAmount: String? = null
)
