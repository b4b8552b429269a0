/*
 * Handles the result of sending a read-receipt request for one message. On success it makes sure
 * the message carries a ReadReceiptInfo, flags it as a read-receipt message and redraws the item.
 * On failure it logs the error code, and for the two network error codes only, it sends a toast
 * event through the view model.
 */
package com.melreto.im.rongcloud.conversation.messgelist.viewmodel

import android.app.Application
import com.melreto.im.R
import com.melreto.im.rongcloud.event.uievent.BHToastEvent
import com.melreto.im.rongcloud.model.BHUiMessage
import io.rong.common.RLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReadReceiptInfo

/**
 * 已读回执请求回调
 */
internal class ReadReceiptRequestCallback(
    private val message: Message,
    private val viewModel: BHMessageViewModel,
    private val uiMessage: BHUiMessage
) : RongIMClient.OperationCallback() {

    override fun onSuccess() {
        var readReceiptInfo = message.readReceiptInfo
        // A message that has no receipt info gets a fresh ReadReceiptInfo attached first, so the
        // flag set below is stored on the message itself.
        if (readReceiptInfo == null) {
            readReceiptInfo = ReadReceiptInfo()
            message.readReceiptInfo = readReceiptInfo
        }
        readReceiptInfo.setIsReadReceiptMessage(true)
        viewModel.refreshSingleMessage(uiMessage)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        RLog.e(viewModel.TAG, "sendReadReceiptRequest failed, errorCode = $errorCode")
        when (errorCode) {
            // Only these network errors reach the user as a toast built from the application's
            // string; every other code is only logged.
            RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID,
            RongIMClient.ErrorCode.RC_NET_UNAVAILABLE -> {
                viewModel.executePageEvent(
                    BHToastEvent(viewModel.getApplication<Application>().getString(R.string.im_notice_network_unavailable))
                )
            }
            else -> Unit
        }
    }
}
