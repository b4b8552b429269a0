/*
 * Declares Retrofit suspend calls for lecture endpoints. Each call takes its path from a
 * LectureApiUrl constant and returns the reply wrapped in ApiResponse. detail and unfinished are
 * GETs, with detail sending lectureId as a query parameter. involved sends form-encoded fields and
 * gets back one RecordPaging page, while joinBigShotsSay sends a JoinBigShotBody as the request
 * body.
 */
package com.melreto.base.data.net.study

import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.main.body.JoinBigShotBody
import com.melreto.entity.main.study.BigshotItemDTO
import com.melreto.entity.main.study.JoinBigShotResDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL of the Retrofit instance
 * that builds this interface.
 */
interface LectureApi {
    /**
     * 查询直播详情接口
     *
     * @param lectureId 直播id
     */
    @GET(LectureApiUrl.detail)
    suspend fun detail(@Query("lectureId") lectureId: String?): ApiResponse<BigshotItemDTO>

    /**
     * @param type      1学习端直播记录 2学习端点播记录
     * @param targetId  用户id/视频id
     */
    @FormUrlEncoded
    @POST(LectureApiUrl.involved)
    suspend fun involved(
        @Field("type") type: Int,
        @Field("targetId") targetId: String?,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): ApiResponse<RecordPaging<BigshotItemDTO>>

    //加入大咖说
    @POST(LectureApiUrl.joinBigShotsSay)
    suspend fun joinBigShotsSay(@Body body: JoinBigShotBody?): ApiResponse<JoinBigShotResDTO>

    //    1-视频直播中、0-视频待开播、-1-视频已结束、2-音频直播中、-2-音频待开播、-3-音频已结束
    //未结束的直播列表(同一开始时间，直播->预约)
    @GET(LectureApiUrl.unfinished)
    suspend fun unfinished(): ApiResponse<List<BigshotItemDTO>>
}
