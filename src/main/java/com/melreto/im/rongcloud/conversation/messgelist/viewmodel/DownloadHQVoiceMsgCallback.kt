/*
 * Mirrors the download of a high-quality voice message onto one BHUiMessage. Each callback writes
 * a state code into the shared uiMessage, and on progress also the progress value. It then asks
 * the view model to redraw just that item.
 */
package com.melreto.im.rongcloud.conversation.messgelist.viewmodel

import com.melreto.im.rongcloud.model.BHUiMessage
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 下载高清语音消息的回调
 */
internal class DownloadHQVoiceMsgCallback(
    private val uiMessage: BHUiMessage,
    private val viewModel: BHMessageViewModel
) : IRongCallback.IDownloadMediaMessageCallback {
    override fun onSuccess(message: Message) {
        // 下载成功
        uiMessage.state = 0
        // The item is redrawn with its new state before playVoiceMessage starts playback for the
        // same item, so a finished download goes straight into playing.
        viewModel.refreshSingleMessage(uiMessage)
        // 下载完成后播放该语音
        viewModel.playVoiceMessage(uiMessage)
    }

    override fun onProgress(message: Message, progress: Int) {
        // 下载中
        uiMessage.state = 2
        uiMessage.progress = progress
        viewModel.refreshSingleMessage(uiMessage)
    }

    override fun onError(message: Message, code: RongIMClient.ErrorCode) {
        // 下载失败
        uiMessage.state = 1
        viewModel.refreshSingleMessage(uiMessage)
    }

    override fun onCanceled(message: Message) {
        // 下载取消
        uiMessage.state = 3
        viewModel.refreshSingleMessage(uiMessage)
    }
}
