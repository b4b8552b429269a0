/*
 * Wraps the login_ac_modify_pwd layout: a LinearLayout root with a FrameLayout child whose id is
 * fragment_container. The inflate overloads produce the tree and delegate to bind. bind finds that
 * child and returns a holder of the root and the frame, or fails with a NullPointerException
 * naming the id when the child is absent.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;

public final class LoginAcModifyPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private LoginAcModifyPwdBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginAcModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAcModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout params suited to
        // that parent. addView below needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.login_ac_modify_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginAcModifyPwdBinding bind(@NonNull View rootView) {
        final int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);

        if (fragmentContainer == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after the child is found, so a wrong root type
        // shows up as ClassCastException rather than the missing-view message.
        return new LoginAcModifyPwdBinding((LinearLayout) rootView, fragmentContainer);
    }
}
