/*
 * Binds the views of the main_layout_service_premium_detail_info layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id, casts the root to
 * BLLinearLayout and passes everything to the private constructor. A missing child makes bind
 * throw rather than return a partly filled binding.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class MainLayoutServicePremiumDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. The same object is also stored in
   * serviceLayout.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnGetCoupons;

  @NonNull
  public final BLConstraintLayout llCombPrice;

  @NonNull
  public final RelativeLayout llCouponArea;

  /**
   * Not looked up by id: bind stores the root itself here, so serviceLayout and getRoot() refer to
   * one view.
   */
  @NonNull
  public final BLLinearLayout serviceLayout;

  @NonNull
  public final BHNormalTextView tvCombAnchor;

  @NonNull
  public final BHMediumTextView tvCombPrice;

  @NonNull
  public final BHNormalTextView tvCombPriceUnit;

  @NonNull
  public final BLTextView tvCouponAnchor;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final BLTextView tvReduceAnchor;

  @NonNull
  public final BHNormalTextView tvSaleNums;

  @NonNull
  public final BHMediumTextView tvServiceName;

  @NonNull
  public final BHNormalTextView tvUnit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here.
   */
  private MainLayoutServicePremiumDetailInfoBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView btnGetCoupons, @NonNull BLConstraintLayout llCombPrice,
      @NonNull RelativeLayout llCouponArea, @NonNull BLLinearLayout serviceLayout,
      @NonNull BHNormalTextView tvCombAnchor, @NonNull BHMediumTextView tvCombPrice,
      @NonNull BHNormalTextView tvCombPriceUnit, @NonNull BLTextView tvCouponAnchor,
      @NonNull BHMediumTextView tvPrice, @NonNull BLTextView tvReduceAnchor,
      @NonNull BHNormalTextView tvSaleNums, @NonNull BHMediumTextView tvServiceName,
      @NonNull BHNormalTextView tvUnit) {
    this.rootView = rootView;
    this.btnGetCoupons = btnGetCoupons;
    this.llCombPrice = llCombPrice;
    this.llCouponArea = llCouponArea;
    this.serviceLayout = serviceLayout;
    this.tvCombAnchor = tvCombAnchor;
    this.tvCombPrice = tvCombPrice;
    this.tvCombPriceUnit = tvCombPriceUnit;
    this.tvCouponAnchor = tvCouponAnchor;
    this.tvPrice = tvPrice;
    this.tvReduceAnchor = tvReduceAnchor;
    this.tvSaleNums = tvSaleNums;
    this.tvServiceName = tvServiceName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutServicePremiumDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutServicePremiumDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller wants to attach, so inflate returns
    // the layout's own root instead of the parent. The parent, if given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.main_layout_service_premium_detail_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it. The
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutServicePremiumDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnGetCoupons;
      // The lookup's view type comes from the variable it is assigned to. A view with this id but
      // a different class fails here with ClassCastException.
      AppCompatTextView btnGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupons == null) {
        break missingId;
      }

      id = R.id.llCombPrice;
      BLConstraintLayout llCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCombPrice == null) {
        break missingId;
      }

      id = R.id.llCouponArea;
      RelativeLayout llCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (llCouponArea == null) {
        break missingId;
      }

      // Needs no id because nothing is searched. This cast throws ClassCastException, not the
      // missing-view exception, if the root is some other type.
      BLLinearLayout serviceLayout = (BLLinearLayout) rootView;

      // Order decides what gets reported. If tvCombPrice and tvUnit are both absent, the block
      // breaks at tvCombPrice, the fifth of twelve lookups, and only that name appears in the
      // message.
      id = R.id.tvCombAnchor;
      BHNormalTextView tvCombAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCombAnchor == null) {
        break missingId;
      }

      id = R.id.tvCombPrice;
      BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPrice == null) {
        break missingId;
      }

      id = R.id.tvCombPriceUnit;
      BHNormalTextView tvCombPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvCouponAnchor;
      BLTextView tvCouponAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAnchor == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReduceAnchor;
      BLTextView tvReduceAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAnchor == null) {
        break missingId;
      }

      id = R.id.tvSaleNums;
      BHNormalTextView tvSaleNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNums == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      BHNormalTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new MainLayoutServicePremiumDetailInfoBinding((BLLinearLayout) rootView, btnGetCoupons,
          llCombPrice, llCouponArea, serviceLayout, tvCombAnchor, tvCombPrice, tvCombPriceUnit,
          tvCouponAnchor, tvPrice, tvReduceAnchor, tvSaleNums, tvServiceName, tvUnit);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
