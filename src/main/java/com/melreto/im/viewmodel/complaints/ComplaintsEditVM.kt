/*
 * Backs the complaint edit screen. Callers first set relationId, relationType and types, then
 * submit a reason with attachments through createReportOrComplaint. That method builds a
 * ReportBody and reports success through requestActionLiveData. getAddImageLimit limits how many
 * more images can be picked, and selectLocalMedia keeps the picked media, which removeLocalMedia
 * prunes by id.
 */
package com.melreto.im.viewmodel.complaints

import android.app.Application
import com.melreto.base.data.net.report.ReportRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.adapter.CoImageW76AD
import com.melreto.core.event.ResultEvent
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.entity.report.ReportBody
import com.luck.picture.lib.entity.LocalMedia

class ComplaintsEditVM(application: Application) : BaseVM(application) {

    var relationId: String? = null
    var relationType: Int? = null
    var types: String? = null
    var reason: String? = null

    override fun preLoad(showLoad: Boolean?) {
    }
    var selectLocalMedia : java.util.ArrayList<LocalMedia> = java.util.ArrayList()
    /**
     * Counts the adapter items whose url is non-empty and subtracts that count from a cap of 9, so
     * 3 uploaded items give 6.
     */
    fun getAddImageLimit(imageW76AD: CoImageW76AD): Int{
        //计算出配置数量后的可编辑数量
        var uploadedCount = 0
        val imageList = imageW76AD.data
        for (item in imageList) {
            if (item.url.isNullOrEmpty()){
                continue
            }
            uploadedCount++
        }
        return 9 - uploadedCount
    }
    fun createReportOrComplaint(reason: String?, imageList: List<AttachPicsDTO>) {
        val selectList = mutableListOf<AttachPicsDTO>()
        // Only items with a null url are dropped, so the body carries only attachments that have a
        // url.
        for(item in imageList){
            if (item.url ==null){
                continue
            }
            selectList.add(item)
        }
        // Without any usable attachment the request is never sent, and the user gets a toast
        // instead.
        if (selectList.isEmpty()){
            showToast("请上传图片证据")
            return
        }
        val body = ReportBody().apply {
            this.relationType = this@ComplaintsEditVM.relationType.toString()
            this.relationId = this@ComplaintsEditVM.relationId
            this.reason = reason
            this.types = this@ComplaintsEditVM.types
            this.attachments = selectList

        }
        showLoading()
        launch(false, {
            //处理请求结果
            handleRequest(ReportRepository.createReportOrComplaint(body), {
                // Loading is hidden only inside the success block, after the report request has
                // returned.
                hideLoading()
                requestActionLiveData.value =
                    ResultEvent(
                        "melreto-discover/api-app/v1/discover/report/createReportOrComplaint",
                        true,
                        "操作成功"
                    )
            })
        })
    }

    /**
     * Removes only the first item whose id equals localId. A null localId, or no match, leaves the
     * list unchanged.
     */
    fun removeLocalMedia(localId: Long?) {
        var targetIndex = -1
        for ((index, item) in selectLocalMedia.withIndex()){
            if (localId?.equals(item.id) == true){
                targetIndex = index
                break
            }
        }
        if (targetIndex != -1){
            selectLocalMedia.removeAt(targetIndex)
        }
    }
}
