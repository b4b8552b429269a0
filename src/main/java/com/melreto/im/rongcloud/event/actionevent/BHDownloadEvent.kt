package com.melreto.im.rongcloud.event.actionevent

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * The download of a media message: event is SUCCESS, PROGRESS, ERROR or CANCEL.
 */
class BHDownloadEvent(
    val event: Int,
    val message: Message,
    val progress: Int = 0,
    val code: RongIMClient.ErrorCode? = null
) {
    companion object {
        const val SUCCESS = 0
        const val PROGRESS = 1
        const val ERROR = 2
        const val CANCEL = 3
    }
}
