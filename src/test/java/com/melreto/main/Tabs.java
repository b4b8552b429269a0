package com.melreto.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.base.data.local.MMKVHelper;
import com.melreto.host.Backend;
import com.melreto.main.ui.fragment.HomeFra;
import com.melreto.mine.Steps;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Steps of the home-module job tests: HomeFra on one of its pages, screens opened as callers open them, all closed after. */
final class Tabs {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Tabs() {
    }

    /** Behind the privacy consent, against the server stand-in. */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        try {
            Backend.start();
            // ARouter keeps the Application of its first start, but each test has its own: context-free navigations use it
            field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext").set(null, RuntimeEnvironment.getApplication());
            // the host drops the main looper's messages after each test: EventBus's main-thread poster may be left waiting for one
            Handler poster = (Handler) field(EventBus.class, "mainThreadPoster").get(EventBus.getDefault());
            Field active = field(poster.getClass(), "handlerActive");
            if (active.getBoolean(poster) && !poster.hasMessages(0)) {
                Object queue = field(poster.getClass(), "queue").get(poster);
                Method poll = queue.getClass().getDeclaredMethod("poll");
                poll.setAccessible(true);
                while (poll.invoke(queue) != null) ;
                active.setBoolean(poster, false);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        MMKVHelper.INSTANCE.putPrivacyState(true);
        ActivityController<A> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        OPEN.add(c);
        return c.get();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Opens the screen the app just started, with the extras it passed. */
    static <A extends Activity> A follow(Class<A> type) {
        return open(type, Steps.next(type.getName()));
    }

    /** Navigates as the callers do (ARouter path and string extras from a screen) and opens what starts. */
    static <A extends Activity> A route(Class<A> type, String path, String... extras) {
        Postcard p = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) p.withString(extras[i], extras[i + 1]);
        p.navigation(open(AppCompatActivity.class, new Intent()));
        return follow(type);
    }

    /** HomeFra (/main/HomeFra) as MainAc shows it, moved to a page by tapping its title from the server's module list. */
    static <F extends Fragment> F page(Class<F> type, String title) {
        AppCompatActivity host = open(AppCompatActivity.class, new Intent());
        HomeFra home = (HomeFra) ARouter.getInstance().build("/main/HomeFra").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Steps.tap(host, title);
        return child(home.getChildFragmentManager(), type);
    }

    /** A fragment of a type with its view, once shown. */
    static <F extends Fragment> F child(FragmentManager fm, Class<F> type) {
        return Steps.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            return null;
        });
    }

    static void shows(View v, String... texts) {
        for (String t : texts) {
            Steps.waitFor("\"" + t + "\" shown", () -> Steps.texts(v instanceof RecyclerView ? Steps.laidOut((RecyclerView) v) : v).contains(t));
        }
    }

    /** What the app's X5 web view holds, read from the system web view it wraps here. */
    static org.robolectric.shadows.ShadowWebView web(com.tencent.smtt.sdk.WebView w) {
        return org.robolectric.Shadows.shadowOf((android.webkit.WebView) w.getView());
    }

    static void close() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        OPEN.clear();
    }
}
