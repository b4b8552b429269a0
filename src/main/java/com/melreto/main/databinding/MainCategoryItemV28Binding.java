/*
 * Binds a small item layout with two images and a label to typed fields for direct use by callers.
 * inflate builds the layout and passes its root to bind. bind looks up the three children by id in
 * turn and throws on the first one missing. The finished binding only holds references and does no
 * further lookups.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainCategoryItemV28Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivHotTip;

    @NonNull
    public final AppCompatImageView serviceImg;

    @NonNull
    public final AppCompatTextView serviceName;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private MainCategoryItemV28Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivHotTip, @NonNull AppCompatImageView serviceImg,
            @NonNull AppCompatTextView serviceName) {
        this.rootView = rootView;
        this.ivHotTip = ivHotTip;
        this.serviceImg = serviceImg;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCategoryItemV28Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCategoryItemV28Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind always gets the inflated root; the parent here
        // supplies layout params only.
        View root = inflater.inflate(R.layout.main_category_item_v2_8, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCategoryItemV28Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.ivHotTip;
            AppCompatImageView ivHotTip = ViewBindings.findChildViewById(rootView, id);
            if (ivHotTip == null) {
                break missingId;
            }

            // The resource ids use underscores, service_img and service_name, while the fields are
            // serviceImg and serviceName; renaming an id in the layout means editing the lookup
            // here.
            id = R.id.service_img;
            AppCompatImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
            if (serviceImg == null) {
                break missingId;
            }

            id = R.id.service_name;
            AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // even though all children were found.
            return new MainCategoryItemV28Binding((ConstraintLayout) rootView, ivHotTip,
                    serviceImg, serviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
