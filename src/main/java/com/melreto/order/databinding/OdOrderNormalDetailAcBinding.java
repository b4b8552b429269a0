/*
 * Binds the order detail screen laid out in od_order_normal_detail_ac: a ConstraintLayout with a
 * bottom bar, status and total text views, a toolbar and four included sections. inflate builds
 * the tree and hands its root to bind. For plain views, bind stores the view found by id. For the
 * toolbar and each section, it finds the included root and passes it to that layout's own bind,
 * keeping the returned binding instead of the raw view. A returned object therefore has every
 * field filled, and an absence at either level surfaces as a NullPointerException.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdOrderNormalDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btnAction;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * The four section fields and toolbar are binding objects rather than views, each built by
   * passing the included root to its class's bind.
   */
  @NonNull
  public final OdOrderDetailLayoutServiceFlowInfoBinding llFlowInfo;

  @NonNull
  public final OdOrderDetailLayoutInfoBinding llOrderInfo;

  @NonNull
  public final OdOrderDetailLayoutServiceInfoBinding llServiceInfo;

  @NonNull
  public final OdOrderDetailLayoutStagesInfoBinding llStagesInfo;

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

  private OdOrderNormalDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btnAction, @NonNull AppCompatTextView btnMore,
      @NonNull ConstraintLayout llBottom,
      @NonNull OdOrderDetailLayoutServiceFlowInfoBinding llFlowInfo,
      @NonNull OdOrderDetailLayoutInfoBinding llOrderInfo,
      @NonNull OdOrderDetailLayoutServiceInfoBinding llServiceInfo,
      @NonNull OdOrderDetailLayoutStagesInfoBinding llStagesInfo, @NonNull BaseToolbarBinding toolbar,
      @NonNull BHMediumTextView tvOrderStatus, @NonNull BHNormalTextView tvPreferencePrice,
      @NonNull BHMediumTextView tvTotal, @NonNull BHNormalTextView tvTotalTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnMore = btnMore;
    this.llBottom = llBottom;
    this.llFlowInfo = llFlowInfo;
    this.llOrderInfo = llOrderInfo;
    this.llServiceInfo = llServiceInfo;
    this.llStagesInfo = llStagesInfo;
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
  public static OdOrderNormalDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderNormalDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching is left to the addView call so it happens
    // at most once, and an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.od_order_normal_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderNormalDetailAcBinding bind(@NonNull View rootView) {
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

      // llBottom is a direct view, not an included section, so it is stored as a ConstraintLayout
      // rather than wrapped in a binding.
      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFlowInfo;
      // Looked up as a plain View because only its presence is checked here; the typed children
      // are resolved by the nested bind call below.
      View llFlowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlowInfo == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked. If it throws, its own message about a
      // child of the section is what the caller sees, even when later views in this layout are
      // also missing.
      OdOrderDetailLayoutServiceFlowInfoBinding binding_llFlowInfo = OdOrderDetailLayoutServiceFlowInfoBinding.bind(llFlowInfo);

      id = R.id.llOrderInfo;
      View llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }
      OdOrderDetailLayoutInfoBinding binding_llOrderInfo = OdOrderDetailLayoutInfoBinding.bind(llOrderInfo);

      id = R.id.llServiceInfo;
      View llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
        break missingId;
      }
      OdOrderDetailLayoutServiceInfoBinding binding_llServiceInfo = OdOrderDetailLayoutServiceInfoBinding.bind(llServiceInfo);

      id = R.id.llStagesInfo;
      View llStagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStagesInfo == null) {
        break missingId;
      }
      OdOrderDetailLayoutStagesInfoBinding binding_llStagesInfo = OdOrderDetailLayoutStagesInfoBinding.bind(llStagesInfo);

      // toolbar is resolved after the four sections, so with both llStagesInfo and toolbar absent,
      // id stays R.id.llStagesInfo and that name is reported.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after every
      // child was already found.
      return new OdOrderNormalDetailAcBinding((ConstraintLayout) rootView, btnAction, btnMore,
          llBottom, binding_llFlowInfo, binding_llOrderInfo, binding_llServiceInfo,
          binding_llStagesInfo, binding_toolbar, tvOrderStatus, tvPreferencePrice, tvTotal,
          tvTotalTip);
    }
    // getResourceName resolves the failing id against the root's resources, yielding a name of the
    // form package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
