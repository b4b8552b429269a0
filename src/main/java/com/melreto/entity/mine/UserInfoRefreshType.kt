/*
 * Integer codes chained from zero: all is 0, avatar 1, nickName 2.
 */
package com.melreto.entity.mine

/**
 * desc   : 修改用户信息 回调枚举
 */
object UserInfoRefreshType {
    const val all = 0
    const val avatar = all + 1
    const val nickName = avatar + 1
}
