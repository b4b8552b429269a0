/*
 * Records that a read-receipt response was sent for one item. On success it sets hasRespond on the
 * message's ReadReceiptInfo and redraws the item; on failure it only logs the error code.
 */
package com.melreto.im.rongcloud.conversation.messgelist.viewmodel

import com.melreto.im.rongcloud.model.BHUiMessage
import io.rong.common.RLog
import io.rong.imlib.RongIMClient

/**
 * 发送已读回执响应的回调
 */
internal class ReceiptRequestResponseCallback(
    private val item: BHUiMessage,
    private val viewModel: BHMessageViewModel
) : RongIMClient.OperationCallback() {

    override fun onSuccess() {
        item.message.readReceiptInfo.setHasRespond(true)
        viewModel.refreshSingleMessage(item)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        RLog.e(viewModel.TAG, "sendReadReceiptResponse failed, errorCode = $errorCode")
    }

}
