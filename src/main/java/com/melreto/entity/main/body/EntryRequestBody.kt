/*
 * Request body with two optional integer codes and three id fields plus two name fields, all
 * defaulting to null.
 */
package com.melreto.entity.main.body

data class EntryRequestBody(
    var viewEvent: Int? = null,
    var preSourceType: Int? = null,
    var relationOneId: String? = null,
    var relationOneName: String? = null,
    var relationSecondId: String? = null,
    var relationSecondName: String? = null,
    var relationThreeId: String? = null
)
