/*
 * Backs the premium service detail screen with a ViewModel. It loads one service's detail, showing
 * a locally cached copy first and then the network copy, and publishes the load status and the
 * detail through LiveData. It also builds a share link, prices the main service together with
 * selected extra services, opens a store chat and hands the chosen services to OrderPremiumShareVM
 * before routing to order placement. init must run first, because its service id feeds the cache
 * key, the share link and every request. _storeId is set only after a successful detail load, and
 * chat creation needs it.
 */
package com.melreto.main.viewmodel.premium

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.MMKVHelper
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.provider.IMService
import com.melreto.base.ui.activity.navigation
import com.melreto.base.umeng.MobClickAgentHelper
import com.melreto.base.viewmodel.OrderPremiumShareVM
import com.melreto.entity.basic.ApiResponse
import com.melreto.entity.enums.APIErrorCode
import com.melreto.entity.enums.ComplaintReplationType
import com.melreto.entity.enums.H5Type
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.service.ConsultServiceDTO
import com.melreto.entity.main.service.PriceDTO
import com.melreto.entity.main.service.PricingDTO
import com.melreto.entity.main.service.ServiceItemDTO
import com.melreto.main.ui.fragment.premium.PremiumDetailFra
import com.melreto.main.ui.fragment.premium.PremiumFlowFra
import com.melreto.main.ui.fragment.premium.PremiumGuaranteeFra
import com.melreto.shared.ShareHelper
import com.melreto.shared.entity.SharedDTO
import com.blankj.utilcode.util.LogUtils
import java.math.BigDecimal
import kotlinx.coroutines.withContext

class PremiumServiceDetailVM(application: Application) : BaseVM(application) {
    var _serviceId: String? = null
        private set
    var _storeId: String? = null
        private set
    var _preSource: Int? = null
        private set
    private var _communicationId: String? = null

    var _isLookMore: Boolean = false

    /**
     * The three page fragments are created once, together with the ViewModel, and live as long as
     * it does.
     */
    val _fragmentList: ArrayList<Fragment> = arrayListOf(
        PremiumDetailFra(),
        PremiumGuaranteeFra(),
        PremiumFlowFra()
    )

    /**
     * Receives whatever code findSaleCommodity returns, so failure codes are published here as
     * well as success.
     */
    private val _serviceStatus = MutableLiveData<APIErrorCode>()
    val serviceStatus: LiveData<APIErrorCode> = _serviceStatus

    private val _serviceDetailResult = MutableLiveData<ServiceItemDTO>()
    val serviceDetailResult: LiveData<ServiceItemDTO> = _serviceDetailResult

    /**
     * Reads the current LiveData value, so it is null until a detail has been loaded from the
     * cache or the network.
     */
    val detailDTO: ServiceItemDTO?
        get() = _serviceDetailResult.value

    /**
     * Stays empty until getH5Url succeeds, so a share built before then carries an empty link.
     */
    var _shareLink = ""
        private set

    private val _buyPriceLivedata = MutableLiveData<String>()
    val buyPriceLivedata: LiveData<String> = _buyPriceLivedata


    /**
     * The ids are stored before preLoad because both requests read _serviceId.
     */
    fun init(serviceId: String?, preSource: Int?) {
        _serviceId = serviceId
        _preSource = preSource
        preLoad(true)
    }

    override fun preLoad(showLoad: Boolean?) {
        // The share-link request and the detail load are launched one after the other without
        // waiting, so they run independently.
        getH5Url(H5Type.SERVICE)
        //get service detail
        launch(true, {
            showFullLoading()
            lateinit var errorCode: APIErrorCode
            withContext(viewModelScope.coroutineContext) {
                errorCode = findSaleCommodity()
            }
            // The code is assigned inside withContext and read only after that block returns,
            // which is why lateinit is enough here.
            _serviceStatus.value = errorCode
        })
    }

    fun getH5Url(h5Type: H5Type) {
        launch(false, {
            val res = PubRepository.getH5Url(h5Type.type)
            handleRequest(res, {
                // The link is the H5 base URL plus the type's params plus the combine-commodity
                // flag, and H5Type.format then fills in the service id.
                _shareLink = H5Type.format(it.data?.url?.plus(h5Type.params) + "&isCombineCommodity=1", _serviceId)
                LogUtils.e(_shareLink)
            })
        }, {
            // hideLoading is passed as launch's second block.
            hideLoading()
        })
    }


    fun getShareDTO(): SharedDTO? {
        // Returns null when no detail is loaded or when the detail has no title. The share image
        // is the first enclosure's URL, if there is one.
        val detailDTO1 = detailDTO ?: return null
        return detailDTO1.title?.let {
            SharedDTO(
                it,
                "我在本狐上发现一款很棒的服务，快来看看吧",
                _shareLink,
                detailDTO?.enclosures?.firstOrNull()?.enclosureUrl
            )
        }
    }

    private suspend fun findSaleCommodity(): APIErrorCode {
        // The cache key is the endpoint path with the service id appended, so each service is
        // cached separately.
        val cache =
            MMKVHelper.getLocalCache("melreto-enterprise-service/api-common/v2/store/findSaleCommodity" + _serviceId)
        if (cache != null) {
            // The cache holds the whole ApiResponse JSON, so only its data field is re-serialized
            // and parsed as a ServiceItemDTO. This shows the old detail before the network reply
            // arrives.
            val data = JSON.toJSONString(
                JSON.parseObject(
                    cache,
                    ApiResponse::class.java
                ).data
            )
            _serviceDetailResult.value = JSON.parseObject(data, ServiceItemDTO::class.java)
        }

        val res = StoreRepository.findSaleCommodity(_serviceId ?: "", _preSource)
        // A failed response keeps the cached detail, the store id and the cache.
        if (res.status != APIErrorCode.SUCCESS.code) return APIErrorCode.get(res.status)
        _serviceDetailResult.value = res.data
        _storeId = res.data?.storeId
        // Analytics and the cache write happen only for a successful reply whose detail has a
        // title.
        if (detailDTO != null && detailDTO?.getTitle() != null) {
            MobClickAgentHelper.mobClickGoods(this.appContext, _serviceId, detailDTO?.getTitle())
            MMKVHelper.putLocalCache(
                "melreto-enterprise-service/api-common/v2/store/findSaleCommodity" + _serviceId,
                JSON.toJSONString(res)
            )
        }

        return APIErrorCode.get(res.status)
    }

    /**
     * 去到举报界面
     */
    fun gotoReportAc(requireActivity: FragmentActivity) {
        ShareHelper.gotoReportAc(requireActivity, Bundle().apply {
            putString("id", _serviceId)
            putInt("relationType", ComplaintReplationType.article.value)
        })
    }

    /**
     * calucation price
     */
    fun caluationPrice(selected: List<ServiceItemDTO>) {
        // With no detail loaded, pricing stays null and every price below falls back to null or
        // zero.
        var pricing1 : PricingDTO? = null
        detailDTO?.let {
            pricing1 = it.pricing
        }
        var price1  = pricing1?.prices?.firstOrNull()
        val bestPrice = price1?.minPrice
        // This inner price1 shadows the outer one and holds the main service's discount price as a
        // BigDecimal, or zero when it is missing.
        if (selected.isNotEmpty()) {
            var price1 = price1?.discountPrice?.let {
                BigDecimal(it)
            } ?: BigDecimal.ZERO
            var allBuyPrice = BigDecimal.ZERO
            selected.forEach {
                // Each selected service contributes the discount price of its first price entry,
                // and a missing one counts as zero.
                val price2  = it.pricing?.prices?.firstOrNull()?.discountPrice?.let { price2 ->
                    BigDecimal(price2)
                } ?: BigDecimal.ZERO
                allBuyPrice = allBuyPrice.add(price2)
            }
            // Example: a main discount of "100" with selected "20.5" and "30" gives 150.50.
            // ROUND_HALF_DOWN would turn 0.125 into 0.12.
            allBuyPrice = allBuyPrice.add(price1).setScale(2, BigDecimal.ROUND_HALF_DOWN)
            _buyPriceLivedata.value = allBuyPrice.toString()
        } else {
            // With nothing selected, the shown price is the main service's first minPrice, or an
            // empty string.
            _buyPriceLivedata.value = bestPrice ?: ""
        }
    }

    /**
     * 联系商家 ，创建聊天
     */
    fun contactStoreAction(activity: Activity){
        // If no detail is loaded, the consult card is passed on with none of its fields set.
        val consult = ConsultServiceDTO()
        detailDTO?.let {
            consult.commodityId = it.commodityId
            consult.title = it.title
            consult.firstImg = it.image
            consult.saleNums = it.saleNum
            consult.price = it.pricing?.prices?.firstOrNull()?.minPrice
            consult.commodityType = "1"
            consult.specKey = consult.specKey
            consult.specName = consult.specKey
            consult.priceType = consult.priceType
        }

        getCommunicationId(activity, consult)
    }



    /**
     * 创建聊天
     */
    fun getCommunicationId(activity: Activity, consultServiceDTO : ConsultServiceDTO? = null) {
        // Stops here whenever UserManager.checkNoneLoginAlsoJump() returns true.
        if (UserManager.checkNoneLoginAlsoJump()) return
        val detail = detailDTO
        detail?.let {
            MobClickAgentHelper.mobClickAdvisory(
                this.appContext,
                it.commodityId,
                it.title
            )
        }

        // Without a store id, which only a successful findSaleCommodity sets, only the analytics
        // event above is sent.
        _storeId?.let { sid ->
            showLoading()
            launch(false, {
                val res = StoreRepository.createAdvisoryGroup(sid, detail?.commodityId)
                handleRequest(res, {
                    // hideLoading is called inside the success callback of handleRequest.
                    hideLoading()
                    it.data?.let {
                        _communicationId = it.communicationId
                        gotoConversationAc(activity,_communicationId!!, it.groupId, consultServiceDTO)
                    }
                })
            })
        }
    }


    /**
     * goto conv
     */
    private fun gotoConversationAc(
        activity: Activity,
        communicationId: String,
        groupId: String,
        consultServiceDTO : ConsultServiceDTO? = null
    ) {
        // Opens the chat through the IMService found by the router. The chat carries the store id,
        // the store name as its title, this screen's route as the source and, when given, the
        // consult card.
        RouterManager.navigation(IMService::class.java)
            .startConversation(
                ConversationIntentEx()
                    .setActivity_2(activity)
                    .setCommunicationId_2(communicationId)
                    .setGroupId_2(groupId)
                    .setStoreId(_storeId)
                    .setTitle(detailDTO?.storeName)
                    .setFrom("/main/serviceDetail")
                    .apply {
                        consultServiceDTO?.let {
                            setConsultServiceDTO(it)
                        }
                    }
            )
    }

    /**
     * goto place ac
     */
    fun gotoPlaceAc(ac: FragmentActivity, orderPremiumShareVM: OrderPremiumShareVM, selected: List<ServiceItemDTO>) {

        // The main service goes first, followed by the selected extras, which is the list the
        // order screen receives.
        val buyService = arrayListOf<ServiceItemDTO>()
        detailDTO?.let {
            buyService.add(it)
        }
        if (selected.isNotEmpty()) {
            buyService.addAll(selected)
        }

        var service : PriceDTO? = null
        var pricing: PricingDTO? = null
        detailDTO?.let {
            pricing = it.pricing
        }

        service = pricing?.prices?.firstOrNull()
        var totalAmount = service?.minPrice

        // For each service, the first unit of its first price gets actionNum set to its num.
        buyService.forEach {
            it.pricing.prices?.firstOrNull()?.units?.firstOrNull()?.let {
                it.actionNum = it.num
            }
        }
        orderPremiumShareVM.setExtra(buyService)
        LogUtils.e("总金额：${totalAmount}")

        // The main service's minPrice is set first as the total. The computed buy price, when
        // present, then overwrites it, and only in that case is the pre-buy analytics event sent.
        totalAmount?.let {
            orderPremiumShareVM.setTotalAmount(it)
        }

        _buyPriceLivedata.value?.let {
            orderPremiumShareVM.setTotalAmount(it)
            MobClickAgentHelper.mobClickServicePreBuy(
                this@PremiumServiceDetailVM.appContext,
                detailDTO?.commodityId, detailDTO?.title, totalAmount
            )
        }

        // Navigation to the order screen happens after the share VM has been filled, and the
        // callback is empty.
        ARouter.getInstance().build("/order/PlacePremiumOrderAc").navigation(ac){

        }
    }

    /**
     * find commodity
     */
    fun findCommodity() {
        // Replaces the published detail with this endpoint's reply, but leaves _storeId,
        // _serviceStatus and the cache unchanged.
        launch(false, {
            showLoading()
            val res = StoreRepository.findCommodity(_serviceId)
            handleRequest(res, {
                hideLoading()
                _serviceDetailResult.value = it.data
            })
        })
    }

}
