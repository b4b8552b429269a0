/*
 * Binds the views of the co_dialog_push_discuss layout: a BLConstraintLayout root holding a send
 * button, a text input and a text view. inflate builds the tree and passes the root to bind. bind
 * resolves the three children by id, in the order send, input, size label, and wraps them in a
 * holder whose fields are final. A missing child stops the bind with a NullPointerException
 * carrying its resource name.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.ui.button.CommonButton;
import com.noober.background.view.BLConstraintLayout;

public final class CoDialogPushDiscussBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final CommonButton btSend;

    /**
     * The editable input field; reading its text and any limit shown in tvMaxSize is up to the
     * caller.
     */
    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final AppCompatTextView tvMaxSize;

    private CoDialogPushDiscussBinding(@NonNull BLConstraintLayout rootView, @NonNull CommonButton btSend,
                                       @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvMaxSize) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.etInput = etInput;
        this.tvMaxSize = tvMaxSize;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoDialogPushDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoDialogPushDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root and uses a given parent only
        // for layout params. The following addView needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.co_dialog_push_discuss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoDialogPushDiscussBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each id is assigned before its lookup so that, on a break, id names the view that
            // was not found.
            id = R.id.btSend;
            CommonButton btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.etInput;
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tvMaxSize;
            AppCompatTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSize == null) {
                break missingId;
            }

            // The root must be a BLConstraintLayout, the type getRoot returns, or this cast throws
            // ClassCastException.
            return new CoDialogPushDiscussBinding((BLConstraintLayout) rootView, btSend, etInput, tvMaxSize);
        }
        // Resolves the failing id to a package:type/entry name, such as one ending in id/etInput,
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
