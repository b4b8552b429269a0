/*
 * Keeps the lecture endpoint paths as compile-time constants so LectureApi annotations can use
 * them, each being baseUrl plus a suffix.
 */
package com.melreto.base.data.net.study

object LectureApiUrl {
    /**
     * Changing this prefix moves every path below it.
     */
    private const val baseUrl = "melreto-enterprise-service/api-common/v1/lecture"

    //查询视频直播详情接口
    const val detail = "$baseUrl/detail"

    //参与视频直播接口
    const val involved = "$baseUrl/involved"

    //加入大咖说(申请学习直播间）
    const val joinBigShotsSay = "$baseUrl/joinBigShotsSay"

    //通过lectureId加入直播(u端通过lectureId加入直播)
    const val joinLiveBroadcast = "$baseUrl/joinLiveBroadcast"

    //未结束的直播列表(同一开始时间，直播->预约)
    const val unfinished = "$baseUrl/unfinished"
}
