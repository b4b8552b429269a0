/*
 * Sets up the IM client once per process, then follows the sign-in state through sticky
 * IMConnectEvent posts. init stores the Application, starts the client and registers the fourteen
 * custom message types and twenty-two message cards. It then adds a receive listener and
 * subscribes to EventBus last. connect needs app from init, and unread totals go out as
 * UnReadCountEvent posts.
 */
package com.melreto.im

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.melreto.base.data.local.UserManager
import com.melreto.entity.event.im.ConversationListRefreshEvent
import com.melreto.entity.event.im.GroupDismissEvent
import com.melreto.entity.event.im.IMConnectEvent
import com.melreto.entity.event.im.UnReadCountEvent
import com.melreto.im.conversation.templete.ConfirmDemandsMsg
import com.melreto.im.conversation.templete.GiftPackageMsg
import com.melreto.im.conversation.templete.GroupDismissMsg
import com.melreto.im.conversation.templete.GroupMemberChangeMsg
import com.melreto.im.conversation.templete.GuidanceSchemeMsg
import com.melreto.im.conversation.templete.NeedMsg
import com.melreto.im.conversation.templete.OperateActivityMsg
import com.melreto.im.conversation.templete.OrderMsg
import com.melreto.im.conversation.templete.QuestionAutoReplyMsg
import com.melreto.im.conversation.templete.QuestionMsg
import com.melreto.im.conversation.templete.ServiceMsg
import com.melreto.im.conversation.templete.StoreAutoReplyMsg
import com.melreto.im.conversation.templete.SystemMsg
import com.melreto.im.conversation.templete.ToolkitMsg
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.conversation.messgelist.provider.*
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.melreto.im.rongcloud.userinfo.BHUserDatabase
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Starts the IM client with the app's message types and cards, and connects it as the signed-in user on
 * IMConnectEvent(true) (disconnects on false). Keeps the IM tab's unread badge and the conversation list current.
 */
class IMManager private constructor() {

    private var app: Application? = null
    /**
     * Guards the one-time registration below. A second init call, even with another Application,
     * only swaps the client setup, and EventBus would throw on registering the same object twice.
     */
    private var registered = false
    private val infoProvider = IMInfoProvider()

    fun init(application: Application) {
        // Compares by reference. When a different Application arrives, the previous one's user
        // database is closed before the client is started again with the new one.
        if (app !== application) {
            if (app != null) BHUserDatabase.closeDb()
            app = application
            RongIMClient.init(application, APP_KEY)
            BHIMCenter.getInstance().init(application)
        }
        if (registered) return
        registered = true
        listOf(
            NeedMsg::class.java, ConfirmDemandsMsg::class.java, OrderMsg::class.java, ServiceMsg::class.java,
            GiftPackageMsg::class.java, GuidanceSchemeMsg::class.java, OperateActivityMsg::class.java,
            ToolkitMsg::class.java, StoreAutoReplyMsg::class.java, QuestionMsg::class.java,
            QuestionAutoReplyMsg::class.java, SystemMsg::class.java, GroupDismissMsg::class.java,
            GroupMemberChangeMsg::class.java
        ).forEach { RongIMClient.registerMessageType(it) }
        listOf(
            BHTextMessageItemProvider(), BHReferenceMessageItemProvider(), BHImageMessageItemProvider(),
            BHHQVoiceMessageItemProvider(), BHVoiceMessageItemProvider(), BHSightMessageItemProvider(),
            BHFileMessageItemProvider(), BHRecallNotificationMessageItemProvider(),
            BHNeedsMessageItemProvider(), BHConfirmDemandsMessageItemProvider(), BHOrderMessageItemProvider(),
            BHServiceMessageItemProvider(), BHGiftOrderMessageItemProvider(), BHGuidanceSchemeMessageItemProvider(),
            BHOperateMessageItemProvider(), BHToolkitMessageItemProvider(), BHStoreAutoReplyMsgItemProvider(),
            BHQuestionMsgItemProvider(), BHQuestionAutoReplyMsgItemProvider(), BHSystemMessageItemProvider(),
            BHGroupDismissChangeItemProvider(), BHGroupMemberChangeItemProvider()
        ).forEach { BHRongConfigCenter.conversationConfig().addMessageProvider(it) }
        // Runs for each received message, and a GroupDismissMsg is forwarded with the
        // conversation's targetId. The refreshes run only for a callback whose left is 0:
        // callbacks with left 2 and 1 post nothing, and the one with 0 posts one unread refresh
        // and one list refresh.
        BHIMCenter.getInstance().addOnReceiveMessageListener { message, left ->
            val content = message.content
            if (content is GroupDismissMsg) {
                EventBus.getDefault().post(GroupDismissEvent(message.targetId, content.content))
            }
            if (left == 0) {
                refreshUnreadCount()
                EventBus.getDefault().post(ConversationListRefreshEvent())
            }
            false
        }
        // Comes last because registering delivers any sticky IMConnectEvent posted before init at
        // once. connect then finds app set and the message types registered.
        EventBus.getDefault().register(this)
    }

    /** Connects when a user has signed in, disconnects when they sign out. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onIMConnect(event: IMConnectEvent) {
        if (event.isConnect) {
            connect()
        } else {
            // Only the sign-out event is removed. A sign-in event stays sticky, so a subscriber
            // that registers later still receives it.
            EventBus.getDefault().removeStickyEvent(IMConnectEvent::class.java)
            logout()
        }
    }

    private fun connect() {
        val application = app ?: return
        val userId = UserManager.getRongUserId()
        // Returns silently when nobody is signed in or the IM user id is null or empty. Nothing
        // retries until a new IMConnectEvent arrives.
        if (!UserManager.isLogin() || userId.isNullOrEmpty()) return
        infoProvider.init(application)
        RongIMClient.connect(userId, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                LogUtils.e("IM connected as $userId")
                refreshUnreadCount()
                EventBus.getDefault().post(ConversationListRefreshEvent())
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                LogUtils.e("IM connect failed: $errorCode")
            }
        })
    }

    /**
     * Signs out of the client, clears cached user info and closes the user database, then posts a
     * zero count so the badge clears.
     */
    fun logout() {
        RongIMClient.getInstance().logout()
        BHRongUserInfoManager.getInstance().clear()
        BHUserDatabase.closeDb()
        EventBus.getDefault().post(UnReadCountEvent(0, 0))
    }

    /** Posts the total unread count for the IM tab's badge. */
    fun refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int) {
                EventBus.getDefault().post(UnReadCountEvent(0, count))
            }

            // Errors are dropped, which leaves the badge at its last posted value.
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
    }

    companion object {
        /** The IM app key is a placeholder: the local IM client takes any. */
        private const val APP_KEY = "rongcloud-app-key"
        private val INSTANCE = IMManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
