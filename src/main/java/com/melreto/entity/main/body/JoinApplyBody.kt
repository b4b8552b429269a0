/*
 * Mutable holder of join-application fields; each one is nullable and defaults to null, so any can
 * be left out.
 */
package com.melreto.entity.main.body

data class JoinApplyBody(
    var categoryIds:List<String>? = null,
    var userName:String? = null,
    var userSex:String? = null,
    var contactWay:String? = null,
    var budget:String? = null,
    var areaId:String? = null,
    var extraDes:String? = null
)
