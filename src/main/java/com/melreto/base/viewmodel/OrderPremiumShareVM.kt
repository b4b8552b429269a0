/*
 * Holds the selected service items and their total amount as LiveData during a premium share flow.
 * clearExtra zeroes the actionNum of each unit in every item's first price and blanks the total,
 * but leaves the list itself in place.
 */
package com.melreto.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.service.ServiceItemDTO
import com.blankj.utilcode.util.LogUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *　@desc : 在“高级分享”过程中，保存已选择的商品信息
 */

class OrderPremiumShareVM(application: Application) : BaseVM(application) {

    /**
     * 已选择的商品信息集合
     */
    private val _commodityListLiveData = MutableLiveData<List<ServiceItemDTO>>()
    val commodityListLiveData: LiveData<List<ServiceItemDTO>> = _commodityListLiveData
    val commodityListExtra: List<ServiceItemDTO>? get() = _commodityListLiveData.value
    fun setExtra(commodityList: List<ServiceItemDTO>) {
        _commodityListLiveData.value = commodityList
    }

    /**
     * 已选择的商品，计算出来的总金额
     */
    private val _totalAmountLiveData = MutableLiveData<String>()
    val totalAmountLiveData: LiveData<String> = _totalAmountLiveData
    val totalAmount: String? get() = _totalAmountLiveData.value
    fun setTotalAmount(totalAmount: String) {
        // Rounds to two decimals with HALF_DOWN, so "12.345" becomes "12.34" and "12.346" becomes
        // "12.35"; a non-numeric string makes BigDecimal throw NumberFormatException.
        _totalAmountLiveData.value = BigDecimal(totalAmount).setScale(2, RoundingMode.HALF_DOWN).toString()
    }

    fun clearExtra(tip: String) {
        LogUtils.e(tip)
        //清空之前选中的商品的 actionNum
        _commodityListLiveData.value?.apply {
            forEach {
                // Items with an empty price list are skipped, and prices after the first keep
                // their counts.
                it.pricing.prices.firstOrNull()?.units?.forEach { unit ->
                    unit.actionNum = 0
                }
            }
        }

        _totalAmountLiveData.value = ""
    }

    override fun preLoad(showLoad: Boolean?) {
    }

}
