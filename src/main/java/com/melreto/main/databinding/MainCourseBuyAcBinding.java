/*
 * Binds a screen layout with a RelativeLayout root to typed fields: a button, a cover image, two
 * ConstraintLayout containers, five text views and a nested toolbar binding. inflate builds the
 * layout and passes its root to bind. bind looks up each child by id, one after another, and
 * throws on the first id it cannot find. The toolbar child is an included layout: bind finds its
 * root view and hands it to BaseToolbarBinding.bind, so callers reach toolbar children through
 * that nested binding. The instance keeps only final references.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.ui.button.SingleColorButton;
import com.melreto.main.R;

public final class MainCourseBuyAcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SingleColorButton btNext;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final ConstraintLayout llRemark;

    /**
     * A binding object, not a view; its root is the view found under the toolbar id in this
     * layout.
     */
    @NonNull
    public final BaseToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView tvAnchor1;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTotalChapter;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    /**
     * Private, so instances come only from bind with all eleven children already found.
     */
    private MainCourseBuyAcBinding(@NonNull RelativeLayout rootView,
            @NonNull SingleColorButton btNext, @NonNull AppCompatImageView ivCover,
            @NonNull ConstraintLayout llContent, @NonNull ConstraintLayout llRemark,
            @NonNull BaseToolbarBinding toolbar, @NonNull AppCompatTextView tvAnchor1,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRemark,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalChapter,
            @NonNull AppCompatTextView tvTotalPrice) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.ivCover = ivCover;
        this.llContent = llContent;
        this.llRemark = llRemark;
        this.toolbar = toolbar;
        this.tvAnchor1 = tvAnchor1;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
        this.tvTotalChapter = tvTotalChapter;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainCourseBuyAcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainCourseBuyAcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the screen root; a given parent
        // contributes layout params only.
        View root = inflater.inflate(R.layout.main_course_buy_ac, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCourseBuyAcBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        // Views are checked in id order, so a missing btNext is reported before any later missing
        // view.
        missingId: {
            id = R.id.btNext;
            SingleColorButton btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.llContent;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llRemark;
            ConstraintLayout llRemark = ViewBindings.findChildViewById(rootView, id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because the nested binding, not this class, decides the
            // toolbar's concrete types.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it raises leaves
            // this method before tvAnchor1 and the later ids are checked.
            BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

            id = R.id.tvAnchor1;
            AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchor1 == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalChapter;
            AppCompatTextView tvTotalChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalChapter == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // All children were found; a root that is not a RelativeLayout still throws
            // ClassCastException at this cast.
            return new MainCourseBuyAcBinding((RelativeLayout) rootView, btNext, ivCover, llContent,
                    llRemark, binding_toolbar, tvAnchor1, tvPrice, tvRemark, tvTitle,
                    tvTotalChapter, tvTotalPrice);
        }
        // The message carries the full resource name of the first id not found, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
