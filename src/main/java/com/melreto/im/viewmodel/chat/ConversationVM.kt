/*
 * Backs the chat screen of a group conversation: it records the launch arguments, loads group and
 * store details, syncs group members into the local user database and pages the current user's
 * demand list. Results go out through LiveData fields, and one-off outcomes go out as ResultEvent
 * values on requestActionLiveData. initData should run first, because every request reads
 * _targetId, _groupId or _storeId from it or from the group detail. getGroupDetail sets _storeId
 * through fillStoreDetail and then triggers the member sync, so the store-scoped calls do nothing
 * until that detail has loaded. An optional extra payload passed at launch is parsed into a DTO
 * that either feeds a floating-window LiveData for a later send* call or is sent at once.
 */
package com.melreto.im.viewmodel.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.im.GroupRepository
import com.melreto.base.data.net.pub.DemandRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.data.net.toolkit.ToolKitRepository
import com.melreto.base.data.wrapper.ListShowMethodEnum
import com.melreto.base.ext.createPaging
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.mvvm.PagingHelper
import com.melreto.core.event.ResultEvent
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.im.BasicGroupDTO
import com.melreto.entity.im.BasicUserDTO
import com.melreto.entity.im.SendGiftMsgBody
import com.melreto.entity.im.SendGuidanceSchemeMsgBody
import com.melreto.entity.im.SendNeedMsgBody
import com.melreto.entity.im.SendOperateActivityMsgBody
import com.melreto.entity.im.SendServiceMsgBody
import com.melreto.entity.im.SendToolMsgBody
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.entity.main.guidance.OptionResultDTO
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.entity.main.store.StoreDetailDTO
import com.melreto.entity.main.store.StoreInfoDTO
import com.melreto.entity.pub.DemandDetailDTO
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.data.task.GroupTask
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember
import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.util.Locale

class ConversationVM(application: Application) : BaseVM(application) {

    var groupTask: GroupTask = GroupTask(application.applicationContext)

    /*
    会话数据
     */
    //会话标题
    var _conversationTitle: String? = null
        /**
         * Only this class writes these conversation fields; initData copies them from its
         * arguments, and _conversationType is parsed from a string there.
         */
        private set
    //会话类型
    var _conversationType: Conversation.ConversationType? = null
        private set
    //所属门店会话groupId
    var _groupId: String? = null
        private set
    //会话id
    var _targetId: String? = null
        private set
    //所属门店id
    var _storeId: String? = null
        /**
         * Not set by initData: fillStoreDetail fills it from the group detail, so
         * getUserInGroupDemandList and bindProvider do nothing while it is null.
         */
        private set
    //群组类型
    var groupType: String? = null
        private set
    //会话中当前用户类型
    var userType: String? = null
        private set


    /**
     * Set by sendAddtionMsg for the service-detail and demand routes, and read by sendServiceMsg;
     * it is publicly writable, unlike the payload fields below.
     */
    var mConsultServiceDTO: ConsultServiceDTO? = null

    /**
     * These payloads stay null unless initData received the matching route and JSON; each one is
     * read by its send* method, which does nothing while it is null.
     */
    var _operateMsgDTO: SendOperateActivityMsgBody? = null
        private set
    var _optionResultDTO: OptionResultDTO? = null
        private set
    var _packDetailDTO: ActivityPackDetailDTO? = null
        private set
    var mToolContentDTO: SendToolMsgBody? = null
        private set


    /*
    请求结果
     */
    private val _storeDetailsResult = MutableLiveData<StoreDetailDTO>()
    val storeDetailResult: LiveData<StoreDetailDTO> = _storeDetailsResult
    /**
     * Reads the latest posted value, so it is null until fillStoreDetail has run.
     */
    private val storeDetail
        get() = storeDetailResult.value

    private val _serviceDetailsResult = MutableLiveData<ServiceItemDTO>()
    val serviceDetailResult: LiveData<ServiceItemDTO> = _serviceDetailsResult
    val serviceDetail
        get() = serviceDetailResult.value

    private val _customerInfoInAdvisoryResult = MutableLiveData<BasicUserDTO>()
    val customerInfoInAdvisoryResult: LiveData<BasicUserDTO> =
        _customerInfoInAdvisoryResult
    val customerInfo
        get() = customerInfoInAdvisoryResult.value

    private val _groupDetailResult = MutableLiveData<BasicGroupDTO>()
    val groupDetailResult: LiveData<BasicGroupDTO> = _groupDetailResult
    val groupDetailDTO
        get() = groupDetailResult.value

    private val _userDemandListResult = MutableLiveData<List<DemandDetailDTO>>()
    private val userDemandListResult: LiveData<List<DemandDetailDTO>> = _userDemandListResult
    val userDemandListDTO
        get() = userDemandListResult.value

    private val _storeWaiterMobileResult = MutableLiveData<StoreInfoDTO>()
    private val storeWaiterMobileResult: LiveData<StoreInfoDTO> = _storeWaiterMobileResult
    /**
     * Only the waiter mobile of the stored StoreInfoDTO is exposed; it is null until getStoreInfo
     * succeeds.
     */
    val storeWaiterMobile
        get() = storeWaiterMobileResult.value?.waiterMobile

    /**
     * Each emission pairs the page list with whether the observer should replace its items or
     * append to them.
     */
    private val _allDemandListResult = LiveDoubleData<ListShowMethodEnum, List<DemandDetailDTO>>()
    val allDemandListResult: LiveData<DoubleData<ListShowMethodEnum, List<DemandDetailDTO>>> =
        _allDemandListResult
    val userAllIngDemandListDTO
        get() = _allDemandListResult.value?.s



    /*
    悬浮框请求结果
     */
    private val _showOperateFloatWindowLive = MutableLiveData<SendOperateActivityMsgBody>()
    /**
     * The floating-window streams are private and exposed only through the getter functions below;
     * each is posted once, from initData via sendAddtionMsg.
     */
    private val showOperateFloatWindowLive: LiveData<SendOperateActivityMsgBody> =
        _showOperateFloatWindowLive

    private val _showGuidanceFloatWindowLive = MutableLiveData<OptionResultDTO>()
    private val showGuidanceFloatWindowLive: LiveData<OptionResultDTO> =
        _showGuidanceFloatWindowLive

    private val _showGiftPackFloatWindowLive = MutableLiveData<ActivityPackDetailDTO>()
    private val showGiftPackFloatWindowLive: LiveData<ActivityPackDetailDTO> =
        _showGiftPackFloatWindowLive

    private val _showToolContentFloatWindowLive = MutableLiveData<SendToolMsgBody>()
    private val showToolContentFloatWindow: LiveData<SendToolMsgBody> =
        _showToolContentFloatWindowLive

    private val _showServiceFloatWindowLive = MutableLiveData<ConsultServiceDTO>()
    private val showServiceFloatWindow: LiveData<ConsultServiceDTO> =
        _showServiceFloatWindowLive


    //需求列表分页，每页20条
    private val mPaging: PagingHelper<Int, Unit> = createPaging { _, page ->
        val resp = DemandRepository.list(UserManager.getUserId()!!, "0", page.toString(), "20")
        handleRequest(resp, {
            // A page equal to MagicConstants.INIT_PAGE_NUMBER emits REFRESH, and any other page
            // emits APPEND. A refresh followed by one next() therefore emits REFRESH and then
            // APPEND.
            _allDemandListResult.value = DoubleData(
                if (page == MagicConstants.INIT_PAGE_NUMBER) ListShowMethodEnum.REFRESH else ListShowMethodEnum.APPEND,
                it.data.records
            )
        }, {
            LogUtils.e(it)
            true
        })
    }


    /**
     * ********************网络逻辑*****************************
     */
    @Volatile
    private var groupInfoIsRequest = false

    /**
     * Set only after a successful member fetch, so a failed fetch leaves it false.
     */
    @Volatile
    private var groupMemberIsRequest = false

    /**
     * Both loads run without a loading indicator; the group detail load does nothing when no
     * groupId was given.
     */
    override fun preLoad(showLoad: Boolean?) {
        getGroupDetail()
        getAllDemands(false)
    }

    /**
     * Derives the store header from the group detail and records _storeId, which the store-scoped
     * demand calls depend on.
     */
    private fun fillStoreDetail(data: BasicGroupDTO) {
        _storeId = data.storeId
        _storeDetailsResult.value = StoreDetailDTO(
            data.storeId,
            data.storeName,
            data.storeLogo,
            data.des
        )
    }

    /**
     * Expects raw launch arguments. conversationType must match a Conversation.ConversationType
     * constant name, ignoring case, or valueOf throws.
     */
    fun initData(
        targetId: String?,
        title: String?,
        groupId: String?,
        groupType: String?,
        userType: String?,
        fromExtra: String?,
        conversationType: String?,
        extraData: String?
    ) {
        // _targetId is assigned before sendAddtionMsg runs, because the demand-text and send-body
        // paths address the message to it.
        _targetId = targetId
        _conversationTitle = title
        _groupId = groupId
        this.groupType = groupType
        this.userType = userType

        fromExtra?.let {
            sendAddtionMsg(it, extraData)
        }

        // Uppercasing with Locale.US keeps the conversion independent of the device locale, so
        // "group" becomes "GROUP" and matches the GROUP constant.
        conversationType?.apply {
            _conversationType =
                Conversation.ConversationType.valueOf(this.toUpperCase(Locale.US))
        }
    }

    /**
     * Does nothing without a groupId; on success it posts the customer DTO that gotoSettingAc
     * later passes to the merchant settings page.
     */
    fun getCustomerInfoInAdvisoryGroup() {
        _groupId?.let { gid ->
            launch(false, {
                val resp =
                    GroupRepository.getCustomerInfoInAdvisoryGroup(gid)
                handleRequest(resp, {
                    _customerInfoInAdvisoryResult.value = it.data
                })
            })
        }
    }

    /**
     * Chain on success: post the detail, then fillStoreDetail, then getGroupAllUserInfo. A null
     * data field stops the chain silently, and error statuses go to handlerGroupError.
     */
    fun getGroupDetail() {
        if (_groupId != null) {
            if (groupInfoIsRequest) return
            groupInfoIsRequest = true
            launch(false, {
                val resp = GroupRepository.getGroupDetail(20, _groupId!!)
                handleRequest(resp, {
                    it.data?.let { data ->
                        _groupDetailResult.value = data
                        fillStoreDetail(data)
                        getGroupAllUserInfo()
                    }
                }, {
                    handlerGroupError(it.status)
                    true
                })
            })
        }
    }

    /**
     * Handles only two statuses. GROUP_ERROR posts a dismissal event, and GROUP_GONE deletes the
     * local conversation and its history. Any other status does nothing here.
     */
    private fun handlerGroupError(status: String?) {
        if (status == APIErrorCode.GROUP_ERROR.code) {
            requestActionLiveData.value = ResultEvent(
                "BH:GroupDismiss",
                true,
                "群聊已解散"
            )
        } else if (status == APIErrorCode.GROUP_GONE.code) {
            // Removal failures are only logged, and the history cleanup below runs regardless of
            // the removal result.
            BHIMCenter.getInstance()
                .removeConversation(
                    Conversation.ConversationType.GROUP,
                    _targetId,
                    object : RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(success: Boolean?) {
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            LogUtils.e("删除会话失败回调:$errorCode")
                        }
                    }
                )
            //移除消息
            RongIMClient.getInstance().cleanHistoryMessages(
                Conversation.ConversationType.GROUP,
                _targetId, 0L, true, object : RongIMClient.OperationCallback() {
                    // The completion event is posted only after history cleanup succeeds, keyed by
                    // the quit-group path string; if cleanup fails, no event is posted.
                    override fun onSuccess() {
                        LogUtils.e("删除消息成功回调")
                        requestActionLiveData.value = ResultEvent(
                            "melreto-auth/api-app/v1/group/quitGroup",
                            true,
                            "操作成功"
                        )
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        LogUtils.e("删除消息失败回调:$errorCode")
                    }

                })
        }
    }

    /**
     * The members are fetched by the conversation target id rather than by _groupId, and that id
     * is also the key of every stored member. Failures go through the same group-error handling as
     * the detail request.
     */
    private fun getGroupAllUserInfo() {
        if (!groupMemberIsRequest) {
            _targetId?.let { gid ->
                launch(false, {
                    val resp =
                        GroupRepository.getGroupAllMemberInfo(gid)
                    handleRequest(resp, {
                        groupMemberIsRequest = true
                        BHRongUserInfoManager.getInstance().userDatabase?.let { db ->
                            insertGroupMemberList(gid, it.data, db)
                        }
                    }, {
                        handlerGroupError(it.status)
                        true
                    })
                })
            }
        }
    }

    /**
     * Maps each DTO to a BHGroupMember and refreshes the user-info cache for each one as it goes.
     * The database insert then runs once as a batch; a null or empty list writes nothing.
     */
    private fun insertGroupMemberList(
        groupCommunicationId: String?,
        dataList: List<BasicUserDTO>?,
        bhUserDatabase: BHUserDatabase
    ) {
        dataList?.let {
            val list = ArrayList<BHGroupMember>()
            for (dto in it) {
                val member = BHGroupMember(groupCommunicationId, dto.userId, dto.name)
                member.rongUid = dto.communicationId
                member.tagId = dto.tagId
                member.tagName = dto.tagName
                member.avatar = dto.avatar
                member.userType = dto.userType
                list.add(member)
                BHRongUserInfoManager.getInstance().refreshGroupUserInfoCache(member)
            }
            if (list.size > 0) {
                bhUserDatabase.getGroupMemberDao().insertGroupMembers(list)
            }
        }
    }

    /**
     * Routing rules: a SALON group opens the salon settings page. Otherwise currentUserType "0"
     * opens ChatSettingAc, and any other value opens the merchant page, including a null detail.
     */
    fun gotoSettingAc(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("id", _targetId)
        bundle.putString("groupId", _groupId)
        bundle.putString("data", JSON.toJSONString(groupDetailDTO))
        bundle.putString("conversationType", _conversationType?.name)
        if (groupType == GroupTypeConst.SALON) {
            RouterManager.navigation(activity, "/im/SalonGroupSetingAc", bundle)
        } else {
            if (groupDetailDTO?.currentUserType == "0") {
                RouterManager.navigation(activity, "/im/ChatSettingAc", bundle)
            } else {
                // Replaces the group JSON put under "data" above, so the merchant page receives
                // the customer info instead.
                bundle.putString("data", JSON.toJSONString(customerInfo))
                RouterManager.navigation(activity, "/im/MerchantChatSettingAc", bundle)
            }
        }
    }

    /**
     * Uses the store id from the loaded group detail, so it passes a null id if the detail has not
     * arrived yet.
     */
    fun gotoStoreAc(activity: Activity) {
        LogUtils.e("gotoStoreAc", groupDetailDTO?.storeId)
        val bundle = Bundle()
        bundle.putString("id", groupDetailDTO?.storeId)
        RouterManager.navigation(
            activity,
            "/main/storeDetail",
            bundle
        )
    }


    /**
     * Dispatches on the route the chat was opened from. A null jsonData or an unmatched route does
     * nothing. Most routes parse the JSON into a DTO and show a floating window; the demand route
     * sends a message at once, and "BH:SendDemandTxt" sends the raw text inside a text message.
     */
    private fun sendAddtionMsg(from: String, jsonData: String?) {
        jsonData?.apply {
            when (from) {
                "/main/serviceDetail" -> {
                    mConsultServiceDTO = JSON.parseObject(jsonData, ConsultServiceDTO::class.java)
                    showServiceFloatWindow(mConsultServiceDTO)
                }
                "/order/GiftPackPaySucAc" -> {
                    _packDetailDTO =
                        JSON.parseObject(jsonData, ActivityPackDetailDTO::class.java)
                    showGiftPackFloatWindow()
                }
                "/main/OperateActivityPageAc" -> {
                    _operateMsgDTO =
                        JSON.parseObject(jsonData, SendOperateActivityMsgBody::class.java)
                    showOperateFloatWindow()
                }
                "/publish/PushDemandAc" -> {
                    // Unlike the other routes, this one shows no window and sends the demand card
                    // straight away through sendNeedMsg.
                    mConsultServiceDTO = JSON.parseObject(jsonData, ConsultServiceDTO::class.java)
                    sendNeedMsg(mConsultServiceDTO)
                }

                "/main/GuidanceSchemeAc" -> {
                    _optionResultDTO = JSON.parseObject(jsonData, OptionResultDTO::class.java)
                    showGuidanceFloatWindow()
                }
                "/main/DocumentDetailAc" -> {
                    mToolContentDTO = JSON.parseObject(jsonData, SendToolMsgBody::class.java)
                    showToolContentFloatWindow()
                }

                "BH:SendDemandTxt" -> {
                    // The message goes straight to the IM client addressed to _targetId as a GROUP
                    // message; success is ignored and failure is only logged.
                    BHIMCenter.getInstance()
                        .sendMessage(
                            Message.obtain(
                                _targetId, Conversation.ConversationType.GROUP, TextMessage.obtain(
                                    "你好，我需要咨询“$jsonData”服务"
                                )
                            ),
                            null,
                            null,
                            object : IRongCallback.ISendMessageCallback {
                                override fun onAttached(message: Message?) {
                                }

                                override fun onSuccess(message: Message?) {
                                }

                                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                                    LogUtils.e("发送消息失败回调:$errorCode")
                                }
                            }
                        )
                }
            }
        }
    }


    /*
    悬浮框显示
     */
    fun getShowOperateFloatWindowLive(): LiveData<SendOperateActivityMsgBody> {
        return showOperateFloatWindowLive
    }

    /**
     * Each show function posts its stored payload with setValue, so it must run on the main
     * thread, as it does when reached from initData.
     */
    private fun showOperateFloatWindow() {
        _showOperateFloatWindowLive.value = _operateMsgDTO
    }

    fun getShowGuidanceFloatWindowLive(): LiveData<OptionResultDTO> {
        return showGuidanceFloatWindowLive
    }

    private fun showGuidanceFloatWindow() {
        _showGuidanceFloatWindowLive.value = _optionResultDTO
    }

    fun getShowGiftPackFloatWindowLive(): LiveData<ActivityPackDetailDTO> {
        return showGiftPackFloatWindowLive
    }

    private fun showGiftPackFloatWindow() {
        _showGiftPackFloatWindowLive.value = _packDetailDTO
    }

    fun getShowToolContentFloatWindow(): LiveData<SendToolMsgBody> {
        return showToolContentFloatWindow
    }

    private fun showToolContentFloatWindow() {
        _showToolContentFloatWindowLive.value = mToolContentDTO
    }

    fun getShowServiceFloatWindow(): LiveData<ConsultServiceDTO> {
        return showServiceFloatWindow
    }

    private fun showServiceFloatWindow(data: ConsultServiceDTO?) {
        _showServiceFloatWindowLive.value = data
    }



    /**
     * *****************发送自定义消息****************
     */
    fun sendNeedMsg(dto: ConsultServiceDTO?) {
        // Does nothing for a null DTO; the commodity id and title become the demand id and title
        // in the request.
        dto?.apply {
            val paramsDTO = SendNeedMsgBody()
            paramsDTO.targetUserId = _targetId
            paramsDTO.needId = this.commodityId
            paramsDTO.needTitle = this.title
            paramsDTO.bindRelation = true
            launch(false, {
                showLoading()
                val response = StoreRepository.sendNeedMsg(paramsDTO)
                handleRequest(response, {
                    requestActionLiveData.value = ResultEvent("sendNeedMsg", true, "")
                })
            })

        }
    }

    fun sendServiceMsg() {
        mConsultServiceDTO?.apply {
            val paramsDTO = SendServiceMsgBody()
            paramsDTO.targetUserId = _targetId
            paramsDTO.serviceId = this.commodityId
            paramsDTO.servicePic = this.firstImg
            paramsDTO.priceKey = this.specKey
            paramsDTO.serviceTitle = this.title
            paramsDTO.priceType = this.priceType
            paramsDTO.commodityType = this.commodityType
            // The amount is copied for every priceType other than "2", including a null priceType.
            if (this.priceType != "2")
                paramsDTO.amount = this.price
            paramsDTO.saleNum = this.saleNums
            launch(false, {
                showLoading()
                val resp =
                    StoreRepository.sendServiceMsg(paramsDTO)
                handleRequest(resp, {
                    requestActionLiveData.value = ResultEvent("sendServiceMsg", true, "")
                })
            })

        }
    }

    fun sendOperateMsg() {
        _operateMsgDTO?.let { body ->
            _operateMsgDTO?.targetUserId = _targetId
            launch(false, {
                val resp = StoreRepository.sendOperateActivityMsg(body)
                handleRequest(resp, {
                    requestActionLiveData.value = ResultEvent("sendOperateMsg", true, "")
                })
            })

        }
    }

    fun sendGiftPackageMsg() {
        // Only the gift id of the pack detail is sent, together with the conversation target.
        _packDetailDTO?.let { it ->
            val dto = SendGiftMsgBody(_targetId, it.giftId)
            launch(false, {
                showLoading()
                val resp = StoreRepository.sendGiftPackageMsg(dto)
                handleRequest(resp, {
                    requestActionLiveData.value = ResultEvent("sendGiftPackageMsg", true, "")
                })
            })

        }
    }

    fun sendGuidanceSchemeMsg() {
        // The request carries the scheme's id and industry name, addressed to _targetId.
        _optionResultDTO?.let { it ->
            val dto = SendGuidanceSchemeMsgBody(_targetId, it.id, it.industryName)
            launch(false, {
                val resp = StoreRepository.sendGuidanceSchemeMsg(dto)
                handleRequest(resp, {
                    requestActionLiveData.value = ResultEvent("sendGuidanceSchemeMsg", true, "")
                })
            })

        }
    }

    fun getUserDemandListResult(): LiveData<List<DemandDetailDTO>> {
        return userDemandListResult
    }

    /**
     * Needs _storeId from the group detail; bindProvider calls it again after a successful bind to
     * refresh the list.
     */
    fun getUserInGroupDemandList() {
        _storeId?.let { sid ->
            launch(false, {
                val resp = DemandRepository.getUserInGroupDemandList(sid)
                handleRequest(resp, {
                    _userDemandListResult.value = it.data
                })
            })

        }
    }

    /**
     * The !! on _targetId throws inside the launched block if initData got no targetId. On a bind
     * error, group statuses are handled the same way as for the detail request.
     */
    fun bindProvider(releaseId: String) {
        _storeId?.let { sid ->
            launch(false, {
                showLoading()
                val resp =
                    DemandRepository.bindProvider(
                        sid,
                        releaseId,
                        _targetId!!
                    )
                handleRequest(resp, {
                    getUserInGroupDemandList()
                }, {
                    handlerGroupError(it.status)
                    true
                })
            })

        }
    }

    /**
     * Opens the same route that sendAddtionMsg treats as the demand source, passing only the
     * release id.
     */
    fun gotoDemandDetailAc(ac: FragmentActivity, item: DemandDetailDTO) {
        val bundle = Bundle()
        bundle.putString("id", item.releaseId)
        RouterManager.navigation(
            ac,
            "/publish/PushDemandAc", bundle
        )
    }


    fun getStoreWaiterMobileResult(): LiveData<StoreInfoDTO> {
        return storeWaiterMobileResult
    }

    /**
     * A null storeId does nothing; the result feeds storeWaiterMobile.
     */
    fun getStoreInfo(storeId: String?) {
        storeId?.let { id ->
            launch(false, {
                val resp = StoreRepository.getStoreInfo(id)
                handleRequest(resp, {
                    _storeWaiterMobileResult.value = it.data
                })
            })

        }
    }

    /**
     * A refresh restarts paging, so the paging block sees INIT_PAGE_NUMBER and emits REFRESH.
     */
    fun getAllDemands(showload: Boolean) {
        launch(false, {
            if (showload) {
                showLoading()
            }
            mPaging.refresh()
        })

    }

    /**
     * Asks the paging helper for the following page, which the paging block emits as APPEND.
     */
    fun loadMoreDemands() {
        launch(false, {
            mPaging.next()
        })
    }

    /**
     * Does nothing unless initData received the document-detail route; on success it posts the
     * "sendToolkitMsg" event.
     */
    fun sendToolkitMsg() {
        mToolContentDTO?.let { body ->
            launch(false, {
                showLoading()
                val resp = ToolKitRepository.sedToolContentMsg(body)
                handleRequest(resp, {
                    requestActionLiveData.value = ResultEvent("sendToolkitMsg", true, "")
                })
            })

        }

    }
}
