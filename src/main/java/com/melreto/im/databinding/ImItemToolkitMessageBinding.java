/*
 * Binds a message item layout with a jump button, an icon, and title and type texts under a
 * ConstraintLayout root. Both inflate methods build the tree and then call bind. bind also accepts
 * a root inflated elsewhere. It returns an instance only when all four children are found, and
 * otherwise throws for the first missing ID.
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

public final class ImItemToolkitMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView btJump;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Only bind calls this, so every public field is known to be non-null.
     */
    private ImItemToolkitMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView btJump, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.btJump = btJump;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the single view callers add to a container or hand to a holder.
        return rootView;
    }

    @NonNull
    public static ImItemToolkitMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemToolkitMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. That is left to the addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.im_item_toolkit_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemToolkitMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // The four lookups stop at the first gap. If ivIcon is missing, only btJump was found, id
        // holds R.id.ivIcon, and tvTitle and tvType are not searched.
        missingId: {
            id = R.id.btJump;
            BLTextView btJump = ViewBindings.findChildViewById(rootView, id);
            if (btJump == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. This happens only
            // after all children were found.
            return new ImItemToolkitMessageBinding((ConstraintLayout) rootView, btJump, ivIcon,
                    tvTitle, tvType);
        }
        // Turns the numeric ID into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
