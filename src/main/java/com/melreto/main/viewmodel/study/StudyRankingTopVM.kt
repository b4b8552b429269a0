/*
 * Fetches the hot-study ranking list from StudyRepository with all three arguments null, publishes
 * it through rankingTop and stores it as JSON in MMKV under a fixed key. If launch runs its second
 * block, the cached list is parsed back and published. The key has no parameters, so every
 * instance reads and writes the same cached ranking.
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
import com.melreto.entity.main.study.StudyCourseItemDTO

class StudyRankingTopVM(application: Application) : BaseVM(application) {
    private val _rankingTop = MutableLiveData<List<StudyCourseItemDTO>>()
    val rankingTop: LiveData<List<StudyCourseItemDTO>> get() = _rankingTop

    override fun preLoad(showLoad: Boolean?) {
        // Unlike StudyOperationPlateVM, the first launch argument follows showLoad instead of
        // always being true.
        launch((showLoad == true), {
            if (showLoad == true) showFullLoading()
            handleRequest(StudyRepository.appHotStudies(null, null, null), {
                _rankingTop.value = it.data
                val json = JSON.toJSONString(it.data)
                // This literal must match the one in loadDataCache, or the fallback will not find
                // the cached list.
                MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/study/appHotStudies", json)
            })
            hideFullLoading()
        }, {
            hideFullLoading()
            loadDataCache()
            postPageViewInvilidate(requestActionLiveData)
        })

    }

    /**
     * 读取本地缓存的排行榜列表，有缓存时显示并关闭加载
     */
    private fun loadDataCache() {
        // On a null cache nothing is published and the hideFullLoading call below is skipped, but
        // the caller has already hidden the loader.
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/study/appHotStudies")?.let {
            val data =
                JSON.parseArray(it, StudyCourseItemDTO::class.java)
            _rankingTop.value = data
            hideFullLoading()
        }
    }
}
