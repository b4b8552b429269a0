/*
 * Binds a message item layout rooted in a LinearLayout. Its eight required children are a progress
 * bar, a message frame layout, a duration text, an operation container with its own icon, a
 * circular progress view, a tag image and a thumbnail image. Each inflate path inflates the layout
 * and then calls bind. bind is also the entry point for a root inflated elsewhere. It resolves the
 * eight children in a fixed order and either returns a fully populated instance or throws for the
 * first child it cannot find.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;
import com.melreto.im.rongcloud.widget.BHCircleProgressView;
import com.melreto.im.rongcloud.widget.BHRCMessageFrameLayout;

public final class ImItemSightMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar compressVideoBar;

    @NonNull
    public final BHRCMessageFrameLayout rcMessage;

    @NonNull
    public final AppCompatTextView rcSightDuration;

    @NonNull
    public final RelativeLayout rcSightOperation;

    @NonNull
    public final ImageView rcSightOperationIcon;

    @NonNull
    public final BHCircleProgressView rcSightProgress;

    @NonNull
    public final ImageView rcSightTag;

    @NonNull
    public final ImageView rcSightThumb;

    /**
     * Private. bind is the only caller, and it passes only references that have already been
     * checked as non-null.
     */
    private ImItemSightMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar compressVideoBar, @NonNull BHRCMessageFrameLayout rcMessage,
            @NonNull AppCompatTextView rcSightDuration, @NonNull RelativeLayout rcSightOperation,
            @NonNull ImageView rcSightOperationIcon, @NonNull BHCircleProgressView rcSightProgress,
            @NonNull ImageView rcSightTag, @NonNull ImageView rcSightThumb) {
        this.rootView = rootView;
        this.compressVideoBar = compressVideoBar;
        this.rcMessage = rcMessage;
        this.rcSightDuration = rcSightDuration;
        this.rcSightOperation = rcSightOperation;
        this.rcSightOperationIcon = rcSightOperationIcon;
        this.rcSightProgress = rcSightProgress;
        this.rcSightTag = rcSightTag;
        this.rcSightThumb = rcSightThumb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root. This is the one view a caller adds to a container. Every
        // child field lies beneath it.
        return rootView;
    }

    @NonNull
    public static ImItemSightMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemSightMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching. When attachToParent is true,
        // attaching happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.im_item_sight_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemSightMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // The lookups run in the written order and stop at the first gap. If rc_sight_progress is
        // absent, the first five children are found, id ends at R.id.rc_sight_progress, and
        // rc_sight_tag and rc_sight_thumb are never searched. Each lookup's declared type must
        // match the view in the layout. Otherwise the assignment fails with ClassCastException
        // rather than the missing-view error.
        missingId: {
            id = R.id.compressVideoBar;
            ProgressBar compressVideoBar = ViewBindings.findChildViewById(rootView, id);
            if (compressVideoBar == null) {
                break missingId;
            }

            id = R.id.rc_message;
            BHRCMessageFrameLayout rcMessage = ViewBindings.findChildViewById(rootView, id);
            if (rcMessage == null) {
                break missingId;
            }

            id = R.id.rc_sight_duration;
            AppCompatTextView rcSightDuration = ViewBindings.findChildViewById(rootView, id);
            if (rcSightDuration == null) {
                break missingId;
            }

            id = R.id.rc_sight_operation;
            RelativeLayout rcSightOperation = ViewBindings.findChildViewById(rootView, id);
            if (rcSightOperation == null) {
                break missingId;
            }

            id = R.id.rc_sight_operation_icon;
            ImageView rcSightOperationIcon = ViewBindings.findChildViewById(rootView, id);
            if (rcSightOperationIcon == null) {
                break missingId;
            }

            id = R.id.rc_sight_progress;
            BHCircleProgressView rcSightProgress = ViewBindings.findChildViewById(rootView, id);
            if (rcSightProgress == null) {
                break missingId;
            }

            id = R.id.rc_sight_tag;
            ImageView rcSightTag = ViewBindings.findChildViewById(rootView, id);
            if (rcSightTag == null) {
                break missingId;
            }

            id = R.id.rc_sight_thumb;
            ImageView rcSightThumb = ViewBindings.findChildViewById(rootView, id);
            if (rcSightThumb == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout throws
            // ClassCastException only after all eight children were found.
            return new ImItemSightMessageBinding((LinearLayout) rootView, compressVideoBar,
                    rcMessage, rcSightDuration, rcSightOperation, rcSightOperationIcon,
                    rcSightProgress, rcSightTag, rcSightThumb);
        }
        // Reached only through a break, when id names the child whose lookup returned null. The
        // resource name makes the NullPointerException message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
