/*
 * Binds the tab layout, a ConstraintLayout root holding a tab title text and a MsgView, so callers
 * reach both through fields instead of repeated lookups. The inflate overloads create the view
 * tree and pass it to bind, which also serves callers that already have an inflated root. bind
 * checks the two children in a fixed order and throws on the first one missing.
 */
package com.melreto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.widget.R;
import com.melreto.widget.tablayout.MsgView;

public final class LayoutTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Message tip of type MsgView; bind requires it to be present.
     */
    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final AppCompatTextView tvTabTitle;

    private LayoutTabBinding(@NonNull ConstraintLayout rootView, @NonNull MsgView rtvMsgTip,
            @NonNull AppCompatTextView tvTabTitle) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is what reaches bind, while parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it holds the ID that failed; if
        // rtv_msg_tip is found but tv_tab_title is not, the error names tv_tab_title.
        missingId: {
            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new LayoutTabBinding((ConstraintLayout) rootView, rtvMsgTip, tvTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as NullPointerException carrying its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
