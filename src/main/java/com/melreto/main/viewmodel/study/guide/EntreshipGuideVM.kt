/*
 * Pages through the featured content of one category, whose id is set by initData before preLoad
 * runs. preLoad restarts paging from the first page, optionally showing a full-screen loader, and
 * nextPage asks the paging helper for the following page. Either call posts the page-invalid state
 * if the request throws. Each response is posted to listResult together with a mode that tells the
 * list how to show it.
 */
package com.melreto.main.viewmodel.study.guide

import android.app.Application
import androidx.lifecycle.LiveData
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.net.main.FunModuleRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.HomeRecommendDTO

class EntreshipGuideVM(application: Application) : BaseVM(application) {
    // 业务ID
    var _cid: String? = null

    // 资讯列表
    private val _listResult = LiveDoubleData<ListShowMethodEnum, List<HomeRecommendDTO>?>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<HomeRecommendDTO>?>>
        get() = _listResult

    // 列表页码，block中传回的参数为放页码
    private val mPaging = createPaging<Int, Unit>(load = { _, page ->
        // 查询请求
        val request = FunModuleRepository.featuredContentOnHome(_cid, page, MagicConstants.PAGE_SIZE)
        // 统一请求
        handleRequest(request, { resp ->
            hideFullLoading()
            // With page equal to INIT_PAGE_NUMBER the records replace the list (REFRESH); any
            // later page is added to it (APPEND).
            val lsme =
                if (page == MagicConstants.INIT_PAGE_NUMBER)
                    ListShowMethodEnum.REFRESH
                else ListShowMethodEnum.APPEND
            // An empty first page means there is no content at all, while an empty later page
            // marks the end of paging; both post null records.
            if (resp.data.records.isNullOrEmpty()) {
                if (page > MagicConstants.INIT_PAGE_NUMBER) {
                    _listResult.notifyValue(ListShowMethodEnum.APPEND_END, null)
                } else {
                    _listResult.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                }
            } else {
                _listResult.notifyValue(lsme, resp.data.records)
            }
        })
    })

    /**
     * The id is read on every page load, so it must be set before preLoad, and a null id is passed
     * to the request as is.
     */
    fun initData(cid: String?) {
        _cid = cid
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(
            isFullTip = true,
            tryBlock = {
                if (showLoad == true) {
                    showFullLoading()
                }
                mPaging.refresh()
            },
            catchBlock = {
                hideFullLoading()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }

    /**
     * 加载下一页
     */
    fun nextPage() {
        launch(
            isFullTip = false,
            tryBlock = {
                mPaging.next()
            },
            catchBlock = {
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }
}
