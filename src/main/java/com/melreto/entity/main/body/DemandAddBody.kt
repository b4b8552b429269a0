/*
 * Request body holding a label id and content, both nullable with no defaults.
 */
package com.melreto.entity.main.body

data class DemandAddBody(
    var labelId:String?,
    var content:String?
)
