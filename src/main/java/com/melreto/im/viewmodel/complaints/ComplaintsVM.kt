/*
 * Backs the complaint category screen. preLoad fetches the categories, publishes them through
 * complaintListResult and keeps them in _originList. reportsNotice fetches the reporting notice
 * text into reportNoticeResult, and gotoEditAc opens the edit screen for a result. Both requests
 * show loading inside the launched block and hide it in their success callbacks.
 */
package com.melreto.im.viewmodel.complaints

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.RequestCodeCons
import com.melreto.base.data.net.report.ReportRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.report.ReportsDTO
import com.melreto.im.ui.activity.complaints.ComplaintsAc
import kotlin.collections.ArrayDeque

class ComplaintsVM(application: Application) : BaseVM(application) {

    var relationId: String? = null
    var relationType: Int? = null
    var parentId: String? = null

    //投诉原因列表
    private val _complaintList = MutableLiveData<List<ReportsDTO>>()
    val complaintListResult: LiveData<List<ReportsDTO>> = _complaintList

    //原始列表
    var _originList: List<ReportsDTO> = ArrayList()

    //事务选择
    var selectTask = ArrayDeque<ReportsDTO>()

    /**
     * 举报须知
     */
    private val _reportNoticeResult = MutableLiveData<String>()
    val reportNoticeResult: LiveData<String> = _reportNoticeResult

    override fun preLoad(showLoad: Boolean?) {
        launch(
            false,
            {
                showLoading()
                //处理请求结果
                handleRequest(ReportRepository.complaintCategories(),
                    successBlock = {
                        _originList = it.data
                        _complaintList.value = it.data
                        hideLoading()
                    })
            })
    }

    /**
     * Opens the edit route with REQUEST_CODE_BACK, so ComplaintsAc can match the returned result
     * by that code. The caller's bundle is passed along unchanged.
     */
    fun gotoEditAc(complaintsAc: ComplaintsAc, bundle: Bundle) {
        RouterManager.navigationForResult(
            complaintsAc,
            "/im/ComplaintsEditAc",
            RequestCodeCons.REQUEST_CODE_BACK,
            bundle
        )
    }

    /**
     * 获取举报须知
     */
    fun reportsNotice() {
        // Only the reportsNotice field of the response is published.
        launch(
            false,
            {
                showLoading()
                //处理请求结果
                handleRequest(ReportRepository.reportsNotice(),
                    successBlock = {
                        _reportNoticeResult.value = it.data.reportsNotice
                        hideLoading()
                    })
            })
    }
}
