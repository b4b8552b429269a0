/*
 * Feeds a discover or question feed screen from three layers: in-memory snapshots in
 * DataStoreCache, server requests through ArticleRepository, and JSON copies in MMKV. initData
 * must run before preLoad, because it sets the mode and the askQuestion flag in the shared request
 * body. preLoad first shows the in-memory data, then reloads page one of the feed and, in discover
 * mode only, the hot articles, tags and featured story. Each successful response is written back
 * to both caches. The second block passed to launch restores the sections from MMKV instead. The
 * paged feed is paged through refreshList and next.
 */
package com.melreto.discover.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.DataStoreCache
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.discover.article.DiscoveryFirstDTO
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.discover.body.ArticlesReqBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoverArticleVM(application: Application) : BaseVM(application) {

    /**
     * Set only through initData; it picks the askQuestion flag, the MMKV key suffix and whether
     * page one is split into questions.
     */
    var dataType = 0
        private set
    var isLoaded = false

    /**
     * One request body shared by refreshList and next; pageNum is the paging cursor they both
     * move.
     */
    private val _requestBody = ArticlesReqBody(pageNum = MagicConstants.INIT_PAGE_NUMBER, pageSize = MagicConstants.PAGE_SIZE)

    private val _storyResult = MutableLiveData<DiscoveryFirstDTO>()
    val storyResult: LiveData<DiscoveryFirstDTO> = _storyResult

    private val _tagListResult = MutableLiveData<List<TagsDTO>>()
    val tagListResult: LiveData<List<TagsDTO>> = _tagListResult

    private val _hotArticleListResult = MutableLiveData<List<ArticleDTO>>()
    val hotArticleListResult: LiveData<List<ArticleDTO>> = _hotArticleListResult


    private val _newQuestionResult = MutableLiveData<List<ArticleDTO>>()
    val newQuestionResult = _newQuestionResult

    /**
     * Pairs each list with a ListShowMethodEnum chosen from the page number, so the observer can
     * tell a first page from a following page or an empty end.
     */
    private val _articlesResult = LiveDoubleData<ListShowMethodEnum, List<ArticleDTO>?>()
    val articlesResult: LiveData<DoubleData<ListShowMethodEnum, List<ArticleDTO>?>> = _articlesResult

    /**
     * Any nonzero value sends askQuestion 1, but dataType keeps the raw value; with 2, preLoad
     * skips the discover sections and loadDiscoverCache matches neither branch.
     */
    fun initData(dataType: Int) {
        this.dataType = dataType
        if (dataType == 0) {
            _requestBody.askQuestion = 0
        } else {
            _requestBody.askQuestion = 1
        }
    }

    override fun preLoad(showLoad: Boolean?) {
        // dataType = 0  为发现
        // dataType = 1  为问题


        launch(true, {
            // showLoad is nullable; false and null both skip the full-screen loader.
            if (showLoad == true) {
                showFullLoading()
            }


            // 处理问题
            handleQuestionList(
                ListShowMethodEnum.REFRESH,
                DataStoreCache._newQuestions
            )

            // The in-memory questions are split and shown before this call, whatever the mode;
            // refreshList then requests page one from the server.
            refreshList()

            // 这里只有发现页面需要
            if (dataType != 0) {
                // Question mode ends here, so the hot, tag and story requests only run for
                // dataType 0.
                hideFullLoading()
                return@launch
            }

            // The in-memory snapshots fill the discover sections at once, before the slower
            // requests below replace them.
            DataStoreCache._discoveryFirstDTO?.let { _storyResult.value = it }
            _hotArticleListResult.value = DataStoreCache._hotArticles
            _tagListResult.value = DataStoreCache._recommendTagArticles

            // withContext suspends until its block completes, so the three requests run one after
            // another, not in parallel.
            withContext(viewModelScope.coroutineContext) {
                loadHotArticle()
            }

            withContext(viewModelScope.coroutineContext) {
                loadTagList()
            }

            withContext(viewModelScope.coroutineContext) {
                loadDiscoverFirst()
            }
            hideFullLoading()

        }, {
            // End
            loadDiscoverCache()

            // Restores each section from its MMKV JSON copy, written by the matching load method
            // on an earlier success.
            loadHotArticleCache()

            loadDiscoverFirstCache()

            loadTagListCache()
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * On success, updates the LiveData, the in-memory snapshot and the MMKV copy that
     * loadDiscoverFirstCache reads back.
     */
    private suspend fun loadDiscoverFirst() {
        val response = ArticleRepository.getDiscoveryFirst()
        handleRequest(response, successBlock = {

            _storyResult.value = it.data
            DataStoreCache.refreshDiscoveryFirst(it.data)

            MMKVHelper.putLocalCache(
                "/melreto-enterprise-service/api-common/v1/featuredFirst/getDiscoveryFirst",
                JSON.toJSONString(it.data)
            )

        })
    }

    /**
     * With no stored string, storyResult keeps its current value.
     */
    private fun loadDiscoverFirstCache() {
        val localCache =
            MMKVHelper.getLocalCache("/melreto-enterprise-service/api-common/v1/featuredFirst/getDiscoveryFirst")
        localCache?.let {
            _storyResult.value = JSON.parseObject(localCache, DiscoveryFirstDTO::class.java)
        }
    }

    private suspend fun loadTagList() {
        // recommendFlag = 1 requests the recommended tags; the result is stored under the tags1
        // key read by loadTagListCache.
        val articleTagsResponse = ArticleRepository.tags(recommendFlag = 1)
        handleRequest(articleTagsResponse, successBlock = {

            _tagListResult.value = it.data

            DataStoreCache.refreshrecommendTagArticles(it.data)

            MMKVHelper.putLocalCache(
                "melreto-discover/api-app/v1/discover/tags1",
                JSON.toJSONString(it.data)
            )
        })
    }

    private fun loadTagListCache() {
        val localCache = MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/tags1")
        localCache?.let {
            _tagListResult.value = JSON.parseArray(localCache, TagsDTO::class.java)
        }
    }

    private suspend fun loadHotArticle() {
        val articleResponse = ArticleRepository.articleHotList()
        handleRequest(articleResponse, successBlock = {

            _hotArticleListResult.value = it.data

            DataStoreCache.refreshHotArticles(it.data)
            // cache
            MMKVHelper.putLocalCache(
                "melreto-discover/api-app/v1/discover/articles/articleHotList",
                JSON.toJSONString(it.data)
            )
        })
    }

    /**
     * A missing cache entry leaves the hot list unchanged.
     */
    private fun loadHotArticleCache() {
        val localCache = MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/articles/articleHotList")
        localCache?.let {
            _hotArticleListResult.value = JSON.parseArray(localCache, ArticleDTO::class.java)
        }
    }

    /**
     * The show method comes from pageNum: at INIT_PAGE_NUMBER it is REFRESH, after a next it is
     * APPEND. Only the first page is written to MMKV, under makeCacheKey(dataType).
     */
    private suspend fun fullListV2() {
        val response = ArticleRepository.fullListV2(_requestBody)
        handleRequest(response, successBlock = {
            val showMethodEnum = if (_requestBody.pageNum == MagicConstants.INIT_PAGE_NUMBER) {
                ListShowMethodEnum.REFRESH
            } else {
                ListShowMethodEnum.APPEND
            }

            hideLoading()

            val data = it.data.records
            if (data.isNullOrEmpty()) {
                // An empty page past the first means there is no more data, so APPEND_END is sent;
                // an empty first page sends REFRESH_END. Both carry a null list.
                if (_requestBody.pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                    _articlesResult.notifyValue(ListShowMethodEnum.APPEND_END, null)

                } else {
                    _articlesResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                }

                return@handleRequest
            }

            if (isInitPage(_requestBody.pageNum)) {
                // In question mode the first page also refreshes the in-memory questions and is
                // split, so the top items go to newQuestionResult.
                if (dataType == 1) {
                    DataStoreCache.refreshNewQuestions(it.data.records)
                    handleQuestionList(showMethodEnum, it.data.records)
                } else {
                    _articlesResult.notifyValue(showMethodEnum, it.data.records)
                }

                MMKVHelper.putLocalCache(
                    makeCacheKey(dataType),
                    JSON.toJSONString(it.data.records)
                )
            } else {
                // Later pages are appended whole, without the question split, even in question
                // mode.
                _articlesResult.notifyValue(showMethodEnum, it.data.records)
            }

        })
    }


    // The first four questions go to newQuestionResult, the rest to the article list
    private fun handleQuestionList(
        showMethodEnum: ListShowMethodEnum,
        records: List<ArticleDTO>
    ) {
        // Example: 10 records put 4 in newQuestionResult and the other 6 in articlesResult; 3
        // records put all 3 in newQuestionResult and an empty list in articlesResult.
        viewModelScope.launch {
            // The copy means subList takes its view of this list, not of the caller's records.
            val questions = records.toMutableList()

            val toIndex = if (questions.size > 4) 4 else questions.size

            _newQuestionResult.value = withContext(Dispatchers.Default) {
                questions.subList(0, toIndex)
            }

            val rest = questions.drop(toIndex)

            _articlesResult.notifyValue(
                showMethodEnum, rest.toMutableList()
            )
        }
    }


    /**
     * For example, type 1 gives the key ending in "fullList1", so each mode keeps its own cached
     * first page.
     */
    private fun makeCacheKey(type: Int) = "melreto-discover/api-app/v2/discover/articles/fullList" + type

    private fun loadDiscoverCache() {
        // cache
        val cacheKey = makeCacheKey(dataType)
        // With no cached string, nothing is posted and the loader is not hidden here.
        val localCache = MMKVHelper.getLocalCache(cacheKey)
        localCache?.let {
            if (dataType == 0) {
                _articlesResult.notifyValue(ListShowMethodEnum.REFRESH, JSON.parseArray(it, ArticleDTO::class.java))

            } else if (dataType == 1) {
                handleQuestionList(ListShowMethodEnum.REFRESH, JSON.parseArray(it, ArticleDTO::class.java))
            }

            hideFullLoading()
        }
    }

    // 全量刷新
    fun refreshList() {
        // Resetting pageNum makes fullListV2 pick REFRESH and cache the result.
        launch(false, {
            _requestBody.pageNum = MagicConstants.INIT_PAGE_NUMBER
            fullListV2()
        }, {
            loadDiscoverCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun next() {
        launch(false, {
            // pageNum is raised before the request; the second block lowers it again, so pageNum 3
            // becomes 4 and then back to 3, and a later next asks for page 4 again.
            _requestBody.pageNum += 1
            fullListV2()
        }, {
            _requestBody.pageNum -= 1
            postPageViewInvilidate(requestActionLiveData)
        })
    }


    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        val bundle = Bundle()
        // The user id is passed under the key "id" that the target route reads.
        bundle.putString("id", userId)
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }

    fun gotoDetailAc(
        requireActivity: FragmentActivity,
        item: ArticleDTO,
        position: Int
    ) {
        val bundle = Bundle()
        bundle.putString("id", item.releaseId)
        // The list position is passed as "index" together with the release id.
        bundle.putInt("index", position)
        RouterManager.navigation(
            requireActivity, "/discover/ArticleDetailAc", bundle
        )
    }

    fun gotoDetailAc(
        requireActivity: FragmentActivity,
        linkId: String?,
    ) {
        val bundle = Bundle()
        bundle.putString("id", linkId)
        RouterManager.navigation(
            requireActivity, "/discover/ArticleDetailAc", bundle
        )
    }

    fun thumbsUp(
        position: Int,
        articleDTO: ArticleDTO
    ) {
        // isLiked is read once, before launch, so the like or unlike request is chosen from the
        // state at the time of the tap.
        val isLiked = articleDTO.isLiked
        val releaseId = articleDTO.releaseId

        launch(false, {
            if (!isLiked) {
                // 点赞
                val response = ArticleRepository.like(releaseId)
                // On success the DTO is changed in place with the server's count; no LiveData is
                // updated here.
                handleRequest(response, successBlock = {
                    articleDTO.isLiked = true
                    articleDTO.likeCount = it.data.like
                })
            } else {
                val response = ArticleRepository.unlike(releaseId)
                handleRequest(response, successBlock = {
                    articleDTO.likeCount = it.data.unlike
                    articleDTO.isLiked = false
                })
            }
        })
    }
}
