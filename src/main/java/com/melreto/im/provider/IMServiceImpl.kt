/*
 * Connects the app's IM service interface to the RongCloud-based IM layer. It starts the SDK, logs
 * out, refreshes cached profile and group data, and opens the conversation screen. Profile
 * refreshes go to BHRongUserInfoManager, keyed by the current user's Rong id from UserManager.
 * Both conversation entry points build a Bundle of string extras, always tagging the conversation
 * type as GROUP, and pass it to RouterManager under the route "/im/ConversationAc".
 */
package com.melreto.im.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.base.data.local.UserManager
import com.melreto.base.provider.IMService
import com.melreto.entity.im.ConversationIntentEx
import com.melreto.im.IMManager
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.rongcloud.BHIMCenter
import com.melreto.im.rongcloud.config.BHRongConfigCenter
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager
import com.blankj.utilcode.util.LogUtils

import io.rong.imlib.model.Conversation

class IMServiceImpl : IMService {
    override fun init(context: Context?) {
        LogUtils.e("沟通模块初始化")
    }

    override fun initSdk(context: Context) {
        LogUtils.e("融云sdk初始化")
        // The manager receives the application-level context cast to Application, not the context
        // the caller passed in.
        IMManager.getInstance().init(context.applicationContext as Application)
        // The voice message type is set only after the IM manager has been initialised.
        BHRongConfigCenter.featureConfig().setVoiceMessageType(BHIMCenter.VoiceMessageType.HighQuality)
    }

    override fun logout() {
        IMManager.getInstance().logout()
    }

    override fun refreshUserAvatar(userAvatar: String) {
        // The refresh always targets the logged-in user's Rong id, so this method cannot update
        // another user's cached avatar.
        BHRongUserInfoManager.getInstance().refreshUserAvatar(UserManager.getRongUserId(), userAvatar)
    }

    override fun refreshNickName(nickName: String) {
        BHRongUserInfoManager.getInstance().refreshUserNickName(UserManager.getRongUserId(), nickName)
    }

    override fun gotoSalonConversationAc(
        activity: Activity?,
        communicationId: String?,
        groupId: String?,
        groupName: String?
    ) {
        // Unlike startConversation, this method puts every key even when its argument is null, and
        // it fixes the type to the salon group type.
        var bundle = Bundle()
        bundle.putString("conversationType", Conversation.ConversationType.GROUP.name)
        bundle.putString("id", communicationId)
        bundle.putString("groupId", groupId)
        bundle.putString("title", groupName)
        bundle.putString("type", GroupTypeConst.SALON)
        RouterManager.navigation(activity, "/im/ConversationAc", bundle)
    }

    override fun startConversation(conversationIntent: ConversationIntentEx) {
        var bundle = Bundle()
        bundle.putString("id", conversationIntent.getCommunicationId())
        bundle.putString("conversationType", Conversation.ConversationType.GROUP.name)
        // Optional extras are added only when they are non-null, so the receiving screen sees a
        // missing key rather than a stored null.
        if (conversationIntent.getGroupId() != null) {
            bundle.putString("groupId", conversationIntent.getGroupId())
        }
        if (conversationIntent.getGroupType() != null) {
            bundle.putString("type", conversationIntent.getGroupType())
        }
        if (conversationIntent.getTitle() != null) {
            bundle.putString("title", conversationIntent.getTitle())
        }
        // Several payloads share the "data" key, and each later non-null one overwrites the
        // earlier value. For example, if both consultServiceDTO and customTxt are set, "data" ends
        // up holding the customTxt string.
        if (conversationIntent.getConsultServiceDTO() != null) {
            //会诊信息
            bundle.putString("data", JSON.toJSONString(conversationIntent.getConsultServiceDTO()))
        }

        if (conversationIntent.getFrom() != null) {
            bundle.putString("from", conversationIntent.getFrom())
        }

        if (conversationIntent.getStoreId() != null) {
            bundle.putString("storeId", conversationIntent.getStoreId())
        }

        if (conversationIntent.getToolContent() != null) {
            bundle.putString("data", JSON.toJSONString(conversationIntent.getToolContent()))
        }

        if (conversationIntent.getPackDetailDTO() != null) {
            bundle.putString("data", JSON.toJSONString(conversationIntent.getPackDetailDTO()))
        }

        if (conversationIntent.getOptionResultDTO() != null) {
            bundle.putString("data", JSON.toJSONString(conversationIntent.getOptionResultDTO()))
        }

        if(conversationIntent.getOperateActivityDTO() != null) {
            bundle.putString("data", JSON.toJSONString(conversationIntent.getOperateActivityDTO()))
        }

        // customTxt is stored as given, not JSON-encoded like the DTO payloads above it.
        if (conversationIntent.getCustomTxt() != null) {
            bundle.putString("data", conversationIntent.getCustomTxt())
        }

        // Without a caller Activity, the route is opened through the overload that takes only the
        // path and the bundle.
        if (conversationIntent.getActivity() != null) {
            RouterManager.navigation(conversationIntent.getActivity(), "/im/ConversationAc", bundle)
        } else {
            RouterManager.navigation("/im/ConversationAc", bundle)
        }
    }

    override fun refreshGroupName(
        communicationId: String?,
        groupAvatar: String?,
        groupName: String?
    ) {
        // The group's cached avatar and name are refreshed together under communicationId; either
        // may be null as passed in.
        BHRongUserInfoManager.getInstance().refreshGroupInfoCache(communicationId, groupAvatar, groupName)
    }
}
