// Stand-in for RongCloud IMLib's RongIMClient: a local IM client. It connects as the given user (this stand-in
// takes the user's IM id as the token), keeps that user's conversations and messages in a file under the app's
// files folder, and calls back on the main thread. When the system property melreto.server names the app's server
// stand-in, the messages of each conversation it knows go through that server's /stub-im/messages (sent messages are
// posted there; new ones are read at once when a conversation is read and every two seconds while connected), so a
// chat has two sides; every two seconds it also asks the server for new messages of the user's groups, so a group
// conversation this client never opened comes in from its first message sent after the user first connected here.
// Without the property it works purely locally.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one shared instance whose state (the connected user, their messages, per-conversation
 * flags, deleted server ids and the local id counter) is changed under the instance's lock and
 * written to the user's file after each change. init must come before connect, because open fails
 * without a context. connect loads the user's file and, when a server is set, starts polling on
 * the single daemon I/O thread. Sending first attaches the message locally as SENDING, then
 * delivers it on that thread. History reads first pull from the server on that thread, and every
 * callback is handed to the main thread through post.
 */
public class RongIMClient {
    public static final String SERVER_PROPERTY = "melreto.server";
    private static final String RECALL_COMMAND = "RC:RcCmd";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        for (Class<? extends MessageContent> c : List.of(TextMessage.class, ReferenceMessage.class, HQVoiceMessage.class,
                VoiceMessage.class, ImageMessage.class, GIFMessage.class, FileMessage.class, SightMessage.class,
                RecallNotificationMessage.class, LocationMessage.class)) {
            registerMessageType(c);
        }
    }

    private static OnReceiveMessageListener receiveListener;
    private static OnRecallMessageListener recallListener;

    private final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rong-stub");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> poll;
    private Context context;
    private String server;
    private String userId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Conv> convs = new LinkedHashMap<>();
    private final Set<String> deleted = new HashSet<>();
    private final Set<Integer> cancelledDownloads = new HashSet<>();
    private int nextId = 1;
    /** When the user first connected on this device, and the last message of the user's groups the server has told of. */
    private long since, memberAfter;

    /** What this client keeps of a conversation besides its messages. */
    private static final class Conv {
        boolean top;
        boolean hidden;
        long cleared;
        long after;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- message types

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) TYPES.put(tag.value(), type);
    }

    private static MessageTag tagOf(MessageContent content) {
        for (Class<?> c = content.getClass(); c != null; c = c.getSuperclass()) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag != null) return tag;
        }
        return null;
    }

    public static String objectNameOf(MessageContent content) {
        MessageTag tag = tagOf(content);
        return tag == null ? null : tag.value();
    }

    /** The content of the registered type of this object name; an UnknownMessage when none is registered. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type != null) {
            try {
                return type.getConstructor(byte[].class).newInstance((Object) data);
            } catch (Exception ignored) {
            }
        }
        return new UnknownMessage(data);
    }

    // ---------------------------------------------------------------- connection

    /** A new application (a new process, or a new test) starts with no user connected. */
    public static void init(Context context, String appKey) {
        // The appKey is ignored in this stub, unlike RongCloud's SDK, where it names the app whose
        // users and messages the client works with.
        if (INSTANCE.context != null && INSTANCE.context != context.getApplicationContext()) INSTANCE.logout();
        INSTANCE.context = context.getApplicationContext();
        String s = System.getProperty(SERVER_PROPERTY);
        INSTANCE.server = s == null || s.isEmpty() ? null : s.endsWith("/") ? s : s + "/";
    }

    /** Connects as the user the token names (here the token is the user's IM id). */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.open(token, callback);
    }

    private void open(String token, ConnectCallback callback) {
        if (context == null || token == null || token.isEmpty()) {
            post(() -> callback.onError(ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR));
            return;
        }
        synchronized (this) {
            if (!token.equals(userId)) {
                close();
                userId = token;
                load();
                if (since == 0) {
                    since = System.currentTimeMillis();
                    save();
                }
            }
            status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        }
        if (server != null && poll == null) {
            poll = io.scheduleWithFixedDelay(this::pullAll, 0, 2, TimeUnit.SECONDS);
        }
        post(() -> callback.onSuccess(token));
    }

    public synchronized void disconnect() {
        if (poll != null) poll.cancel(false);
        poll = null;
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    /** Disconnects and forgets the user; their messages stay in their file. */
    public synchronized void logout() {
        disconnect();
        close();
    }

    private void close() {
        userId = null;
        messages.clear();
        convs.clear();
        deleted.clear();
        since = memberAfter = 0;
    }


    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** Local clock minus server clock: both are this machine's clock here. */
    public long getDeltaTime() {
        return 0;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored in this stub, here and in sendMediaMessage, whereas
        // RongCloud's SDK uses them for the push notification shown to recipients who are offline.
        if (!attach(message)) {
            if (callback != null) post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        if (callback != null) post(() -> callback.onAttached(message));
        io.execute(() -> {
            boolean ok = deliver(message);
            if (callback != null) post(() -> {
                if (ok) callback.onSuccess(message);
                else callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            });
        });
    }

    /** Stores the message and hands the caller an uploader; the message goes out once the caller reports the upload done. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (!attach(message)) {
            post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        IRongCallback.MediaMessageUploader uploader = new IRongCallback.MediaMessageUploader() {
            @Override
            public void update(int progress) {
                post(() -> callback.onProgress(message, progress));
            }

            @Override
            public void success(Uri uploadedUri) {
                if (message.getContent() instanceof MediaMessageContent) {
                    ((MediaMessageContent) message.getContent()).setMediaUrl(uploadedUri);
                }
                io.execute(() -> {
                    boolean ok = deliver(message);
                    post(() -> {
                        if (ok) callback.onSuccess(message);
                        else callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
                    });
                });
            }

            @Override
            public void error() {
                setSentStatus(message, Message.SentStatus.FAILED);
                post(() -> callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL));
            }
        };
        post(() -> callback.onAttached(message, uploader));
    }

    private synchronized boolean attach(Message m) {
        if (userId == null) return false;
        m.setMessageId(nextId++);
        m.setSenderUserId(userId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(Message.SentStatus.SENDING);
        m.setSentTime(System.currentTimeMillis());
        messages.add(m);
        conv(m.getConversationType(), m.getTargetId()).hidden = false;
        save();
        return true;
    }

    private synchronized void setSentStatus(Message m, Message.SentStatus s) {
        m.setSentStatus(s);
        save();
    }

    /** Posts the message to the server (when one is set); runs on the I/O thread. */
    private boolean deliver(Message m) {
        String uid = null;
        if (server != null) {
            try {
                JSONObject body = new JSONObject().put("target", m.getTargetId()).put("sender", m.getSenderUserId())
                        .put("objectName", m.getObjectName()).put("content", new JSONObject(text(m.getContent())));
                JSONObject data = http("POST", "stub-im/messages", body).optJSONObject("data");
                uid = data == null ? null : data.optString("msgId", null);
                if (uid == null) throw new IllegalStateException("no message id");
            } catch (Exception e) {
                setSentStatus(m, Message.SentStatus.FAILED);
                return false;
            }
        }
        synchronized (this) {
            m.setUId(uid);
            m.setSentStatus(Message.SentStatus.SENT);
            save();
        }
        return true;
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        RecallNotificationMessage notice = new RecallNotificationMessage(userId, System.currentTimeMillis(), message.getObjectName());
        io.execute(() -> {
            if (server != null && message.getUId() != null) {
                try {
                    http("POST", "stub-im/messages", new JSONObject().put("target", message.getTargetId()).put("sender", userId)
                            .put("objectName", RECALL_COMMAND).put("content", new JSONObject().put("messageUId", message.getUId())));
                } catch (Exception e) {
                    post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
                    return;
                }
            }
            synchronized (this) {
                Message local = byId(message.getMessageId());
                if (local != null) local.setContent(notice);
                message.setContent(notice);
                save();
            }
            post(() -> callback.onSuccess(notice));
        });
    }

    // ---------------------------------------------------------------- deleting

    public void deleteRemoteMessages(ConversationType type, String targetId, Message[] list, OperationCallback callback) {
        // Only the local copies are removed in this stub; their server ids are kept in deleted so
        // later pulls skip them. RongCloud's SDK deletes these messages on its server as well.
        int[] ids = new int[list.length];
        for (int i = 0; i < list.length; i++) ids[i] = list[i].getMessageId();
        remove(ids);
        if (callback != null) post(callback::onSuccess);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        remove(messageIds);
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    public void deleteMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message m : conversationMessages(type, targetId)) forget(m);
            save();
        }
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    /** Removes the messages sent up to recordTime (0: all of them); later reads from the server skip them too. */
    public void cleanHistoryMessages(ConversationType type, String targetId, long recordTime, boolean cleanRemote, OperationCallback callback) {
        // cleanRemote is ignored in this stub: nothing is removed on the server, and older
        // messages are only skipped locally by the cleared time. With cleanRemote true,
        // RongCloud's SDK also clears the history on its server.
        synchronized (this) {
            long until = recordTime <= 0 ? System.currentTimeMillis() : recordTime;
            for (Message m : conversationMessages(type, targetId)) if (m.getSentTime() <= until) forget(m);
            conv(type, targetId).cleared = until;
            save();
        }
        if (callback != null) post(callback::onSuccess);
    }

    private synchronized void remove(int[] ids) {
        for (int id : ids) {
            Message m = byId(id);
            if (m != null) forget(m);
        }
        save();
    }

    private void forget(Message m) {
        messages.remove(m);
        if (m.getUId() != null) deleted.add(m.getUId());
    }

    // ---------------------------------------------------------------- reading

    /** Messages before oldestMessageId (all when it is -1 or 0), newest first. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        io.execute(() -> {
            pull(type, targetId);
            List<Message> result = page(type, targetId, null, oldestMessageId, count, RongCommonDefine.GetMessageDirection.FRONT);
            post(() -> callback.onSuccess(result));
        });
    }

    /** Messages of one type before (FRONT, newest first) or after (BEHIND, oldest first) the base message. */
    public void getHistoryMessages(ConversationType type, String targetId, String objectName, int baseMessageId, int count,
                                   RongCommonDefine.GetMessageDirection direction, ResultCallback<List<Message>> callback) {
        io.execute(() -> {
            pull(type, targetId);
            List<Message> result = page(type, targetId, objectName, baseMessageId, count, direction);
            post(() -> callback.onSuccess(result));
        });
    }

    private synchronized List<Message> page(ConversationType type, String targetId, String objectName, int base, int count,
                                            RongCommonDefine.GetMessageDirection direction) {
        List<Message> all = conversationMessages(type, targetId);
        int at = all.size();
        for (int i = 0; i < all.size(); i++) if (all.get(i).getMessageId() == base) at = i;
        boolean front = direction == RongCommonDefine.GetMessageDirection.FRONT;
        List<Message> result = new ArrayList<>();
        for (int i = front ? at - 1 : at + 1; i >= 0 && i < all.size() && result.size() < count; i += front ? -1 : 1) {
            Message m = all.get(i);
            if (objectName == null || objectName.equals(m.getObjectName())) result.add(m);
        }
        return result;
    }

    /** Text and file-name matches in a conversation, newest first; count 0 returns all. */
    public void searchMessages(ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> all = conversationMessages(type, targetId);
            for (int i = all.size() - 1; i >= 0 && (count <= 0 || result.size() < count); i--) {
                Message m = all.get(i);
                if (beginTime > 0 && m.getSentTime() >= beginTime) continue;
                String text = m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent()
                        : m.getContent() instanceof FileMessage ? ((FileMessage) m.getContent()).getName() : null;
                if (text != null && keyword != null && text.contains(keyword)) result.add(m);
            }
        }
        post(() -> callback.onSuccess(result));
    }

    /** Conversations with messages, pinned ones first, then the latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Conv> e : convs.entrySet()) {
                if (e.getValue().hidden) continue;
                String[] key = e.getKey().split("\\|", 2);
                ConversationType type = ConversationType.valueOf(key[0]);
                List<Message> list = conversationMessages(type, key[1]);
                if (list.isEmpty()) continue;
                Message last = list.get(list.size() - 1);
                Conversation c = Conversation.obtain(type, key[1], null);
                c.setTop(e.getValue().top);
                c.setSentTime(last.getSentTime());
                c.setLatestMessage(last.getContent());
                c.setLatestMessageId(last.getMessageId());
                c.setObjectName(last.getObjectName());
                c.setSenderUserId(last.getSenderUserId());
                c.setSentStatus(last.getSentStatus());
                c.setUnreadMessageCount(unread(list));
                result.add(c);
            }
        }
        result.sort(Comparator.comparing((Conversation c) -> !c.isTop()).thenComparing(c -> -c.getSentTime()));
        post(() -> callback.onSuccess(result));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int n;
        synchronized (this) {
            n = 0;
            for (Map.Entry<String, Conv> e : convs.entrySet()) {
                String[] key = e.getKey().split("\\|", 2);
                if (!e.getValue().hidden) n += unread(conversationMessages(ConversationType.valueOf(key[0]), key[1]));
            }
        }
        int total = n;
        post(() -> callback.onSuccess(total));
    }

    private static int unread(List<Message> list) {
        int n = 0;
        for (Message m : list) {
            MessageTag tag = m.getContent() == null ? null : tagOf(m.getContent());
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && tag != null && (tag.flag() & 2) != 0) n++;
        }
        return n;
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message m : conversationMessages(type, targetId)) m.getReceivedStatus().setRead();
            save();
        }
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Message m = byId(messageId);
            if (m != null) m.setReceivedStatus(receivedStatus);
            save();
        }
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conv c = conv(type, targetId);
            c.top = isTop;
            if (needCreate) c.hidden = false;
            save();
        }
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    synchronized boolean isTop(ConversationType type, String targetId) {
        Conv c = convs.get(type + "|" + targetId);
        return c != null && c.top;
    }

    /** Takes the conversation off the list until a new message comes; its messages stay. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conv c = conv(type, targetId);
            c.hidden = true;
            c.top = false;
            save();
        }
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    // ---------------------------------------------------------------- media files

    /** Fetches the file of a media message into the cache folder, unless its local file is there. */
    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        io.execute(() -> {
            MessageContent content = message.getContent();
            if (!(content instanceof MediaMessageContent)) {
                post(() -> callback.onError(message, ErrorCode.RC_MSG_RESP_TIMEOUT));
                return;
            }
            MediaMessageContent media = (MediaMessageContent) content;
            Uri local = media.getLocalPath();
            if (local != null && local.getPath() != null && new File(local.getPath()).exists()) {
                post(() -> callback.onSuccess(message));
                return;
            }
            synchronized (this) {
                cancelledDownloads.remove(message.getMessageId());
            }
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(String.valueOf(media.getMediaUrl())).openConnection();
                long total = c.getContentLengthLong();
                File dir = new File(context.getCacheDir(), "rong_media");
                dir.mkdirs();
                String name = media.getName() != null ? media.getName() : String.valueOf(media.getMediaUrl().getLastPathSegment());
                File file = new File(dir, message.getMessageId() + "_" + name);
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[16384];
                    long done = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        synchronized (this) {
                            if (cancelledDownloads.remove(message.getMessageId())) {
                                post(() -> callback.onCanceled(message));
                                return;
                            }
                        }
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            int p = (int) (done * 100 / total);
                            post(() -> callback.onProgress(message, p));
                        }
                    }
                }
                synchronized (this) {
                    media.setLocalPath(Uri.fromFile(file));
                    Message stored = byId(message.getMessageId());
                    if (stored != null && stored != message) stored.setContent(media);
                    save();
                }
                post(() -> callback.onSuccess(message));
            } catch (Exception e) {
                post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }

    public void cancelDownloadMediaMessage(Message message, OperationCallback callback) {
        synchronized (this) {
            cancelledDownloads.add(message.getMessageId());
        }
        if (callback != null) post(callback::onSuccess);
    }

    // ---------------------------------------------------------------- the server

    private void pullAll() {
        learn();
        List<String> keys;
        synchronized (this) {
            keys = new ArrayList<>(convs.keySet());
        }
        for (String k : keys) {
            String[] key = k.split("\\|", 2);
            pull(ConversationType.valueOf(key[0]), key[1]);
        }
    }

    /** Adds the group conversations the server has new messages of (since the first connection); runs on the I/O thread. */
    private void learn() {
        long after;
        String me;
        synchronized (this) {
            if (userId == null || server == null) return;
            after = memberAfter;
            me = userId;
        }
        JSONArray list;
        try {
            list = http("GET", "stub-im/messages?member=" + URLEncoder.encode(me, "UTF-8") + "&after=" + after, null).optJSONArray("data");
        } catch (Exception e) {
            return;
        }
        synchronized (this) {
            if (list == null || !me.equals(userId)) return;
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                memberAfter = Math.max(memberAfter, o.optLong("msgId"));
                String target = o.optString("target");
                if (o.optLong("sentTime") >= since && !convs.containsKey(ConversationType.GROUP + "|" + target)) {
                    conv(ConversationType.GROUP, target).after = o.optLong("msgId") - 1;
                }
            }
            if (list.length() > 0) save();
        }
    }

    /** Reads the conversation's new messages from the server; runs on the I/O thread. */
    private void pull(ConversationType type, String targetId) {
        long after;
        String me;
        synchronized (this) {
            if (userId == null || type == null || targetId == null) return;
            after = conv(type, targetId).after;
            me = userId;
        }
        if (server == null) return;
        JSONArray list;
        try {
            list = http("GET", "stub-im/messages?target=" + URLEncoder.encode(targetId, "UTF-8") + "&after=" + after, null)
                    .optJSONArray("data");
        } catch (Exception e) {
            return;
        }
        if (list == null) return;
        List<Message> arrived = new ArrayList<>();
        List<Message> recalled = new ArrayList<>();
        synchronized (this) {
            if (!me.equals(userId)) return;
            Conv c = conv(type, targetId);
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                long id = o.optLong("msgId");
                c.after = Math.max(c.after, id);
                String uid = String.valueOf(id), objectName = o.optString("objectName"), sender = o.optString("sender");
                Object body = o.opt("content");
                if (RECALL_COMMAND.equals(objectName)) {
                    Message m = body instanceof JSONObject ? byUId(((JSONObject) body).optString("messageUId")) : null;
                    if (m != null && !(m.getContent() instanceof RecallNotificationMessage)) {
                        m.setContent(new RecallNotificationMessage(sender, o.optLong("sentTime"), m.getObjectName()));
                        recalled.add(m);
                    }
                    continue;
                }
                if (byUId(uid) != null || deleted.contains(uid) || o.optLong("sentTime") <= c.cleared) continue;
                Message m = new Message();
                m.setConversationType(type);
                m.setTargetId(targetId);
                m.setMessageId(nextId++);
                m.setUId(uid);
                m.setSenderUserId(sender);
                boolean mine = sender.equals(me);
                m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
                m.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
                m.setSentTime(o.optLong("sentTime"));
                m.setReceivedTime(System.currentTimeMillis());
                m.setContent(decode(objectName, String.valueOf(body == null || body == JSONObject.NULL ? "{}" : body).getBytes(StandardCharsets.UTF_8)));
                m.setObjectName(objectName);
                messages.add(m);
                c.hidden = false;
                arrived.add(m);
            }
            if (list.length() > 0) save();
        }
        OnReceiveMessageListener receive = receiveListener;
        for (int i = 0; receive != null && i < arrived.size(); i++) {
            Message m = arrived.get(i);
            int left = arrived.size() - 1 - i;
            post(() -> receive.onReceived(m, left));
        }
        OnRecallMessageListener recall = recallListener;
        for (Message m : recalled) {
            if (recall != null) post(() -> recall.onMessageRecalled(m, (RecallNotificationMessage) m.getContent()));
        }
    }

    private JSONObject http(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return new JSONObject(buf.toString("UTF-8"));
        }
    }

    // ---------------------------------------------------------------- the store

    private Conv conv(ConversationType type, String targetId) {
        return convs.computeIfAbsent(type + "|" + targetId, k -> new Conv());
    }

    /** The conversation's messages, oldest first. */
    private List<Message> conversationMessages(ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId)) list.add(m);
        }
        list.sort(Comparator.comparingLong(Message::getSentTime).thenComparingInt(Message::getMessageId));
        return list;
    }

    private Message byId(int id) {
        for (Message m : messages) if (m.getMessageId() == id) return m;
        return null;
    }

    private Message byUId(String uid) {
        for (Message m : messages) if (uid.equals(m.getUId())) return m;
        return null;
    }

    private static String text(MessageContent content) {
        byte[] data = content == null ? null : content.encode();
        return data == null ? "{}" : new String(data, StandardCharsets.UTF_8);
    }

    private File file() {
        return new File(new File(context.getFilesDir(), "rong_stub"), userId + ".json");
    }

    private void load() {
        File f = file();
        if (!f.exists()) return;
        try {
            JSONObject o = new JSONObject(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            nextId = o.optInt("nextId", 1);
            since = o.optLong("since");
            memberAfter = o.optLong("memberAfter");
            JSONObject cs = o.optJSONObject("convs");
            for (java.util.Iterator<String> it = cs.keys(); it.hasNext(); ) {
                String k = it.next();
                JSONObject x = cs.getJSONObject(k);
                Conv c = new Conv();
                c.top = x.optBoolean("top");
                c.hidden = x.optBoolean("hidden");
                c.cleared = x.optLong("cleared");
                c.after = x.optLong("after");
                convs.put(k, c);
            }
            JSONArray d = o.optJSONArray("deleted");
            for (int i = 0; d != null && i < d.length(); i++) deleted.add(d.getString(i));
            JSONArray ms = o.optJSONArray("messages");
            for (int i = 0; ms != null && i < ms.length(); i++) {
                JSONObject x = ms.getJSONObject(i);
                Message m = new Message();
                m.setMessageId(x.getInt("id"));
                m.setUId(x.optString("uid", null));
                m.setConversationType(ConversationType.valueOf(x.getString("type")));
                m.setTargetId(x.getString("target"));
                m.setSenderUserId(x.optString("sender"));
                m.setMessageDirection(Message.MessageDirection.valueOf(x.getString("dir")));
                m.setSentStatus(Message.SentStatus.valueOf(x.getString("status")));
                m.setReceivedStatus(new Message.ReceivedStatus(x.optInt("recv")));
                m.setSentTime(x.optLong("sent"));
                m.setContent(decode(x.getString("obj"), x.getString("content").getBytes(StandardCharsets.UTF_8)));
                m.setObjectName(x.getString("obj"));
                m.setExtra(x.optString("extra", null));
                messages.add(m);
            }
        } catch (Exception e) {
            android.util.Log.w("RongIMClient", "unreadable store " + f, e);
        }
    }

    private void save() {
        if (userId == null) return;
        try {
            JSONObject cs = new JSONObject();
            for (Map.Entry<String, Conv> e : convs.entrySet()) {
                Conv c = e.getValue();
                cs.put(e.getKey(), new JSONObject().put("top", c.top).put("hidden", c.hidden).put("cleared", c.cleared).put("after", c.after));
            }
            JSONArray ms = new JSONArray();
            for (Message m : messages) {
                ms.put(new JSONObject().put("id", m.getMessageId()).put("uid", m.getUId()).put("type", m.getConversationType().name())
                        .put("target", m.getTargetId()).put("sender", m.getSenderUserId()).put("dir", m.getMessageDirection().name())
                        .put("status", m.getSentStatus().name()).put("recv", m.getReceivedStatus().getFlag()).put("sent", m.getSentTime())
                        .put("obj", m.getObjectName()).put("content", text(m.getContent())).put("extra", m.getExtra()));
            }
            JSONObject o = new JSONObject().put("nextId", nextId).put("since", since).put("memberAfter", memberAfter).put("convs", cs).put("deleted", new JSONArray(deleted)).put("messages", ms);
            File f = file();
            f.getParentFile().mkdirs();
            java.nio.file.Files.write(f.toPath(), o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            android.util.Log.w("RongIMClient", "store not written", e);
        }
    }

    /** Runs on the main thread. */
    void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---------------------------------------------------------------- callback types

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);

        /** Delivers the result to onSuccess on the main thread. */
        public void onCallback(T t) {
            INSTANCE.post(() -> onSuccess(t));
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * This stub has only these four statuses and sets only CONNECTED and UNCONNECTED, while
         * RongCloud's SDK has more, such as being kicked offline by a login elsewhere.
         */
        enum ConnectionStatus {NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED}
    }

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "connection unusable"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "no answer"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token invalid"),
        RC_MSG_SEND_FAIL(30016, "message not sent");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
