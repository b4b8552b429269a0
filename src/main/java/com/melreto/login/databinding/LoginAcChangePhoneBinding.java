/*
 * Wraps the login_ac_change_phone layout: a LinearLayout root holding a FrameLayout with id
 * fragment_container. inflate builds the tree and passes the root to bind. bind looks that frame
 * up and builds the holder, or throws a NullPointerException naming the id if the frame is absent.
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

public final class LoginAcChangePhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private LoginAcChangePhoneBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginAcChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginAcChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is used only for layout params here, since attaching is done below. A true
        // attachToParent with a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.login_ac_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static LoginAcChangePhoneBinding bind(@NonNull View rootView) {
        final int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);

        // getResourceName turns the numeric id back into its resource name, so the error says
        // which view is missing.
        if (fragmentContainer == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root type is not checked until this cast, so a root that is not a LinearLayout
        // raises ClassCastException after the child lookup has already succeeded.
        return new LoginAcChangePhoneBinding((LinearLayout) rootView, fragmentContainer);
    }
}
