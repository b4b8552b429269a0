/*
 * Binds the views of the co_dialog_reply layout: a BLConstraintLayout root with a send button, an
 * image-upload control, a text input, a picture list and a text view. inflate creates the tree and
 * passes its root to bind. bind fetches each of the five children by id in a fixed order and
 * builds a holder whose fields are final. The first absent child makes bind throw a
 * NullPointerException naming its id, so no holder with empty fields ever exists.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.ui.button.CommonButton;
import com.noober.background.view.BLConstraintLayout;

public final class CoDialogReplyBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final CommonButton btSend;

    /**
     * An image view used as a tap target; it has no button behaviour of its own, so the caller
     * attaches the click handling.
     */
    @NonNull
    public final AppCompatImageView btUploadPic;

    @NonNull
    public final AppCompatEditText etInput;

    /**
     * The picture list; its contents depend on an adapter the caller sets, and the binding only
     * provides the view.
     */
    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final AppCompatTextView tvMaxSize;

    private CoDialogReplyBinding(@NonNull BLConstraintLayout rootView, @NonNull CommonButton btSend,
                                 @NonNull AppCompatImageView btUploadPic, @NonNull AppCompatEditText etInput,
                                 @NonNull RecyclerView rvPics, @NonNull AppCompatTextView tvMaxSize) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.btUploadPic = btUploadPic;
        this.etInput = etInput;
        this.rvPics = rvPics;
        this.tvMaxSize = tvMaxSize;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoDialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Because attachToRoot is false, inflate returns this layout's own root, and any parent
        // only supplies layout params. Attaching by hand below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.co_dialog_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoDialogReplyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The checks run in the order btSend, btUploadPic, etInput, rvPics, tvMaxSize, and
            // only the first missing one is reported.
            id = R.id.btSend;
            CommonButton btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.btUploadPic;
            AppCompatImageView btUploadPic = ViewBindings.findChildViewById(rootView, id);
            if (btUploadPic == null) {
                break missingId;
            }

            id = R.id.etInput;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.rvPics;
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }

            id = R.id.tvMaxSize;
            AppCompatTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSize == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level view is a BLConstraintLayout; any other root
            // type throws ClassCastException here.
            return new CoDialogReplyBinding((BLConstraintLayout) rootView, btSend, btUploadPic, etInput,
                    rvPics, tvMaxSize);
        }
        // Converts the id left by the failing step into a readable name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
