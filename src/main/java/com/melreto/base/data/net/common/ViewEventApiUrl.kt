/*
 * Builds the enter and leave report paths from one shared prefix, as compile-time constants that
 * annotations can use.
 */
package com.melreto.base.data.net.common

/**
 * 数据采集接口
 */
object ViewEventApiUrl {
    private const val parentUrl = "/melreto-view-event/api-common/v1/viewEventLog"

    /**
     * 进入公司上报
     */
    const val enter = "$parentUrl/enter"

    /**
     * 退出公司上报
     */
    const val leave = "$parentUrl/leave"
}
