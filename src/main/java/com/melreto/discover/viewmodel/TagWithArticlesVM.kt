/*
 * Backs a screen for one tag: preLoad fetches the topic detail, then loads the first page of
 * tagged articles through a paging helper, and nextPage appends later pages. setPaginParams must
 * run before preLoad, because the detail request and the paging loader both read the tag id from
 * _pagingDTO. Article pages reach observers through articlesResult, paired with a show method that
 * tells the list to refresh, append or stop. Follow state goes through detailResult, while likes
 * change the article objects in place.
 */
package com.melreto.discover.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.discover.DiscoverRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.helpers.DiscoverHelper
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.ArticleDTO
import com.melreto.entity.discover.article.TopicDetailDTO

class TagWithArticlesVM(application: Application) : BaseVM(application) {

    /**
     * Holds an empty tag id until setPaginParams replaces it.
     */
    private var _pagingDTO = PagingDTO("", MagicConstants.PAGE_SIZE)

    private val _detailResult = MutableLiveData<TopicDetailDTO>()
    val detailResult: LiveData<TopicDetailDTO> = _detailResult

    private val _articlesResult = LiveDoubleData<ListShowMethodEnum, List<ArticleDTO>?>()
    val articlesResult: LiveData<DoubleData<ListShowMethodEnum, List<ArticleDTO>?>> =
        _articlesResult

    /**
     * Runs for each page request, and a null dto returns null with no network call. Page
     * INIT_PAGE_NUMBER emits REFRESH and later pages emit APPEND. An empty page emits REFRESH_END
     * or APPEND_END with null records, so the list knows no more data follows.
     */
    private val mPaging: PagingHelper<PagingDTO, Unit> = createPaging { dto, page ->
        dto ?: return@createPaging null
        val response = ArticleRepository.tagArticles(dto.tagId.orEmpty(), page, dto.size)
        handleRequest(response, {
            val showMethod = if (page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
            val records = it.data.records
            if (records.isNullOrEmpty()) {
                if (page > MagicConstants.INIT_PAGE_NUMBER) {
                    _articlesResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                } else
                    _articlesResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
            } else
                _articlesResult.notifyValue(showMethod, records)
        })
    }

    /**
     * Only swaps the DTO and starts no request, so preLoad must follow for the new tag to load.
     */
    fun setPaginParams(tagId: String?) {
        _pagingDTO = PagingDTO(tagId, MagicConstants.PAGE_SIZE)
    }

    /**
     * Loads the detail and then the first page in sequence inside one coroutine. On failure it
     * hides the loader and posts a page-invalid event on requestActionLiveData.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            if (showLoad == true) {
                showFullLoading()
            }
            getTopicDetail()
            mPaging.refresh(_pagingDTO)
            hideFullLoading()
        }, {
            hideFullLoading()
            postPageViewInvilidate(requestActionLiveData)
        })
    }


    fun getDetailDTO(): TopicDetailDTO? {
        return _detailResult.value
    }

    private suspend fun getTopicDetail() {
        val response = DiscoverRepository.getTopicDetail(_pagingDTO.tagId.orEmpty())
        handleRequest(response, {
            _detailResult.value = it.data
        })
    }

    /**
     * Continues from the page the helper last loaded, and a failure posts the same invalid-page
     * event as preLoad.
     */
    fun nextPage() {
        launch(false, {
            mPaging.next()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        val bundle = Bundle()
        bundle.putString("id", userId)
        RouterManager.navigation(
            requireActivity,
            "/mine/OthersInfoAc",
            bundle
        )
    }


    /**
     * Reads isLiked and releaseId before launching, so the request matches the state at tap time.
     * On success it writes the server's count into the same ArticleDTO, and no LiveData is
     * notified.
     */
    fun thumbsUp(position: Int, articleDTO: ArticleDTO) {
        val liked = articleDTO.isLiked
        val releaseId = articleDTO.releaseId
        launch(false, {
            if (liked) {
                val response = ArticleRepository.unlike(releaseId)
                handleRequest(response, {
                    articleDTO.likeCount = it.data.unlike
                    articleDTO.isLiked = false
                })
            } else {
                val response = ArticleRepository.like(releaseId)
                handleRequest(response, {
                    articleDTO.isLiked = true
                    articleDTO.likeCount = it.data.like
                })
            }

        })
    }

    /**
     * selected means the topic is already followed. False follows by tag id, and on success it
     * writes followId and alreadyFollow onto the current detail and re-posts it. True cancels by
     * the stored followId and reports through requestActionLiveData with a ResultEvent keyed by
     * the cancel endpoint path.
     */
    fun focusAction(selected: Boolean) {
        showLoading()
        launch(false, {
            if (!selected) {  // 没选中，接下来就去关注的逻辑
                val response = DiscoverRepository.follow(_pagingDTO.tagId.orEmpty())
                handleRequest(response, {
                    hideLoading()
                    DiscoverHelper.notifyFollows()
                    val detail = getDetailDTO()
                    detail?.apply {
                        this.followId = it.data?.followId
                        this.alreadyFollow = true
                    }
                    _detailResult.value = detail
                })
            } else {
                val response = DiscoverRepository.cancelFollow(getDetailDTO()?.followId.orEmpty())
                handleRequest(response, {
                    hideLoading()
                    DiscoverHelper.notifyFollows()
                    requestActionLiveData.value = ResultEvent(
                        "melreto-discover/api-app/v1/followTopic/cancelFollow",
                        true,
                        ""
                    )
                })
            }
        })
    }

    /**
     * Carries the tag id and page size that the paging loader passes to the article request.
     */
    data class PagingDTO(val tagId: String? = "", val size: Int)


}
