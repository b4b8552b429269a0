/*
 * Wraps the login_ac_not_receive_code layout: a LinearLayout root containing a RecyclerView with
 * id list. inflate builds the tree and delegates to bind. bind resolves the RecyclerView and
 * returns a holder that exposes it as list, or throws a NullPointerException naming the id when no
 * such child exists.
 */
package com.melreto.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.login.R;

public final class LoginAcNotReceiveCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    private LoginAcNotReceiveCodeBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginAcNotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAcNotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the root is added with addView
        // below rather than by the inflater.
        final View root = inflater.inflate(R.layout.login_ac_not_receive_code, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginAcNotReceiveCodeBinding bind(@NonNull View rootView) {
        final int id = R.id.list;
        // A null result here means the id was not found, and the check below turns that into the
        // missing-view exception.
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);

        if (list == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root type is checked only by this cast, which runs after the list lookup.
        return new LoginAcNotReceiveCodeBinding((LinearLayout) rootView, list);
    }
}
