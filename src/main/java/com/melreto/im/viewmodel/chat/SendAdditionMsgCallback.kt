/*
 * RongIMClient send listener for additional messages: attaching does nothing, while success and
 * failure each log the message at error level, so the sender's flow is not changed by the outcome.
 */
package com.melreto.im.viewmodel.chat

import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 附加消息的发送监听器
 */
internal class SendAdditionMsgCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {

    }

    override fun onSuccess(message: Message?) {
        LogUtils.e("发送成功：$message")
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        LogUtils.e("发送失败 onError：$message")
    }
}
