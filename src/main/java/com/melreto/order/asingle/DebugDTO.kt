/*
 * Mutable list item with nullable name and description, edited in place.
 */
package com.melreto.order.asingle

data class DebugDTO(
    var name: String?, var dec: String?
)
