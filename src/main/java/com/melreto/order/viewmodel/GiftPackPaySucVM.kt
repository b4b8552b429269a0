/*
 * Backs a gift-pack payment result screen. It publishes a fixed list of eight service lines, loads
 * the pack detail from a passed JSON string or from the network, and fetches the official store id
 * in the background. User actions later read those two fields: createAdvisoryGroup needs the store
 * id and clickGiftService needs the pack detail. Each does nothing until its value has arrived.
 */
package com.melreto.order.viewmodel

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.entity.main.body.EntryRequestBody

class GiftPackPaySucVM(application: Application) : BaseVM(application) {
    private val _listResult = MutableLiveData<List<String>>()
    val listResult: LiveData<List<String>>
        get() = _listResult

    private val _packDetailResult = MutableLiveData<ActivityPackDetailDTO>()
    val packDetailResult: LiveData<ActivityPackDetailDTO>
        get() = _packDetailResult
    /**
     * Filled asynchronously by getOfficialStore and stays null until that request succeeds.
     */
    var mOfficalStoreId: String? = null
        private set
    /**
     * Set either from the JSON given to initData or by getActivitiesDetail, and read when opening
     * a chat or clicking a service.
     */
    var _packDetailDTO: ActivityPackDetailDTO? = null
        private set

    /**
     * 有传入的礼包数据则直接解析，否则从接口获取
     */
    fun initData(jsonStr: String?) {
        preLoad()
        if (jsonStr != null) {
            // The parsed value is stored only in the field and is not posted to packDetailResult,
            // so observers get a value only from the network path.
            _packDetailDTO = JSON.parseObject(jsonStr, ActivityPackDetailDTO::class.java)
        }
        // Together with the check above this works as if/else, so the request runs only when no
        // JSON was given.
        if (jsonStr == null) {
            getActivitiesDetail()
        }
    }

    override fun preLoad(showLoad: Boolean?) {
        // Starts the store request without waiting, so the list below is set at once.
        getOfficialStore()
        val mutableList = mutableListOf<String>()
        mutableList.add("1、公司核名1次")
        mutableList.add("2、公司注册1次")
        mutableList.add("3、 财税顾问 3 个月")
        mutableList.add("4、 品牌logo设计 1 次")
        mutableList.add("5、店铺装修平面设计方案 3 套")
        mutableList.add("6、 金牌法律咨询 1 次")
        mutableList.add("7、37个销售独门话术")
        mutableList.add("8、 价值\u00a51288的管理服务包")
        // Assigning value requires the main thread.
        _listResult.value = mutableList
    }


    /**
     * On success the LiveData and the field get the same DTO.
     */
    fun getActivitiesDetail() {
        launch(isFullTip = false,
            tryBlock = {
                val response = VersionRepository.getActivitiesDetail()
                handleRequest(response,
                    successBlock = {
                        _packDetailResult.value = it.data
                        _packDetailDTO = it.data
                    }
                )
            }
        )
    }

    //获取总店
    private fun getOfficialStore() {
        launch(isFullTip = false,
            tryBlock = {
                val response = StoreRepository.getOfficialStore()
                handleRequest(response,
                    successBlock = {
                        mOfficalStoreId = it.data.storeId
                    }
                )
            }
        )
    }

    //发起聊天
    fun createAdvisoryGroup(activity: FragmentActivity) {
        // Shows loading, creates the advisory group for the official store, then opens the
        // conversation with the returned ids and the current pack detail. Loading is hidden after
        // navigation or in catchBlock.
        mOfficalStoreId?.let { storeId ->
            launch(
                false,
                tryBlock = {
                    showLoading()
                    val response = StoreRepository.createAdvisoryGroup(storeId, null)
                    handleRequest(response,
                        successBlock = {
                            RouterManager
                                .navigation(IMService::class.java)
                                .startConversation(
                                    ConversationIntentEx()
                                        .setActivity_2(activity)
                                        .setCommunicationId_2(it.data.communicationId)
                                        .setPackDetailDTO(_packDetailDTO)
                                        .setGroupId_2(it.data.groupId)
                                        .setFrom("/order/GiftPackPaySucAc")
                                )
                            hideLoading()
                        }
                    )
                },
                catchBlock = {
                    hideLoading()
                }
            )
        }
    }

    /**
     *点击对应服务，跳转进入服务说明
     */
    fun clickGiftService(relationThreeId: Int) {
        // Sends giftId, "1" or "0" from hasOverTime, and relationThreeId as a string, with the
        // other fields null.
        _packDetailDTO?.let {
            enter(
                EntryRequestBody(
                    12,
                    null,
                    it.giftId,
                    null,
                    if (it.hasOverTime()) "1" else "0",
                    null,
                    relationThreeId.toString()
                ))
        }
    }
}
