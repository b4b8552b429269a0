/*
 * Binds a message item layout with a jump button, an image, and price, service title, spec and
 * title texts. Callers either inflate the layout or pass an existing root to bind. bind resolves
 * the six children in a fixed order and builds the instance only when every one is present.
 * Otherwise it throws, naming the first missing ID.
 */
package com.melreto.im.databinding;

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

import com.melreto.im.R;
import com.noober.background.view.BLTextView;

public final class ImItemServiceOrderMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView btJump;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvServiceTitle;

    @NonNull
    public final AppCompatTextView tvSpec;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, so every field an instance exposes has passed a null check.
     */
    private ImItemServiceOrderMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView btJump, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvServiceTitle,
            @NonNull AppCompatTextView tvSpec, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btJump = btJump;
        this.ivImage = ivImage;
        this.tvPrice = tvPrice;
        this.tvServiceTitle = tvServiceTitle;
        this.tvSpec = tvSpec;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImItemServiceOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching, so the caller must add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemServiceOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only supplies layout params,
        // and the optional addView below does the attaching. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.im_item_service_order_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemServiceOrderMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Six lookups run one after another. If tvPrice is absent, btJump and ivImage are found,
        // id becomes R.id.tvPrice, the break fires, and the last three lookups never run.
        missingId: {
            id = R.id.btJump;
            BLTextView btJump = ViewBindings.findChildViewById(rootView, id);
            if (btJump == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvServiceTitle;
            AppCompatTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            id = R.id.tvSpec;
            AppCompatTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new ImItemServiceOrderMessageBinding((ConstraintLayout) rootView, btJump,
                    ivImage, tvPrice, tvServiceTitle, tvSpec, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view instead of printing a number. It throws Resources.NotFoundException if the ID
        // is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
