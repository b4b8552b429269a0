/*
 * Wraps the login_ac_forget_pwd layout, whose root is a FrameLayout, in a typed holder. bind does
 * no child lookup. The root frame serves as both the value returned by getRoot and the public
 * fragmentContainer, so the two fields always refer to one view.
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

public final class LoginAcForgetPwdBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout fragmentContainer;

    private LoginAcForgetPwdBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginAcForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAcForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attachment is done by hand after inflation; passing attachToParent true with a null
        // parent makes addView throw a NullPointerException.
        final View root = inflater.inflate(R.layout.login_ac_forget_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginAcForgetPwdBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView" rather than at the cast.
        Objects.requireNonNull(rootView, "rootView");
        final FrameLayout rootLayout = (FrameLayout) rootView;
        return new LoginAcForgetPwdBinding(rootLayout, rootLayout);
    }
}
