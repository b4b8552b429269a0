/*
 * Binds one inflated layout to typed, final fields: a BLConstraintLayout root and fifteen custom
 * text views. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only when all fifteen
 * are found. Otherwise it throws, naming the first id it could not find. The binding holds no
 * other state, so callers inflate or bind once and then read the public fields directly.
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
import com.melreto.base.views.BHMultiLineTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdOrderDetailLayoutInfoBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the incoming view to BLConstraintLayout before any
   * child lookup, so a root of another type fails with ClassCastException before any missing-id
   * check runs.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for a child, so
   * this field has no lookup and no missing-id check of its own.
   */
  @NonNull
  public final BLConstraintLayout llOrderInfo;

  @NonNull
  public final BHNormalTextView tvCompleteTime;

  @NonNull
  public final BHNormalTextView tvCouponAnchor;

  @NonNull
  public final BHNormalTextView tvCouponPrice;

  @NonNull
  public final BHNormalTextView tvCreateTime;

  @NonNull
  public final BHNormalTextView tvFirstReduce;

  @NonNull
  public final BHNormalTextView tvFirstReduceAnchor;

  @NonNull
  public final BHNormalTextView tvOrderAnchor1;

  @NonNull
  public final BHNormalTextView tvOrderAnchor2;

  @NonNull
  public final BHNormalTextView tvOrderAnchor3;

  @NonNull
  public final BHNormalTextView tvOrderAnchor4;

  @NonNull
  public final BHNormalTextView tvOrderAnchor5;

  @NonNull
  public final BHNormalTextView tvOrderNo;

  @NonNull
  public final BHMediumTextView tvOrderTip1;

  @NonNull
  public final BHNormalTextView tvPayTime;

  @NonNull
  public final BHMultiLineTextView tvRemark;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private OdOrderDetailLayoutInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout llOrderInfo, @NonNull BHNormalTextView tvCompleteTime,
      @NonNull BHNormalTextView tvCouponAnchor, @NonNull BHNormalTextView tvCouponPrice,
      @NonNull BHNormalTextView tvCreateTime, @NonNull BHNormalTextView tvFirstReduce,
      @NonNull BHNormalTextView tvFirstReduceAnchor, @NonNull BHNormalTextView tvOrderAnchor1,
      @NonNull BHNormalTextView tvOrderAnchor2, @NonNull BHNormalTextView tvOrderAnchor3,
      @NonNull BHNormalTextView tvOrderAnchor4, @NonNull BHNormalTextView tvOrderAnchor5,
      @NonNull BHNormalTextView tvOrderNo, @NonNull BHMediumTextView tvOrderTip1,
      @NonNull BHNormalTextView tvPayTime, @NonNull BHMultiLineTextView tvRemark) {
    this.rootView = rootView;
    this.llOrderInfo = llOrderInfo;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCouponAnchor = tvCouponAnchor;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCreateTime = tvCreateTime;
    this.tvFirstReduce = tvFirstReduce;
    this.tvFirstReduceAnchor = tvFirstReduceAnchor;
    this.tvOrderAnchor1 = tvOrderAnchor1;
    this.tvOrderAnchor2 = tvOrderAnchor2;
    this.tvOrderAnchor3 = tvOrderAnchor3;
    this.tvOrderAnchor4 = tvOrderAnchor4;
    this.tvOrderAnchor5 = tvOrderAnchor5;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTip1 = tvOrderTip1;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the concrete BLConstraintLayout rather than View, so callers can use it as that type
   * without casting.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * own layout attributes are not applied until a caller adds it somewhere with parameters.
   */
  @NonNull
  public static OdOrderDetailLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderDetailLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters for that
    // parent but leaves the add to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.od_order_detail_layout_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static OdOrderDetailLayoutInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id being searched, and
    // the code after the block reports that id. For example, if tvCompleteTime is found but
    // tvCouponAnchor is not, id equals R.id.tvCouponAnchor at the break, and the later thirteen
    // ids are never searched.
    missingId: {
      // Cast before any lookup, so this line decides the wrong-root-type failure first.
      BLConstraintLayout llOrderInfo = (BLConstraintLayout) rootView;

      id = R.id.tvCompleteTime;
      // findChildViewById searches the root's descendants; null means no view with this id exists
      // under the root. A view of another type fails at this typed assignment with
      // ClassCastException.
      BHNormalTextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvCouponAnchor;
      BHNormalTextView tvCouponAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAnchor == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      BHNormalTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      BHNormalTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFirstReduce;
      BHNormalTextView tvFirstReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReduce == null) {
        break missingId;
      }

      id = R.id.tvFirstReduceAnchor;
      BHNormalTextView tvFirstReduceAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReduceAnchor == null) {
        break missingId;
      }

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

      id = R.id.tvOrderAnchor3;
      BHNormalTextView tvOrderAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnchor3 == null) {
        break missingId;
      }

      id = R.id.tvOrderAnchor4;
      BHNormalTextView tvOrderAnchor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnchor4 == null) {
        break missingId;
      }

      id = R.id.tvOrderAnchor5;
      BHNormalTextView tvOrderAnchor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAnchor5 == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      BHNormalTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTip1;
      BHMediumTextView tvOrderTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip1 == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      BHNormalTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      BHMultiLineTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups returned non-null.
      return new OdOrderDetailLayoutInfoBinding((BLConstraintLayout) rootView, llOrderInfo,
          tvCompleteTime, tvCouponAnchor, tvCouponPrice, tvCreateTime, tvFirstReduce,
          tvFirstReduceAnchor, tvOrderAnchor1, tvOrderAnchor2, tvOrderAnchor3, tvOrderAnchor4,
          tvOrderAnchor5, tvOrderNo, tvOrderTip1, tvPayTime, tvRemark);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/tvRemark rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
