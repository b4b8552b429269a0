/*
 * Binds the views of the co_dialog_choose_interest layout: a ConstraintLayout root with two text
 * views, a RecyclerView and a title text view. Callers build the tree with inflate, or pass an
 * existing root to bind. Either way, bind resolves each child by id in turn and wraps them in a
 * holder whose fields never change. The first child it cannot find aborts the bind with a
 * NullPointerException naming that id.
 */
package com.melreto.base.databinding;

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

import com.melreto.base.R;

public final class CoDialogChooseInterestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In this layout btNext and close are plain text views, so click handlers and text are set on
     * them directly.
     */
    @NonNull
    public final AppCompatTextView btNext;

    @NonNull
    public final AppCompatTextView close;

    /**
     * Holds the list of choices; an adapter and layout manager still have to be set by the caller
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private CoDialogChooseInterestBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btNext,
                                          @NonNull AppCompatTextView close, @NonNull RecyclerView recyclerView,
                                          @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.close = close;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoDialogChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which suits a dialog's content view that the
        // dialog itself will host.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoDialogChooseInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root rather than the parent;
        // the parent, if any, only decides the root's layout params. Attaching by hand below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.co_dialog_choose_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoDialogChooseInterestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The order of these checks decides which id is reported when more than one view is
            // missing: btNext, then close, recyclerView and tvTitle.
            id = R.id.btNext;
            AppCompatTextView btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
            return new CoDialogChooseInterestBinding((ConstraintLayout) rootView, btNext, close, recyclerView,
                    tvTitle);
        }
        // Converts the failing id, held in id from the last step reached, into a name in
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
