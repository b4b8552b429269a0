/*
 * Binds the views of the co_dialog_call layout: a LinearLayoutCompat root holding two BLTextView
 * children, btCall and btCancel. inflate builds the tree and passes the root to bind, which looks
 * up both children by id and builds an immutable holder. A missing child ends the lookup and
 * raises a NullPointerException that names its resource id.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.noober.background.view.BLTextView;

public final class CoDialogCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BLTextView btCall;

    @NonNull
    public final BLTextView btCancel;

    private CoDialogCallBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLTextView btCall,
                                @NonNull BLTextView btCancel) {
        this.rootView = rootView;
        this.btCall = btCall;
        this.btCancel = btCancel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CoDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoDialogCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Here parent only supplies layout params, because attachToRoot is false. Attaching
        // happens on the next lines and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.co_dialog_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoDialogCallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // btCall is checked before btCancel, so if both are absent the message names btCall.
            id = R.id.btCall;
            BLTextView btCall = ViewBindings.findChildViewById(rootView, id);
            if (btCall == null) {
                break missingId;
            }

            id = R.id.btCancel;
            BLTextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a LinearLayoutCompat, matching
            // the type getRoot declares.
            return new CoDialogCallBinding((LinearLayoutCompat) rootView, btCall, btCancel);
        }
        // The readable name, in package:type/entry form, replaces the raw integer in the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
