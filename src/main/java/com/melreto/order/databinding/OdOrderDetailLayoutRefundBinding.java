/*
 * Binds the refund layout's BLConstraintLayout root and five text views, two of them
 * BHMediumTextView, to final fields. inflate inflates the layout resource and hands the root to
 * bind. bind looks up the five children by id in a fixed order and constructs the binding only if
 * all are found. Otherwise it throws, naming the first missing id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdOrderDetailLayoutRefundBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child; bind assigns the cast root to it, so it is never
   * looked up.
   */
  @NonNull
  public final BLConstraintLayout llRefundArea;

  @NonNull
  public final BHNormalTextView tvOrderAnchor1;

  @NonNull
  public final BHNormalTextView tvOrderAnchor2;

  @NonNull
  public final BHMediumTextView tvOrderTip1;

  @NonNull
  public final BHMediumTextView tvRefundPrice;

  @NonNull
  public final BHNormalTextView tvRefundTime;

  private OdOrderDetailLayoutRefundBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llRefundArea, @NonNull BHNormalTextView tvOrderAnchor1,
      @NonNull BHNormalTextView tvOrderAnchor2, @NonNull BHMediumTextView tvOrderTip1,
      @NonNull BHMediumTextView tvRefundPrice, @NonNull BHNormalTextView tvRefundTime) {
    this.rootView = rootView;
    this.llRefundArea = llRefundArea;
    this.tvOrderAnchor1 = tvOrderAnchor1;
    this.tvOrderAnchor2 = tvOrderAnchor2;
    this.tvOrderTip1 = tvOrderTip1;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderDetailLayoutRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderDetailLayoutRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout parameters, and the
    // explicit addView below stays the only add.
    View root = inflater.inflate(R.layout.od_order_detail_layout_refund, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderDetailLayoutRefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If tvOrderAnchor1 and tvOrderAnchor2 are found but tvOrderTip1 is not, id is
    // R.id.tvOrderTip1 when the block exits, and tvRefundPrice and tvRefundTime are never
    // searched.
    missingId: {
      // Cast first, so a root that is not a BLConstraintLayout throws ClassCastException before
      // any child id is checked.
      BLConstraintLayout llRefundArea = (BLConstraintLayout) rootView;

      id = R.id.tvOrderAnchor1;
      BHNormalTextView tvOrderAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnchor1 == null) {
        break missingId;
      }

      id = R.id.tvOrderAnchor2;
      BHNormalTextView tvOrderAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnchor2 == null) {
        break missingId;
      }

      id = R.id.tvOrderTip1;
      BHMediumTextView tvOrderTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip1 == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      BHMediumTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      BHNormalTextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new OdOrderDetailLayoutRefundBinding((BLConstraintLayout) rootView, llRefundArea,
          tvOrderAnchor1, tvOrderAnchor2, tvOrderTip1, tvRefundPrice, tvRefundTime);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
