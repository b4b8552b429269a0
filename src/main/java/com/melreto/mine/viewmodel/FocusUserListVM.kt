/*
 * Backs a paged list of the users that one user follows, and lets the screen follow or unfollow
 * one selected entry. initData picks whose list to show and loads the first page; loadMore moves
 * pageIndex forward before requesting, and a failed load-more moves it back. Each result is posted
 * to its own LiveData, and focusListResult receives only the records of the page just fetched, not
 * a running list. The caller sets focusDto and focusPosition before calling onFocus.
 */
package com.melreto.mine.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.mine.FansDTO
import com.melreto.entity.mine.FocusDto

class FocusUserListVM(
    application: Application
) : BaseVM(application) {
    val cancelFocusResult = MutableLiveData<FocusDto>()
    val focusResult = MutableLiveData<FocusDto>()

    /**
     * Entry acted on by onFocus; while null, onFocus sends no request.
     */
    var focusDto: FansDTO? = null
    /*更新position 确定那一项需要更新*/
    var focusPosition = 0

    /**
     * A mutual or plain follow is cancelled, and an entry flagged isNoFocus is followed; the two
     * checks are independent of each other.
     */
    fun onFocus() {
        if (focusDto?.isMutualAttention == true) {
            cancelFocus(focusDto?.targetId)
        } else if (focusDto?.isFocus == true) {
            cancelFocus(focusDto?.targetId)
        }

        if (focusDto?.isNoFocus == true) {
            focus(focusDto?.targetId)
        }
    }

    private fun focus(focusId: String?) {
        showLoading()
        launch(false, {
            // A null target id is sent as an empty string.
            handleRequest(MineRepository.focus(focusId.orEmpty()),
                successBlock = {
                    focusResult.value = it.data
                    hideLoading()
                },
                errorBlock = {
                    hideLoading()
                    true
                })
        })
    }

    private fun cancelFocus(focusId: String?) {
        showLoading()
        launch(false, {
            handleRequest(MineRepository.cancelFocus(focusId.orEmpty()),
                successBlock = {
                    cancelFocusResult.value = it.data
                    hideLoading()
                },
                errorBlock = {
                    hideLoading()
                    true
                })
        })
    }

    val focusListResult = MutableLiveData<List<FansDTO>>()

    var _userId: String? = null
        private set

    /*未传入用户时使用当前登录用户*/
    fun initData(userId: String?) {
        _userId = userId
        // A null or blank id falls back to the logged-in user; if that is also null, the request
        // is sent with an empty id.
        if (userId.isNullOrBlank()) _userId = UserManager.getUserBasicDTO()?.userId
        preLoad(true)
    }

    override fun preLoad(showLoad: Boolean?) = request(showLoad, false)

    /**
     * A failed load-more steps pageIndex back, so the next load-more asks for that page again.
     */
    private fun request(showLoad: Boolean?, isLoadMore: Boolean) {
        if (showLoad == true)
            showFullLoading()
        launch(false, {
            // Asks for page pageIndex with 20 records per page.
            handleRequest(MineRepository.attentions(_userId.orEmpty(), pageIndex, "20"),
                successBlock = {
                    hideFullLoading()
                    focusListResult.value = it.data.records
                },
                errorBlock = {
                    hideFullLoading()
                    if (isLoadMore) pageIndex--
                    true
                })
        }, {
            // The second block given to launch also steps pageIndex back for a load-more.
            if (isLoadMore) pageIndex--
        })
    }

    private var pageIndex = MagicConstants.INIT_PAGE_NUMBER
    /**
     * With INIT_PAGE_NUMBER as the starting page, one loadMore makes this false; if that load
     * fails, pageIndex returns to the start and this is true again.
     */
    fun isRefreshData() = pageIndex == MagicConstants.INIT_PAGE_NUMBER

    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        Bundle().run {
            // The target screen reads the user id under the key "id".
            putString("id", userId)
            RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", this)
        }
    }

    fun loadMore() {
        pageIndex++
        request(false, true)
    }
}
