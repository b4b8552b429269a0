/*
 * Implements IPublishService; init only writes an error-level log line saying the publish module
 * has initialized.
 */
package com.melreto.publish.provider

import android.content.Context

import com.melreto.base.provider.IPublishService
import com.blankj.utilcode.util.LogUtils

class IPublishServiceImpl : IPublishService {
    override fun init(context: Context?) {
        LogUtils.e("发布模块初始化")
    }
}
