/*
 * Keeps one Callback per class for a single page. The content view stays as the first child.
 * Showing another state hides the content and adds that state's inflated view above it, replacing
 * any state view shown before.
 */
package com.melreto.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the content and swaps a state view over it.
 */
public class LoadLayout extends FrameLayout {

    /**
     * The map is keyed by callback class, so each state has one instance per layout.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private View stateView;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(callback.getClass(), callback);
        successView = callback.getRootView();
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        // A copy is registered with no view, so this layout inflates its own state views lazily
        // instead of sharing them.
        Callback copy = callback.copy();
        copy.setCallback(null, context, onReloadListener);
        callbacks.put(copy.getClass(), copy);
    }

    public void showCallback(Class<? extends Callback> callback) {
        // Calls from other threads are reposted to run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(callback));
            return;
        }
        Callback target = find(callback);
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        // setupSuccessLayout must have run first, because successView is used on every switch.
        // INVISIBLE keeps the content measured while a state view covers it.
        if (callback == SuccessCallback.class) {
            successView.setVisibility(VISIBLE);
        } else {
            successView.setVisibility(INVISIBLE);
            stateView = target.getRootView();
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        currentCallback = callback;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        // Passes the state's root view to the transport, inflating it if needed, so the caller can
        // adjust it.
        if (transport != null) transport.order(context, find(callback).getRootView());
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    private Callback find(Class<? extends Callback> callback) {
        Callback target = callbacks.get(callback);
        // A class that is not yet registered is created through its no-argument constructor;
        // without one, an IllegalArgumentException names the class.
        if (target == null) {
            try {
                setupCallback(callback.getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                throw new IllegalArgumentException(callback.getSimpleName() + " was not added to LoadSir", e);
            }
            target = callbacks.get(callback);
        }
        return target;
    }
}
