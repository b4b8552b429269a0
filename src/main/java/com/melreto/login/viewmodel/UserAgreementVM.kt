/*
 * Turns a type string into a ProtocolType, then on preLoad fetches that protocol's URL from
 * PubRepository and publishes it through a read-only LiveData. init must run first; otherwise
 * mType stays null and an empty type string is sent.
 */
package com.melreto.login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melreto.base.data.net.pub.PubRepository
import com.melreto.base.ext.handleRequest
import com.melreto.base.ext.launch
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.enums.ProtocolType

class UserAgreementVM(application: Application) : BaseVM(application) {
    private var mType: ProtocolType? = null

    private val _urlLiveData = MutableLiveData<String>()
    val urlLiveData = _urlLiveData as LiveData<String>

    fun init(type: String?) {
        mType = ProtocolType.get(type)
    }

    /**
     * 预加载：显示加载中Dialog并获取协议地址
     */
    override fun preLoad(showLoad: Boolean?) {
        // The loading overlay is shown inside the coroutine and hidden only in handleRequest's
        // success callback.
        launch(false, {
            // 显示加载框
            showFullLoading()
            val response = PubRepository.getProtocolUrl(mType?.type ?: "")
            handleRequest(response, {
                hideFullLoading()
                // A null data or protocolUrl is posted as null.
                _urlLiveData.value = it.data?.protocolUrl
            })
        })
    }
}
