/*
 * Builds the conversation-list row for a one-to-one conversation, adding nothing to the base row's
 * summary.
 */
package com.melreto.im.rongcloud.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

/**
 * A one-to-one conversation.
 */
public class BHSingleConversation extends BHBaseUiConversation {

    public BHSingleConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
