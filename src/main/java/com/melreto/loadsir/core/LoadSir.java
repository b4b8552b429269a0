/*
 * Keeps one lazily built default instance whose Builder lists the state callbacks and the targets.
 * register finds the target that matches a page, has it replace the page with a LoadLayout, and
 * returns a LoadService over that layout.
 */
package com.melreto.loadsir.core;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.target.ActivityTarget;
import com.melreto.loadsir.target.ITarget;
import com.melreto.loadsir.target.ViewTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the app-wide state callbacks and wraps pages so they can switch between them.
 */
public class LoadSir {

    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        // Double-checked locking on a volatile field creates the default instance once, with an
        // empty Builder.
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir(new Builder());
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        for (ITarget t : builder.targets) {
            // The first target whose equals accepts the object handles it; targets are tried in
            // list order, with the activity target first.
            if (t.equals(target)) {
                LoadLayout loadLayout = t.replaceView(target, onReloadListener);
                return new LoadService<>(convertor, loadLayout, builder.callbacks);
            }
        }
        throw new IllegalArgumentException("No LoadSir target for " + target);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private final List<ITarget> targets = new ArrayList<>(Arrays.asList(new ActivityTarget(), new ViewTarget()));

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /**
         * Replaces the default's configuration. Only pages registered afterwards get these
         * callbacks, since each LoadService copies them when it is created.
         */
        public void commit() {
            getDefault().builder = this;
        }
    }
}
