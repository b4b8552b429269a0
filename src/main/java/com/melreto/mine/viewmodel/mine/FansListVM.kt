/*
 * Loads a user's fan list one page at a time and follows or unfollows a single selected fan,
 * posting each result to a LiveData for the screen to observe. Callers set the user with initData,
 * take a page string from getPage and pass it to fans. isRefreshData reports whether the counter
 * sits on the initial page. onFocus acts on focusDto, which the caller assigns beforehand.
 */
package com.melreto.mine.viewmodel.mine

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

class FansListVM(application: Application) : BaseVM(application) {

    var focusDto: FansDTO? = null
    var focusPosition = 0
    /**
     * Public to read but set only through initData; an empty value is sent when it is still null.
     */
    var _userId: String? = null
        private set

    val fansListResult = MutableLiveData<List<FansDTO>>()
    val cancelFocusResult = MutableLiveData<FocusDto>()
    val focusResult = MutableLiveData<FocusDto>()

    fun initData(userId: String?) {
        this._userId = userId
        // Fall back to the logged-in user when no user id is given
        if (userId.isNullOrBlank()) {
            this._userId = UserManager.getUserBasicDTO()?.userId
        }
    }


    override fun preLoad(showLoad: Boolean?) {

    }
    /**
     * Sent as a string because the repository call takes page and size as strings.
     */
    private val size = "20"
    private var page = MagicConstants.INIT_PAGE_NUMBER
    /**
     * Uses the given page string, not the private page counter. The page size is always 20. A
     * failed page after the first steps the counter back, so the next load-more asks for it again.
     */
    fun fans(page: String) {
        showLoading()
        launch(false, {
            val response = MineRepository.fans(_userId.orEmpty(), page, size)
            handleRequest(
                response,
                {
                    // Posts only this page's records, not the pages loaded before it.
                    fansListResult.value = it.data.records
                    hideLoading()
                },
                {
                    hideLoading()
                    // Compared as the string "1", so this step-back depends on the initial page
                    // number rendering as "1".
                    if (page != "1") this@FansListVM.page--
                    true
                })
        }, {
            if (page != "1") this@FansListVM.page--
        })

    }

    /**
     * 取消关注
     */
    private fun cancelFocus(focusId: String?) {
        showLoading()
        launch(false, {
            val resp = MineRepository
                .cancelFocus(focusId.orEmpty())
            handleRequest(
                resp,
                {
                    cancelFocusResult.value = it.data
                    hideLoading()
                },
                {
                    hideLoading()
                    true
                })
        })

    }

    /**
     * 关注
     */
    private fun focus(focusId: String?) {
        showLoading()
        launch(false, {
            val resp = MineRepository.focus(focusId.orEmpty())
            handleRequest(
                resp,
                {
                    focusResult.value = it.data
                    hideLoading()
                },
                { t ->
                    hideLoading()
                    true
                })
        })
    }

    /**
     * Moves the private counter and returns it as a string: with the counter at 3, load-more gives
     * "4", while a refresh resets it to the initial page.
     */
    fun getPage(isLoadMore: Boolean): String {
        if (isLoadMore) {
            page++
        } else {
            page = MagicConstants.INIT_PAGE_NUMBER
        }
        return page.toString()
    }

    fun isRefreshData(): Boolean {
        // Also true again after a failed second page steps the counter back.
        return page == MagicConstants.INIT_PAGE_NUMBER
    }

    fun onFocus() {
        // The two flag checks are independent: both true sends both requests, and neither true
        // sends nothing.
        if (focusDto?.isMutualAttention == true) {
            cancelFocus(focusDto?.targetId)
        }
        if (focusDto?.isNoFocus == true) {
            focus(focusDto?.targetId)
        }
    }

    fun gotoOthersAc(requireActivity: FragmentActivity, userId: String) {
        // The target screen reads the user id under the key "id".
        val bundle = Bundle().apply {
            putString("id", userId)
        }
        RouterManager.navigation(requireActivity, "/mine/OthersInfoAc", bundle)
    }
}
