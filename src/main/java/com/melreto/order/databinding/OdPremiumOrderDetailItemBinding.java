/*
 * Resolves and holds twenty-two typed views of an order detail item layout whose root is a
 * BLConstraintLayout. The views include images, text views, nested layouts and a RecyclerView.
 * bind does twenty-one child lookups by id and reuses the root itself as one more field. It then
 * builds the instance through the private constructor, so a binding exists only when every view is
 * present. Both inflate overloads delegate to bind. A missing view ends bind with an exception
 * that names the first missing id in lookup order.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class OdPremiumOrderDetailItemBinding implements ViewBinding {
  /**
   * The same object as llServiceInfo, because bind passes the root for both.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnAction;

  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final View lineAnchor1;

  @NonNull
  public final ConstraintLayout llCompleteArea;

  @NonNull
  public final LinearLayoutCompat llRefundArea;

  /**
   * Points at the root and not at a child, so changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final BLConstraintLayout llServiceInfo;

  @NonNull
  public final ConstraintLayout llTotalPriceArea;

  /**
   * Typed as RecyclerView, so the layout must declare a RecyclerView under this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView llUnitArea;

  @NonNull
  public final BHNormalTextView tvAutoCompleteTip;

  @NonNull
  public final BHMediumTextView tvCombPrice;

  @NonNull
  public final BHNormalTextView tvCombTag;

  @NonNull
  public final BHMediumTextView tvCostPrice;

  @NonNull
  public final BHNormalTextView tvCpsTip;

  @NonNull
  public final BHMediumTextView tvRefundPrice;

  @NonNull
  public final BHNormalTextView tvRefundTime;

  @NonNull
  public final BHNormalTextView tvSpecNums;

  @NonNull
  public final BHNormalTextView tvStoreName;

  @NonNull
  public final BHMediumTextView tvTitle;

  @NonNull
  public final BHMediumTextView tvTotalPrice;

  /**
   * Private, so instances come only from bind. Several parameters share a type, six
   * BHNormalTextView and five BHMediumTextView, so a swapped argument would still compile; the
   * order must match the call at the end of bind.
   */
  private OdPremiumOrderDetailItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnAction, @NonNull View clickView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull View lineAnchor1, @NonNull ConstraintLayout llCompleteArea,
      @NonNull LinearLayoutCompat llRefundArea, @NonNull BLConstraintLayout llServiceInfo,
      @NonNull ConstraintLayout llTotalPriceArea, @NonNull RecyclerView llUnitArea,
      @NonNull BHNormalTextView tvAutoCompleteTip, @NonNull BHMediumTextView tvCombPrice,
      @NonNull BHNormalTextView tvCombTag, @NonNull BHMediumTextView tvCostPrice,
      @NonNull BHNormalTextView tvCpsTip, @NonNull BHMediumTextView tvRefundPrice,
      @NonNull BHNormalTextView tvRefundTime, @NonNull BHNormalTextView tvSpecNums,
      @NonNull BHNormalTextView tvStoreName, @NonNull BHMediumTextView tvTitle,
      @NonNull BHMediumTextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clickView = clickView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.lineAnchor1 = lineAnchor1;
    this.llCompleteArea = llCompleteArea;
    this.llRefundArea = llRefundArea;
    this.llServiceInfo = llServiceInfo;
    this.llTotalPriceArea = llTotalPriceArea;
    this.llUnitArea = llUnitArea;
    this.tvAutoCompleteTip = tvAutoCompleteTip;
    this.tvCombPrice = tvCombPrice;
    this.tvCombTag = tvCombTag;
    this.tvCostPrice = tvCostPrice;
    this.tvCpsTip = tvCpsTip;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvSpecNums = tvSpecNums;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // The return type is narrowed from View to BLConstraintLayout, so callers can use the root's
    // concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static OdPremiumOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdPremiumOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.od_premium_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdPremiumOrderDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. When several views are missing, only the first one in this
      // order is reported; for example, a layout missing btnAction and tvTitle names btnAction.
      id = R.id.btnAction;
      BLTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.lineAnchor1;
      View lineAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor1 == null) {
        break missingId;
      }

      id = R.id.llCompleteArea;
      ConstraintLayout llCompleteArea = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteArea == null) {
        break missingId;
      }

      id = R.id.llRefundArea;
      LinearLayoutCompat llRefundArea = ViewBindings.findChildViewById(rootView, id);
      if (llRefundArea == null) {
        break missingId;
      }

      // llServiceInfo is the root view itself.
      BLConstraintLayout llServiceInfo = (BLConstraintLayout) rootView;

      // No lookup happens between this line and the last assignment of id, so the reused root
      // field never causes a wrong id to be reported.
      id = R.id.llTotalPriceArea;
      ConstraintLayout llTotalPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPriceArea == null) {
        break missingId;
      }

      id = R.id.llUnitArea;
      RecyclerView llUnitArea = ViewBindings.findChildViewById(rootView, id);
      if (llUnitArea == null) {
        break missingId;
      }

      id = R.id.tvAutoCompleteTip;
      BHNormalTextView tvAutoCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteTip == null) {
        break missingId;
      }

      id = R.id.tvCombPrice;
      BHMediumTextView tvCombPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCombPrice == null) {
        break missingId;
      }

      id = R.id.tvCombTag;
      BHNormalTextView tvCombTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCombTag == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      BHMediumTextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCpsTip;
      BHNormalTextView tvCpsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCpsTip == null) {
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

      id = R.id.tvSpecNums;
      BHNormalTextView tvSpecNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecNums == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      BHNormalTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      BHMediumTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as llServiceInfo, so both
      // fields hold the same view.
      return new OdPremiumOrderDetailItemBinding((BLConstraintLayout) rootView, btnAction, clickView, ivArrow, ivLogo,
          ivStoreLogo, lineAnchor1, llCompleteArea, llRefundArea, llServiceInfo, llTotalPriceArea, llUnitArea, tvAutoCompleteTip,
          tvCombPrice, tvCombTag, tvCostPrice, tvCpsTip, tvRefundPrice, tvRefundTime, tvSpecNums,
          tvStoreName, tvTitle, tvTotalPrice);
    }
    // Reached only through a break, so id is the first missing view's id, and getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
