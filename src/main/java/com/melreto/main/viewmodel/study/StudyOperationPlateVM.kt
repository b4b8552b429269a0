/*
 * Loads a study category's operation-plate data through StudyRepository, publishes it via
 * operationPlateResult and saves each response as JSON in MMKV under a key specific to the
 * category. If launch runs its second block, the saved JSON is parsed back and published instead.
 * init must set categoryId before preLoad, because both the request and the cache key read it.
 */
package com.melreto.main.viewmodel.study

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.net.study.StudyRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.study.OperationPlateDTO

class StudyOperationPlateVM(application: Application) :
    BaseVM(application) {
    /**
     * Set only through init; until then it is null, so the request receives null and the cache key
     * ends in the text "null".
     */
    var categoryId: String? = null
        private set

    private val _operationPlateResult: MutableLiveData<OperationPlateDTO> = MutableLiveData()
    val operationPlateResult: LiveData<OperationPlateDTO>
        get() = _operationPlateResult

    fun init(categoryId: String?) {
        this.categoryId = categoryId
    }

    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            if (showLoad == true) showFullLoading()
            handleRequest(StudyRepository.categoryStudies(categoryId), {
                _operationPlateResult.value = it.data
                // Appending categoryId gives each category its own entry: categoryId "12" yields a
                // key ending "categoryStudies12". It must match the key built in loadCache.
                val key = "melreto-enterprise-service/api-app/v1/study/categoryStudies${categoryId}"
                MMKVHelper.putLocalCache(key, JSON.toJSONString(it.data))
            })
            hideFullLoading()
        }, {
            // The second block hides the loader, publishes any cached copy and posts
            // requestActionLiveData to the page.
            hideFullLoading()
            loadCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private fun loadCache() {
        val key = "melreto-enterprise-service/api-app/v1/study/categoryStudies${categoryId}"
        // With no cached entry nothing is published, so observers keep their previous value.
        MMKVHelper.getLocalCache(key)?.let {
            _operationPlateResult.value =
                JSON.parseObject(it, OperationPlateDTO::class.java)
        }
    }
}
