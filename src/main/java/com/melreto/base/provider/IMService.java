/*
 * Calls that other modules make into the IM module. They start the SDK with a Context, push
 * avatar, nickname and group changes into it, and open a chat either from an Activity with group
 * ids or from a ConversationIntentEx.
 */
package com.melreto.base.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melreto.entity.im.ConversationIntentEx;

/**
 * IM module service (route /im/provider): SDK start, sign-out, profile refresh and opening chats.
 */
public interface IMService extends IProvider {

    void initSdk(Context context);

    void logout();

    void refreshUserAvatar(String userAvatar);

    void refreshNickName(String nickName);

    void gotoSalonConversationAc(Activity activity, String communicationId, String groupId, String groupName);

    void startConversation(ConversationIntentEx conversationIntent);

    void refreshGroupName(String communicationId, String groupAvatar, String groupName);
}
