/*
 * Loads one featured item by id and a paged list of service items, and exposes both as LiveData.
 * Call initData first: it stores the id and then calls preLoad. preLoad fetches the featured
 * content when an id is set, then refreshes the paging. Each page result is tagged as a refresh or
 * an append, with an end marker when it holds no records.
 */
package com.melreto.main.viewmodel.premium

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.FeaturedFirstDTO
import com.melreto.entity.main.service.ServiceItemDTO

class PremiumBannerContentVM (
    application: Application
) : BaseVM(application) {

    /**
     * When this is null, preLoad skips the content fetch.
     */
    private var _fid: String? = null

    internal val _contentResult = MutableLiveData<FeaturedFirstDTO>()
    val contentResult: LiveData<FeaturedFirstDTO> = _contentResult

    internal val _listResult = LiveDoubleData<ListShowMethodEnum, List<ServiceItemDTO>>()
    val listResult: LiveData<DoubleData<ListShowMethodEnum, List<ServiceItemDTO>>> = _listResult

    fun initData(id: String?) {
        _fid = id
        preLoad()
    }

    override fun preLoad(showLoad: Boolean?) {
        _fid?.let { id ->
            showFullLoading()
            launch(true, {
                val result = MainCommonRepository.findFeaturedFirstContent(id)
                handleRequest(result, {
                    hideFullLoading()
                    _contentResult.value = it.data
                })
            })
        }
        // This refresh runs whether or not an id is set. With no id, the chart query gets null.
        launch (showLoad ?: false,{
            mPaging.refresh()
        },{
            //获取数据失败
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * The page size is fixed at 20.
     */
    private val mPaging = createPaging<Int, Unit> { _, page ->
        handleRequest(
            MainCommonRepository.findBoutiqueCharts(
                _fid,
                page,
                20
            )
        , {
            val isFirstPage = isInitPage(page)
            // For example, a first page with no records gives REFRESH_END, and a later page with
            // records gives APPEND.
            val lsme = if (isFirstPage) {
                if (it.data.records.isNullOrEmpty()) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH
            } else {
                if (it.data.records.isNullOrEmpty()) ListShowMethodEnum.APPEND_END else ListShowMethodEnum.APPEND
            }
            _listResult.notifyValue(lsme,it.data.records)
        })
    }

}
