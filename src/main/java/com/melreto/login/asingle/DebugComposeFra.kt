package com.melreto.login.asingle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Top-level private values are built once per file and reused by every composition that passes
 * them.
 */
private val __D_F_L_2: @Composable RowScope.() -> Unit = {
    Text("验证码登录")
}
private val __D_F_L_3: @Composable RowScope.() -> Unit = {
    Text("更换手机")
}
private val __D_F_L_4: @Composable RowScope.() -> Unit = {
    Text("重置密码")
}
private val __D_F_L_5: @Composable RowScope.() -> Unit = {
    Text("选择频道")
}
