/*
 * Wraps the od_place_premium_order_footer layout, exposing twelve of its descendant views as typed
 * final fields. The inflate overloads build the tree without attaching it, optionally add it to a
 * parent, and then call bind. bind searches beneath the given root for each id in a fixed order.
 * It constructs the binding only once all twelve are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melreto.order.databinding;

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

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLLinearLayout;

public final class OdPlacePremiumOrderFooterBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowAnchor;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout llCouponArea;

  @NonNull
  public final ConstraintLayout llReduce;

  @NonNull
  public final ConstraintLayout llRemark;

  /**
   * R.id.tvCountAnchor is also used in the premium item layout. Each binding searches only its own
   * root's subtree, so the shared id does not cross layouts.
   */
  @NonNull
  public final BHNormalTextView tvCountAnchor;

  @NonNull
  public final BHMediumTextView tvCouponPrice;

  @NonNull
  public final BHNormalTextView tvFirstReduceAnchor;

  @NonNull
  public final AppCompatTextView tvNotAvailableCouponAnchor;

  @NonNull
  public final BHMediumTextView tvReducePrice;

  @NonNull
  public final BHNormalTextView tvRemark;

  @NonNull
  public final BHNormalTextView tvRemarkAnchor;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed a
   * null check there.
   */
  private OdPlacePremiumOrderFooterBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatImageView ivArrowAnchor, @NonNull View line2,
      @NonNull ConstraintLayout llCouponArea, @NonNull ConstraintLayout llReduce,
      @NonNull ConstraintLayout llRemark, @NonNull BHNormalTextView tvCountAnchor,
      @NonNull BHMediumTextView tvCouponPrice, @NonNull BHNormalTextView tvFirstReduceAnchor,
      @NonNull AppCompatTextView tvNotAvailableCouponAnchor, @NonNull BHMediumTextView tvReducePrice,
      @NonNull BHNormalTextView tvRemark, @NonNull BHNormalTextView tvRemarkAnchor) {
    this.rootView = rootView;
    this.ivArrowAnchor = ivArrowAnchor;
    this.line2 = line2;
    this.llCouponArea = llCouponArea;
    this.llReduce = llReduce;
    this.llRemark = llRemark;
    this.tvCountAnchor = tvCountAnchor;
    this.tvCouponPrice = tvCouponPrice;
    this.tvFirstReduceAnchor = tvFirstReduceAnchor;
    this.tvNotAvailableCouponAnchor = tvNotAvailableCouponAnchor;
    this.tvReducePrice = tvReducePrice;
    this.tvRemark = tvRemark;
    this.tvRemarkAnchor = tvRemarkAnchor;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    // Returns the root passed to the constructor, the same view that inflate may have added to a
    // parent.
    return rootView;
  }

  @NonNull
  public static OdPlacePremiumOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPlacePremiumOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the inflater never attaches the view. The manual addView
    // below runs only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.od_place_premium_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPlacePremiumOrderFooterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first absence. If ivArrowAnchor, line2 and llCouponArea are found but
    // llReduce is not, the message names llReduce, and the eight ids after it are skipped.
    missingId: {
      id = R.id.ivArrowAnchor;
      // The generic lookup result is cast on assignment, so a view with the right id but the wrong
      // class throws ClassCastException here.
      AppCompatImageView ivArrowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnchor == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llCouponArea;
      ConstraintLayout llCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (llCouponArea == null) {
        break missingId;
      }

      id = R.id.llReduce;
      ConstraintLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.llRemark;
      ConstraintLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvCountAnchor;
      BHNormalTextView tvCountAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnchor == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      BHMediumTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstReduceAnchor;
      BHNormalTextView tvFirstReduceAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReduceAnchor == null) {
        break missingId;
      }

      id = R.id.tvNotAvailableCouponAnchor;
      AppCompatTextView tvNotAvailableCouponAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableCouponAnchor == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      BHMediumTextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      BHNormalTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkAnchor;
      BHNormalTextView tvRemarkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAnchor == null) {
        break missingId;
      }

      // The cast requires the footer's root view to be a BLLinearLayout. The arguments follow the
      // constructor's parameter order.
      return new OdPlacePremiumOrderFooterBinding((BLLinearLayout) rootView, ivArrowAnchor, line2,
          llCouponArea, llReduce, llRemark, tvCountAnchor, tvCouponPrice, tvFirstReduceAnchor,
          tvNotAvailableCouponAnchor, tvReducePrice, tvRemark, tvRemarkAnchor);
    }
    // Resolves the id left by the failed lookup into its full resource name, so the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
