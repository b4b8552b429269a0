/*
 * Holds the three tabs of the discover screen (two article lists and a demand square) and the
 * second-level category list the square uses. preLoad first publishes whatever DataStoreCache
 * holds, then fetches the list from MainCommonRepository inside launch. A fetched list replaces
 * the LiveData value and is stored as JSON in MMKV under the request path. The other block given
 * to launch reads that MMKV entry back, so a list fetched earlier can stand in for a fresh one,
 * and then posts a page-view refresh.
 */
package com.melreto.discover.viewmodel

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
import com.melreto.discover.ui.fragment.DemandSquareFra
import com.melreto.discover.ui.fragment.DiscoverArticleFra
import com.melreto.entity.main.service.CategoryDTO

/**
 * @Desc : 发现
 */
class DiscoverVM(application: Application) : BaseVM(application) {

    /**
     * 持有上次点击位置,默认选中推荐
     */
    var prevPosition = 1

    /**
     * Titles match fragments by index, so tab i shows titles[i] above fragments[i].
     */
    val titles = arrayOf("话题", "问答", "需求广场")

    /**
    焦点 0
     */
    private val mTopicFra = DiscoverArticleFra.newInstance(0)

    /**
    推荐（默认） 1
     */
    private val mQuestionFra = DiscoverArticleFra.newInstance(1)

    /**
     * Unlike indices 0 and 1, the square tab at index 2 takes no type argument.
     */
    private val mSquareFra = DemandSquareFra()

    /**
     * Index order matters: prevPosition defaults to 1, which selects mQuestionFra.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(
                mTopicFra,
                mQuestionFra,
                mSquareFra)

    /**
     * 需求广场 二级分类
     */
    val _allSecondCategory = MutableLiveData<List<CategoryDTO>?>()
    val allSecondCategory:LiveData<List<CategoryDTO>?> = _allSecondCategory


    override fun preLoad(showLoad: Boolean?) {

        // Set before the request so the UI gets cached categories at once; this value may be null.
        _allSecondCategory.value = DataStoreCache._allSecondaryCategoryDTO

        launch(false,{
            getAllSecondaryCategory()
        },{
            loadAllSecondaryCategoryCache()
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    private suspend fun getAllSecondaryCategory(){
        handleRequest(MainCommonRepository.getAllSecondaryCategory(),{
            // Overwrites the value set in preLoad, and only this path writes the MMKV entry, so
            // the cache holds the last list that reached here.
            _allSecondCategory.value = it.data
            //save to cache
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/category/getAllSecondaryCategory", JSON.toJSONString(it.data))
        })
    }

    private fun loadAllSecondaryCategoryCache(){
        // The key must match the one written above character for character; if nothing is stored,
        // the LiveData keeps its earlier value.
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/category/getAllSecondaryCategory")?.let {
            _allSecondCategory.value = JSON.parseArray(it, CategoryDTO::class.java)
        }
    }

}
