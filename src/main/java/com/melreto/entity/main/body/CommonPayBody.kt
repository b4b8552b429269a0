/*
 * Three nullable strings, all defaulting to null, grouped as one payment request body.
 */
package com.melreto.entity.main.body

data class CommonPayBody(
    var orderType: String? = null,
    var relationId: String? = null,
    var amount: String? = null
)
