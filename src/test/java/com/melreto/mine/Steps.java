package com.melreto.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.mine.MineRepository;
import com.melreto.base.data.net.order.OrderRepository;
import com.melreto.base.data.net.user.UserRepository;
import com.melreto.dialogx.DialogX;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.login.OauthTokenDTO;
import com.melreto.entity.mine.BasicUserInfoDTO;
import com.melreto.entity.order.CommonPayOrderDTO;
import com.melreto.entity.order.body.PreOrderBody;
import com.melreto.entity.user.SendSmsCodeBody;
import com.melreto.host.Backend;
import com.melreto.login.viewmodel.model.GrantType;
import com.melreto.mine.ui.fragment.MineFra;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Steps the mine, order and pay tests share: consent, log in as the app does, follow a navigation, find and tap what is shown. */
public final class Steps {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Steps() {
    }

    /** Closes every screen the test opened: screens left open stay on EventBus and take the events of later tests. */
    public static void closeAll() {
        List<ActivityController<?>> open = new ArrayList<>(opened);
        opened.clear();
        for (int i = open.size() - 1; i >= 0; i--) open.get(i).close();
    }

    /** A new account (an SMS login registers the number), logged in as {@link #logIn} does; gives its number. */
    public static String newUser() {
        String mobile = String.format("139%08d", System.nanoTime() % 100000000L);
        logIn(mobile);
        return mobile;
    }

    /** Behind the privacy dialog (its agree stores this), logged in with the password grant (139... numbers: SMS code); personInfo kept as MineVM keeps it. */
    public static void logIn(String mobile) {
        com.melreto.stubserver.StubServer server;
        try {
            server = Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < 10; i++) {
            idle(); // answers a previous test left running reach its screens (and may log out) before this login
            sleep(20);
        }
        MMKVHelper.INSTANCE.putPrivacyState(true);
        boolean sms = mobile.startsWith("139");
        if (sms) Steps.<Object>call(c -> UserRepository.INSTANCE.sendSmsCode(SendSmsCodeBody.loginV1(mobile), c));
        String code = sms ? server.smsCode(mobile) : "";
        OauthTokenDTO token = Steps.<ApiResponse<OauthTokenDTO>>call(c -> UserRepository.INSTANCE.oauthToken(
                (sms ? GrantType.SMS_CODE : GrantType.PWD).getType(), mobile, sms ? "" : "123456", code, "", "", c)).getData();
        UserManager.INSTANCE.saveOauthTokenDTO(token);
        UserManager.INSTANCE.saveUserBasicDTO(Steps.<ApiResponse<BasicUserInfoDTO>>call(c ->
                MineRepository.INSTANCE.personInfo(token.getUserId(), c)).getData());
    }

    /** The mine tab (/mine/main) as MainAc shows it, in a plain host screen. */
    public static MineFra mineTab() {
        AppCompatActivity host = track(Robolectric.buildActivity(AppCompatActivity.class)).setup().get();
        MineFra mine = (MineFra) ARouter.getInstance().build("/mine/main").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    /** An unpaid order of the logged-in user for a service, made through the app's order repository. */
    public static String order(String commodityId) {
        PreOrderBody body = new PreOrderBody();
        body.setCommodityId(commodityId);
        body.setMemberId(UserManager.getUserId());
        return Steps.<ApiResponse<CommonPayOrderDTO>>call(c -> OrderRepository.INSTANCE.createOrder(body, c)).getData().getOrderId();
    }

    /** Runs one of the app's suspend calls (repositories) to its end. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> call) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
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

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the app starts (ARouter navigations included). */
    public static Intent next(String className) {
        Intent intent = waitFor("start of " + className, () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        if (!className.equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + className);
        }
        return intent;
    }

    /** Opens the screen the app started, with the extras it passed. */
    public static <A extends Activity> A follow(Class<A> type) {
        return track(Robolectric.buildActivity(type, next(type.getName()))).setup().get();
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        return track(Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type))).setup().get();
    }

    public static <A extends Activity> ActivityController<A> track(ActivityController<A> c) {
        opened.add(c);
        return c;
    }

    /** A list laid out as on a phone screen: under the host, some committed layouts leave lists no height, so no rows. */
    public static RecyclerView laidOut(RecyclerView rv) {
        return rv.getHeight() == 0 || rv.getChildCount() == 0 ? phone(rv) : rv;
    }

    private static RecyclerView phone(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The row of a list at a position, once bound. */
    public static View row(RecyclerView rv, int position) {
        return waitFor("row " + position, () -> {
            RecyclerView.ViewHolder h = laidOut(rv).findViewHolderForAdapterPosition(position);
            if (h == null) h = phone(rv).findViewHolderForAdapterPosition(position); // the host's screen is smaller than a phone's
            return h == null ? null : h.itemView;
        });
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity ac) {
        return texts(ac.getWindow().getDecorView());
    }

    /** Waits until the screen (dialogs included) shows text, then taps it, or the nearest tappable view around it. */
    public static void tap(Activity ac, String text) {
        View v = waitFor(text + " on screen", () -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            View f = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (f == null) f = find(ac.getWindow().getDecorView(), text);
            Activity top = DialogX.getTopActivity();
            return f == null && top != null ? find(top.getWindow().getDecorView(), text) : f;
        });
        click(v);
    }

    /** Taps a row's text (or its tappable parent) in a list laid out as on a phone. */
    public static void tapIn(RecyclerView rv, String text) {
        click(waitFor(text + " in list", () -> find(laidOut(rv), text)));
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
