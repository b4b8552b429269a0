package com.melreto.im;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.store.StoreRepository;
import com.melreto.base.data.net.user.UserRepository;
import com.melreto.base.provider.IMService;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.event.im.IMConnectEvent;
import com.melreto.entity.im.CommunicationDTO;
import com.melreto.entity.im.ConversationIntentEx;
import com.melreto.host.Backend;
import com.melreto.im.ui.activity.chat.ConversationAc;
import com.melreto.login.viewmodel.model.GrantType;
import com.melreto.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Steps the IM tests share: consent and login as the app gives them, waiting, and the other side of a chat (the server). */
final class Im {

    private Im() {
    }

    /** Consent as PrivacyDialogEx's agree stores it and starts IM, the password login LoginVM makes, and the IMConnectEvent LoginAc posts. */
    static void logIn(String mobile) {
        server();
        MMKVHelper.INSTANCE.putPrivacyState(true);
        im().initSdk(RuntimeEnvironment.getApplication());
        memberRequestNotPending();
        UserManager.INSTANCE.saveOauthTokenDTO(Im.<ApiResponse<com.melreto.entity.login.OauthTokenDTO>>call(c ->
                UserRepository.INSTANCE.oauthToken(GrantType.PWD.getType(), mobile, "123456", "", "", "", c)).getData());
        EventBus.getDefault().postSticky(new IMConnectEvent(true));
        waitFor("IM connection", () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    /**
     * A test's end drops the answers still posted to the main thread, which a device's process never does. A member
     * request cut off so in an earlier test would keep IMInfoProvider's one-request-at-a-time flag set in the
     * process-wide IMManager, and every later member request would be dropped.
     */
    private static void memberRequestNotPending() {
        try {
            Field provider = IMManager.class.getDeclaredField("infoProvider");
            provider.setAccessible(true);
            Field pending = IMInfoProvider.class.getDeclaredField("groupMemberIsRequest");
            pending.setAccessible(true);
            pending.setBoolean(provider.get(IMManager.getInstance()), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static StubServer server() {
        try {
            return Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static IMService im() {
        return ARouter.getInstance().navigation(IMService.class);
    }

    /** The store chat callers open after StoreRepository.createAdvisoryGroup. */
    static CommunicationDTO storeChat(String storeId) {
        return Im.<ApiResponse<CommunicationDTO>>call(c -> StoreRepository.INSTANCE.createAdvisoryGroup(storeId, null, c)).getData();
    }

    /** The intent IMService.startConversation starts for this chat (as ServiceDetailVM builds it). */
    static Intent chatIntent(CommunicationDTO chat, String storeId, ConversationIntentEx extra) {
        im().startConversation(extra.setCommunicationId_2(chat.getCommunicationId()).setGroupId_2(chat.getGroupId())
                .setStoreId(storeId).setTitle("store " + storeId));
        return started();
    }

    /**
     * Opens the chat as IMService.startConversation starts it and closes it once its reads of the messages are
     * answered: each answer marks the conversation read, also when it comes after the chat is closed. The IM client
     * answers reads in the order they are asked, so a read asked after the chat's is answered after theirs.
     */
    static void visitChat(CommunicationDTO chat, String storeId) {
        ActivityController<ConversationAc> ac = Robolectric.buildActivity(ConversationAc.class, chatIntent(chat, storeId, new ConversationIntentEx())).setup();
        AtomicBoolean answered = new AtomicBoolean();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, chat.getCommunicationId(), -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        answered.set(true);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        waitFor("the chat's reads answered", answered::get);
        ac.pause().stop().destroy();
    }

    /** The next activity the app starts (ARouter may start it after its interceptors). */
    static Intent started() {
        return waitFor("an activity started", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs posted work for about this long (for what must not happen). */
    static void idleFor(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            idle();
            sleep(25);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs posted work until what gives a value other than null or false, for at least 30 s on the clock. */
    static <T> T waitFor(String what, Supplier<T> get) {
        long end = System.currentTimeMillis() + 30_000;
        for (int i = 0; i < 200 || System.currentTimeMillis() < end; i++) {
            idle();
            T t = get.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The shown text view with this text, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the row of the list that shows this text. */
    static void tap(RecyclerView list, String text) {
        rows(list);
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * The texts of a list's rows. The list is laid out in a tall box first, so that rows beyond the screen are drawn too;
     * then it asks for a layout, so that the window puts it back in its own box.
     */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> texts = texts(list);
        list.requestLayout();
        return texts;
    }

    /** Runs one of the app's suspend calls (repositories) to its end. */
    @SuppressWarnings("unchecked")
    static <T> T call(Function1<Continuation<? super T>, Object> call) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The conversation's messages as the server keeps them. */
    static List<JSONObject> serverMessages(String target) {
        return JSON.parseArray(http("GET", "stub-im/messages?target=" + target, null).getString("data"), JSONObject.class);
    }

    /** A text the other side (sender) writes into the conversation. */
    static void say(String target, String sender, String text) {
        JSONObject content = new JSONObject();
        content.put("content", text);
        send(target, sender, "RC:TxtMsg", content);
    }

    /** A message of any type the other side (sender) sends into the conversation. */
    static void send(String target, String sender, String objectName, JSONObject content) {
        JSONObject body = new JSONObject();
        body.put("target", target);
        body.put("sender", sender);
        body.put("objectName", objectName);
        body.put("content", content);
        http("POST", "stub-im/messages", body);
    }

    /** Lays the view out in a tall box (see rows) and taps the item of its list (an AdapterView) that shows this text. */
    static void tapItem(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        View v = find(root, text);
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        list.performItemClick(v, list.getPositionForView(v), 0);
        idle();
    }

    private static JSONObject http(String method, String path, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                return JSON.parseObject(buf.toString("UTF-8"));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
