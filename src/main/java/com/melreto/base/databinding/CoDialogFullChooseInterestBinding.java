/*
 * Binds the views of the co_dialog_full_choose_interest layout, a full-screen variant of the
 * choose-interest content with a title bar and an image close control. inflate creates the tree
 * and passes its root to bind. bind looks up five children by id in a fixed order and returns a
 * holder whose fields are final. If any child is absent, it throws a NullPointerException naming
 * the first missing id instead of returning a partly filled holder.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.ui.button.SingleColorButton;

public final class CoDialogFullChooseInterestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btNext here is a SingleColorButton, and close is an AppCompatImageView, where the other
     * choose-interest binding uses text views for both.
     */
    @NonNull
    public final SingleColorButton btNext;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The container of the title area; its id in the layout is title_bar, which bind looks up
     * under that name.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final AppCompatTextView tvTitle;

    private CoDialogFullChooseInterestBinding(@NonNull ConstraintLayout rootView, @NonNull SingleColorButton btNext,
                                              @NonNull AppCompatImageView close, @NonNull RecyclerView recyclerView,
                                              @NonNull RelativeLayout titleBar, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.close = close;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoDialogFullChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoDialogFullChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, since attachToRoot is false, so root
        // remains this layout's top-level view. The addView below requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.co_dialog_full_choose_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoDialogFullChooseInterestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Storing each id before its lookup keeps the exception message pointing at the exact
            // view that failed.
            id = R.id.btNext;
            SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The resource id is snake case while the field is camel case; a renamed id in the
            // layout must also be renamed in this lookup.
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new CoDialogFullChooseInterestBinding((ConstraintLayout) rootView, btNext, close, recyclerView,
                    titleBar, tvTitle);
        }
        // Gives a name in package:type/entry form, for example one ending in id/title_bar, so the
        // error identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
