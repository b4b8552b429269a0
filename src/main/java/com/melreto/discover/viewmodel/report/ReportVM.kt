/*
 * Loads report categories and submits a report or complaint about one item identified by
 * relationId and relationType. init should run before createReportOrComplaint, because both fields
 * start out null. preLoad shows loading, requests the categories, and the handleRequest callback
 * hides loading and publishes the list. createReportOrComplaint checks its input, builds a
 * ReportBody and publishes the whole ApiResponse to reportResult.
 */
package com.melreto.discover.viewmodel.report

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.report.ReportRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.report.ReportBody
import com.melreto.entity.report.ReportsDTO

class ReportVM(application: Application) : BaseVM(application) {

    var relationId: String? = null
        private set
    var relationType: Int? = null
        private set

    fun init(relationId: String?, relationType: Int) {
        this.relationId = relationId
        this.relationType = relationType
    }

    /**
     * 举报分类
     */
    val _reportList = MutableLiveData<List<ReportsDTO>?>()
    var reportList:LiveData<List<ReportsDTO>?> = _reportList

    /**
     * 上报结果
     */
    val _reportResult = MutableLiveData<ApiResponse<*>>()
    var reportResult:LiveData<ApiResponse<*>> = _reportResult

    override fun preLoad(showLoad: Boolean?) {
        showLoading()
        launch(false,{
            handleRequest(ReportRepository.reports(),{
                hideLoading()
                _reportList.value = it.data
            })
        })
    }

    /**
     * If types or reason is null or empty, the method shows a toast and returns without a request.
     */
    fun createReportOrComplaint(types: List<ReportsDTO>?, reason: String?) {
        if(types == null || types.isEmpty()){
            showToast("请选择举报类型")
            return
        }
        if(reason == null || reason.isEmpty()){
            showToast("请输入举报原因")
            return
        }

        // Each id gets a trailing comma, so category ids 3 and 7 become "3,7,".
        val stringBuffer = StringBuffer()
        types.forEach {
            stringBuffer.append(it.categoryId)
            stringBuffer.append(",")
        }

        val body = ReportBody()
        // Sent as a string; if init never ran, toString on the null Int gives "null".
        body.relationType = relationType.toString()
        body.relationId = relationId
        body.reason = reason
        body.types = stringBuffer.toString()

        showLoading()
        launch(false,{
            // Loading is hidden only inside this callback.
            handleRequest(ReportRepository.createReportOrComplaint(body),{
                hideLoading()
                // Publishes the full response rather than its data.
                _reportResult.value = it
            })
        })
    }
}
