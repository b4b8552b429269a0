/*
 * Result callback for removing a RongIMClient conversation; success and failure are both just
 * logged at error level, with the error code on failure.
 */
package com.melreto.im.viewmodel.chat

import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.RongIMClient

/**
 * RY 移除会话
 */
class HandlerGroupErrorCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(t: Boolean?) {
        LogUtils.e("移除会话成功")
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
        LogUtils.e("移除会话失败:$e")
    }
}
