/*
 * Loads a paged list of salon groups for one industry and publishes each page to observers as a
 * pair of show mode and list. A refresh first pushes the cached first page, if there is one, and
 * then requests pages of 15 items. A non-empty first page is saved as JSON under a key that
 * includes the industry id. defaultSalottoIndustryId must be set before preLoad or next, or the
 * page loader returns null without making a request.
 */
package com.melreto.main.viewmodel.salon

import android.app.Application
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.salon.SalonRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.im.BasicGroupDTO

class HomeSalonChildVM(application: Application) : BaseVM(application) {

    /**
     * Pairs how to show the list (refresh, append or an end state) with the list itself.
     */
    private val _salonList = LiveDoubleData<ListShowMethodEnum, List<BasicGroupDTO>?>()
    val salonList: LiveData<DoubleData<ListShowMethodEnum, List<BasicGroupDTO>?>> = _salonList

    // 默认沙龙/社团行业
    var defaultSalottoIndustryId: String? = null

    /**
     * The first lambda parameter is ignored, and index is the page number.
     */
    private val mPaging = createPaging<String, Unit> { _, index ->
        val industryId = defaultSalottoIndustryId ?: return@createPaging null
        // 如果是刷新，需要优先读取本地缓存
        if (isInitPage(index)) {
            // The key includes the industry id, so each industry keeps its own cached first page.
            val key =  "melreto-auth/api-app/v1/salotto/getSalottoIndustryList$industryId"
            val salonListLocal = MMKVHelper.getLocalCache(key)
            if (salonListLocal != null) {
                val localSalonList: List<BasicGroupDTO> =
                    JSON.parseArray(salonListLocal, BasicGroupDTO::class.java)
                // Cached data is shown at once, and the network result that follows sends another
                // REFRESH to replace it.
                _salonList.notifyValue(ListShowMethodEnum.REFRESH, localSalonList)
            }
        }
        val resp = SalonRepository.getSalottoIndustryList(index, 15, industryId)
        this.handleRequest(resp, {
            // Page 1 replaces the shown list, and every later page is appended to it.
            val status =
                if (index == 1) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND
            if (it.data.groupList.isNullOrEmpty()) {
                // An empty later page sends APPEND_END with an empty list. An empty first page
                // sends REFRESH_END with null and leaves the cache unchanged.
                if (index > 1) {
                    _salonList.notifyValue(ListShowMethodEnum.APPEND_END, mutableListOf())
                } else {
                    _salonList.notifyValue(ListShowMethodEnum.REFRESH_END, null)
                }
            } else {
                if (isInitPage(index)) {
                    val key = "melreto-auth/api-app/v1/salotto/getSalottoIndustryList$industryId"
                    MMKVHelper.putLocalCache(key, JSON.toJSONString(it.data.groupList))
                }
                _salonList.notifyValue(status, it.data.groupList)
            }
        })
    }

    override fun preLoad(showLoad: Boolean?) {
        this.launch(true, {
            // The full-screen loading state covers only the first-page refresh, and next() loads
            // pages without it.
            showFullLoading()
            mPaging.refresh()
            hideFullLoading()
        })
    }

    fun next() {
        launch(false, {
            mPaging.next()
        })
    }

}
