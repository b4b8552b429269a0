package com.melreto.im.rongcloud.conversationlist.model;

import android.content.Context;
import android.text.Spannable;

import com.melreto.im.rongcloud.config.BHRongConfigCenter;

import java.util.List;

import io.rong.imlib.model.Conversation;

/**
 * A row of the conversation list: the conversation, the summary of its last message, and what the app knows of
 * its group.
 */
public class BHBaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;
    public String groupType;
    public String groupId;
    public String storeId;
    public List<String> groupAvatarList;
    public boolean isOfficial;
    public int memberCount;

    public BHBaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        mConversationContent = BHRongConfigCenter.conversationConfig().getMessageSummary(context, conversation.getLatestMessage());
    }
}
