/*
 * Opens IM screens through RouterManager by route path, passing the chat, group or merchant
 * settings screen its arguments as string extras in a Bundle, and maps a type name to RongCloud's
 * Conversation.ConversationType. The extra keys ("id", "groupId", "conversationType", "data") must
 * match what each destination reads.
 */
package com.melreto.im.utils

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.melreto.base.arouter.RouterManager
import com.melreto.entity.im.BasicUserDTO
import com.melreto.im.data.GroupTypeConst
import com.melreto.im.rongcloud.conversationlist.model.BHBaseUiConversation
import io.rong.imlib.model.Conversation
import java.util.Locale
import kotlin.jvm.JvmStatic

object ConversationUtils {

    /**
     * Null gives NONE; any other text is uppercased under Locale.US and passed to the enum's
     * valueOf, so "group" becomes GROUP and an unknown name throws IllegalArgumentException.
     */
    fun toConversationType(conversationType: String?): Conversation.ConversationType {
        conversationType?:let { return Conversation.ConversationType.NONE }
        return  Conversation.ConversationType.valueOf(conversationType!!.uppercase(
            Locale.US))
    }

    @JvmStatic
    fun launchConversation(requireActivity: Activity? = null, targetId: String, title: String, conversationType: Conversation.ConversationType, groupType: String? = "1", groupId: String?, storeId: String?) {
        val bundle = Bundle()
        bundle.putString("id", targetId)
        bundle.putString("title", title)
        bundle.putString("conversationType", conversationType.getName().lowercase(
            Locale.US))
        bundle.putString("storeId", storeId)
        bundle.putString("type", groupType)
        bundle.putString("groupId", groupId)
        // apply returns the non-null activity, so the context-free navigation runs only when no
        // activity was passed.
        requireActivity?.apply {
            RouterManager.navigation(this, "/im/ConversationAc",bundle)
        }?:RouterManager.navigation("/im/ConversationAc",bundle)
    }

    @JvmStatic
    fun checkIsGroup() {

    }

    @JvmStatic
    fun gotoSettingAc(uiConversation: BHBaseUiConversation) {
        val bundle = Bundle()
        bundle.putString("id", uiConversation.mCore.targetId)
        bundle.putString("groupId", uiConversation.groupId)
        // Salon groups open the salon settings route with an empty "data" extra and no
        // "conversationType"; every other conversation opens ChatSettingAc.
        if (uiConversation.groupType == GroupTypeConst.SALON){//沙龙group
            bundle.putString("data", "")
            RouterManager.navigation("/im/SalonGroupSetingAc",bundle)
        }else {
            bundle.putString("conversationType", uiConversation.mCore.conversationType.getName())
            RouterManager.navigation("/im/ChatSettingAc",bundle)
        }
    }

    @JvmStatic
    fun gotoMerchantChatSetingAc(targetId: String, groupId: String, conversationType: Conversation.ConversationType,
                                 userDTO: BasicUserDTO?) {
        val bundle = Bundle()
        bundle.putString("id", targetId)
        bundle.putString("groupId", groupId)
        // Uses the enum constant name, not the lowercased getName() sent by launchConversation.
        bundle.putString("conversationType", conversationType.name)
        bundle.putString("data", JSON.toJSONString(userDTO))
        RouterManager.navigation("/im/MerchantChatSettingAc",bundle)
    }
}
