/*
 * Wraps the main_dialog_bigshot_signup layout, holding its BLConstraintLayout root and twelve
 * child views as public final fields, so code using the layout reads its input fields, buttons and
 * labels directly. Each inflate path ends in bind, which checks the children in field order from
 * btAdd to tvTitle and builds the instance only after every one is found. A missing child aborts
 * the whole bind with a NullPointerException naming that child's id, so the layout must contain
 * every id this class looks up.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;
import com.melreto.widget.editext.ClearEditText;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class MainDialogBigshotSignupBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose covariant return type lets callers use the
     * root as a BLConstraintLayout without casting.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLTextView btAdd;

    @NonNull
    public final SingleColorButton btNext;

    @NonNull
    public final BLTextView btSub;

    @NonNull
    public final BLEditText etNickName;

    @NonNull
    public final BLEditText etPeople;

    /**
     * etPhone is a ClearEditText while etNickName and etPeople are BLEditText; the view behind
     * each id must match its declared type or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final FrameLayout llAnchor;

    @NonNull
    public final AppCompatTextView tvAnchor1;

    @NonNull
    public final AppCompatTextView tvAnchor2;

    @NonNull
    public final AppCompatTextView tvAnchor3;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so every instance comes from bind with all twelve views already found.
     */
    private MainDialogBigshotSignupBinding(@NonNull BLConstraintLayout rootView,
        @NonNull BLTextView btAdd, @NonNull SingleColorButton btNext, @NonNull BLTextView btSub,
        @NonNull BLEditText etNickName, @NonNull BLEditText etPeople, @NonNull ClearEditText etPhone,
        @NonNull AppCompatImageView ivClose, @NonNull FrameLayout llAnchor,
        @NonNull AppCompatTextView tvAnchor1, @NonNull AppCompatTextView tvAnchor2,
        @NonNull AppCompatTextView tvAnchor3, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.btNext = btNext;
        this.btSub = btSub;
        this.etNickName = etNickName;
        this.etPeople = etPeople;
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.llAnchor = llAnchor;
        this.tvAnchor1 = tvAnchor1;
        this.tvAnchor2 = tvAnchor2;
        this.tvAnchor3 = tvAnchor3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the result is not placed in any hierarchy, so the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static MainDialogBigshotSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogBigshotSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply; attachToRoot false keeps the
        // return value as the inflated root, which bind needs, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.main_dialog_bigshot_signup, parent, false);
        // With attachToParent true the parent must not be null, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogBigshotSignupBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so its value at the break is the failing id; e.g. if
        // etPeople is absent, the five views before it were found, id equals R.id.etPeople, and
        // etPhone onward are never searched.
        int id;
        missingId: {
            id = R.id.btAdd;
            // findChildViewById looks only among rootView's descendants and returns null for an id
            // it cannot find.
            BLTextView btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.btNext;
            SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.btSub;
            BLTextView btSub = ViewBindings.findChildViewById(rootView, id);
            if (btSub == null) {
                break missingId;
            }

            id = R.id.etNickName;
            BLEditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.etPeople;
            BLEditText etPeople = ViewBindings.findChildViewById(rootView, id);
            if (etPeople == null) {
                break missingId;
            }

            id = R.id.etPhone;
            ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llAnchor;
            FrameLayout llAnchor = ViewBindings.findChildViewById(rootView, id);
            if (llAnchor == null) {
                break missingId;
            }

            id = R.id.tvAnchor1;
            AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchor1 == null) {
                break missingId;
            }

            id = R.id.tvAnchor2;
            AppCompatTextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchor2 == null) {
                break missingId;
            }

            id = R.id.tvAnchor3;
            AppCompatTextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchor3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a BLConstraintLayout; a different root raises
            // ClassCastException here instead of the missing-view exception.
            return new MainDialogBigshotSignupBinding((BLConstraintLayout) rootView, btAdd, btNext,
                    btSub, etNickName, etPeople, etPhone, ivClose, llAnchor, tvAnchor1, tvAnchor2,
                    tvAnchor3, tvTitle);
        }
        // Only reached by a break: the int id is resolved to its package:type/entry name so the
        // message shows the XML id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
