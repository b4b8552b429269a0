/*
 * Binds the co_coupon_dialog_item layout, a smaller coupon row with a button, a type image, price,
 * title, condition and validity text. inflate builds the tree, and bind resolves the six children
 * by id in order. bind returns a binding only when every child is present; otherwise it throws
 * with the name of the first missing id.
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
import com.noober.background.view.BLTextView;

public final class CoCouponDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btNext;

  @NonNull
  public final AppCompatImageView ivUseType;

  /**
   * Typed as BLTextView, so the view under tvCouponPrice in this layout must be that class or a
   * subclass, or bind throws ClassCastException. The same id is bound as a BHMediumTextView in the
   * other coupon binding.
   */
  @NonNull
  public final BLTextView tvCouponPrice;

  @NonNull
  public final BHMediumTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvUseCondition;

  @NonNull
  public final AppCompatTextView tvValidity;

  private CoCouponDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btNext, @NonNull AppCompatImageView ivUseType,
      @NonNull BLTextView tvCouponPrice, @NonNull BHMediumTextView tvCouponTitle,
      @NonNull AppCompatTextView tvUseCondition, @NonNull AppCompatTextView tvValidity) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivUseType = ivUseType;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvUseCondition = tvUseCondition;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoCouponDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoCouponDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The view is added to it separately and only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.co_coupon_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field aliases the root here; getRoot() is the only handle on it.
   */
  @NonNull
  public static CoCouponDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btNext;
      BHMediumTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivUseType;
      AppCompatImageView ivUseType = ViewBindings.findChildViewById(rootView, id);
      if (ivUseType == null) {
        break missingId;
      }

      // The lookup itself only checks for null; the BLTextView cast happens on assignment.
      id = R.id.tvCouponPrice;
      BLTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new CoCouponDialogItemBinding((ConstraintLayout) rootView, btNext, ivUseType,
          tvCouponPrice, tvCouponTitle, tvUseCondition, tvValidity);
    }
    // id holds the id of the lookup that returned null, for example R.id.tvCouponTitle when the
    // first three views exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
