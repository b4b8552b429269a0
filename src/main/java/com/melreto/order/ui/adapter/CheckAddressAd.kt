/*
 * Shows a list of addresses, each row with name and mobile, an area string and a checkbox, and
 * checks the row whose id matches the address given to setCheckAddress; the edit icon is
 * registered as a clickable child view.
 */
package com.melreto.order.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.mine.AddressDTO
import com.melreto.order.R
import com.melreto.order.databinding.OdAdAddressBinding

class CheckAddressAd : BaseBindingAD<OdAdAddressBinding, AddressDTO>() {

    /**
     * Holds the selected address; starting from an empty AddressDTO lets rows be bound before any
     * selection is set.
     */
    private var mCheckAddress = AddressDTO()

    init {
        addChildClickViewIds(R.id.icon_edit_address)
    }

    override fun convertPlus(binding: OdAdAddressBinding, item: AddressDTO) {
        binding.run {
            textDefault.visibility = View.GONE
            textNameMobile.text = getTextShow(item.receiveName, item.mobile)
            textAddress.text = getAreaText(item.provinceName, item.cityName, item.areaName, item.address)
            cb.isChecked = TextUtils.equals(mCheckAddress.id, item.id)
        }
    }

    /**
     * Joins the region names without separators and drops the city when it equals the province, so
     * inputs P, P, C, X give PCX while P, Q, C, X give PQCX.
     */
    private fun getAreaText(provice: String, city: String, county: String, concatAddress: String): StringBuffer {
        val buffer = StringBuffer()
        // 省市相同时只显示一次
        if (TextUtils.equals(provice, city)) {
            buffer.append(provice)
                .append(county)
        } else {
            buffer.append(provice)
                .append(city)
                .append(county)
        }
        buffer.append(concatAddress)
        return buffer
    }


    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup):  OdAdAddressBinding {
        return  OdAdAddressBinding.inflate(inflater, parent, false)
    }


    private fun getTextShow(receiveName: String, mobile: String?): StringBuffer {
        val buffer = StringBuffer()
            .append(receiveName)
            .append(mobile)
        return buffer
    }

    /**
     * A null argument keeps the previous selection, but every row is still redrawn.
     */
    fun setCheckAddress(dto: AddressDTO?) {
        if (dto != null) {
            mCheckAddress = dto
        }
        notifyDataSetChanged()
    }
}
