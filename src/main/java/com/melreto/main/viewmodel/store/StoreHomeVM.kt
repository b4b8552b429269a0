/*
 * Fetches the shop-detail H5 URL for one store and publishes it through urlLiveData. preLoad reads
 * the storeId set by init when it formats the URL, so init should run before preLoad.
 */
package com.melreto.main.viewmodel.store

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.enums.H5Type

/**
 * @Description: 门店内H5,获取URL
 *
 */
class StoreHomeVM(application: Application) : BaseVM(application) {
    var storeId:String? = null
        private set

    fun init(storeId: String?) {
        this.storeId = storeId
    }


    private val _urlLiveData = MutableLiveData<String>()
    val urlLiveData: LiveData<String> = _urlLiveData


    override fun preLoad(showLoad: Boolean?) {
        launch(true, {
            showFullLoading()
            val pageType = H5Type.SHOP_DETAIL.type
            val response = PubRepository.getH5Url(pageType)
            handleRequest(response, { result ->
                hideFullLoading()
                // The shop-detail params suffix is added only when the response has a URL;
                // otherwise url stays null and is still passed to H5Type.format.
                val url =result.data?.url?.let { it + H5Type.SHOP_DETAIL.params }
                _urlLiveData.value = H5Type.format(url, storeId)
            })
        }, {
            postPageViewInvilidate(requestActionLiveData)
        })
    }

}
