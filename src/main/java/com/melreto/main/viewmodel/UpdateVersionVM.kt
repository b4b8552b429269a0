/*
 * Holds the app's version update info in a view model whose preload does nothing.
 */
package com.melreto.main.viewmodel

import android.app.Application

import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.main.VersionInfoDTO

/**
 * desc:   app版本更新信息
 *
 */
class UpdateVersionVM(application: Application) : BaseVM(application) {
    var versionInfoDTO: VersionInfoDTO? = null

    override fun preLoad(showLoad: Boolean?) {

    }
}
