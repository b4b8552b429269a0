/*
 * Checks an investment-application form, packs its six fields into a request body and sends it
 * through BrandRepository in a coroutine, reporting success via requestActionLiveData.
 */
package com.melreto.publish.viewmodel

import android.app.Application
import com.melreto.base.data.net.main.BrandRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.main.body.AttractInvestApplyBody

class PubInvestmentVM constructor(application: Application) : BaseVM(application) {

    /**
     * 预加载
     */
    override fun preLoad(showLoad: Boolean?) {}

    //申请
    fun attractInvestApply(comName: String, brandName: String, userName: String, userSex: String, mobile: String, remark: String) {
        // Only company name and mobile are required; a failing check shows a toast and returns
        // before loading starts.
        if (comName.isBlank()) {
            showToast("请输入入驻公司")
            return
        }
        if (mobile.isBlank()) {
            showToast("请输入您的联系方式")
            return
        }
        val body = AttractInvestApplyBody(
            comName,
            brandName,
            userName,
            userSex,
            mobile,
            remark
        )
        showLoading()
        launch(false, {
            val result = BrandRepository.attractInvestApply(body)
            // hideLoading is called inside the success callback passed to handleRequest, after the
            // repository call returns.
            handleRequest(result, {
                hideLoading()
                // The event is keyed by the endpoint path, paired with a true flag and the
                // confirmation message.
                requestActionLiveData.value = ResultEvent("melreto-enterprise-service/api-app/v1/brand/attractInvestApply",true,"提交成功，客服人员第一时间与您联系")
            })
        })
    }
}
