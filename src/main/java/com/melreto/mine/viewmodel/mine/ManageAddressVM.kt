/*
 * View model for the address management screen: it fetches the signed-in user's addresses through
 * MineRepository into addressResult and routes to the shared create/edit address page. addressList
 * shows the loading indicator before the request and hides it on both success and failure.
 */
package com.melreto.mine.viewmodel.mine

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.data.net.mine.MineRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.mine.AddressDTO

class ManageAddressVM(application: Application) : BaseVM(application) {


    val addressResult = MutableLiveData<List<AddressDTO>?>()
    /**
     * Does nothing, so addresses load only when addressList is called.
     */
    override fun preLoad(showLoad: Boolean?) {
    }

    fun goCreateEditAddress(activity: Activity) {
        RouterManager.navigation(activity, "/mine/createEditAddress")
    }

    fun addressList() {
        showLoading()
        launch(false, {
            // A missing user gives an empty id, but the request is still sent.
            val response = MineRepository.addressList(UserManager.getUserBasicDTO()?.userId.orEmpty())
            handleRequest(response, { data ->
                hideLoading()
                addressResult.value = data.data
            }, {
                hideLoading()
                true
            })
        })
    }

    fun gotoEditAddressDetail(activity: Activity, addressId: String?) {
        val bundle = Bundle().apply {
            // Both navigation methods use the same route, and only this edit flag plus the id set
            // the page to edit mode.
            putBoolean("edit", true)
            putString("id", addressId)
        }
        RouterManager.navigation(activity, "/mine/createEditAddress", bundle)
    }


}
