/*
 * Wraps the login_ac layout, whose root is a FrameLayout, in a typed holder. inflate builds the
 * view tree and hands its root to bind, which performs no child lookup. The root frame itself is
 * stored as both the private root and the public fragmentContainer.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melreto.login.R;

import java.util.Objects;

public final class LoginAcBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    private final FrameLayout rootView;

    private LoginAcBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginAcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAcBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.login_ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginAcBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView". A root that is not a
        // FrameLayout raises ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        final FrameLayout rootOnNull = (FrameLayout) rootView;
        return new LoginAcBinding(rootOnNull, rootOnNull);
    }
}
