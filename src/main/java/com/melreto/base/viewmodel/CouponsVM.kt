/*
 * Works out a commodity's checkout price. preLoad fetches the first-order reduction and the
 * commodity's coupons. setOrderAmount subtracts that reduction from the order amount into
 * mReduceAfterAmount, then asks the single or combined-product endpoint for usable coupons. The
 * first usable coupon is auto-selected, and calculateAmount publishes the discount and remaining
 * total. Call initData before preLoad, and setCommodities and setHasCombineCommodity before
 * setOrderAmount, because setOrderAmount reads the service id, flag and commodity list at that
 * moment. If the reduction has not arrived yet, it counts as zero.
 */
package com.melreto.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.coupon.CouponRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.core.event.ResultEvent
import com.melreto.entity.coupon.CouponsItemDTO
import com.melreto.entity.coupon.body.MultiCouponBody
import com.melreto.entity.coupon.body.MultiCouponCommodityBody
import com.melreto.entity.main.service.ServiceItemDTO
import com.blankj.utilcode.util.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponsVM(application: Application) : BaseVM(application) {
    private val _couponsListResult = MutableLiveData<List<CouponsItemDTO>>()
    val couponsListResult: LiveData<List<CouponsItemDTO>>
        get() = _couponsListResult
    private val _firstReductionResult = MutableLiveData<CouponsItemDTO>()
    val firstReductionResult: LiveData<CouponsItemDTO>
        get() = _firstReductionResult
    private val _totalOrderAmount = MutableLiveData<String>()
    val totalOrderAmount: LiveData<String>
        get() = _totalOrderAmount
    private val _avaliableCouponsResult = MutableLiveData<List<CouponsItemDTO>>()
    val avaliableCouponsResult: LiveData<List<CouponsItemDTO>>
        get() = _avaliableCouponsResult

    // 最大优惠价格
    private val _maxDiscountLivedata = MutableLiveData<BigDecimal>()
    val maxDiscountLivedata: LiveData<BigDecimal>
        get() = _maxDiscountLivedata

    // 选中的 优惠券
    private val _selectCouponItemLivedata = MutableLiveData<CouponsItemDTO?>()
    val selectCouponItemLivedata: LiveData<CouponsItemDTO?>
        get() = _selectCouponItemLivedata

    /**
     * Set only by initData; while null, couponsByCommodity does nothing and available sends null
     * as the service id.
     */
    var _serviceId: String? = null
        private set
    // 原始订单总额
    var mOriginAmount: BigDecimal? = null
        private set

    // 首单立减之后的金额
    var mReduceAfterAmount: BigDecimal? = null
        private set

    // 优惠券是否作用于 组合产品下面
    var mHasCombineCommodity: Boolean? = false
        private set
    fun setHasCombineCommodity(hasCombine: Boolean) {
        mHasCombineCommodity = hasCombine
    }

    /**
     * Built by setOrderAmount from the reduction and mCommodityList at that time, so a later
     * setCommodities takes effect only at the next setOrderAmount.
     */
    private var _multiCouponBody: MultiCouponBody? = null
    private var mCommodityList: MutableList<MultiCouponCommodityBody>? = null
    /**
     * 是否有选中的优惠券或首单立减金额
     */
    fun hasCouponPrice(): Boolean {
        // compareTo is used so a reduction of 0.00 still counts as zero, where equals would treat
        // 0.00 and 0 as different.
        return getSelectCouponsItemDTO() != null || getFirstReducePriceDTO().compareTo(BigDecimal.ZERO) != 0
    }

    fun initData(commodityId: String?) {
        _serviceId = commodityId
    }

    override fun preLoad(showLoad: Boolean?) {
        firstReduction()
        couponsByCommodity()
    }

    /**
     * 当前商品的优惠券
     */
    fun getCouponsDTO(): List<CouponsItemDTO>? {
        return _couponsListResult.value
    }

    /**
     * Reads _serviceId when called, so initData must run first.
     */
    private fun couponsByCommodity() {
        _serviceId?.let { serviceId ->
            launch(false, {
                val result = CouponRepository.couponsByCommodity(serviceId)
                handleRequest(result, {
                    _couponsListResult.value = it.data
                })
            })
        }
    }

    fun getFirstReducePriceDTO(): BigDecimal {
        val discountValue = _firstReductionResult.value?.discountValue
        // Returns zero both when the reduction has no value and before firstReduction has
        // delivered a result.
        return if (discountValue.isNullOrEmpty()) {
            BigDecimal.ZERO
        } else {
            // Keeps two decimals with half-down rounding, e.g. "5.125" becomes 5.12.
            BigDecimal(discountValue).setScale(2, BigDecimal.ROUND_HALF_DOWN)
        }
    }

    private fun firstReduction() {
        launch(false, {
            val result = CouponRepository.firstVerticalReduction()
            handleRequest(result, {
                _firstReductionResult.value = it.data
            })
        })
    }

    fun receiveCoupon(itemDTO: CouponsItemDTO, position: Int) {
        launch(false, {
            showLoading()
            val result = CouponRepository.receive(itemDTO.couponId)
            handleRequest(result, {
                hideLoading()
                val url = "melreto-enterprise-service/api-common/v1/couponUser/receive"
                // Reports success with the endpoint path as the key and the list position, so the
                // observer can update that row.
                requestActionLiveData.value = ResultEvent(url, true, "", position)
            })
        })
    }

    fun setOrderAmount(amount: String?) {
        // An empty or null amount means zero; a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        mOriginAmount = if (amount.isNullOrEmpty()) {
            BigDecimal.ZERO
        } else {
            BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_DOWN)
        }
        val reducePrice = getFirstReducePriceDTO()
        // The body records the reduction as read now, not a value that arrives later.
        _multiCouponBody = MultiCouponBody(reducePrice.toString(), mCommodityList)
        launch(false, {
            // The amount arithmetic and the coupon query are started from the Default dispatcher.
            withContext(Dispatchers.Default) {
                mOriginAmount?.let { amountDTO ->
                    reducePrice.let { reduceDTO ->
                        LogUtils.e("setOrderAmount reducePrice首单立减额度=", reduceDTO)
                        val reduceAfterAmount = amountDTO.subtract(reduceDTO)
                        // Clamps at zero, e.g. 8.00 minus a 10.00 reduction gives 0, not -2.00.
                        mReduceAfterAmount = if (reduceAfterAmount.compareTo(BigDecimal.ZERO) <= 0) {
                            BigDecimal.ZERO
                        } else {
                            reduceAfterAmount.setScale(2, BigDecimal.ROUND_HALF_DOWN)
                        }
                    }
                }
                if (mHasCombineCommodity == true) {
                    multiAvailable()
                } else {
                    available()
                }
            }
        })
    }

    fun getAvaliableCouponsDTO(): List<CouponsItemDTO>? {
        return _avaliableCouponsResult.value
    }

    /**
     * 单个商品可用优惠券查询
     */
    fun available() {
        showLoading()
        launch(false, {
            // The reduced amount is sent as its string form, or "null" if setOrderAmount never set
            // it.
            val result = CouponRepository.available(_serviceId, "${mReduceAfterAmount}")
            handleRequest(result, {
                hideLoading()
                _avaliableCouponsResult.value = it.data
                // With no usable coupon, the selection is cleared and the total is the reduced
                // amount with no coupon discount.
                if (it.data.isNullOrEmpty()) {
                    selectCouponItem(null)
                    _avaliableCouponsResult.value = null
                    _totalOrderAmount.value = "${mReduceAfterAmount?.setScale(2, BigDecimal.ROUND_HALF_DOWN)}"
                } else {
                    getReduceAfterCouponPrice()
                }
            })
        })
    }

    private fun getReduceAfterCouponPrice() {
        showLoading()
        LogUtils.e("首单立减之后的金额：", mReduceAfterAmount)
        val couponsItemDTO = getAvaliableCouponsDTO()
        // Auto-selects the first coupon in server order, or null for an empty list.
        selectCouponItem(couponsItemDTO?.firstOrNull())
        calculateAmount()
        hideLoading()
    }

    fun getSelectCouponsItemDTO(): CouponsItemDTO? {
        return _selectCouponItemLivedata.value
    }

    fun selectCouponItem(couponItem: CouponsItemDTO?) {
        _selectCouponItemLivedata.value = couponItem
    }

    /**
     * 计算 折扣券 总价
     */
    fun calculateAmount() {
        // Both stay at zero when no coupon is selected, so the total is then the reduced amount.
        var maxDiscountValue = BigDecimal.ZERO
        var totalMount: BigDecimal? = BigDecimal.ZERO
        totalMount = mReduceAfterAmount?.let { reduceAfter ->
            getSelectCouponsItemDTO()?.let {
                // discountValue is taken as a fixed amount to subtract, or for a discount coupon
                // as a rating out of 10.
                var discountValue = BigDecimal(it.discountValue).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                LogUtils.e("discountV", discountValue)
                if (it.isDiscount) {
                    val divisor = BigDecimal(10).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    // Divides at the dividend's scale of 2, e.g. 8.50 / 10.00 = 0.85. The saving
                    // on 100.00 is then 100.00 - 85.00 = 15.00.
                    val discountPercentage = discountValue.divide(divisor, RoundingMode.HALF_EVEN)
                    LogUtils.e("discountV", discountValue, "discountPercentage", discountPercentage)
                    val percentage = discountPercentage.setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    val amount = (reduceAfter.multiply(percentage))
                    discountValue = reduceAfter.subtract(amount)
                } else {
                    // For a fixed-amount coupon the face value is the saving as is, e.g. 100.00
                    // minus 20.00 leaves 80.00.
                    var maxoutSign = false
                    if (it.isMaxout) {
                        if (it.hasDiscountThreshold()) {
                            val discountThreshold = it.discountThreshold
                            val decimal = BigDecimal.valueOf(discountThreshold.toLong())
                            if (reduceAfter.compareTo(decimal) > 0) {
                                maxoutSign = true
                                LogUtils.e("isMaxout hasDiscountThreshold discountValue", discountValue)
                            }
                        }
                    }
                    if (!maxoutSign) {
                        if (it.isMaxout) {
                            LogUtils.e("isMaxout discountV", discountValue)
                        } else {
                            LogUtils.e("else ", discountValue)
                        }
                    }
                }
                maxDiscountValue = discountValue
                // Writes the saving into the coupon object and posts it again, so observers of the
                // selection see the calculated price.
                it.discountCouponPrice = discountValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
                _selectCouponItemLivedata.value = it
                return@let reduceAfter.subtract(discountValue)
            } ?: reduceAfter
        }

        _maxDiscountLivedata.value = maxDiscountValue.setScale(2, BigDecimal.ROUND_HALF_DOWN)
        var remainAmount = totalMount?.setScale(2, BigDecimal.ROUND_HALF_DOWN)
        // A null or non-positive remainder becomes 0, e.g. a 15.00 coupon on 10.00.
        // BigDecimal.ZERO prints as "0", not "0.00".
        if (remainAmount == null || remainAmount.compareTo(BigDecimal.ZERO) <= 0) {
            remainAmount = BigDecimal.ZERO
        }

        _totalOrderAmount.value = remainAmount.toString()
    }

    fun multiAvailable() {
        showLoading()
        launch(false, {
            // Sends the body prepared in setOrderAmount, not one rebuilt from the current
            // commodity list.
            val result = CouponRepository.multiAvailable(_multiCouponBody)
            handleRequest(result, {
                hideLoading()
                _avaliableCouponsResult.value = it.data
                if (it.data.isNullOrEmpty()) {
                    selectCouponItem(null)
                    _avaliableCouponsResult.value = null
                    // Same empty-result handling as available: selection cleared, total is the
                    // reduced amount.
                    _totalOrderAmount.value = "${mReduceAfterAmount?.setScale(2, BigDecimal.ROUND_HALF_DOWN)}"
                } else {
                    getReduceAfterCouponPrice()
                }
            })
        })
    }

    /**
     * 设置组合产品下面的商品
     */
    fun setCommodities(serviceItemDTOS: List<ServiceItemDTO>) {
        LogUtils.e(serviceItemDTOS.toString())
        // Replaces any earlier list, so each call describes the full set of commodities.
        mCommodityList = mutableListOf()
        for (dto in serviceItemDTOS) {
            // Uses calTotalPrice if present. Otherwise, when discountPrice and discountGroup are
            // both set, it takes the first price tier's discountPrice; else that tier's minPrice.
            // With no tiers the price is null.
            val currentSelectPrice: String? = if (!dto.calTotalPrice.isNullOrEmpty()) dto.calTotalPrice else dto.run {
                val price = discountPrice
                val group = discountGroup
                val strikethroughPrice = if (price.isNullOrEmpty() || group.isNullOrEmpty()) {
                    dto.pricing.prices.firstOrNull()?.minPrice
                } else {
                    return@run dto.pricing.prices.firstOrNull()?.discountPrice
                }
                strikethroughPrice
            }
            mCommodityList?.add(MultiCouponCommodityBody(dto.commodityId, currentSelectPrice))
        }
    }
}
