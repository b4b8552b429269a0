/*
 * Ties one LoadLayout to an optional Convertor. The show methods forward a callback class to the
 * layout, and showWithConvertor first maps a value to that class.
 */
package com.melreto.loadsir.core;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.callback.SuccessCallback;

import java.util.List;

/**
 * Switches one registered page between its content and the state callbacks.
 */
public class LoadService<T> {

    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Convertor<T> convertor, LoadLayout loadLayout, List<Callback> callbacks) {
        this.convertor = convertor;
        this.loadLayout = loadLayout;
        // Each app-wide callback is copied into this layout, which gives the page its own state
        // views.
        for (Callback callback : callbacks) loadLayout.setupCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showWithConvertor(T t) {
        // Needs the convertor passed to register; the two-argument register passes null.
        loadLayout.showCallback(convertor.map(t));
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
