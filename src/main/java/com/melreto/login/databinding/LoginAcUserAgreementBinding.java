/*
 * Wraps the login_ac_user_agreement layout: a LinearLayout root holding a WebView with id wb.
 * inflate turns the layout into views and passes the root to bind. bind finds the WebView and
 * returns a holder that exposes it, or throws a NullPointerException with the resource name of wb
 * when the WebView is missing.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;

public final class LoginAcUserAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView wb;

    private LoginAcUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull WebView wb) {
        this.rootView = rootView;
        this.wb = wb;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginAcUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAcUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is told not to attach. Attaching happens below only when requested, and
        // then parent must be non-null.
        final View root = inflater.inflate(R.layout.login_ac_user_agreement, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginAcUserAgreementBinding bind(@NonNull View rootView) {
        final int id = R.id.wb;
        WebView wb = ViewBindings.findChildViewById(rootView, id);

        if (wb == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout raises ClassCastException here, after the WebView has
        // been found.
        return new LoginAcUserAgreementBinding((LinearLayout) rootView, wb);
    }
}
