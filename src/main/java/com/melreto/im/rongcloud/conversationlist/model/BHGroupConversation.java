/*
 * Builds the conversation-list row for a group conversation. The base constructor first sets the
 * summary of the latest message. When that message was sent by another member whose group name is
 * known, the summary is prefixed with that name. For example, member name M with summary "hi"
 * gives "M: hi".
 */
package com.melreto.im.rongcloud.conversationlist.model;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * A group conversation; another member's last message is shown with their name.
 */
public class BHGroupConversation extends BHBaseUiConversation {

    public BHGroupConversation(Context context, Conversation conversation) {
        super(context, conversation);
        String sender = conversation.getSenderUserId();
        // Messages sent by the current user, conversations with no sender, and conversations with
        // no latest message keep the plain summary.
        if (sender != null && !sender.equals(RongIMClient.getInstance().getCurrentUserId()) && conversation.getLatestMessage() != null) {
            BHGroupMember member = BHRongUserInfoManager.getInstance().getGroupUserInfo(conversation.getTargetId(), sender);
            // With no member record or no member name, the plain summary stays.
            if (member != null && member.memberName != null) {
                mConversationContent = new SpannableStringBuilder(member.memberName).append(": ").append(mConversationContent);
            }
        }
    }
}
