/*
 * Loads, page by page, the topics a target user follows, and lets the user unfollow a topic. Each
 * page is published with a flag saying whether it replaces or extends the list. initData must set
 * the target id before preLoad or nextMore, because the paging request reads it. preLoad restarts
 * from the first page and nextMore asks for the following one; both then signal the page view
 * through requestActionLiveData.
 */
package com.melreto.mine.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.discover.DiscoverRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.discover.article.TopicItemDTO

class ThemeTagsVM(application: Application) : BaseVM(application) {

    var _targetId: String? = null//目标用户userId
        private set

    fun initData(targetId: String?) {
        this._targetId = targetId
    }

    /**
     * True only when the id is non-blank and equals the stored user id, so a null or blank target
     * never counts as self.
     */
    fun isSelf(user: String?) = !user.isNullOrBlank() && user == UserManager.getUserId()

    //刷新数据 加载更多数据
    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<TopicItemDTO>?>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<TopicItemDTO>?>> = _listResult

    private val mPaging = createPaging<Int, Unit> { _, page ->
        val requestWrapper = DiscoverRepository.getUserFollowTopicList(_targetId, page, MagicConstants.PAGE_SIZE)
        handleRequest(requestWrapper, {
            hideFullLoading()
            val lsme = if (page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
            // An empty or missing page sends a null list: REFRESH_END when it is the first page
            // and APPEND_END when it is a later one.
            if (it.data?.records.isNullOrEmpty()) {
                if (page > MagicConstants.INIT_PAGE_NUMBER) _listResult.notifyValue(
                    ListShowMethodEnum.APPEND_END,
                    null
                ) else _listResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
            } else {
                _listResult.notifyValue(lsme, it.data?.records)
            }
        })
    }

    override fun preLoad(showLoad: Boolean?) {
        // When nobody is logged in, nothing is requested and the page view gets no signal.
        if (UserManager.isLogin().not()) return
        launch(tryBlock = {
            mPaging.refresh()
        }, finallyBlock = {
            postPageViewInvilidate(requestActionLiveData)
        }, isFullTip = true)
    }

    fun nextMore() {
        launch(tryBlock = {
            mPaging.next()
        }, finallyBlock = {
            postPageViewInvilidate(requestActionLiveData)
        }, isFullTip = false)
    }

    //取消关注
    fun cancelFollow(followId: String, position: Int) {
        showLoading()
        launch(tryBlock = {
            val requestWrapper = DiscoverRepository.cancelFollow(followId)
            handleRequest(requestWrapper, {
                hideLoading()
                // The row position travels inside the event so the observer knows which item the
                // unfollow applied to.
                requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/followTopic/cancelFollow", true, "", position)
            })
        }, isFullTip = false)
    }
}
