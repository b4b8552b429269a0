/*
 * Carries a nullable type and name, plus a value that cannot be null.
 */
package com.melreto.entity.mine

data class PrivateItemDTO(
    var type: String?,
    var name: String?,
    var value: String
)
