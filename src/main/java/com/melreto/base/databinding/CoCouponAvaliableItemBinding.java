/*
 * Binds the co_coupon_avaliable_item layout for one coupon entry: background and type images,
 * price, title, new tag, condition and validity text, and a button. inflate produces the tree, and
 * bind looks up nine children by id in a fixed order. If any is missing, bind throws a
 * NullPointerException naming the first one. The root serves both as getRoot() and as llContent,
 * so both refer to one view.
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

public final class CoCouponAvaliableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btNext;

  /**
   * Typed only as View, so any class under this id is accepted and only its absence makes bind
   * fail.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivUseType;

  /**
   * An alias of the root, not a separate child: bind casts rootView to fill it.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final BHMediumTextView tvCouponPrice;

  @NonNull
  public final BHMediumTextView tvCouponTitle;

  @NonNull
  public final BHMediumTextView tvNewTag;

  @NonNull
  public final AppCompatTextView tvUseCondition;

  @NonNull
  public final AppCompatTextView tvValidity;

  private CoCouponAvaliableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btNext, @NonNull View guideline,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivUseType,
      @NonNull ConstraintLayout llContent, @NonNull BHMediumTextView tvCouponPrice,
      @NonNull BHMediumTextView tvCouponTitle, @NonNull BHMediumTextView tvNewTag,
      @NonNull AppCompatTextView tvUseCondition, @NonNull AppCompatTextView tvValidity) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivUseType = ivUseType;
    this.llContent = llContent;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvNewTag = tvNewTag;
    this.tvUseCondition = tvUseCondition;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoCouponAvaliableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes are not turned into params until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoCouponAvaliableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.co_coupon_avaliable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all nine children resolve and a binding is returned, or the method throws; there is no
   * partial result.
   */
  @NonNull
  public static CoCouponAvaliableItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btNext;
      BHMediumTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Checked like any other child: a layout without a view under guideline fails here even
      // though the field is only a plain View.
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

      // The cast sits mid-sequence: a root that is not a ConstraintLayout passes the first four
      // lookups and then throws ClassCastException before tvCouponPrice is searched.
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

      id = R.id.tvNewTag;
      BHMediumTextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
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

      // rootView is cast again here; it is the same object already stored as llContent.
      return new CoCouponAvaliableItemBinding((ConstraintLayout) rootView, btNext, guideline,
          ivBackground, ivUseType, llContent, tvCouponPrice, tvCouponTitle, tvNewTag,
          tvUseCondition, tvValidity);
    }
    // For example, if only tvNewTag is missing, the sequence stops right after tvCouponTitle and
    // id is R.id.tvNewTag, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
