/*
 * Mutable holder for six optional text fields, each defaulting to an empty string.
 */
package com.melreto.entity.main.body

data class AttractInvestApplyBody(
    var companyName: String? = "",
    var brandInfo: String? = "",
    var userName: String? = "",
    var userSex: String? = "",
    var contactWay: String? = "",
    var extraDes: String? = ""
)
