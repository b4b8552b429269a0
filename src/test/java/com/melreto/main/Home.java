package com.melreto.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melreto.host.Backend;
import com.melreto.main.ui.activity.MainAc;
import com.melreto.mine.Steps;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.time.Duration;
import java.util.function.Supplier;

/** Steps of the home module tests: open screens as the app does, keep them to close them after, read what they show. */
final class Home {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Home() {
    }

    static <A extends Activity> A keep(ActivityController<A> c) {
        OPEN.add(c);
        return c.setup().get();
    }

    /** The launcher as a first start shows it: consent is tapped, then the home tab fills in. */
    static MainAc start() throws Exception {
        Backend.start();
        MainAc main = keep(Robolectric.buildActivity(MainAc.class, new Intent(Intent.ACTION_MAIN)));
        Home.<View>until("privacy dialog", () -> {
            View v = main.getWindow().getDecorView().findViewById(R.id.consent);
            return v != null && v.isShown() ? v : null;
        }).performClick();
        return main;
    }

    /** The resumed fragment of a type anywhere under a fragment manager, once there is one. */
    static <F extends Fragment> F resumed(FragmentManager fm, Class<F> type) {
        return until(type.getSimpleName(), () -> find(fm, type, true));
    }

    /** A fragment of a type with its views, resumed or kept beside the current page of a pager. */
    static <F extends Fragment> F built(FragmentManager fm, Class<F> type) {
        return until(type.getSimpleName(), () -> find(fm, type, false));
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type, boolean resumed) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (resumed ? f.isResumed() : f.getView() != null)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type, resumed) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A plain screen standing for the caller of a navigation. */
    static AppCompatActivity host() {
        try {
            Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return keep(Robolectric.buildActivity(AppCompatActivity.class));
    }

    /** A home page fragment in a host screen, built as HomeFra builds it. */
    static <F extends Fragment> F page(F f) {
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** Navigates the path with the caller's extras, then opens the screen the app started. */
    static <A extends Activity> A go(Postcard card, Class<A> type) {
        card.navigation(host());
        return follow(type);
    }

    static Postcard path(String path) {
        return ARouter.getInstance().build(path);
    }

    static <A extends Activity> A follow(Class<A> type) {
        Intent next = until("start of " + type.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i == null || type.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        return keep(Robolectric.buildActivity(type, next));
    }

    static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        OPEN.clear();
    }

    /** Whether a view sits inside a container (a list inside its refresh layout, not beside it). */
    static boolean inside(View v, View container) {
        while (v != null && v != container) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null;
    }

    /** What a view shows, lists laid out as on a phone screen. */
    static List<String> seen(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof RecyclerView) Steps.laidOut((RecyclerView) v);
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(seen(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Runs posted work in 100 ms steps until what gives a value other than null or false, for about 10 s of the
     * looper's time, then in 10 ms steps until 30 s have passed on the clock (a slow machine's answers).
     */
    static <T> T until(String what, Supplier<T> get) {
        long end = System.currentTimeMillis() + 30_000;
        for (int i = 0; i < 100 || System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i < 100 ? 100 : 10));
            T t = get.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Steps.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the screen (or a part of it) shows all the texts. */
    static void shows(Activity a, String... texts) {
        shows(a.getWindow().getDecorView(), texts);
    }

    static void shows(View root, String... texts) {
        try {
            until(Arrays.toString(texts), () -> seen(root).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown: " + seen(root));
        }
    }

    /** Waits for a text on the screen (or a part of it), then taps it (or the tappable view around it). */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v;
        try {
            v = until(text, () -> find(root, text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown: " + seen(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Steps.idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView) Steps.laidOut((RecyclerView) v);
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
