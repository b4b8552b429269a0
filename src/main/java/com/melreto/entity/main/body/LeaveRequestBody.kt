/*
 * Holds only an id, which is nullable and defaults to null, so a no-argument instance is valid.
 */
package com.melreto.entity.main.body

data class LeaveRequestBody(
    var id:String? = null
)
