/*
 * Holds a list of ArticleDTO entries in one mutable items property.
 */
package com.melreto.entity.discover

import com.melreto.entity.discover.article.ArticleDTO

data class QuestionWarrperDTO(
    var items: List<ArticleDTO>
)
