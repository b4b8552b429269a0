/*
 * Loads a group's members page by page and publishes each page with a show mode that tells the
 * list to refresh, append or mark its end. Call init first to set the groupId. refreshPageData
 * then loads from the first page, optionally behind a full-screen loader, and next asks the pager
 * for another page in a launched coroutine. The paging block reads the shared groupId, requests 30
 * members per page and hides the loader in each of its branches.
 */
package com.melreto.im.viewmodel.salon

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.im.BasicUserDTO

class GroupMembersVM(application: Application) : BaseVM(application) {

    var groupId: String? = null
        private set
    var groupMemberCount: String = "0"
        private set

    private val _groupMembersResult = LiveDoubleData<ListShowMethodEnum?, MutableList<BasicUserDTO>?>()
    val groupMembersResult: LiveData<DoubleData<ListShowMethodEnum?, MutableList<BasicUserDTO>?>>
        get() = _groupMembersResult

    private val mPaging = createPaging<Int, Unit> { index, pageNum ->
        val groupId = groupId ?: run {
            hideFullLoading()
            return@createPaging null
        }
        val result = GroupRepository.getGroupMemberList(pageNum, 30, groupId)
        handleRequest(
            result,
            successBlock = { response ->
                hideFullLoading()
                val showMethod = if (pageNum == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
                if (response.data.records.isNullOrEmpty()) {
                    // An empty page after the first marks the end of an append, while an empty
                    // first page means the group has no members to show.
                    if (pageNum > MagicConstants.INIT_PAGE_NUMBER) {
                        _groupMembersResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                    } else {
                        _groupMembersResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                    }
                } else {
                    _groupMembersResult.notifyValue(showMethod, response.data.records)
                }
            },
            errorBlock = {
                hideFullLoading()
                _groupMembersResult.notifyValue(null, null)
                true
            }
        )
    }

    /**
     * groupMemberCount is only stored here; the paging block does not read it.
     */
    fun init(groupId: String?, groupMemberCount: String) {
        this.groupId = groupId
        this.groupMemberCount = groupMemberCount
    }

    override fun preLoad(showLoad: Boolean?) {
    }

    fun refreshPageData(showLoadView: Boolean) {
        if (showLoadView) {
            showFullLoading()
        }
        mPaging.refreshAsync()
    }

    fun next() {
        launch(false, {
            mPaging.next()
        })
    }
}
