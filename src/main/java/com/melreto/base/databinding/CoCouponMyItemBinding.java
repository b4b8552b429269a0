/*
 * Binds the views of the co_coupon_my_item layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and fails at once with the
 * first id it cannot find. The resulting object never changes: the private constructor sets every
 * field once, and getRoot returns the same layout root that is also exposed as llContent.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHMediumTextView;

/**
 * 我的优惠券Item
 */
public final class CoCouponMyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BHMediumTextView btNext;

    @NonNull
    public final View guideline;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivUseType;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final BHMediumTextView tvCouponPrice;

    @NonNull
    public final BHMediumTextView tvCouponTitle;

    @NonNull
    public final AppCompatTextView tvUseCondition;

    @NonNull
    public final AppCompatTextView tvValidity;

    /**
     * Only bind calls this constructor, and it does so after every lookup has succeeded, so no
     * field of a live instance is ever null.
     */
    private CoCouponMyItemBinding(@NonNull ConstraintLayout rootView, @NonNull BHMediumTextView btNext,
                                  @NonNull View guideline, @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivUseType,
                                  @NonNull ConstraintLayout llContent, @NonNull BHMediumTextView tvCouponPrice,
                                  @NonNull BHMediumTextView tvCouponTitle, @NonNull AppCompatTextView tvUseCondition,
                                  @NonNull AppCompatTextView tvValidity) {
        this.rootView = rootView;
        this.btNext = btNext;
        this.guideline = guideline;
        this.ivBackground = ivBackground;
        this.ivUseType = ivUseType;
        this.llContent = llContent;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTitle = tvCouponTitle;
        this.tvUseCondition = tvUseCondition;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view of the inflated layout, which is the view to add to a screen
        // or hand to a list adapter.
        return rootView;
    }

    @NonNull
    public static CoCouponMyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoCouponMyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return the layout's own root rather than the
        // parent, while a non-null parent still supplies matching layout params. Attaching is then
        // done by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.co_coupon_my_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoCouponMyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The id is stored before each lookup, so after a break it names exactly the view that
            // failed. When several views are missing, only the first in this order is reported.
            id = R.id.btNext;
            BHMediumTextView btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivUseType;
            AppCompatImageView ivUseType = ViewBindings.findChildViewById(rootView, id);
            if (ivUseType == null) {
                break missingId;
            }

            // llContent is the layout root itself, not a child, so it comes from a cast rather
            // than a search among the descendants; both fields therefore point at one object.
            ConstraintLayout llContent = (ConstraintLayout) rootView;

            id = R.id.tvCouponPrice;
            BHMediumTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            BHMediumTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvUseCondition;
            AppCompatTextView tvUseCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCondition == null) {
                break missingId;
            }

            id = R.id.tvValidity;
            AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top-level view is not a
            // ConstraintLayout, so the root type and the field type must change together.
            return new CoCouponMyItemBinding((ConstraintLayout) rootView, btNext, guideline, ivBackground,
                    ivUseType, llContent, tvCouponPrice, tvCouponTitle, tvUseCondition, tvValidity);
        }
        // Turns the numeric id into its readable resource name in package:type/entry form, for
        // example one ending in id/tvValidity, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
