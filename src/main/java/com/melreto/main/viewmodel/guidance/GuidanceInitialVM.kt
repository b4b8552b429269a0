/*
 * Loads the data for a guidance setup screen and exposes each list as read-only LiveData backed by
 * a private MutableLiveData. preLoad fetches tags, industries, experts and category names one
 * after another in a single launch block. It can show a full-screen loader first and hides it
 * after the last request. Other methods refetch one list into the same LiveData, so observers
 * receive the new value. The user's chosen tags and industries are kept in _checkLabels and
 * _checkIndustrys, which only their setters can replace.
 */
package com.melreto.main.viewmodel.guidance

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.login.LoginRepository
import com.melreto.base.data.net.main.GuidanceRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.login.ChannelDTO
import com.melreto.entity.main.guidance.ExpertDTO
import com.melreto.entity.main.guidance.GuidanceOptionDTO

class GuidanceInitialVM(application: Application): BaseVM(application) {
    /**
     * A mutable list of fragments that callers fill and read.
     */
    var fraList: ArrayList<Fragment> = ArrayList()

    private val _labelsResult = MutableLiveData<List<TagsDTO>>()
    val labelsResult: LiveData<List<TagsDTO>> = _labelsResult
    /**
     * The tags the user selected. Callers can read it but cannot assign it, and it holds the list
     * passed to setCheckCompanyStages itself rather than a copy.
     */
    var _checkLabels: List<TagsDTO> = ArrayList()
        private set

    private val _categoryNameResult = MutableLiveData<List<String>>()
    val categoryNameResult: LiveData<List<String>> = _categoryNameResult

    private val _expertListResult = MutableLiveData<List<ExpertDTO>>()
    val expertListResult: LiveData<List<ExpertDTO>> = _expertListResult

    private val _brandListResult = MutableLiveData<List<GuidanceOptionDTO>>()
    val brandListResult: LiveData<List<GuidanceOptionDTO>> = _brandListResult

    private val _interestListResult = MutableLiveData<List<ChannelDTO>>()
    val interestListResult: LiveData<List<ChannelDTO>> = _interestListResult
    var _checkIndustrys: List<ChannelDTO> = ArrayList()
        private set

    override fun preLoad(showLoad: Boolean?) {
        // The requests run in sequence within one block. If any step throws, the remaining
        // requests and hideFullLoading in this block are not reached, and catchBlock posts a page
        // invalidation to requestActionLiveData.
        launch(true, tryBlock = {
            if(showLoad == true) showFullLoading()
            val labelResponse = StoreRepository.getLabelList(8, null)
            handleRequest(labelResponse, {
                _labelsResult.value = it.data
            })
            val industryResponse = LoginRepository.industries()
            handleRequest(industryResponse, {
                _interestListResult.value = it.data
            })
            val expertResponse = GuidanceRepository.expertList()
            handleRequest(expertResponse, {
                _expertListResult.value = it.data
            })
            val categoryResponse = GuidanceRepository.getCategoryNames(null)
            handleRequest(categoryResponse, {
                _categoryNameResult.value = it.data
            })
            hideFullLoading()
        }, catchBlock = {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

    /**
     * Returns the latest tag list. It is null until a label response has been delivered.
     */
    fun getLabelsDTO(): List<TagsDTO>? = _labelsResult.value

    /**
     * Replaces the selected tags that are read back through _checkLabels.
     */
    fun setCheckCompanyStages(checks: List<TagsDTO>) {
        this._checkLabels = checks
    }


    /**
     * 标签
     */
    private fun getLabelList() {
        launch(false, tryBlock = {
            val getLabelResponse = StoreRepository.getLabelList(8, null)
            handleRequest(getLabelResponse, {
                _labelsResult.value = it.data
            })
        })
    }

    /**
     * 内容分类
     */
    fun getCategoryNames(id: String? = null) {
        // With the default null id, this sends the same request that preLoad makes.
        launch(false, tryBlock = {
            val response = GuidanceRepository.getCategoryNames(id)
            handleRequest(response, {
                _categoryNameResult.value = it.data
            })
        })
    }

    /**
     * 咨询导师
     */
    private fun expertList() {
        launch(false, tryBlock = {
            val response = GuidanceRepository.expertList()
            handleRequest(response, {
                _expertListResult.value = it.data
            })
        })
    }

    private fun brandList() {
        launch(false, tryBlock = {
            val response = GuidanceRepository.brandList()
            handleRequest(response, {
                _brandListResult.value = it.data
            })
        })
    }

        /**
         * 行业
         */
    fun getIndustryListDTO() = _interestListResult.value

    /**
     * Fetches the industries again and writes them to the same LiveData that preLoad fills.
     */
    fun getInterestList() {
        launch(false, tryBlock = {
            val response = LoginRepository.industries()
            handleRequest(response, {
                _interestListResult.value = it.data
            })
        })
    }

    /**
     * Stores the chosen industries as given, replacing any earlier selection.
     */
    fun setCheckIndustrys(checks: List<ChannelDTO>) {
        this._checkIndustrys = checks
    }
}
