/*
 * Defines string codes for group types and checks whether a target id contains "salottoGroup".
 */
package com.melreto.im.data

import kotlin.jvm.JvmStatic

object GroupTypeConst {
    // 普通群
    const val NORMAL = "0"
    // 门店群
    const val STORE = "1"
    // 沙龙群
    const val SALON = "2"

    @JvmStatic
    fun matchingIdSalotto(targetId: String): Boolean {
        return targetId.contains("salottoGroup")
    }
}
