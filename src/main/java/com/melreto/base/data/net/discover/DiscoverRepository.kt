/*
 * Exposes discover and search-record network calls as suspend functions, and caches featured-first
 * article lists on the device. Each network call goes through apiCall from BaseRepository and
 * returns the ApiResponse of a Retrofit service method. Both service instances are built once, on
 * first use. The cache methods run synchronously against the default MMKV store, saving the list
 * as a JSON string under one key per position and reading it back.
 */
package com.melreto.base.data.net.discover

import com.alibaba.fastjson.JSON
import com.melreto.base.http.BaseRepository
import com.melreto.base.http.ServiceCreator
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.basic.RecordPaging
import com.melreto.entity.discover.article.TopicDetailDTO
import com.melreto.entity.discover.article.TopicItemDTO
import com.melreto.entity.im.newly.NewlyListDTO
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.search.SearchHisotyDTO
import com.tencent.mmkv.MMKV

/**
 * 发现数据仓库
 */
object DiscoverRepository : BaseRepository() {
    /**
     * Created lazily, so the Retrofit service is built on the first call that needs it and reused
     * after that.
     */
    private val recordApi: RecordApi by lazy {
        ServiceCreator.createWithDefaultApi(RecordApi::class.java)
    }

    private val discoverApi: DiscoverApi by lazy {
        ServiceCreator.createWithDefaultApi(DiscoverApi::class.java)
    }

    /**
     * Sends the POST declared in RecordApi at the record/empty path.
     */
    suspend fun empty(): ApiResponse<String> {
        return apiCall { recordApi.empty() }
    }

    suspend fun list(): ApiResponse<List<SearchHisotyDTO>> {
        return apiCall { recordApi.list() }
    }

    suspend fun topTenHotKeyword(): ApiResponse<List<SearchHisotyDTO>> {
        return apiCall { recordApi.topTenHotKeyword() }
    }

    /**
     * 获取动作记录
     */
    suspend fun actionRecord(type: String, page: Int, size: Int): ApiResponse<NewlyListDTO> =
        apiCall {
            discoverApi.actionRecord(type, page, size)
        }

    /**
     * 首页: 缓存精选首列文章
     */
    fun saveCacheFeaturedFirstList(position: Int, data: List<FeaturedFirstDTO>) {
        // Appends the position to the key, so each position has its own entry. Position 3, for
        // example, writes to a key ending in featuredFirstList3, and saving again for the same
        // position overwrites it.
        MMKV.defaultMMKV()
            .encode("melreto-discover/api-app/v1/discover/featuredFirstList$position", JSON.toJSONString(data))
    }

    /**
     * 获取缓存首页精选首列列表
     */
    fun getCacheFeaturedFirstList(position: Int): List<FeaturedFirstDTO> {
        // Starts as an empty list, so a position that was never saved returns empty rather than
        // null.
        var lists: ArrayList<FeaturedFirstDTO> = ArrayList()
        MMKV.defaultMMKV().decodeString("melreto-discover/api-app/v1/discover/featuredFirstList$position")?.let {
            lists =
                JSON.parseArray(it, FeaturedFirstDTO::class.java) as java.util.ArrayList<FeaturedFirstDTO>
        }
        return lists;
    }

    /**
     * 获取话题详情
     */
    suspend fun getTopicDetail(topicId: String): ApiResponse<TopicDetailDTO> = apiCall {
        discoverApi.getTopicDetail(topicId)
    }

    /**
     * 获取关注话题列表
     */
    suspend fun getUserFollowTopicList(
        userId: String?,
        pageNum: Int,
        pageSize: Int
    ): ApiResponse<RecordPaging<TopicItemDTO>> =
        apiCall {
            // The nullable userId is passed to the service as it is.
            discoverApi.getUserFollowTopicList(userId, pageNum, pageSize)
        }

    /**
     * 取关话题
     */
    suspend fun cancelFollow(followId: String): ApiResponse<String> =
        apiCall { discoverApi.cancelFollow(followId) }

    /**
     * 关注话题
     * @return TopicDetailDTO
     */
    suspend fun follow(followId: String): ApiResponse<TopicDetailDTO> =
        apiCall { discoverApi.follow(followId) }
}
