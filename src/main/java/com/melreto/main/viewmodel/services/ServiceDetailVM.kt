/*
 * Backs a service detail screen. After init supplies the service ID and source, preLoad fetches
 * the H5 detail and share links, then the service detail and its latest comment one after the
 * other, publishing each through LiveData. The detail, the latest comment and the H5 detail URL
 * are first filled from MMKV caches and overwritten when the network answers, so observers can
 * receive a value twice. The store ID from the detail response is shared state: the consult chat
 * starts only once it is set, and in-store paging sends it as it stands. Share data, report
 * navigation and entry events read these same fields.
 */
package com.melreto.main.viewmodel.services

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.cons.MagicConstants
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.main.MainCommonRepository
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.comment.ServiceCommentDTO
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.GuaranteeDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import kotlinx.coroutines.withContext

class ServiceDetailVM(application: Application) : BaseVM(application){
    var _serviceId: String? = null //服务ID
        private set
    var _preSource: Int? = null //页面来源
        private set
    var _storeId: String? = null //门店ID
        private set
    private var _communicationId: String? = null
    /**
     * Incremented before each in-store page request and stepped back on failure, so after a
     * success it holds the last page loaded.
     */
    private var _pageIndex: Int = MagicConstants.INIT_PAGE_NUMBER

    //服务详情
    private val _serviceDetailResult = MutableLiveData<ServiceItemDTO>()
    val serviceDetailResult: LiveData<ServiceItemDTO> = _serviceDetailResult
    private val _serviceStatus = MutableLiveData<APIErrorCode>()
    val serviceStatus: LiveData<APIErrorCode> = _serviceStatus

    //最新评论
    private val _latestCommentResult = MutableLiveData<ServiceCommentDTO>()
    val latestCommentResult: LiveData<ServiceCommentDTO> = _latestCommentResult

    //H5详情URL
    private val _h5DetailUrlLiveData = MutableLiveData<String>()
    val h5DetailUrlLiveData: LiveData<String> = _h5DetailUrlLiveData
    /**
     * Returns the latest formatted detail URL, from cache or network, or null before either
     * arrives.
     */
    fun getH5DetailUrlDTO() = _h5DetailUrlLiveData.value
    //H5分享URL
    var _shareLink = ""
        private set

    private val _guaranteePrivateLiveData = MutableLiveData<String>()
    val guaranteePrivateLiveData: MutableLiveData<String> = _guaranteePrivateLiveData

    //推荐服务列表
    private val _commodityListResult = MutableLiveData<List<ServiceItemDTO>>()
    /**
     * Reached from outside only through getCommodityListResult.
     */
    private val commodityListResult: LiveData<List<ServiceItemDTO>> = _commodityListResult

    //保障类型
    private val _guaranteeResult = MutableLiveData<GuaranteeDTO>()
    private val guaranteeResult: LiveData<GuaranteeDTO> = _guaranteeResult

    /**
     * Must run before preLoad, because every request here reads _serviceId, and a null ID is sent
     * to the server as an empty string.
     */
    fun init(serviceId: String?, preSource: Int?) {
        _serviceId = serviceId
        _preSource = preSource
    }

    fun getDetailDTO() = _serviceDetailResult.value

    override fun preLoad(showLoad: Boolean?) {
        //H5详情跳转链接
        getH5Url(H5Type.SERVICE_DETAIL)
        //H5分享链接
        getH5Url(H5Type.SERVICE)
        // Both steps run in order inside one coroutine, so the comment request starts only after
        // the detail request returns.
        launch(true,
            {
                showFullLoading()
                //服务详情
                val status = withContext(viewModelScope.coroutineContext) {
                    this@ServiceDetailVM.findSaleCommodity()
                }
                //评论列表
                withContext(viewModelScope.coroutineContext) {
                    this@ServiceDetailVM.findLatestComment()
                }
                hideFullLoading()

                // The status is posted last, after the detail and comment LiveData already hold
                // their values.
                _serviceStatus.value = status
            },
            {
                //评论列表
                loadLatestCommentCache()
                hideFullLoading()
            })
    }

    /**
     * 更新门店保障
     */
    private fun loadGuaranteeCache(){
        val cacheResults = MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v1/label/getGuarantee")
        cacheResults?.let {
            _guaranteeResult.value = JSON.parseObject(it, GuaranteeDTO::class.java)
        }
    }

    /**
     * 加载缓存Cache
     */
    private fun loadLatestCommentCache() {
        // This key includes the service ID, so it holds this service's last saved comment.
        val storeByCache = MMKVHelper.getLocalCache("melreto-enterprise-service/api-app/v1/comment/findLatestComment" + this._serviceId)
        storeByCache?.let {
            // The comment cache holds only the data object, unlike the detail cache, so it parses
            // straight into ServiceCommentDTO.
            _latestCommentResult.value = JSON.parseObject(it, ServiceCommentDTO::class.java)
        }
    }


    /**
     * 获取通信ID
     */
    fun getCommunicationId(activity: Activity, consultServiceDTO: ConsultServiceDTO?=null) {
         // Goes on only when UserManager.checkNoneLoginAlsoJump() returns false.
         if (!UserManager.checkNoneLoginAlsoJump()){
             getDetailDTO()?.apply {
                 MobClickAgentHelper.mobClickAdvisory(appContext,this.commodityId, this.title)
             }
             // _storeId is set only by a successful detail response, so before that no advisory
             // group is requested and the tap only logs the analytics event.
             val storeId = this._storeId
             if (storeId != null) {
                 showLoading()
                 launch(
                     false,
                     {
                         val requestResponse =
                             StoreRepository.createAdvisoryGroup(storeId,getDetailDTO()?.commodityId)
                         handleRequest(requestResponse, {
                             // hideLoading is called only inside the success callback.
                             hideLoading()
                             it.data?.let { data ->
                                 _communicationId = data.communicationId
                                 gotoConversationAc(activity, _communicationId!!, data.groupId, consultServiceDTO)
                             }
                         })
                     })
             }
        }
    }

    /**
     * 跳转会话
     */
    private fun gotoConversationAc(
        activity: Activity,
        communicationId: String,
        groupId: String,
        consultServiceDTO: ConsultServiceDTO? = null,
    ) {
        // The IM module is reached through the router; the intent also carries the store ID, the
        // store name from the loaded detail and a fixed from route.
        val imService = RouterManager.navigation(IMService::class.java)
        val intentEx = ConversationIntentEx()
            .setActivity_2(activity)
            .setCommunicationId_2(communicationId)
            .setGroupId_2(groupId)
            .setStoreId(_storeId)
            .setTitle(getDetailDTO()?.storeName)
            .setFrom("/main/serviceDetail")
        // The consult card is attached only when one was passed in.
        consultServiceDTO?.let{
            intentEx.setConsultServiceDTO(it)
        }
        imService.startConversation(intentEx)
    }

    /**
     * 查询服务详情服务详情(数据缓存)
     */
    private suspend fun findSaleCommodity(): APIErrorCode {
        // 缓存
        MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v2/store/findSaleCommodity" + this._serviceId)?.let {
            // Parsing with the raw ApiResponse class leaves data without its ServiceItemDTO type,
            // so it is serialized back to JSON and parsed again as ServiceItemDTO.
            val cacheResult = JSON.parseObject(it, ApiResponse::class.java)
            val json = JSON.toJSONString(cacheResult.data)
             _serviceDetailResult.value = JSON.parseObject(json, ServiceItemDTO::class.java)
        }
        //服务详情
        val requestResponse = StoreRepository.findSaleCommodity(this._serviceId ?: "", _preSource)
        handleRequest(requestResponse, {
            _serviceDetailResult.value = it.data
            // This is the only place _storeId is set. The whole response envelope is then cached,
            // which matches the ApiResponse parse above.
            this@ServiceDetailVM._storeId = it.data?.storeId
            //存入缓存
            MMKVHelper.putLocalCache(
                "melreto-enterprise-service/api-common/v2/store/findSaleCommodity" + this@ServiceDetailVM._serviceId,
                JSON.toJSONString(
                    requestResponse
                )
            )
        })
        // Logged after the request whatever its outcome, using the title from the fresh detail,
        // else the cached one, else null.
        MobClickAgentHelper.mobClickGoods(appContext, this._serviceId, getDetailDTO()?.title)
      // Returns the mapped status even on failure, so preLoad posts a status whenever this call
      // returns.
      return APIErrorCode.get(requestResponse.status)
    }

    /**
     * 评论列表
     */
    private suspend fun findLatestComment() {
        val requestResponse = MainCommonRepository.findLatestComment(_serviceId ?: "")
        handleRequest(requestResponse, {
            _latestCommentResult.value = it.data
            val cacheResults = JSON.toJSONString(it.data)
            //保存缓存
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-app/v1/comment/findLatestComment" + this@ServiceDetailVM._serviceId, cacheResults)
        })
    }

    /**
     * 获取H5Url
     */
    fun getH5Url(h5Type: H5Type) {
        // Only the detail link is read from cache first; the share link waits for the network.
        if (h5Type == H5Type.SERVICE_DETAIL) {
            MMKVHelper.getLocalCache("melreto-auth/api-common/v1/h5/getH5Url" + h5Type.type)?.run {
                this@ServiceDetailVM._h5DetailUrlLiveData.value = this
            }
        }

        launch(false,
            {
                val requestResponse = PubRepository.getH5Url(h5Type.type)
                handleRequest(requestResponse, {
                    when (h5Type) {
                        // H5详情
                        H5Type.SERVICE_DETAIL -> {
                            // The returned URL gets the type's params appended and is then
                            // formatted with the service ID; a null url passes null to format.
                            val format = H5Type.format(it.data?.url?.plus(h5Type.params), _serviceId)
                            // The formatted URL, with the service ID already inside it, is cached
                            // under a key built from the H5 type alone.
                            _h5DetailUrlLiveData.value = format
                            //store cache
                            MMKVHelper.putLocalCache(
                                "melreto-auth/api-common/v1/h5/getH5Url" + h5Type.type,
                                format
                            )
                        }
                        // H5分享
                        H5Type.SERVICE -> {
                            _shareLink = H5Type.format(it.data?.url?.plus(h5Type.params), _serviceId)
                        }
                        else->{}
                    }
                })
            },
            {
                // On failure this only hides the loading indicator; any cached detail link stays
                // published.
                hideLoading()
            }
        )
    }

    fun getShareDTO(): SharedDTO? {
        // Returns null until a detail with a title is loaded. The image is the first enclosure's
        // URL, or null when there are no enclosures.
        getDetailDTO()?.title?.apply {
            return SharedDTO(
                this,
                "我在本狐上发现一款很棒的服务，快来看看吧",
                _shareLink,
                getDetailDTO()?.enclosures?.getOrNull(0)?.enclosureUrl
            )
        }
        return null
    }


    /**
     * 跳转投诉举报
     */
    fun gotoReportAc(requireActivity: FragmentActivity) = ShareHelper.gotoReportAc(
        requireActivity,
        Bundle().apply {
            putString("id", _serviceId)
            // The report screen receives the service ID under "id" and the article relation type
            // under "relationType".
            putInt("relationType", ComplaintReplationType.article.value)
        }
    )

    /**
     * 数据回显
     */
    fun getCommodityListResult(): LiveData<List<ServiceItemDTO>> = commodityListResult

    /**
     * 数据回显
     */
    fun getGuaranteeResult(): LiveData<GuaranteeDTO> = guaranteeResult

    /**
     * 门店商品
     */
    fun commodityListInStore() {
        this._pageIndex++
        launch(false,
            {
                // _storeId is passed as it stands, so it is null if the detail has not loaded; the
                // second and third arguments are null and the current service ID goes last.
                val requestResponse = StoreRepository.commodityListInStore(
                    _storeId,
                    null,
                    null,
                    _pageIndex,
                    MagicConstants.PAGE_SIZE,
                    _serviceId
                )
                handleRequest(requestResponse, {
                    // Each page replaces the previous value, so observers get one page at a time,
                    // and null when the response has no data.
                    _commodityListResult.value = it.data?.records
                })
            },
            {
                // A failed page is stepped back, so the next load asks for it again.
                _pageIndex--
                postPageViewInvilidate(requestActionLiveData)
            })
    }


    /**
     * 保证类型缓存
     */
    private suspend fun getGuarantee() {
        val requestResponse = StoreRepository.getGuarantee()
        handleRequest(requestResponse, {
            _guaranteeResult.value = it.data
            val cacheResults = JSON.toJSONString(it.data)
            //保存缓存
            MMKVHelper.putLocalCache("melreto-enterprise-service/api-common/v1/label/getGuarantee", cacheResults)
        })
    }


    /**
     * 用户行为事件
     */
    fun onEntryEvent(viewEvent:Int,fid:String?,preSourceType:Int){
        // The arguments are passed on in the order viewEvent, preSourceType, fid, which differs
        // from the parameter order.
        enter(EntryRequestBody(viewEvent,preSourceType,fid))
    }
}
