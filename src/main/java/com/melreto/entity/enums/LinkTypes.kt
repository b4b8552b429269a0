/*
 * Integer link-type codes kept as compile-time constants for comparisons.
 */
package com.melreto.entity.enums

object LinkTypes {
    const val STUDY = 5
    //工具
    const val TOOLKIT = 6

    //课程分类介绍
    const val CATEGORY_INTRO = 7

    //运营活动
    const val OPERATE_ACTIVITY = 9
}
