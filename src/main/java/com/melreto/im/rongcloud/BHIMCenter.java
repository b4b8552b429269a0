/*
 * Routes the IM client's messaging calls so that sends, recalls, deletes and downloads also notify
 * the kit's own listeners. It also fans the client's single receive and recall listeners out to
 * any number of registered ones. One eagerly built instance holds three copy-on-write listener
 * lists and the application context; init must run before received or recalled messages reach
 * those lists, and before sendMediaMessage, whose upload step uses the stored context. Where a
 * wrapper tells the listeners, it does so before calling the caller's callback, which may be null.
 * Deletes, removals and pinning also post a ConversationListRefreshEvent on the default EventBus.
 */
package com.melreto.im.rongcloud;

import android.content.Context;

import com.melreto.entity.event.im.ConversationListRefreshEvent;
import com.melreto.im.manager.UploadMediaMessageManager;
import com.melreto.im.rongcloud.event.actionevent.BHBaseMessageEvent;
import com.melreto.im.rongcloud.event.actionevent.BHDeleteEvent;
import com.melreto.im.rongcloud.event.actionevent.BHDownloadEvent;
import com.melreto.im.rongcloud.event.actionevent.BHRecallEvent;
import com.melreto.im.rongcloud.event.actionevent.BHSendEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

/**
 * The IM kit's entry to the IM client: sends, recalls, deletes and downloads messages, uploads the files of media
 * messages (UploadMediaMessageManager), and tells its listeners what happened.
 */
public class BHIMCenter {
    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final BHIMCenter INSTANCE = new BHIMCenter();
    /**
     * Only the application context is kept, so the singleton holds no Activity. It stays null
     * until init runs, and sendMediaMessage hands it to the upload manager.
     */
    private Context context;
    /**
     * Copy-on-write lists let a listener add or remove itself while an event is being delivered
     * without a ConcurrentModificationException; each loop walks a snapshot. Adding the same
     * listener twice means it is called twice, and each remove drops one occurrence.
     */
    private final List<BHBaseMessageEvent> messageEventListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();

    public enum VoiceMessageType {
        Ordinary, HighQuality
    }

    public static BHIMCenter getInstance() {
        return INSTANCE;
    }

    /** Takes over the IM client's receive and recall listeners. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Installing these replaces whatever listener the client had before; calling init again
        // just reinstalls the same fan-out.
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            for (RongIMClient.OnReceiveMessageListener l : receiveListeners) l.onReceived(message, left);
            return false;
        });
        RongIMClient.setOnRecallMessageListener((message, notice) -> {
            for (RongIMClient.OnRecallMessageListener l : recallListeners) l.onMessageRecalled(message, notice);
            // A recall from the other side becomes the same BHRecallEvent, keyed by local message
            // id, that recallMessage raises for local recalls, so listeners handle both paths
            // alike.
            for (BHBaseMessageEvent l : messageEventListeners) l.onRecallEvent(new BHRecallEvent(message.getMessageId(), notice));
            return false;
        });
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        // No duplicate check, and nothing removes a listener automatically; callers must pair each
        // add with a remove.
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void addOnRecallMessageListener(RongIMClient.OnRecallMessageListener listener) {
        recallListeners.add(listener);
    }

    public void removeOnRecallMessageListener(RongIMClient.OnRecallMessageListener listener) {
        recallListeners.remove(listener);
    }

    public void addMessageEventListener(BHBaseMessageEvent listener) {
        messageEventListeners.add(listener);
    }

    public void removeMessageEventListener(BHBaseMessageEvent listener) {
        messageEventListeners.remove(listener);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    /**
     * The progress value carries the stage. Plain sends and failures always pass -1, while media
     * sends pass 0 on attach, the client's percentages in between and 100 on success.
     */
    private void sent(Message message, int progress) {
        for (BHBaseMessageEvent l : messageEventListeners) l.onSendMessage(new BHSendEvent(message, progress));
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                // Attach, success and error all report -1, so for plain messages the progress
                // alone cannot tell the stages apart; the Message passed along carries the rest.
                sent(m, -1);
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                sent(m, -1);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                sent(m, -1);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    /** Sends a picture, video, file or HQ voice message once its file is uploaded to OSS. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        RongIMClient.getInstance().sendMediaMessage(message, pushContent, pushData, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
            @Override
            public void onAttached(Message m, IRongCallback.MediaMessageUploader uploader) {
                // Listeners hear of the message at 0 before the uploader is handed on, so they can
                // show it before any upload progress arrives. The upload manager receives the
                // context stored by init.
                sent(m, 0);
                UploadMediaMessageManager.attachMediaMessageUpload(context, m, uploader);
                if (callback != null) callback.onAttached(m, uploader);
            }

            @Override
            public void onProgress(Message m, int progress) {
                sent(m, progress);
                if (callback != null) callback.onProgress(m, progress);
            }

            @Override
            public void onSuccess(Message m) {
                // Success always reports 100, whatever the last progress was. Progress of 37
                // followed by success reaches listeners as 0, 37, 100.
                sent(m, 100);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                // Error and cancel both report -1, so listeners cannot tell them apart by
                // progress.
                sent(m, -1);
                if (callback != null) callback.onError(m, errorCode);
            }

            @Override
            public void onCanceled(Message m) {
                sent(m, -1);
                if (callback != null) callback.onCanceled(m);
            }
        });
    }

    /** Stops the OSS upload of a media message; true when it was stopped. */
    public boolean cancelOssUpload(Message message) {
        return UploadMediaMessageManager.INSTANCE.cancelOssUpload(message);
    }

    public void recallMessage(Message message, String pushContent, RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        RongIMClient.getInstance().recallMessage(message, pushContent, new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage notice) {
                // Listeners are told only when the recall succeeds; the event uses the id of the
                // message the caller passed in, not one taken from the notice.
                for (BHBaseMessageEvent l : messageEventListeners) l.onRecallEvent(new BHRecallEvent(message.getMessageId(), notice));
                if (callback != null) callback.onSuccess(notice);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.OperationCallback callback) {
        // Ids are collected before the call so the success callback can report them. Messages with
        // ids 5 and 9 give {5, 9}, and an empty array gives an empty event.
        int[] ids = new int[messages.length];
        for (int i = 0; i < messages.length; i++) ids[i] = messages[i].getMessageId();
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                deleted(ids);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                // Runs on every onSuccess, whatever the Boolean holds.
                deleted(messageIds);
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    /**
     * Each listener gets its own BHDeleteEvent over the same id array; the list refresh is posted
     * after all listeners have run.
     */
    private void deleted(int[] ids) {
        for (BHBaseMessageEvent l : messageEventListeners) l.onDeleteMessage(new BHDeleteEvent(ids));
        EventBus.getDefault().post(new ConversationListRefreshEvent());
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        // refreshing adds a list refresh on success and passes the result on unchanged.
        RongIMClient.getInstance().removeConversation(type, targetId, refreshing(callback));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, refreshing(callback));
    }

    /** Passes the result on and has the conversation list reload. */
    private RongIMClient.ResultCallback<Boolean> refreshing(RongIMClient.ResultCallback<Boolean> callback) {
        return new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                // Only success triggers a refresh; errors pass straight to the caller's callback.
                EventBus.getDefault().post(new ConversationListRefreshEvent());
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        RongIMClient.getInstance().downloadMediaMessage(message, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message m) {
                // Success is reported as 100, while error and cancel use 0. The error code travels
                // only on ERROR events.
                downloaded(new BHDownloadEvent(BHDownloadEvent.SUCCESS, m, 100, null));
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onProgress(Message m, int progress) {
                downloaded(new BHDownloadEvent(BHDownloadEvent.PROGRESS, m, progress, null));
                if (callback != null) callback.onProgress(m, progress);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode code) {
                downloaded(new BHDownloadEvent(BHDownloadEvent.ERROR, m, 0, code));
                if (callback != null) callback.onError(m, code);
            }

            @Override
            public void onCanceled(Message m) {
                downloaded(new BHDownloadEvent(BHDownloadEvent.CANCEL, m, 0, null));
                if (callback != null) callback.onCanceled(m);
            }
        });
    }

    /**
     * Downloads notify only the registered listeners; no EventBus event is posted for them.
     */
    private void downloaded(BHDownloadEvent event) {
        for (BHBaseMessageEvent l : messageEventListeners) l.onDownloadMessage(event);
    }

    public void cancelDownloadMediaMessage(Message message, RongIMClient.OperationCallback callback) {
        // No listener event is raised here; the caller's callback goes straight to the client.
        RongIMClient.getInstance().cancelDownloadMediaMessage(message, callback);
    }
}
