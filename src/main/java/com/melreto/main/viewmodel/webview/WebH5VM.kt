/*
 * Holds the type, URL and title handed to init and exposes them through getters; preLoad does
 * nothing here.
 */
package com.melreto.main.viewmodel.webview

import android.app.Application
import android.text.TextUtils

import com.melreto.base.mvvm.BaseVM

class WebH5VM(application: Application) : BaseVM(application) {

    private var h5Type: String?=null
    private var h5Data: String?=null
    private var _title: String? = null

    fun getH5Type() = h5Type
    fun getH5Data() = h5Data
    fun get_title() = _title

    fun init(type: String?, url: String?, title: String?) {
        h5Type = type
        h5Data = url
        _title = title
    }


    /**
     * True only when the stored type is exactly "0"; a null type gives false.
     */
    fun isH5Url() = TextUtils.equals(h5Type, "0")

    override fun preLoad(showLoad: Boolean?) {
    }

}
