/*
 * Suspends on getOperateFirst and adds no arguments, checks or error handling of its own.
 */
package com.melreto.main.viewmodel

internal suspend fun HomeServiceVM.refreshOperateFirst() {
    getOperateFirst()
}
