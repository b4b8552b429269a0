/*
 * Binds a system-message item layout rooted in a BLConstraintLayout. It holds a logo image and
 * content, title, push time and reason texts. Each inflate path ends in bind. bind finds all five
 * children in a fixed order and returns an instance only when none is missing. Otherwise it
 * throws, naming the first absent ID.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.noober.background.view.BLConstraintLayout;

public final class ImItemSystemMessageBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvMsgTitle;

    @NonNull
    public final AppCompatTextView tvPushTime;

    @NonNull
    public final AppCompatTextView tvReason;

    /**
     * Private. Instances come only from bind, after every child passed its null check.
     */
    private ImItemSystemMessageBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvMsgTitle, @NonNull AppCompatTextView tvPushTime,
            @NonNull AppCompatTextView tvReason) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvMsgTitle = tvMsgTitle;
        this.tvPushTime = tvPushTime;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        // Returns the BLConstraintLayout root with its concrete type, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ImItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attaching waits for the addView below, which fails
        // on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.im_item_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemSystemMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Five lookups run in order. If tvPushTime is absent, ivLogo, tvContent and tvMsgTitle are
        // found first, id stops at R.id.tvPushTime, and tvReason is never looked up.
        missingId: {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMsgTitle;
            AppCompatTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            id = R.id.tvPushTime;
            AppCompatTextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTime == null) {
                break missingId;
            }

            id = R.id.tvReason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            // The root cast runs last. A root that is not a BLConstraintLayout throws
            // ClassCastException only after all five children were found.
            return new ImItemSystemMessageBinding((BLConstraintLayout) rootView, ivLogo, tvContent,
                    tvMsgTitle, tvPushTime, tvReason);
        }
        // The full resource name of the failing ID goes into the exception message. An ID these
        // resources do not know would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
