/*
 * Mutable join fields keyed by lectureId; num is an Int, payAmount a String, and all default to
 * null.
 */
package com.melreto.entity.main.body

data class JoinBigShotBody(
    var lectureId:String? = null,
    var num:Int? = null,
    var payAmount:String? = null,
    var userMobile:String? = null,
    var userName:String? = null
)
