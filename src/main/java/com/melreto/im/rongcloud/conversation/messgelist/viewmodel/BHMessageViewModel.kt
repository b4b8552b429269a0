/*
 * Keeps one conversation's messages in uiMessages1, sorted by sent time, and hands that same list
 * to uiMessageLiveData on each change. bindConversation sets which conversation it serves and
 * registers two listeners with BHIMCenter. Sent, recalled, deleted and received messages are
 * merged into the list through upsert or removed, and onCleared unregisters both listeners.
 * loadHistory and loadMore read pages from RongIMClient and merge them the same way. onAudioClick,
 * playVoiceMessage and findNextHQVoice play voice messages through BHAudioPlayManager, one at a
 * time.
 */
package com.melreto.im.rongcloud.conversation.messgelist.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melreto.base.mvvm.BaseVM
import com.melreto.entity.event.im.ConversationListRefreshEvent
import com.melreto.im.IMManager
import com.melreto.im.R
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.config.MessageCountCons
import com.melreto.im.rongcloud.event.actionevent.BHBaseMessageEvent
import com.melreto.im.rongcloud.event.actionevent.BHDeleteEvent
import com.melreto.im.rongcloud.event.actionevent.BHRecallEvent
import com.melreto.im.rongcloud.event.actionevent.BHSendEvent
import com.melreto.im.rongcloud.event.uievent.BHToastEvent
import com.melreto.im.rongcloud.manager.BHAudioPlayManager
import com.melreto.im.rongcloud.model.BHUiMessage
import io.rong.common.FileUtils
import io.rong.common.RLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.VoiceMessage
import org.greenrobot.eventbus.EventBus

/**
 * The messages of one conversation, oldest first: read from the IM client, kept up to date with what is sent,
 * received, recalled and deleted; also plays voice messages one after another.
 */
class BHMessageViewModel(application: Application) : BaseVM(application) {
    val TAG = "BHMessageViewModel"
    /**
     * Ordered by sentTime, oldest first, because upsert inserts each new message at its place.
     * publish hands out this same instance, not a copy.
     */
    val uiMessages1: MutableList<BHUiMessage> = mutableListOf()
    val uiMessageLiveData = MutableLiveData<List<BHUiMessage>>()
    /**
     * Stays null until bindConversation. loadHistory, loadMore and clearUnread return early while
     * it is null.
     */
    private var conversationType: Conversation.ConversationType? = null
    private var targetId: String? = null

    private val messageEvent = object : BHBaseMessageEvent() {
        override fun onSendMessage(event: BHSendEvent) {
            // Progress is passed through, so a media upload updates its row's percent in place.
            if (isHere(event.message)) upsert(event.message, event.progress)
        }

        override fun onRecallEvent(event: BHRecallEvent) {
            // A recall for a message not in the list is ignored. A null notice keeps the old
            // content but still marks the row changed.
            val ui = uiMessages1.firstOrNull { it.message.messageId == event.messageId } ?: return
            event.recallNotificationMessage?.let { ui.message.content = it }
            refreshSingleMessage(ui)
        }

        override fun onDeleteMessage(event: BHDeleteEvent) {
            // Publishes only when removeAll removed at least one message.
            if (uiMessages1.removeAll { it.message.messageId in event.messageIds }) publish()
        }
    }

    private val receiveListener = RongIMClient.OnReceiveMessageListener { message, _ ->
        if (isHere(message)) {
            upsert(message)
            clearUnread()
        }
        false
    }

    fun bindConversation(type: Conversation.ConversationType, targetId: String) {
        // Listeners are added only on the first bind, while targetId is still null, so rebinding
        // does not register them twice.
        if (this.targetId == null) {
            BHIMCenter.getInstance().addMessageEventListener(messageEvent)
            BHIMCenter.getInstance().addOnReceiveMessageListener(receiveListener)
        }
        // Switching to another conversation drops the old messages. Rebinding the same one keeps
        // them and merges the reload.
        if (conversationType != type || this.targetId != targetId) uiMessages1.clear()
        conversationType = type
        this.targetId = targetId
        loadHistory()
    }

    private fun isHere(message: Message) = message.conversationType == conversationType && message.targetId == targetId

    override fun preLoad(showLoad: Boolean?) {
        loadHistory()
    }

    /** Reads the latest messages (and, with a server, what arrived there). */
    fun loadHistory() {
        val type = conversationType ?: return
        // An oldest id of -1 asks for the newest DEFAULT_COUNT messages. Errors are ignored and
        // leave the list as it is.
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, MessageCountCons.DEFAULT_COUNT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    messages.forEach { upsert(it, publish = false) }
                    publish()
                    clearUnread()
                }

                override fun onError(e: RongIMClient.ErrorCode) {}
            })
    }

    /** Reads the messages before the oldest one shown. */
    fun loadMore(done: () -> Unit) {
        val type = conversationType ?: return done()
        // The first element is the oldest shown. With an empty list, -1 reads the newest page
        // instead, and upsert merges any duplicates.
        val oldest = uiMessages1.firstOrNull()?.message?.messageId ?: -1
        RongIMClient.getInstance().getHistoryMessages(type, targetId, oldest, MessageCountCons.DEFAULT_COUNT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    messages.forEach { upsert(it, publish = false) }
                    publish()
                    done()
                }

                // done runs on error too, and on a missing conversation, so the caller's loading
                // state always ends.
                override fun onError(e: RongIMClient.ErrorCode) = done()
            })
    }

    private fun upsert(message: Message, progress: Int = -1, publish: Boolean = true) {
        val ui = uiMessages1.firstOrNull { it.message.messageId == message.messageId }
        if (ui != null) {
            ui.message = message
            if (progress >= 0) ui.progress = progress
            ui.change = true
        } else {
            // For example, with sent times [10, 20, 30], a message at 25 goes before 30. A message
            // at 40, or one tied with the last, finds no index and is appended.
            val index = uiMessages1.indexOfFirst { it.sentTime > message.sentTime }
            // A new message starts at progress 0 when none (-1) is given. An existing one keeps
            // its progress unless a value of 0 or more arrives.
            uiMessages1.add(if (index < 0) uiMessages1.size else index, BHUiMessage(message).also { it.progress = maxOf(progress, 0) })
        }
        if (publish) publish()
    }

    private fun publish() {
        // LiveData.setValue must run on the main thread, so every path into publish must run
        // there.
        uiMessageLiveData.value = uiMessages1
    }

    private fun clearUnread() {
        val type = conversationType ?: return
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // Only after the IM client confirms, the app unread total is refreshed and the
                // conversation list is told to reload.
                IMManager.getInstance().refreshUnreadCount()
                EventBus.getDefault().post(ConversationListRefreshEvent())
            }

            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    /** 只刷新单个消息。 */
    fun refreshSingleMessage(uiMessage: BHUiMessage) {
        // Only rows still in the list are marked changed, and the whole list is republished.
        if (uiMessages1.contains(uiMessage)) {
            uiMessage.change = true
            publish()
        }
    }

    fun executePageEvent(event: BHToastEvent) {
        showToast(event.message)
    }

    /** A tap on a voice message: stops it when it is playing, else plays it (fetching an HQ voice file first). */
    fun onAudioClick(uiMessage: BHUiMessage) {
        val content = uiMessage.content
        // Only voice and HQ voice contents have a uri. Any other content returns here.
        val uri = when (content) {
            is HQVoiceMessage -> content.localPath
            is VoiceMessage -> content.uri
            else -> return
        }
        val player = BHAudioPlayManager.getInstance()
        if (player.isPlaying) {
            val playing = player.playingUri
            player.stopPlay()
            // A tap on the message already playing only stops it. A tap on another one stops the
            // current playback and goes on to play the tapped one.
            if (playing == uri) return
        }
        if (!player.isInNormalMode(getApplication()) && player.isInVOIPMode(getApplication())) {
            showToast(getApplication<Application>().getString(R.string.im_voip_occupying))
            return
        }
        // An HQ voice with no uri, an empty uri or no file behind it is downloaded first, with
        // state set to 2 and the row refreshed before the download starts. Plain voice messages
        // are played directly.
        if (content is HQVoiceMessage && (uri == null || TextUtils.isEmpty(uri.toString()) || !FileUtils.isFileExistsWithUri(getApplication(), uri))) {
            uiMessage.state = 2
            refreshSingleMessage(uiMessage)
            BHIMCenter.getInstance().downloadMediaMessage(uiMessage.message, DownloadHQVoiceMsgCallback(uiMessage, this))
        } else {
            playVoiceMessage(uiMessage)
        }
    }

    fun playVoiceMessage(uiMessage: BHUiMessage) {
        val content = uiMessage.content
        val uri: Uri = when (content) {
            is HQVoiceMessage -> content.localPath
            is VoiceMessage -> content.uri
            else -> null
        } ?: return
        // A null uri returns without playing. The listener receives the message and this model.
        BHAudioPlayManager.getInstance().startPlay(getApplication(), uri, PlayVoiceListener(uiMessage, this, content))
    }

    /** Plays the next unheard voice message after this one, when continuous play is on. */
    fun findNextHQVoice(uiMessage: BHUiMessage) {
        // With continuous play off, nothing further is played and the reason is logged.
        if (!BHRongConfigCenter.conversationConfig().rc_play_audio_continuous) {
            RLog.e(TAG, "rc_play_audio_continuous is disabled.")
            return
        }
        val from = uiMessages1.indexOf(uiMessage)
        if (from < 0) return
        // Searches only after this message's position, and picks the first voice or HQ voice that
        // was received, not yet listened to and not burn-after-reading. For example, from [A
        // tapped, B text, C heard, D unheard], D is picked. It plays through onAudioClick, so an
        // HQ file is downloaded first when missing.
        uiMessages1.drop(from + 1).firstOrNull {
            (it.content is HQVoiceMessage || it.content is VoiceMessage) &&
                    it.message.messageDirection == Message.MessageDirection.RECEIVE &&
                    !it.message.receivedStatus.isListened && !it.content.isDestruct
        }?.let { onAudioClick(it) }
    }

    override fun onCleared() {
        // Removes both listeners added by the first bindConversation, so the IM center no longer
        // calls into this model.
        BHIMCenter.getInstance().removeMessageEventListener(messageEvent)
        BHIMCenter.getInstance().removeOnReceiveMessageListener(receiveListener)
        super.onCleared()
    }
}
