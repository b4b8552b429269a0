/*
 * A view model for a gift pack page that loads the pack detail and the official store, runs a
 * countdown to the deadline, and drives the purchase. preLoad registers the WeChat API, creates an
 * empty PreOrderBody and starts both requests. The pack detail then feeds the image LiveData, the
 * entry events and a countdown coroutine that posts every second. For payment, showPayDialog must
 * run first because it sets the order amount. The dialog's callbacks call buyGiftPackage, which
 * posts the Alipay or WeChat order data, and aliPay or wxPay then start the payment with the
 * stored amount.
 */
package com.melreto.main.viewmodel

import android.app.Activity
import android.app.Application

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.melreto.base.data.net.main.VersionRepository
import com.melreto.base.data.net.order.OrderRepository
import com.melreto.base.data.net.store.StoreRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.base.ui.activity.navigation
import com.melreto.base.arouter.RouterManager
import com.melreto.base.provider.IMService
import com.melreto.base.utils.date.DateUtils
import com.melreto.core.livedata.LiveDoubleData
import com.melreto.core.warrper.DoubleData
import com.melreto.dialogx.dialogs.BottomDialog
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.entity.main.ActivityPackDetailDTO
import com.melreto.entity.main.body.EntryRequestBody
import com.melreto.entity.main.service.FirstImageDTO
import com.melreto.entity.order.AliPayDTO
import com.melreto.entity.order.WxPayDTO
import com.melreto.entity.order.body.PreOrderBody
import com.melreto.entity.pics.AttachPicsDTO
import com.melreto.main.ui.activity.gift.GiftPageAc
import com.melreto.pay.dialog.CoPayTypeDialog
import com.melreto.pay.interfaces.MelreToPayListener
import com.melreto.pay.utils.MelreToPay
import com.melreto.pay.utils.MelreToPayCons
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GiftPageVM(application: Application) : BaseVM(application) {

    /**
     * Pairs a Boolean flag with the page's pictures, and is notified with true once the detail has
     * loaded.
     */
    private val _imageList = LiveDoubleData<Boolean, List<AttachPicsDTO>>()
    val imageLiveData: LiveData<DoubleData<Boolean, List<AttachPicsDTO>>> = _imageList

    private val _wxpayResult = MutableLiveData<WxPayDTO>()
    val wxpayResult: LiveData<WxPayDTO> = _wxpayResult

    private val _alipayResult = MutableLiveData<AliPayDTO>()
    val alipayResult: LiveData<AliPayDTO> = _alipayResult

    private val _packDetailResult = MutableLiveData<ActivityPackDetailDTO>()
    /**
     * Holds the last loaded detail, and stays null until getActivitiesDetail succeeds, so the
     * methods that need it return early.
     */
    val packDetailDTO: ActivityPackDetailDTO? get() = _packDetailResult.value
    val packDetailResult: LiveData<ActivityPackDetailDTO> = _packDetailResult

    private val _packCountDownLiveData = MutableLiveData<String>()
    val packCountDownLiveData: LiveData<String> = _packCountDownLiveData

    /**
     * Keeps the countdown coroutine so that a restart or onCleared can cancel the running loop.
     */
    private var job: Job? = null
    var _payDialog: BottomDialog? = null
        private set
    /**
     * Stays null until preLoad runs, and while it is null buyGiftPackage does nothing.
     */
    var _orderBody: PreOrderBody? = null
        private set
    var wxapi: IWXAPI? = null
        private set
    /**
     * Stays null until getOfficialStore succeeds, and while it is null createAdvisoryGroup returns
     * without doing anything.
     */
    var mOfficalStoreId: String? = null
        private set

    fun registerWx() {
        // The created API is registered with the app id from MelreToPayCons and later handed to
        // wxPay.
        wxapi = WXAPIFactory.createWXAPI(appContext, null)
        wxapi?.registerApp(MelreToPayCons.wxAppId)
    }

    override fun preLoad(showLoad: Boolean?) {
        registerWx()
        // Each preLoad replaces the body, which drops any amount or payMethod set earlier.
        _orderBody = PreOrderBody()
        //获取礼包详情
        getActivitiesDetail()

        getOfficialStore()
    }

    fun gotoPaySucAc(ac: FragmentActivity) {
        // Passes the current pack detail, serialized to JSON, as the "data" extra.
        ARouter.getInstance().build("/order/GiftPackPaySucAc")
                .withString("data", JSON.toJSONString(packDetailDTO))
                .let {
                    it.navigation(ac, this::onGotoPaySucAcResult)
                }
    }

    private fun onGotoPaySucAcResult(result: ActivityResult?) {

    }

    private fun handlerPics(detailPicList: ArrayList<FirstImageDTO>?): List<AttachPicsDTO> {
        // A null or empty input returns a new empty list.
        if (detailPicList.isNullOrEmpty()) return ArrayList()
        val list = ArrayList<AttachPicsDTO>()
        detailPicList.forEach {
            // Creates one AttachPicsDTO per source image, keeping the url, width, height and
            // order.
            list.add(AttachPicsDTO(it.geturl(), it.width, it.height))
        }
        return list
    }

    /**
     * 获取官方默认门店
     */
    private fun getOfficialStore() {
        launch(false, {
            handleRequest(StoreRepository.getOfficialStore(), {
                // Only the store id is kept, and a failed request leaves mOfficalStoreId null.
                mOfficalStoreId = it.data.storeId
            })
        })
    }

    /**
     * 创建咨询群
     */
    fun createAdvisoryGroup(activity: FragmentActivity) {
        // Returns silently if the official store id has not loaded yet, and the error lambda below
        // also hides the loading.
        val id = mOfficalStoreId ?: return
        launch(false, {
            showLoading()
            handleRequest(StoreRepository.createAdvisoryGroup(id, null), {
                // Records the advisory entry event before the conversation opens.
                advisoryEvent()
                ConversationIntentEx().apply {
                    setActivity_2(activity)
                    setCommunicationId_2(it.data.communicationId)
                    setGroupId_2(it.data.groupId)
                    setPackDetailDTO(this@GiftPageVM.packDetailDTO)
                    setFrom("/order/GiftPackPaySucAc")
                }.let { ex ->
                    RouterManager.navigation(IMService::class.java).startConversation(ex)
                }
                hideLoading()
            })
        }, { hideLoading() })
    }

    private fun advisoryEvent() {
        val data = packDetailDTO ?: return
        // Sends entry type 12 with the gift id, "1" or "0" from hasOverTime(), and a third
        // relation id of "9".
        val isOver = if (data.hasOverTime()) "1" else "0"
        enter(EntryRequestBody(12, relationOneId = data.giftId,
            relationSecondId = isOver, relationThreeId = "9"))
    }

    fun getActivitiesDetail() {
        launch(false, {
            handleRequest(VersionRepository.getActivitiesDetail(), {
                // Sets the detail before the later calls so that packDetailDTO is already readable
                // inside them.
                _packDetailResult.value = it.data
                _imageList.notifyValue(true, handlerPics(it.data.detailPicDetailList))

                enterEvent(it.data)
                // Restarts the countdown from the new deadline.
                startPackCountdown(it.data.deadline)
            })
        })
    }

    private fun enterEvent(data: ActivityPackDetailDTO?) {
        if (data == null) return

        val isOver = if (data.hasOverTime()) "1" else "0"
        // Buyers who already bought are recorded with type 11 and the rest with type 9, both
        // carrying the gift id and the over flag.
        val body = if (data.isAlreadyBuy) {
            EntryRequestBody(11, relationOneId = data.giftId, relationSecondId = isOver)
        } else {
            EntryRequestBody(9, relationOneId = data.giftId, relationSecondId = isOver)
        }
        enter(body)
    }

    private fun startPackCountdown(deadline: String?) {
        // Cancels any previous countdown first, and a null deadline leaves no countdown running.
        job?.cancel()
        if (deadline == null) return
        job = viewModelScope.launch {
            try {
                while (isActive) {
                    // The loop computes the remaining time once per second and posts it. When the
                    // result is "0", it posts "0" once and stops.
                    val time = DateUtils.diffCountDown(deadline)
                    if (time == "0") {
                        _packCountDownLiveData.value = "0"
                        break
                    } else {
                        _packCountDownLiveData.value = time
                        delay(1000)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown inside the loop, cancellation included, is printed and ends
                // the countdown.
                e.printStackTrace()
                job?.cancel()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown when the view model is cleared.
        job?.cancel()
    }

    /**-------------------------------------------------------------
     * 支付
     */

    fun buyGiftPackage(payMethod: String) {
        // Captures the body that was created in preLoad, and the payMethod is then written onto
        // that same object.
        val body = _orderBody ?: return
        _orderBody?.payMethod = payMethod
        launch(false, {
            showLoading()
            // Only the Alipay and WeChat constants send a request, so other values send nothing.
            if (payMethod == MelreToPayCons.aliPay) {
                handleRequest(OrderRepository.buyGiftPackageWithAlipay(body), {
                    // The loading is hidden on the success path, before the result is posted.
                    hideLoading()
                    _alipayResult.value = it.data
                })
            } else if (payMethod == MelreToPayCons.wxPay) {
                handleRequest(OrderRepository.buyGiftPackage(body), {
                    hideLoading()
                    _wxpayResult.value = it.data
                })
            }
        })
    }

    fun aliPay(activity: Activity, orderInfo: String) {
        viewModelScope.launch {
            // Uses the amount set by showPayDialog, and the coroutine ends without paying if it is
            // missing.
            val payPrice = _orderBody?.amount ?: return@launch
            val melreToPay = MelreToPay(payPrice)
            melreToPay.setPayType(MelreToPayCons.aliPay)
            melreToPay.setAliPayInfo(orderInfo)
            melreToPay.startMelreToPay(activity)
        }
    }

    fun wxPay(activity: Activity) {
        viewModelScope.launch {
            val payPrice = _orderBody?.amount ?: return@launch
            val melreToPay = MelreToPay(payPrice)
            melreToPay.setPayType(MelreToPayCons.wxPay)
            // Passes the registered wxapi and the last order data posted by buyGiftPackage.
            melreToPay.setWxPayInfo(wxapi, wxpayResult.value)
            melreToPay.startMelreToPay(activity)
        }
    }

    fun showPayDialog(ac: GiftPageAc) {
        val data = packDetailDTO ?: return
        // Chooses activePrice when hasOverTime() is true and currentPrice otherwise, and writes it
        // into the order body.
        _orderBody?.amount = if (data.hasOverTime()) data.activePrice else data.currentPrice

        // The dialog starts with Alipay selected, and both of its callbacks route to
        // buyGiftPackage with the matching method.
        _payDialog = CoPayTypeDialog().setPayType(MelreToPayCons.aliPay)
                .setListener(object : MelreToPayListener {

                    override fun commitWxPay() {
                        buyGiftPackage(MelreToPayCons.wxPay)
                    }

                    override fun commitAliPay() {
                        buyGiftPackage(MelreToPayCons.aliPay)
                    }

                }).show(ac)
    }
}
