/*
 * Loads one store's case list and publishes it to observers paired with a show method, writing
 * each response into a local cache as JSON. Call init first, because both the request and the
 * cache key read storeId. preLoad runs caseList, and the second block it hands to launch replays
 * the cached list instead.
 */
package com.melreto.main.viewmodel.store

import android.app.Application
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.main.store.StoreCaseDTO

class StoreCaseVM(application: Application): BaseVM(application) {
    private val _storeCasesResult = LiveDoubleData<ListShowMethodEnum, List<StoreCaseDTO>>()
    val storeCasesResult : LiveData<DoubleData<ListShowMethodEnum, List<StoreCaseDTO>>> = _storeCasesResult
    var storeId: String? = null
        private set
    var isLoaded = false
    fun init(storeId: String?) {
        this.storeId = storeId
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(false,{
            if(showLoad == true){
                showFullLoading()
            }
            caseList()
        }, {
            hideFullLoading()
            loadCaseLiseCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadCaseLiseCache(){
        // The key is the request path with storeId appended, so a null id gives a key ending in
        // "null", while the request itself sends an empty id.
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/store/caseList" + storeId)?.let {
            val result = JSON.parseArray(it, StoreCaseDTO::class.java)
            _storeCasesResult.notifyValue(ListShowMethodEnum.REFRESH, result)
        }
    }

    suspend fun caseList() {
        handleRequest(StoreRepository.caseList(storeId?:""), {
            hideFullLoading()
            // A null or empty list is sent as REFRESH_END so the view can treat the list as
            // finished.
            val loadEnd = it.data.isNullOrEmpty()
            _storeCasesResult.notifyValue(if (loadEnd) ListShowMethodEnum.REFRESH_END else ListShowMethodEnum.REFRESH, it.data)
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/store/caseList" + storeId,JSON.toJSONString(it.data))
        })
    }
}
