/*
 * Holds a sort value and a name, which default to "0" and empty.
 */
package com.melreto.entity.main.body

data class SecondConditionDTO (
    var sort: String? = "0",
    var name: String? = ""
)
