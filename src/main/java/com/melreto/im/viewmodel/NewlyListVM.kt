/*
 * Loads a paged list of activity records for a given type and sends a tapped record to the screen
 * for its relation and action. initData stores the type and calls preLoad, which refreshes the
 * shared mPaging helper, while next() asks it for later pages; every page result reaches
 * listResult as a show method plus records. Comment-based records go through alsoComment, which
 * stores the activity and route, then position asks the server where the comment sits and rewrites
 * that into page values. releasePositionList then fetches the comment head, and
 * gotoRelationDetailAc navigates using the release id and position JSON stored by the earlier
 * steps, so these calls depend on running in that order.
 */
package com.melreto.im.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.discover.DiscoverRepository
import com.melreto.base.data.net.reply.ReplyRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.entity.discover.comment.CommentDTO
import com.melreto.entity.im.ActionType
import com.melreto.entity.im.RelationType
import com.melreto.entity.im.newly.NewlyDTO
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.async

class NewlyListVM(application: Application): BaseVM(application) {

    /**
     * Each emission pairs a ListShowMethodEnum with the records, so the observer knows whether to
     * replace the list, append to it, or treat it as finished.
     */
    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<NewlyDTO>?>()
    val listResult = _listResult
    /**
     * Sent as the page size of every actionRecord request.
     */
    var size = MagicConstants.PAGE_SIZE

    var type: String? = null
        private set
    /**
     * Call this before any paging, because the request lambda reads type with a non-null
     * assertion.
     */
    fun initData(type: String?) {
        this.type = type
        preLoad(true)
    }

    /**
     * The second block given to launch posts a page-invalidate signal through
     * requestActionLiveData.
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            if (showLoad == true) showFullLoading()
            // Awaiting the async refresh means hideFullLoading runs only after the first page has
            // been handled.
            viewModelScope.async { mPaging.refresh() }.await()
            hideFullLoading()
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }


    /**
     * The lambda ignores its first argument and requests the given page for the stored type.
     */
    val mPaging: PagingHelper<Int, Unit> = createPaging<Int, Unit> { _, page ->
        handleRequest(DiscoverRepository.actionRecord(type!!, page, size), {
            // An empty first page is reported as REFRESH_END and returns early, skipping the
            // normal classification.
            if (page == MagicConstants.INIT_PAGE_NUMBER && it.data?.records.isNullOrEmpty()) {
                _listResult.notifyValue(ListShowMethodEnum.REFRESH_END, it.data?.records)
                return@handleRequest
            }
            // For example, a non-empty first page gives REFRESH, an empty page 3 gives APPEND_END,
            // and a non-empty page 3 gives APPEND.
            val showMethod = when (page) {
                MagicConstants.INIT_PAGE_NUMBER -> ListShowMethodEnum.REFRESH
                else -> if (it.data?.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
            }
            _listResult.notifyValue(showMethod, it.data?.records)
        })
    }


    /**
     * Results of the next page arrive through the same paging lambda and listResult.
     */
    fun next() {
        launch(false, { mPaging.next() }, { postPageViewInvilidate(requestActionLiveData) })
    }


    /**
     * A null dto does nothing; action types not matched below also lead to no navigation.
     */
    fun gotoDetailAc(activity: AppCompatActivity, dto: NewlyDTO?) {
        if (dto != null) {
            val bundle = Bundle()
            bundle.putString("id", dto.relationId)
            bundle.putString("type", dto.relationType)
            bundle.putString("from", dto.actionType)
            when (dto.relationType) {
                RelationType.focusOn.getValue1() -> {
                    // Follow records replace the id with userId, so the profile screen receives
                    // the user rather than relationId.
                    bundle.putString("id", dto.userId)
                    RouterManager.navigation(activity, "/mine/OthersInfoAc", bundle)
                }
                // Liked articles open directly with the bundle, while liked replies first resolve
                // the comment's position through alsoComment.
                RelationType.thumbsUp.getValue1() -> {
                    when (dto.actionType) {
                        ActionType.thumbsUpArticle.getValue1() -> {
                            RouterManager.navigation(activity, "/discover/ArticleDetailAc", bundle)
                        }
                        ActionType.thumbsUpReply.getValue1() -> {
                            alsoComment(activity, dto.relationId, false, "/discover/ArticleDetailAc")
                        }
                        ActionType.thumbsUpRecommendReply.getValue1() -> {
                            alsoComment(activity, dto.relationId, false, "/main/recommendDetail")
                        }
                    }
                }
                // Every reply action resolves the comment position first; article and comment
                // replies route to article detail, recommend ones to recommend detail.
                RelationType.reply.getValue1() -> {
                    when (dto.actionType) {
                        ActionType.replyArticle.getValue1() -> {
                            alsoComment(activity, dto.relationId, false, "/discover/ArticleDetailAc")
                        }
                        ActionType.replyComment.getValue1() -> {
                            alsoComment(activity, dto.relationId, false, "/discover/ArticleDetailAc")
                        }
                        ActionType.replyRecommend.getValue1() -> {
                            alsoComment(activity, dto.relationId, false, "/main/recommendDetail")
                        }
                        ActionType.replyRecommendComment.getValue1() -> {
                            alsoComment(activity, dto.relationId, false, "/main/recommendDetail")
                        }
                    }
                }
            }
        }
    }


    private val _commentHeadResult = MutableLiveData<CommentDTO>()
    val commentHeadResult: LiveData<CommentDTO> = _commentHeadResult
    /**
     * Written by position and read by gotoRelationDetailAc when building the navigation bundle.
     */
    var _releaseId: String? = null
        private set
    var _commentPositionExtra: String? = null
        private set
    var lookMore = false
        private set
    var routePath = "/discover/ArticleDetailAc"
        private set
    /**
     * Kept so navigation can happen after the asynchronous position and head requests finish.
     */
    var activity: AppCompatActivity? = null
        private set
    fun alsoComment(activity: AppCompatActivity, commentId: String,
                    lookMore: Boolean, routePath: String) {
        this.lookMore = lookMore
        this.routePath = routePath
        this.activity = activity
        // Clears the stored activity when that same activity is destroyed, so the null-safe call
        // in gotoRelationDetailAc then skips navigation.
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this@NewlyListVM.activity === source) this@NewlyListVM.activity = null
        })
        launch(false, {
            showLoading()
            // The loading indicator stays visible until the whole position and head chain has
            // finished.
            viewModelScope.async { position(commentId)}.await()
            hideLoading()
        })
    }


    /**
     * A rootPositionIndex of -1 marks a missing comment: a toast is shown and nothing is navigated
     * to.
     */
    suspend fun position(commentId: String) {
        handleRequest(ReplyRepository.position(commentId), { data ->
                if (data.data.rootPositionIndex == -1) {
                    showToast("该评论已删除")
                    return@handleRequest
                }
                // Turn the absolute comment index into a 1-based page and a 1-based index within that page
                val pageSize = MagicConstants.PAGE_SIZE
                // Worked example: an index of 23 gives prePage 23 / 10 + 1 = 3, and the in-page
                // index below becomes 23 % 10 + 1 = 4.
                val prePage = data.data.rootPositionIndex / pageSize + 1
                // The page is clamped to at least 1 to stay 1-based.
                val currentPage = if (prePage == 0) 1 else prePage
                LogUtils.e("prePage：$prePage", "currentPage：$currentPage", data.data.rootPositionIndex % pageSize)
                // The absolute index is overwritten in place with the in-page index before
                // serialization, so the JSON extra carries page-relative values.
                data.data.rootPositionIndex = data.data.rootPositionIndex % pageSize + 1
                data.data.rootPage = currentPage
                _releaseId = data.data.releaseId
                // The adjusted position data travels to the detail screen as a JSON string in the
                // bundle.
                _commentPositionExtra = JSON.toJSONString(data.data)
                releasePositionList(commentId)
        })
    }


    private suspend fun releasePositionList(commentId: String) {
        // Asks for page 1 with size 1, since only the head of the result is used.
        handleRequest(ReplyRepository.releasePositionList(commentId, 1, 1), {
                val data = it.data
                _commentHeadResult.value = data?.head
                gotoRelationDetailAc(data?.head)
            }, {
                showToast(it.message)
                true
            })
    }


    private fun gotoRelationDetailAc(commentDTO: CommentDTO?) {
        LogUtils.e("rid=$_releaseId", "head=$commentDTO")
        val bundle = Bundle()
        bundle.putString("id", _releaseId)
        bundle.putString("data", _commentPositionExtra)
        bundle.putString("from", routePath)
        activity?.let { RouterManager.navigation(it, routePath, bundle) }
        // Clearing the activity after navigation stops a later call from reusing a stale
        // reference.
        activity = null
    }



}
