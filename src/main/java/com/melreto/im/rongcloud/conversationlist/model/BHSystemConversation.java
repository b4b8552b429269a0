/*
 * Builds the conversation-list row for a system-notice conversation, adding nothing to the base
 * row's summary.
 */
package com.melreto.im.rongcloud.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

/**
 * A conversation of system notices.
 */
public class BHSystemConversation extends BHBaseUiConversation {

    public BHSystemConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
