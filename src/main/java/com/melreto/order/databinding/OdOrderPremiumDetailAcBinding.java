/*
 * Binds the premium order detail screen from od_order_premium_detail_ac. It shares the bottom bar,
 * status, totals, toolbar, flow and order sections with OdOrderNormalDetailAcBinding but carries a
 * refund section and a RecyclerView in place of the service and stages sections. Inflation
 * delegates to bind, which checks the twelve child ids in the order the fields are declared. bind
 * wraps the three included sections and the toolbar in their own binding classes and returns a
 * holder only when everything is present.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdOrderPremiumDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAction and btnMore differ in type, BHMediumTextView versus AppCompatTextView, and each
   * lookup below is typed to match.
   */
  @NonNull
  public final BHMediumTextView btnAction;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final OdOrderDetailLayoutServiceFlowInfoBinding llFlowInfo;

  @NonNull
  public final OdOrderDetailLayoutInfoBinding llOrderInfo;

  @NonNull
  public final OdOrderDetailLayoutRefundBinding llRefundArea;

  /**
   * Unlike the included sections, recyclerView is a direct child stored as the view itself.
   * Nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final BHMediumTextView tvOrderStatus;

  @NonNull
  public final BHNormalTextView tvPreferencePrice;

  @NonNull
  public final BHMediumTextView tvTotal;

  @NonNull
  public final BHNormalTextView tvTotalTip;

  private OdOrderPremiumDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btnAction, @NonNull AppCompatTextView btnMore,
      @NonNull ConstraintLayout llBottom,
      @NonNull OdOrderDetailLayoutServiceFlowInfoBinding llFlowInfo,
      @NonNull OdOrderDetailLayoutInfoBinding llOrderInfo,
      @NonNull OdOrderDetailLayoutRefundBinding llRefundArea, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolbarBinding toolbar, @NonNull BHMediumTextView tvOrderStatus,
      @NonNull BHNormalTextView tvPreferencePrice, @NonNull BHMediumTextView tvTotal,
      @NonNull BHNormalTextView tvTotalTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnMore = btnMore;
    this.llBottom = llBottom;
    this.llFlowInfo = llFlowInfo;
    this.llOrderInfo = llOrderInfo;
    this.llRefundArea = llRefundArea;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPreferencePrice = tvPreferencePrice;
    this.tvTotal = tvTotal;
    this.tvTotalTip = tvTotalTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderPremiumDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderPremiumDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. addView below attaches the root once
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.od_order_premium_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderPremiumDetailAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAction;
      BHMediumTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFlowInfo;
      View llFlowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlowInfo == null) {
        break missingId;
      }
      OdOrderDetailLayoutServiceFlowInfoBinding binding_llFlowInfo = OdOrderDetailLayoutServiceFlowInfoBinding.bind(llFlowInfo);

      id = R.id.llOrderInfo;
      View llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }
      OdOrderDetailLayoutInfoBinding binding_llOrderInfo = OdOrderDetailLayoutInfoBinding.bind(llOrderInfo);

      // The refund section is required like the others: if R.id.llRefundArea is absent, bind
      // throws rather than leaving llRefundArea null, so a layout without it cannot be bound by
      // this class.
      id = R.id.llRefundArea;
      View llRefundArea = ViewBindings.findChildViewById(rootView, id);
      if (llRefundArea == null) {
        break missingId;
      }
      // OdOrderDetailLayoutRefundBinding.bind checks the section's own children before any later
      // id here, so a missing child inside the refund section is reported ahead of a missing
      // recyclerView or toolbar.
      OdOrderDetailLayoutRefundBinding binding_llRefundArea = OdOrderDetailLayoutRefundBinding.bind(llRefundArea);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar view is looked up as a plain View and wrapped by BaseToolbarBinding.bind, the
      // same way as the order sections.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvOrderStatus;
      BHMediumTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPreferencePrice;
      BHNormalTextView tvPreferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferencePrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      BHMediumTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTip;
      BHNormalTextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. The cast assumes
      // a ConstraintLayout root and throws ClassCastException otherwise.
      return new OdOrderPremiumDetailAcBinding((ConstraintLayout) rootView, btnAction, btnMore,
          llBottom, binding_llFlowInfo, binding_llOrderInfo, binding_llRefundArea, recyclerView,
          binding_toolbar, tvOrderStatus, tvPreferencePrice, tvTotal, tvTotalTip);
    }
    // id names the first lookup that failed, in the order above. For example, a layout lacking
    // tvTotal but having every earlier view ends with id equal to R.id.tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
