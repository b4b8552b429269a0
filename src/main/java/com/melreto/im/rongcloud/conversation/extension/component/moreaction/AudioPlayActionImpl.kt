/*
 * Plays voice messages picked from the conversation's more-action menu. methodAction flips the
 * speaker/earpiece route, and only after that succeeds does onAudioClick stop any current
 * playback, check the audio channel, and either play the local file or first download a
 * high-quality voice message. Playback callbacks mark the message listened, pause or resume the
 * burn-after-reading timer for received messages, and on completion may chain to the next
 * unlistened voice message. Every UI change goes through refreshSingleMessage, which re-posts the
 * view model's message list; that view model is only captured in methodAction.
 */
package com.melreto.im.rongcloud.conversation.extension.component.moreaction

import android.net.Uri
import android.text.TextUtils

import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversation.BHConversationFragment
import com.melreto.im.rongcloud.conversation.messgelist.viewmodel.BHMessageViewModel
import com.melreto.im.rongcloud.feature.destruct.BHDestructManager
import com.melreto.im.rongcloud.manager.BHAudioPlayManager
import com.melreto.im.rongcloud.manager.BHIAudioPlayListener
import com.melreto.im.rongcloud.manager.audio.AudioModeManager
import com.melreto.im.rongcloud.model.BHUiMessage
import com.melreto.im.rongcloud.utils.ExecutorHelper
import com.talnono.toaster.Toaster
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

import io.rong.common.FileUtils
import io.rong.common.RLog
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.VoiceMessage

class AudioPlayActionImpl : BHIMoreActionClickMethod {
    private val TAG = "AudioPlayActionImpl"

    /**
     * Both fields are set by methodAction. While messageViewModel is null, position lookups return
     * -1, refreshes do nothing and continuous play stops.
     */
    private var mFragment: BHConversationFragment? = null
    private var messageViewModel: BHMessageViewModel? = null
    override fun methodAction(fragment: BHConversationFragment, uiMessage: BHUiMessage) {
        mFragment = fragment
        messageViewModel = mFragment?.getFragmentScopeViewModel(
            BHMessageViewModel::class.java
        )
        // 切换听筒/扬声器模式后再播放
        val speakerOpen: Boolean =
            AudioModeManager.getInstance().speakerMode
        LogUtils.e(TAG, "play before 扬声器开：$speakerOpen")

        // Requests the opposite of the current mode, so each tap toggles the route: if speakerMode
        // is true, the speaker is turned off and the message plays through the earpiece.
        AudioModeManager.getInstance()
            .setSpeakerPhoneOn(!speakerOpen, object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    LogUtils.e(
                        TAG,
                        "play after 扬声器开：" + AudioModeManager.getInstance().speakerMode
                    )
                    onAudioClick(uiMessage)
                }

                // On failure nothing is played.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }

    fun onAudioClick(uiMessage: BHUiMessage) {
        val content = uiMessage.message.content


        // Tapping the message that is already playing works as a stop: playback stops, and the
        // method returns because the playing URI equals this message's local path. Tapping a
        // different message stops the current one and then plays the new one.
        if (content is HQVoiceMessage) {
            if (BHAudioPlayManager.getInstance().isPlaying) {
                val playingUri: Uri? = BHAudioPlayManager.getInstance().playingUri
                BHAudioPlayManager.getInstance().stopPlay()
                if (playingUri == content.getLocalPath()) {
                    return
                }
            }
            // Playback is refused only when the audio mode is not normal and is VOIP at the same
            // time.
            if (!BHAudioPlayManager.getInstance().isInNormalMode(Utils.getApp())
                && BHAudioPlayManager.getInstance().isInVOIPMode(Utils.getApp())
            ) {
                // 声音通道被占用时提示并退出播放
                Toaster.showShort("声音通道被占用，请稍后再试")
                return
            }
            playOrDownloadHQVoiceMsg(content, uiMessage)
        } else if (content is VoiceMessage) {
            if (BHAudioPlayManager.getInstance().isPlaying) {
                val playingUri: Uri? = BHAudioPlayManager.getInstance().playingUri
                BHAudioPlayManager.getInstance().stopPlay()
                if (playingUri == content.getUri()) {
                    return
                }
            }
            if (!BHAudioPlayManager.getInstance().isInNormalMode(Utils.getApp())
                && BHAudioPlayManager.getInstance().isInVOIPMode(Utils.getApp())
            ) {
                Toaster.showShort("声音通道被占用，请稍后再试")
                return
            }
            playVoiceMessage(uiMessage)
        }
    }

    private fun playOrDownloadHQVoiceMsg(content: HQVoiceMessage, uiMessage: BHUiMessage) {
        // The local copy counts only if the path is non-null, its string form is non-empty and the
        // file exists; anything else falls back to downloading.
        if (content.getLocalPath() != null && !TextUtils.isEmpty(content.getLocalPath().toString()) &&
            FileUtils.isFileExistsWithUri(Utils.getApp(), content.getLocalPath())
        ) {
            playVoiceMessage(uiMessage)
        } else {
            downloadHQVoiceMsg(uiMessage)
        }
    }

    /**
     * Each download callback writes a state code to the UI message (0 on success, 2 with progress,
     * 1 on error, 3 on cancel) and refreshes the row; only success goes on to play.
     */
    private fun downloadHQVoiceMsg(uiMessage: BHUiMessage) {
        RongIMClient.getInstance()
            .downloadMediaMessage(
                uiMessage.message,
                object : IRongCallback.IDownloadMediaMessageCallback {
                    override fun onSuccess(message: Message) {
                        uiMessage.state = 0
                        refreshSingleMessage(uiMessage)
                        playVoiceMessage(uiMessage)
                    }

                    override fun onProgress(message: Message, progress: Int) {
                        uiMessage.state = 2
                        uiMessage.progress = progress
                        refreshSingleMessage(uiMessage)
                    }

                    override fun onError(message: Message, code: RongIMClient.ErrorCode) {
                        uiMessage.state = 1
                        refreshSingleMessage(uiMessage)
                    }

                    override fun onCanceled(message: Message) {
                        uiMessage.state = 3
                        refreshSingleMessage(uiMessage)
                    }
                })
    }

    fun playVoiceMessage(uiMessage: BHUiMessage) {
        val content = uiMessage.message.content
        // If the content is neither voice type, or its URI is null, nothing is started and no
        // callback fires.
        var playUri: Uri? = null
        if (content is HQVoiceMessage) {
            playUri = content.getLocalPath()
        } else if (content is VoiceMessage) {
            playUri = content.getUri()
        }
        playUri?.let {
            BHAudioPlayManager.getInstance()
                .startPlay(
                    Utils.getApp(),
                    it,
                    object : BHIAudioPlayListener {
                        override fun onStart(playUri: Uri?) {
                            uiMessage.playing = true
                            val message: Message = uiMessage.message
                            val receivedStatus: Message.ReceivedStatus = message.receivedStatus
                            // Marks the message listened and stores that status with the client,
                            // passing no callback, so the result is not checked.
                            receivedStatus.setListened() // 设置已收听状态
                            RongIMClient.getInstance()
                                .setMessageReceivedStatus(
                                    message.messageId,
                                    receivedStatus,
                                    null
                                )
                            // For a received burn-after-reading message, starting playback resets
                            // readTime to 0 and stops the destruct countdown; sent messages are
                            // left alone.
                            if (message.getContent().isDestruct()) {
                                if (message.getMessageDirection() === Message.MessageDirection.RECEIVE) { // 接收的阅后即焚消息点击播放后，停止计时
                                    uiMessage.readTime = 0
                                    BHDestructManager.getInstance()
                                        .stopDestruct(uiMessage.message)
                                }
                            }
                            refreshSingleMessage(uiMessage)
                        }

                        override fun onStop(playUri: Uri?) {
                            uiMessage.playing = false
                            if (content.isDestruct() && uiMessage.message
                                    .getMessageDirection() === Message.MessageDirection.RECEIVE
                            ) {// 接收的阅后即焚消息停止播放时，计时器继续计时
                                BHDestructManager.getInstance().startDestruct(uiMessage.message)
                            }
                            refreshSingleMessage(uiMessage)
                        }

                        // A received burn-after-reading message resumes its countdown and never
                        // chains on. Every other message is refreshed, and then findNextHQVoice is
                        // posted to the main thread rather than called inside the completion
                        // callback.
                        override fun onComplete(playUri: Uri?) {
                            uiMessage.playing = false
                            if (content.isDestruct() && uiMessage.message
                                    .getMessageDirection() === Message.MessageDirection.RECEIVE
                            ) {// 接收的阅后即焚消息播放完成后，计时器继续计时
                                BHDestructManager.getInstance().startDestruct(uiMessage.message)
                                refreshSingleMessage(uiMessage)
                            } else {
                                refreshSingleMessage(uiMessage)
                                ExecutorHelper.getInstance().mainThread().execute {
                                    findNextHQVoice(
                                        uiMessage
                                    )
                                }
                            }
                        }
                    })
        }
    }

    fun findNextHQVoice(uiMessage: BHUiMessage) {
        // Chaining is off unless the conversation config enables continuous audio play.
        if (!BHRongConfigCenter.conversationConfig().rc_play_audio_continuous) {
            RLog.e(TAG, "rc_play_audio_continuous is disabled.")
            return
        }
        // The scan starts at the finished message's own index and moves forward in list order, so
        // earlier messages are never considered. Example: finishing the item at index 3 checks 3,
        // 4, 5 and so on, and plays the first unlistened, non-burn voice message through
        // onAudioClick.
        var scanPosition = findPositionByMessageId(uiMessage.message.messageId)
        if (scanPosition == -1) return
        messageViewModel?.let { messageViewModel ->
            if (messageViewModel.uiMessages1 != null) {
                val count: Int = messageViewModel.uiMessages1!!.size
                while (scanPosition < count) {
                    val item = messageViewModel.uiMessages1!![scanPosition++]!!
                    if (item.message.content is HQVoiceMessage) {
                        if (!item.message.receivedStatus.isListened && !item.message.content.isDestruct) {
                            onAudioClick(item)
                            return
                        }
                    } else if (item.message.content is VoiceMessage) {
                        if (!item.message.receivedStatus.isListened && !item.message.content.isDestruct) {
                            onAudioClick(item)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * 只刷新单个消息。
     */
    fun refreshSingleMessage(uiMessage: BHUiMessage) {
        // A message that is not in the current list is not refreshed. The change flag marks this
        // row, and reassigning the same list to the LiveData wakes its observers; LiveData
        // requires this assignment on the main thread.
        if (findPositionByMessageId(uiMessage.message.messageId) != -1) {
            uiMessage.change = true
            messageViewModel?.uiMessageLiveData?.value = messageViewModel?.uiMessages1
        }
    }

    /**
     * Scans linearly by message id; because of the post-increment, the match sits at scanPosition
     * - 1. Returns the first match, or -1 when the id is absent or no view model is set.
     */
    fun findPositionByMessageId(messageId: Int): Int {
        messageViewModel?.let { viewModel ->
            val count: Int = viewModel.uiMessages1!!.size
            var scanPosition = 0
            while (scanPosition < count) {
                if (viewModel.uiMessages1!![scanPosition++]!!
                        .message.messageId == messageId
                ) {
                    return scanPosition - 1
                }
            }
        }
        return -1
    }
}
