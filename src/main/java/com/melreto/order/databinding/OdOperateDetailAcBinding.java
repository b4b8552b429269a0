/*
 * Wraps the operate-detail screen layout. It exposes nine child views directly and three included
 * sub-layouts as their own bindings: order info, service info and toolbar. inflate builds the tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds the twelve children by id in field order. For each included layout it binds the found view
 * into its own binding before moving on. An instance exists only when every lookup succeeded; the
 * first failure throws with that id's resource name.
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

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdOperateDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btnAction;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatImageView ivAnchor;

  @NonNull
  public final BLConstraintLayout llAutoTime;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * Holds the binding for the included order-info layout, not the view itself, so callers reach
   * its views through this object and its getRoot.
   */
  @NonNull
  public final OdOrderDetailLayoutInfoBinding llOrderInfo;

  @NonNull
  public final OdOrderDetailLayoutServiceInfoBinding llServiceInfo;

  /**
   * The included toolbar, wrapped in the base module's toolbar binding rather than held as a
   * single view.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final BHNormalTextView tvAutoTime;

  @NonNull
  public final BHMediumTextView tvOrderStatus;

  @NonNull
  public final BHMediumTextView tvTotal;

  @NonNull
  public final BHNormalTextView tvTotalTip;

  private OdOperateDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btnAction, @NonNull AppCompatTextView btnMore,
      @NonNull AppCompatImageView ivAnchor, @NonNull BLConstraintLayout llAutoTime,
      @NonNull ConstraintLayout llBottom, @NonNull OdOrderDetailLayoutInfoBinding llOrderInfo,
      @NonNull OdOrderDetailLayoutServiceInfoBinding llServiceInfo,
      @NonNull BaseToolbarBinding toolbar, @NonNull BHNormalTextView tvAutoTime,
      @NonNull BHMediumTextView tvOrderStatus, @NonNull BHMediumTextView tvTotal,
      @NonNull BHNormalTextView tvTotalTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnMore = btnMore;
    this.ivAnchor = ivAnchor;
    this.llAutoTime = llAutoTime;
    this.llBottom = llBottom;
    this.llOrderInfo = llOrderInfo;
    this.llServiceInfo = llServiceInfo;
    this.toolbar = toolbar;
    this.tvAutoTime = tvAutoTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotal = tvTotal;
    this.tvTotalTip = tvTotalTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOperateDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOperateDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done by
    // hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.od_operate_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOperateDetailAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in field order; a null from any of them breaks to the code after this
    // block, so only the first missing id is reported. For example, if btnMore and tvTotal were
    // both absent, the message would name btnMore.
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

      id = R.id.ivAnchor;
      AppCompatImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.llAutoTime;
      BLConstraintLayout llAutoTime = ViewBindings.findChildViewById(rootView, id);
      if (llAutoTime == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      // Found as a plain View because it is only handed on to the nested binding's bind below;
      // only a null here goes to this method's missing-id path.
      View llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind leaves this method at once; it does not go
      // through the missingId block below.
      OdOrderDetailLayoutInfoBinding binding_llOrderInfo = OdOrderDetailLayoutInfoBinding.bind(llOrderInfo);

      id = R.id.llServiceInfo;
      View llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
        break missingId;
      }
      // The service-info view is bound the same way, only after order info succeeded, keeping the
      // fixed lookup order.
      OdOrderDetailLayoutServiceInfoBinding binding_llServiceInfo = OdOrderDetailLayoutServiceInfoBinding.bind(llServiceInfo);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes a BaseToolbarBinding here; its result is stored in the toolbar
      // field, not the raw view.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAutoTime;
      BHNormalTextView tvAutoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTime == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      BHMediumTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      // Reached only after all twelve lookups and the three nested binds succeeded. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new OdOperateDetailAcBinding((ConstraintLayout) rootView, btnAction, btnMore, ivAnchor,
          llAutoTime, llBottom, binding_llOrderInfo, binding_llServiceInfo, binding_toolbar,
          tvAutoTime, tvOrderStatus, tvTotal, tvTotalTip);
    }
    // id still holds the id whose lookup returned null, and getResourceName expands it to the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
