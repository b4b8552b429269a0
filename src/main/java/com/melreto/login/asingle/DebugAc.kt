/*
 * Holds a private composable RowScope lambda that shows one fixed label.
 */
package com.melreto.login.asingle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private val __D_C_L_1: @Composable RowScope.() -> Unit = {
    Text("哈哈哈")
}
