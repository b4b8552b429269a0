/*
 * Binds each address entry into a row of the manage-address list. convertPlus fills the
 * name-and-mobile line, shows textDefault only when item.isChoice is true, and builds the region
 * line through getAreaText. createViewBinding inflates the row that convertPlus then fills.
 */
package com.melreto.mine.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melreto.base.ui.adapter.BaseBindingAD
import com.melreto.entity.mine.AddressDTO
import com.melreto.mine.databinding.MineAdapterManageAddressBinding

class AddressManageAd : BaseBindingAD<MineAdapterManageAddressBinding, AddressDTO>() {

    override fun convertPlus(
        binding: MineAdapterManageAddressBinding,
        item: AddressDTO
    ) {
        with(binding) {
            textNameMobile.text = getTextShow(item.receiveName, item.mobile)
            // GONE rather than INVISIBLE, so non-default rows take no space for the marker.
            textDefault.visibility = if (item.isChoice) View.VISIBLE else View.GONE
            textAddress.text = getAreaText(item.provinceName, item.cityName, item.areaName, item.address)
        }
    }

    /**
     * 省市相同时只显示一次
     */
    private fun getAreaText(provice: String, city: String, county:String, concatAddress: String): StringBuffer {
        val buffer = StringBuffer()
        // When province and city are equal, the city is skipped so the name appears once; e.g.
        // "A","A","B","C" gives "ABC", while "A","D","B","C" gives "ADBC".
        if(TextUtils.equals(provice, city)){
            buffer.append(provice)
            buffer.append(county)
            buffer.append(concatAddress)
        }else {
            buffer.append(provice)
            buffer.append(city)
            buffer.append(county)
            buffer.append(concatAddress)
        }
        return buffer
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MineAdapterManageAddressBinding {
        return MineAdapterManageAddressBinding.inflate(inflater, parent, false)
    }

    private fun getTextShow(first: String, second: String?): StringBuffer {
        // Two spaces separate the receiver name from the mobile.
        return StringBuffer().append(first).append("  ").append(second)
    }
}
