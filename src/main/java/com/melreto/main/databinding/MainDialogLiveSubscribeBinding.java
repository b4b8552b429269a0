/*
 * Wraps the main_dialog_live_subscribe layout, giving typed access to its BLConstraintLayout root,
 * two buttons, a cover image and three text views. bind checks btn_cancel, btn_commit, ivCover,
 * tvAnchor1, tvTime and tvTitle in that order and builds the instance only when all six are found.
 * The first absent id ends binding with a NullPointerException carrying that id's resource name.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MainDialogLiveSubscribeBinding implements ViewBinding {
    /**
     * Private, read through getRoot, which returns it as a BLConstraintLayout.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLTextView btnCancel;

    /**
     * btnCancel and btnCommit have different view types, BLTextView and SingleColorButton; the
     * layout must use matching types or the assignments in bind throw ClassCastException.
     */
    @NonNull
    public final SingleColorButton btnCommit;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatTextView tvAnchor1;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private so that instances exist only after bind has found all six views.
     */
    private MainDialogLiveSubscribeBinding(@NonNull BLConstraintLayout rootView,
        @NonNull BLTextView btnCancel, @NonNull SingleColorButton btnCommit,
        @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvAnchor1,
        @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.ivCover = ivCover;
        this.tvAnchor1 = tvAnchor1;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller is responsible for placing
     * getRoot() in a window or container.
     */
    @NonNull
    public static MainDialogLiveSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogLiveSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means inflate returns the layout root, which bind casts;
        // attachToParent true requires a non-null parent because addView is called on it
        // unchecked.
        View root = inflater.inflate(R.layout.main_dialog_live_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogLiveSubscribeBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; e.g. if tvAnchor1 is absent, btnCancel, btnCommit and
        // ivCover were found, id equals R.id.tvAnchor1, and tvTime and tvTitle are never searched.
        int id;
        missingId: {
            // The XML ids btn_cancel and btn_commit are snake case while their fields are
            // btnCancel and btnCommit, so an error message for either shows the snake-case id.
            id = R.id.btn_cancel;
            // Finds only descendants of rootView and gives null for an id it cannot find.
            BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            SingleColorButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvAnchor1;
            AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchor1 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the layout's root is not a BLConstraintLayout.
            return new MainDialogLiveSubscribeBinding((BLConstraintLayout) rootView, btnCancel,
                    btnCommit, ivCover, tvAnchor1, tvTime, tvTitle);
        }
        // Only reached by a break; resolves the failing id to its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
