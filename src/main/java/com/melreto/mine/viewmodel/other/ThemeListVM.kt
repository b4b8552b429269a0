/*
 * Loads a user's articles page by page and publishes each page to articlesResult, tagged with how
 * the list should show it. Call attachUserId before loading, because both the request and the
 * cache key read _userId. preLoad reloads from the first page. Its second block replays the first
 * page cached in MMKV. nextPage appends the page after the last one loaded.
 */
package com.melreto.mine.viewmodel.other

import android.app.Application
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.ArticleDTO

class ThemeListVM(application: Application) : BaseVM(application) {

    private var _userId: String? = null // 操作用户id
    private var isMineEmpty: Boolean? = false

    private val _articlesResult = LiveDoubleData<ListShowMethodEnum, List<ArticleDTO>?>()
    val articlesResult: LiveData<DoubleData<ListShowMethodEnum, List<ArticleDTO>?>> = _articlesResult

    private val mPaging = createPaging<Int, Unit> { _, page ->
        val response = ArticleRepository.list(get_userId().orEmpty(), page, MagicConstants.PAGE_SIZE)
        handleRequest(response, {
            // A page equal to INIT_PAGE_NUMBER replaces the list; any other page is appended to
            // it.
            val lsme = if (page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
            val list = it.data.records
            if (list == null || list.isNullOrEmpty()) {
                // A null or empty page ends the list, with no data: APPEND_END after the first
                // page, REFRESH_END on the first page.
                if (page > MagicConstants.INIT_PAGE_NUMBER) _articlesResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                else _articlesResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
            } else {
                if (isInitPage(page)) {
                    // The key is the same path plus _userId that loadListCache reads, so a null id
                    // is stored under a key ending in "null".
                    MMKVHelper.putLocalCache(
                        "melreto-discover/api-app/v1/discover/articles/list" + _userId,
                        JSON.toJSONString(it.data.records)
                    )
                }

                _articlesResult.notifyValue(lsme, it.data.records)
            }
        })
    }

    fun get_userId() = _userId

    fun isMineEmpty() = isMineEmpty

    fun init(isMine: Boolean?) {
        isMineEmpty = isMine
    }


    fun attachUserId(userId: String?) {
        this._userId = userId

    }

    override fun preLoad(showLoad: Boolean?) {
        // When logged out nothing loads, and articlesResult keeps whatever value it already had.
        if(!UserManager.isLogin()) return
        launch(true, {
            showFullLoading()
            mPaging.refresh()
            hideFullLoading()
        }, {
            loadListCache().also {
                hideFullLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        })
    }

    /**
     * 加载列表缓存
     */
    private fun loadListCache() {
        // With no entry for this key, articlesResult is left unchanged; otherwise the cached JSON
        // array is shown as a refresh.
        MMKVHelper.getLocalCache("melreto-discover/api-app/v1/discover/articles/list" + _userId)?.let {
            _articlesResult.notifyValue(
                ListShowMethodEnum.REFRESH,
                JSON.parseArray(it, ArticleDTO::class.java)
            )
        }
    }


    fun nextPage() {
        launch(false, {
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun thumbsUp(position: Int, articleDTO: ArticleDTO) {
        // The like state and id are read before launch, so the like or unlike request follows the
        // state the article had at the time of the call.
        val liked = articleDTO.isLiked
        val releaseId = articleDTO.releaseId
        launch(false, {
            if (!liked) {
                val response = ArticleRepository.like(releaseId)
                handleRequest(response, {

                })
            } else {
                val response = ArticleRepository.unlike(releaseId)
                handleRequest(response, {

                })
            }
        })
    }
}
