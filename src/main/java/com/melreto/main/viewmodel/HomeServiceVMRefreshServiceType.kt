/*
 * Passes true to getServiceType, where preLoadServiceType passes false for the same call.
 */
package com.melreto.main.viewmodel

/**
 * @Description 刷新服务类型
 */
internal suspend fun HomeServiceVM.refreshServiceType() {
    getServiceType(true)
}
