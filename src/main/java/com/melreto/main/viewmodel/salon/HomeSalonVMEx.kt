/*
 * Loads the salon industry tags, first from a local JSON cache and then from the network, and
 * publishes them as LiveData. Each list passes through resetTagList, which rebuilds matching title
 * and child-fragment lists, before the LiveData value is set. A successful response also replaces
 * defaultSalottoIndustryId and rewrites the cache, so the next preLoad can show the saved list
 * before the request returns.
 */
package com.melreto.main.viewmodel.salon

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.salon.SalonRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.salon.SalottoIndustryDTO
import com.melreto.main.ui.fragment.salon.HomeSalonChildFra

class HomeSalonVMEx(application: Application) : BaseVM(application) {

    private val _salonTags = MutableLiveData<List<SalottoIndustryDTO>>()
    val salonTags: LiveData<List<SalottoIndustryDTO>> = _salonTags
    /**
     * Null until a cached or fetched list has been published.
     */
    val salonTagListDTO get() = _salonTags.value

    /**
     * Sent with each request and replaced by the id from a successful response.
     */
    var defaultSalottoIndustryId = "0"

    var isReadyFirst = false

    var _salonTagTitles = arrayListOf<String>()
        private set
    var _fragmentList = arrayListOf<Fragment>()
        private set


    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            showFullLoading()

            // 获取本地缓存
            MMKVHelper.getLocalCache("melreto-auth/api-app/v1/salotto/getSalottoIndustryList")
                ?.let {
                    val list =
                        JSON.parseArray(
                            it,
                            SalottoIndustryDTO::class.java
                        )
                    // Runs before the LiveData update so observers see titles and fragments for
                    // this same list; no cache entry skips this block.
                    resetTagList(list)
                    _salonTags.value = list
                }


            val result = SalonRepository.getSalottoIndustryList(
                1,
                15, defaultSalottoIndustryId
            )

            handleRequest(result, {
                defaultSalottoIndustryId = it.data.defaultSalottoIndustryId
                resetTagList(it.data.salottoIndustryList)
                _salonTags.value = it.data.salottoIndustryList

                // 写入本地缓存
                MMKVHelper.putLocalCache(
                    "melreto-auth/api-app/v1/salotto/getSalottoIndustryList",
                    JSON.toJSONString(it.data.salottoIndustryList)
                )
            })
            hideFullLoading()
        })

    }

    private fun resetTagList(salottoIndustryList: List<SalottoIndustryDTO>) {
        // New lists are assigned instead of clearing, so a list obtained earlier stays unchanged;
        // empty input leaves both empty.
        _salonTagTitles = ArrayList()
        _fragmentList = ArrayList()

        salottoIndustryList.forEach { beauty ->
            _salonTagTitles.add(beauty.industryName)
            // Index i of both lists comes from one DTO, e.g. three industries give three titles
            // and three fragments in order.
            _fragmentList.add(HomeSalonChildFra(beauty.salottoIndustryId))
        }
    }
}
