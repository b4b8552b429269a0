/*
 * Binds a dialog layout to typed fields for its background and close images, a RecyclerView, two
 * text views and a plain view. inflate creates the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and builds the instance only if all six exist. A missing id
 * ends binding with a NullPointerException that names it. The binding keeps fixed references and
 * no state beyond them.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.main.R;

public final class MainCouponDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BHMediumTextView tvTip;

    @NonNull
    public final BHMediumTextView tvTitle;

    /**
     * Typed only as View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View viewHolder;

    /**
     * Reachable only from bind, which passes every child after its null check.
     */
    private MainCouponDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView recyclerView, @NonNull BHMediumTextView tvTip,
            @NonNull BHMediumTextView tvTitle, @NonNull View viewHolder) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params; attachment happens below so the
        // returned binding always wraps the dialog root.
        View root = inflater.inflate(R.layout.main_coupon_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCouponDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        // Lookups go in id order, so with both ivClose and tvTip missing the exception names
        // ivClose.
        missingId: {
            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTip;
            BHMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewHolder;
            // Found as a base View, so this check fails only when no view with the id exists,
            // whatever its class.
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException after all
            // lookups passed.
            return new MainCouponDialogBinding((ConstraintLayout) rootView, ivBackground, ivClose,
                    recyclerView, tvTip, tvTitle, viewHolder);
        }
        // The id left by the last failed lookup is resolved to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
