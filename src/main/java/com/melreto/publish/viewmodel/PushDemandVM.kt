/*
 * Backs a screen for publishing, editing and managing a demand. init stores the demand and store
 * ids, then preLoad runs detail: with an id it loads the existing demand into detailResult, and
 * without one it sets edit mode to true. create checks the input and builds a request body. It
 * then sends the body to update when a demand id exists, or to pushNew when it does not. Create,
 * update, delete and the feedback call report success through requestActionLiveData events keyed
 * by an endpoint path string, while other methods fetch stores or navigate.
 */
package com.melreto.publish.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.discover.ArticleRepository
import com.melreto.base.data.net.pub.DemandRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.core.event.ResultEvent
import com.melreto.entity.discover.body.CreateArticleBody
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.store.StoreItemDTO
import com.melreto.entity.pub.DemandDetailDTO

class PushDemandVM(application: Application) : BaseVM(application) {
    /**
     * Set only through init; when non-null, create updates instead of publishing new, and detail,
     * delete and noneSatisfyProvider run at all.
     */
    var needId: String? = null
        private set

    /**
     * Set false as soon as an existing demand starts loading (before the response arrives), and
     * true when there is no demand id.
     */
    var isEditMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var storeId: String? = ""
        private set

    private val _detailResult: MutableLiveData<DemandDetailDTO> = MutableLiveData<DemandDetailDTO>()
    val detailResult: LiveData<DemandDetailDTO> = _detailResult

    internal val _pointStoreResult = MutableLiveData<List<StoreItemDTO>?>()
    val pointStoreResult: LiveData<List<StoreItemDTO>?> = _pointStoreResult

    /**
     * Must run before create so that needId and storeId are in place; storeId keeps its "" default
     * until then.
     */
    fun init(needId: String?, storeId: String?) {
        this.needId = needId
        this.storeId = storeId
        preLoad()
    }

    /**
     * The showLoad argument is ignored; the only preload step is detail.
     */
    override fun preLoad(showLoad: Boolean?) {
        detail()
    }

    fun create(content: String?, phone: String?, money: String?) {
        // Blank input such as "   " counts as missing, so no request is sent.
        if (content == null || content.isBlank()) {
            showToast("请输入需求内容")
            return
        }

        if (phone == null || phone.isBlank()) {
            showToast("请输入联系人电话")
            return
        }

        val body = CreateArticleBody()
        body.content = content
        body.type = "1"
        body.contactPhone = phone
        body.storeId = storeId

        // isEmpty rather than isBlank, so null or "" leaves budgetAmount unset but whitespace-only
        // text is still sent.
        if (!TextUtils.isEmpty(money)) {
            body.budgetAmount = money
        }

        // apply returns its non-null receiver, so the elvis branch runs pushNew only when needId
        // is null.
        needId
            ?.apply {
                body.releaseId = this
                update(body)
            } ?: pushNew(body)
    }

    /**
     * 发布新的需求
     */
    private fun pushNew(body: CreateArticleBody) {
        launch(false, {
            showLoading()

            handleRequest(ArticleRepository.create(body), {
                hideLoading()

                // update posts the same key and message, so an observer cannot tell a new publish
                // from an edit.
                requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/create", true, "发布成功，请耐心等待处理。")
            })
        })
    }

    /**
     * 删除需求
     */
    fun delete() {
        // Does nothing when no demand id was given.
        needId?.apply {
            launch(false, {
                showLoading()

                handleRequest(ArticleRepository.delete(this@apply), {
                    hideLoading()

                    requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/delete", true, "")
                })
            })
        }
    }

    /**
     * 更新已存在的需求
     */
    private fun update(body: CreateArticleBody) {
        launch(false, {
            showLoading()

            handleRequest(DemandRepository.update(body), {
                hideLoading()

                requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/create", true, "发布成功，请耐心等待处理。")
            })
        })
    }

    val detailDTO: DemandDetailDTO?
        /**
         * 拿到需求详情
         */
        get() = _detailResult.value

    /**
     * 拿到需求详情
     */
    private fun detail() {
        // A null needId skips the request entirely and falls to the run block, which marks edit
        // mode true.
        needId?.apply {
            isEditMode.value = false
            launch(false, {
                showLoading()

                // Called directly instead of through handleRequest, so that each response status
                // can be handled on its own.
                val response = DemandRepository.detail(needId!!)

                // Success and the deleted-demand status are handled apart; any other status
                // leaves the result untouched and only shows the server message.
                if (response.status == APIErrorCode.SUCCESS.code) {
                    hideLoading()

                    _detailResult.value = response.data
                } else if (response.status == APIErrorCode.DEMANDS_DEL.code) {
                    hideLoading()

                    // Posted with a false flag and the server message, unlike the success events
                    // elsewhere, which carry true.
                    requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/demands/detail", false, response.message)
                } else {
                    hideLoading()

                    showToast(response.message ?: "")
                }
            })
        } ?: kotlin.run { isEditMode.value = true }
    }

    /**
     * 提交没有满意服务商的反馈
     */
    fun noneSatisfyProvider() {
        // Like delete, this only runs when a demand id is set.
        needId?.apply {
            launch(false, {
                showLoading()

                handleRequest(DemandRepository.noneSatisfyProvider(this@apply), {
                    hideLoading()

                    requestActionLiveData.value = ResultEvent("melreto-discover/api-app/v1/discover/noneSatisfyProvider", true, "")
                })
            })
        }
    }

    /**
     * A snapshot of the last fetched stores; it is null before any fetch and stays null if the
     * response carried no data.
     */
    val pointStore: List<StoreItemDTO>?
        get() = pointStoreResult.value

    // 查询指定的门店
    fun pointStores(stores: String?) {
        // A null argument means no request and no change to pointStoreResult.
        stores?.apply {
            launch(false, {
                showLoading()

                handleRequest(DemandRepository.pointStores(this@apply), { response ->
                    hideLoading()

                    _pointStoreResult.value = response.data
                })
            })
        }
    }

    /**
     * 点击门店，进入门店详情
     */
    fun gotoStoreAc(activity: Activity, storeId: String) {
        val bundle = Bundle()
        bundle.putString("id", storeId)
        RouterManager.navigation(activity, "/main/storeDetail", bundle)
    }

    /**
     * 创建门店咨询群并进入会话
     */
    fun getCommunicationId(activity: Activity, serviceDTO: ConsultServiceDTO, storeId: String) {
        launch(false, {
            showLoading()

            // Passes null as the second argument and only the store id as the first.
            handleRequest(StoreRepository.createAdvisoryGroup(storeId, null), { response ->
                hideLoading()

                // When the response has no data, loading is hidden but no conversation opens.
                response.data?.apply {
                    val ex = ConversationIntentEx()
                        .setActivity_2(activity)
                        .setCommunicationId_2(communicationId)
                        .setGroupId_2(groupId)
                        .setStoreId(storeId)
                        .setConsultServiceDTO(serviceDTO)

                    RouterManager.navigation(IMService::class.java).startConversation(ex)
                }
            })
        })
    }

    /**
     * 需求发布者是否为当前用户
     */
    val isMe: Boolean
        get() = if (detailDTO == null) {
            // With no loaded detail this is false; otherwise the demand's userId is compared with
            // the current user's id.
            false
        } else {
            detailDTO?.userId == UserManager.getUserId()
        }
}
