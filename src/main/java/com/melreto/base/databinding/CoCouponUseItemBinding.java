/*
 * Binds the views of the co_coupon_use_item layout: nine required children, including a check box,
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind fetches
 * the children by id in a fixed order, stops at the first one missing, and turns that id into the
 * exception message. Only bind can create instances and it never changes their fields, so every
 * public field is non-null once an object exists.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHMediumTextView;

/**
 * Unlike the other coupon item binding, this one has no field for the root under a second name,
 * and its children include cbBox and tvTuijian instead of btNext.
 */
public final class CoCouponUseItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbBox;

    @NonNull
    public final View guideline;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivUseType;

    @NonNull
    public final BHMediumTextView tvCouponPrice;

    @NonNull
    public final BHMediumTextView tvCouponTitle;

    @NonNull
    public final AppCompatTextView tvTuijian;

    @NonNull
    public final AppCompatTextView tvUseCondition;

    @NonNull
    public final AppCompatTextView tvValidity;

    /**
     * The constructor is private, so the only route to an instance is bind, or inflate through
     * bind, and each argument has already been checked as non-null.
     */
    private CoCouponUseItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cbBox,
                                   @NonNull View guideline, @NonNull AppCompatImageView ivBackground,
                                   @NonNull AppCompatImageView ivUseType, @NonNull BHMediumTextView tvCouponPrice,
                                   @NonNull BHMediumTextView tvCouponTitle, @NonNull AppCompatTextView tvTuijian,
                                   @NonNull AppCompatTextView tvUseCondition, @NonNull AppCompatTextView tvValidity) {
        this.rootView = rootView;
        this.cbBox = cbBox;
        this.guideline = guideline;
        this.ivBackground = ivBackground;
        this.ivUseType = ivUseType;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTitle = tvCouponTitle;
        this.tvTuijian = tvTuijian;
        this.tvUseCondition = tvUseCondition;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoCouponUseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row is inflated with default layout params and attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoCouponUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated row rather than the
        // container, while a given parent still shapes its layout params. The manual addView
        // afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.co_coupon_use_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoCouponUseItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup first records its id, so a break leaves id naming the view that was
            // missing. If cbBox and tvValidity were both absent, only cbBox would be reported,
            // because it is checked first.
            id = R.id.cbBox;
            AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
            if (cbBox == null) {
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

            id = R.id.tvTuijian;
            AppCompatTextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
            if (tvTuijian == null) {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all nine lookups have already succeeded.
            return new CoCouponUseItemBinding((ConstraintLayout) rootView, cbBox, guideline, ivBackground,
                    ivUseType, tvCouponPrice, tvCouponTitle, tvTuijian, tvUseCondition, tvValidity);
        }
        // getResourceName gives a name in package:type/entry form, such as one ending in id/cbBox,
        // which is easier to trace than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
