/*
 * An ARouter provider whose init only writes an error-level log line announcing the module.
 */
package com.melreto.main

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.LogUtils

//服务主页模块初始化
class MainModuleInit : IProvider {

    override fun init(context: Context) {
        LogUtils.e("服务主页模块初始化...")
    }
}
