/*
 * Builds the tab titles and matching coupon-list fragments for a coupon center, with a fixed "全部"
 * tab for category "0" first. preLoad shows the in-memory categories at once, then requests
 * categories. On success it resets to the first tab, appends the results, signals the page and
 * stores them as JSON. On failure it rebuilds from that stored JSON.
 */
package com.melreto.mine.viewmodel.coupon

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.data.DataStoreCache
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.service.CategoryDTO
import com.melreto.mine.ui.fragment.coupon.CouponListFra

class CouponCenterVM(application: Application): BaseVM(application)  {

    /**
     * Index-aligned with _fragments: title i belongs to fragment i.
     */
    val _tabs: MutableList<String> = arrayListOf("全部")
    val _fragments: MutableList<Fragment> = arrayListOf(CouponListFra.newInstance("0"))
    /**
     * Key for the last successful category list, which loadCache reads back.
     */
    private val _cacheKey = "melreto-enterprise-service/api-common/v1/category/getCategorycoupon"
    private val _pageLivedata: MutableLiveData<Boolean> = MutableLiveData()
    fun getPageLivedata(): LiveData<Boolean> = _pageLivedata
    override fun preLoad(showLoad: Boolean?) {
        // The success path clears these again, so categories are not duplicated.
        fillData(DataStoreCache._allCategoryByCouponsDTO)
        launch(
            isFullTip = false,
            tryBlock = {
                handleRequest(MainCommonRepository.getCategory("0", true, null, null, null), {
                    clearCategories()
                    fillData(it.data)
                    _pageLivedata.value = true
                    MMKVHelper.putLocalCache(_cacheKey, JSON.toJSONString(it.data))
                })
            },
            catchBlock = {
                // Fall back to the cached categories when the request fails
                loadCache()
                postPageViewInvilidate(requestActionLiveData)
            }
        )
    }
    /**
     * Appends to both lists; the server or cached answer clears the earlier categories first.
     * Null data adds nothing.
     */
    private fun fillData(data: List<CategoryDTO>?){
        data?.forEach {
            _tabs.add(it.name)
            _fragments.add(CouponListFra.newInstance(it.categoryId))
        }
    }
    private fun loadCache(){
        val cache = MMKVHelper.getLocalCache(_cacheKey)
        // With nothing stored, the lists keep what the first fillData added.
        cache?.run {
            val data = JSON.parseArray(this,CategoryDTO::class.java)
            clearCategories()
            fillData(data)
        }
    }
    /**
     * Keeps only the fixed "全部" tab and its fragment at index 0.
     */
    private fun clearCategories() {
        // Needs at least one entry, since subList(1, 0) throws; with one entry this clears
        // nothing.
        _tabs.subList(1, _tabs.size).clear()
        _fragments.subList(1, _fragments.size).clear()
    }


}
