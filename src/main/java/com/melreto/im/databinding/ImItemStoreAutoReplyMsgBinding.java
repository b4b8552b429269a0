/*
 * Binds an item layout with a title text and a nested RecyclerView. The inflate methods build the
 * tree and hand the root to bind. bind resolves both children and returns an instance only if both
 * exist. This class sets no adapter or layout manager on the list.
 */
package com.melreto.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.im.R;

public final class ImItemStoreAutoReplyMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Reached only from bind after both lookups succeeded.
     */
    private ImItemStoreAutoReplyMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvQuestion, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvQuestion = rvQuestion;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImItemStoreAutoReplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImItemStoreAutoReplyMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand below, never by the inflater. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.im_item_store_auto_reply_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemStoreAutoReplyMsgBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // The RecyclerView is looked up first. If it is missing, id stays at R.id.rvQuestion and
        // the title is never searched.
        missingId: {
            id = R.id.rvQuestion;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ImItemStoreAutoReplyMsgBinding((ConstraintLayout) rootView, rvQuestion,
                    tvTitle);
        }
        // Names the missing view by resource name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
