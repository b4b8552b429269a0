/*
 * Backs a store detail screen. Once init sets the store id, preLoad fetches the store's details,
 * then its follow flag with fan and paid-order counts, then its labels, one after another. Only
 * after all three does it publish the status code of the detail request. Each result is a private
 * MutableLiveData exposed read-only to observers. Qualifications, follow and unfollow, and opening
 * an advisory group chat run on demand with the same id; the follow calls wait for their job and
 * return whether the success block ran.
 */
package com.melreto.main.viewmodel.store

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.entity.discover.article.TagsDTO
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.event.login.OneKeyLoginEvent
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.store.QualificationDTO
import com.melreto.entity.main.store.StoreDetailDTO
import com.melreto.main.viewmodel.model.StoreNumbers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class StoreDetailVM(application: Application) : BaseVM(application) {

    /**
     * Set only through init, and every request below reads it, so init must run before preLoad or
     * any other load.
     */
    var storeId: String? = null //店铺id
        private set
    var communicationId: String? = null // 该店铺群组对应的 communicationId
        private set

    // 店铺资质列表
    private val _qualificationResult = MutableLiveData<List<QualificationDTO>>()
    val qualificationResult: LiveData<List<QualificationDTO>> = _qualificationResult


    private val _storeStatus = MutableLiveData<APIErrorCode>()
    val storeStatus: LiveData<APIErrorCode> = _storeStatus

    // 店铺主要信息
    private val _storeDetailResult = MutableLiveData<StoreDetailDTO>()
    val storeDetailResult: LiveData<StoreDetailDTO> = _storeDetailResult


    /**
     * Latest detail value, or null until preLoad's first block has stored a response; the chat
     * action uses its store name as the conversation title.
     */
    val storeDetailDTO: StoreDetailDTO?
        get() {
            return _storeDetailResult.value
        }

    // 店铺数量
    private val _storeNumbersResult = MutableLiveData<StoreNumbers>()
    val storeNumbersResult: LiveData<StoreNumbers> = _storeNumbersResult

    // 店铺标签列表
    private val _storeLabelsResult = MutableLiveData<List<TagsDTO>>()
    val storeLabelsResult: LiveData<List<TagsDTO>> = _storeLabelsResult

    /**
     * Returns the last published label list without observing it, or null before preLoad has
     * loaded it.
     */
    fun getStoreLabelsOrigin(): List<TagsDTO>? {
        return _storeLabelsResult.value
    }

    fun init(storeId: String?) {
        this.storeId = storeId
    }

    /**
     * 依次加载店铺详情、店铺数量和店铺标签，全部完成后再发布店铺状态
     */
    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            showFullLoading()
            // Keeps the detail request's status so it can be published only after the later blocks
            // finish.
            var apiCode: APIErrorCode? = null

            // Each withContext block suspends until it completes, so the three groups of requests
            // run in order rather than in parallel.
            withContext(viewModelScope.coroutineContext) {
                val response = StoreRepository.findOperationStore(storeId ?: "")
                apiCode = APIErrorCode.get(response.status)
                _storeDetailResult.value = response.data
            }

            withContext(viewModelScope.coroutineContext) {
                // Elvis binds tighter than the comparison, so this is (total ?: 0) > 0: a total of
                // 3 gives true, and a null body or total gives false.
                val result = StoreRepository.hasFocus(storeId ?: "").data?.total ?: 0 > 0
                val fansNumber = StoreRepository.countAllFans(storeId ?: "").data?.total ?: 0
                val orderNumber =
                    OrderRepository.countPaidOrderByStoreId(storeId ?: "").data?.total ?: 0

                // Fan and order counts fall back to 0 when a response carries no data.
                _storeNumbersResult.value = StoreNumbers(result, fansNumber, orderNumber)
            }

            withContext(viewModelScope.coroutineContext) {
                val response = StoreRepository.getLabelList(0, storeId)
                _storeLabelsResult.value = response.data
            }

            hideFullLoading()
            // Posted last, so observers of storeStatus see it only after details, numbers and
            // labels are set; the code comes from the detail request alone.
            _storeStatus.value = apiCode
        })
    }

    fun getStoreQualifications() {
        launch(false, {
            showLoading()
            val response = StoreRepository.qualificationList(storeId ?: "")
            // The list is published only from the success block.
            handleRequest(response, {
                //成功
                hideLoading()
                _qualificationResult.value = response.data
            })

        })
    }

    /**
     * 关注店铺
     */
    suspend fun focus() : Boolean {
        // Written inside the launched job, and join makes the return wait for that job, so false
        // means the success block never ran.
        var result = false
        val cid = launch (false, {
            showLoading()
            val response = StoreRepository.storeFocus(storeId ?: "")
            handleRequest(response, {
                //成功
                hideLoading()
                result = true
            })
        })
        cid.join()
        return result
    }


    /**
     * 取消关注店铺
     */
    suspend fun unFocus() : Boolean {
        // Same pattern as focus: true only if the unfollow request reached its success block.
        var result = false
        val cid = launch (false, {
            showLoading()
            val response = StoreRepository.storeUnFocus(storeId ?: "")
            handleRequest(response, {
                //成功
                hideLoading()
                result = true
            })
        })
        cid.join()
        return result
    }


    /**
     * 创建店铺咨询群组并打开会话
     */
    fun getCommunicationId_2() {
        // When not logged in, a one-key login event is posted and no group is created.
        if (!checkLogin()) return
        // A null store id skips the request entirely.
        storeId?.let { store ->
            launch(false, {
                val response = StoreRepository.createAdvisoryGroup(store, null)
                handleRequest(response, {
                    // Opens the conversation with the ids from the response; the title is null if
                    // the details have not loaded yet.
                    response.data?.let {
                        RouterManager.navigation(IMService::class.java).startConversation(
                            ConversationIntentEx().setCommunicationId_2(it.communicationId)
                                .setGroupId_2(it.groupId)
                                .setStoreId(storeId)
                                .setTitle(storeDetailDTO?.storeName)
                        )
                    }
                })
            })
        }
    }

    /**
     * 未登录时发出一键登录事件
     */
    fun checkLogin(): Boolean {
        // Returns false after posting the event, so callers only need to return.
        if (!UserManager.isLogin()) {
            EventBus.getDefault().post(OneKeyLoginEvent())
            return false
        }
        return true
    }

}
