package com.melreto.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.user.UserRepository;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.login.OauthTokenDTO;
import com.melreto.entity.user.SendSmsCodeBody;
import com.melreto.host.Backend;
import com.melreto.login.viewmodel.model.GrantType;
import com.melreto.stubserver.StubServer;
import com.melreto.widget.editext.verification.VerificationCodeInputView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Steps the login, discover, publish, push and share tests share: the server stand-in, consent as PrivacyDialogEx's agree stores it, waiting, logging in. */
public final class Flow {

    private Flow() {
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static StubServer server() {
        try {
            return Backend.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Behind the privacy dialog, nobody logged in. Work a previous test left running (answers reaching its
     * screens, which may log out on a 401-like answer) runs first.
     */
    public static void start() {
        server();
        for (int i = 0; i < 10; i++) {
            idle();
            sleep(20);
        }
        MMKVHelper.INSTANCE.putPrivacyState(true);
        UserManager.INSTANCE.clearOauthToken();
        // ARouter keeps the context of the first app it served, so screens that earlier tests started through it
        // (a restored screen jumps home) are still queued there: drop them, so this test sees only its own.
        if (ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext") != null) {
            while (startedWithoutActivity() != null) idle();
        }
    }

    /** Starts a screen with the extras its callers pass; end() closes it. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent.setClassName("com.melreto.app", type.getName())).setup();
        opened.add(c);
        return c.get();
    }

    public static <A extends Activity> A open(Class<A> type) {
        return open(type, new Intent());
    }

    /** Closes the screens a test opened, so their view models stop and they leave the event bus. */
    public static void end() {
        for (ActivityController<?> c : opened) c.close();
        opened.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs posted work until what gives a value other than null or false, for at least 30 s on the clock. */
    public static <T> T waitFor(String what, Supplier<T> get) {
        long end = System.currentTimeMillis() + 30_000;
        for (int i = 0; i < 250 || System.currentTimeMillis() < end; i++) {
            idle();
            T t = get.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    public static <F extends Fragment> F shown(FragmentActivity ac, Class<F> type) {
        return waitFor(type.getSimpleName(), () -> {
            for (Fragment f : ac.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            }
            return null;
        });
    }

    /** Runs one of the app's suspend calls (repositories) to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<kotlin.coroutines.Continuation<? super T>, Object> call) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((kotlin.coroutines.Continuation<? super T>) cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in (a new number registers) with an SMS code as the code screen does, keeping the token as LoginVM does. */
    public static void logIn(String mobile) {
        call(c -> UserRepository.INSTANCE.sendSmsCode(SendSmsCodeBody.loginV1(mobile), c));
        UserManager.INSTANCE.saveOauthTokenDTO(token(GrantType.SMS_CODE, mobile, "", server().smsCode(mobile)).getData());
    }

    public static ApiResponse<OauthTokenDTO> token(GrantType grant, String mobile, String pwd, String code) {
        return call(c -> UserRepository.INSTANCE.oauthToken(grant.getType(), mobile, pwd, code, "", "", c));
    }

    /** Shows a fragment the way MainAc shows its tabs and overlay: from its route, in an activity. */
    public static FragmentActivity host(String route) {
        FragmentActivity ac = open(AppCompatActivity.class);
        ac.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) ARouter.getInstance().build(route).navigation()).commitNow();
        return ac;
    }

    /** Types a whole code into the boxes, as pasting it does. */
    public static void enterCode(VerificationCodeInputView input, String code) {
        ((EditText) input.getChildAt(0)).setText(code);
        idle();
    }

    /**
     * The next screen started through ARouter without an activity (LoginNavigationCallback). ARouter keeps the
     * Application of the sandbox's first test as its context, so such a start goes through that application's
     * instrumentation, which is read here.
     */
    public static Intent startedWithoutActivity() {
        Context context = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext");
        Object thread = ReflectionHelpers.getField(((ContextWrapper) context).getBaseContext(), "mMainThread");
        return ReflectionHelpers.callInstanceMethod(shadowOf(((ActivityThread) thread).getInstrumentation()), "getNextStartedActivity");
    }

    public static View decor(Activity ac) {
        return ac.getWindow().getDecorView();
    }

    /** Taps the list row (or else the view) that shows text, once it is on screen under root. */
    public static void tap(View root, String text) {
        View v = waitFor(text, () -> find(root, text));
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        if (!(v.getParent() instanceof RecyclerView)) v = find(root, text);
        v.performClick();
        idle();
    }

    /** Whether a visible view under root shows text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** clickWithTrigger ignores a second tap on the same view within 800 ms (System.currentTimeMillis). */
    public static void pause() {
        sleep(850);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
