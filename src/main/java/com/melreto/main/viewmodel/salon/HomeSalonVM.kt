/*
 * Loads salon group chats page by page for a chosen industry and exposes the industry tabs and the
 * group list as LiveData. A paging object asks SalonRepository for the current page index, a page
 * size of 15 and defaultSalottoIndustryId, and its success block publishes both the tabs and the
 * groups. The industry id is shared state: each response overwrites it, and loadById sets it
 * before a refresh. preLoad resets isReadyFirst so the next first-page response republishes the
 * tabs.
 */
package com.melreto.main.viewmodel.salon

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.salon.SalonRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.main.salon.SalottoIndustryDTO

import kotlinx.coroutines.async

/**
 *
 *        desc: 此版本暂时不用
 */

@Deprecated("暂停使用")
class HomeSalonVM(
    application: Application
): BaseVM(application) {

    //是否准备好首次请求
    var isReadyFirst = false

    /**
     * Sent with every page request and replaced by the id returned in each successful response.
     */
    var defaultSalottoIndustryId = "0"

    //tab集合
    private val _salonTags = MutableLiveData<List<SalottoIndustryDTO>>()
    val salonTags: LiveData<List<SalottoIndustryDTO>> = _salonTags

    //沙龙（群聊）集合
    private val _salonList = LiveDoubleData<ListShowMethodEnum, List<BasicGroupDTO>?>()
    val salonList: LiveData<DoubleData<ListShowMethodEnum, List<BasicGroupDTO>?>> = _salonList

    private val mPaging = createPaging<Unit, Unit>{ _, curIndex ->
        handleRequest(
            response = SalonRepository.getSalottoIndustryList(
            curIndex,
            15,
            defaultSalottoIndustryId),
            successBlock = {
                val lsme = if (curIndex == MagicConstants.INIT_PAGE_NUMBER) {
                    // curIndex equal to INIT_PAGE_NUMBER gives REFRESH, and any later page gives
                    // APPEND.
                    ListShowMethodEnum.REFRESH
                } else ListShowMethodEnum.APPEND
                //网络请求成功
                defaultSalottoIndustryId = it.data.defaultSalottoIndustryId
                //获取tab集合
                if (curIndex == MagicConstants.INIT_PAGE_NUMBER && !isReadyFirst) {
                    // Tabs are published only on the first page while isReadyFirst is false, so a
                    // refresh from loadById keeps the existing tabs.
                    _salonTags.value = it.data.salottoIndustryList
                    isReadyFirst = true
                }

                //如果沙龙集合为null
                if (it.data.groupList.isNullOrEmpty()) {
                    // An empty later page sends APPEND_END with an empty list, and an empty first
                    // page sends REFRESH_END with null.
                    if (curIndex > MagicConstants.INIT_PAGE_NUMBER) {
                        //如果是加载更多
                        _salonList.notifyValue(ListShowMethodEnum.APPEND_END, arrayListOf())
                    } else {
                        //刷新
                        _salonList.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                    }
                    // Returning here skips the notification below, so each response produces
                    // exactly one list update.
                    return@handleRequest
                }

                _salonList.notifyValue(lsme, it.data.groupList)
            }
        )
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(isFullTip = true, {
            showFullLoading()
            //重置首次加载状态
            isReadyFirst = false
            // Awaiting the refresh keeps hideFullLoading from running before the first page
            // request has finished.
            viewModelScope.async {
                mPaging.refresh(null)
            }.await()
            hideFullLoading()
        })
    }

    fun refresh() {
        launch(isFullTip = false, {
            viewModelScope.async {
                mPaging.refresh(null)
            }.await()
        })
    }

    //获取tabs
    fun getTags() = _salonTags.value

    //根据行业id加载
    fun loadById(salottoIndustryId: String) {
        // Set before launching so the refresh requests the newly selected industry.
        defaultSalottoIndustryId = salottoIndustryId
        launch(isFullTip = true, {
            showFullLoading()
            mPaging.refresh()
            hideFullLoading()
        })
    }

    /**
     * The next page arrives through the success block as APPEND, or APPEND_END when it is empty.
     */
    fun next() {
        launch(isFullTip = false, {
            mPaging.next()
        })
    }
}
