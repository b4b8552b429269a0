// Stand-in for RongCloud IMLib's RongCoreClient: the core client; here a view on the stand-in RongIMClient.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void getConversationTopStatus(String targetId, Conversation.ConversationType type,
                                         IRongCoreCallback.ResultCallback<Boolean> callback) {
        boolean top = RongIMClient.getInstance().isTop(type, targetId);
        RongIMClient.getInstance().post(() -> callback.onSuccess(top));
    }
}
