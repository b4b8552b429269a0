/*
 * Holds typed references to the views of the main_policy_item layout so callers avoid repeated ID
 * lookups. inflate builds the view tree and passes it to bind. bind finds each required child by
 * ID and stops at the first one absent; when all are present, it wraps them with the root in a new
 * instance. The fields are final and set once, so a binding always points into the tree it was
 * bound to.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainPolicyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class the layout puts under this ID binds without a cast
     * failing.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvLooknum;

    @NonNull
    public final BLTextView tvTitle;

    /**
     * Private, so every instance comes from bind, and only after all three children were found.
     */
    private MainPolicyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                                 @NonNull AppCompatTextView tvLooknum, @NonNull BLTextView tvTitle) {
        this.rootView = rootView;
        this.line = line;
        this.tvLooknum = tvLooknum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent without adding it; the add happens below only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.main_policy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPolicyItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvLooknum;
            AppCompatTextView tvLooknum = ViewBindings.findChildViewById(rootView, id);
            if (tvLooknum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new MainPolicyItemBinding((ConstraintLayout) rootView, line, tvLooknum, tvTitle);
        }
        // Lookups run in field order, so only the first absent view is reported: if tvLooknum is
        // missing, id holds R.id.tvLooknum and the message ends with a name of the form
        // package:id/tvLooknum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
