/*
 * Binds the views of the od_operate_place_order_ac layout to typed, non-null fields, so callers
 * can reach them without their own lookups. Either inflate overload loads the layout and passes
 * the root to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one that is absent. Three children (llLiveTime, llSession and toolbar) are found as plain
 * views and then wrapped by the bind methods of their own binding classes. Once built, the object
 * only holds view references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.databinding.BaseToolbarBinding;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdOperatePlaceOrderAcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHMediumTextView btnAction;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final View lineAnchor;

  @NonNull
  public final View lineAnchor2;

  @NonNull
  public final View lineAnchor3;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final BLConstraintLayout llInfo;

  /**
   * Holds a binding object rather than a view, because the child with this ID is handed to
   * OdLayoutSubOrAddBinding.bind; its own views are reached through this object.
   */
  @NonNull
  public final OdLayoutSubOrAddBinding llLiveTime;

  @NonNull
  public final BLConstraintLayout llRemark;

  @NonNull
  public final BLConstraintLayout llServiceInfo;

  /**
   * Same binding type as llLiveTime, but bound to a different child view, so the two objects refer
   * to separate view trees.
   */
  @NonNull
  public final OdLayoutSubOrAddBinding llSession;

  @NonNull
  public final BLConstraintLayout llTotal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built by BaseToolbarBinding.bind from the child with the toolbar ID, in the same way as the
   * two OdLayoutSubOrAddBinding fields.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final BHNormalTextView tvAnchor;

  @NonNull
  public final AppCompatTextView tvLiveTime;

  @NonNull
  public final BHNormalTextView tvLiveTimeAnchor;

  @NonNull
  public final BHNormalTextView tvRemark;

  @NonNull
  public final BHNormalTextView tvRemarkAnchor;

  @NonNull
  public final BHNormalTextView tvSessionAnchor;

  @NonNull
  public final BHNormalTextView tvStoreName;

  @NonNull
  public final BHMediumTextView tvTitle;

  @NonNull
  public final BHMediumTextView tvTotal;

  @NonNull
  public final BHNormalTextView tvTotalLitter;

  @NonNull
  public final BHNormalTextView tvTotalTip;

  private OdOperatePlaceOrderAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHMediumTextView btnAction, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivStoreLogo, @NonNull View lineAnchor,
      @NonNull View lineAnchor2, @NonNull View lineAnchor3, @NonNull ConstraintLayout llBottom,
      @NonNull BLConstraintLayout llInfo, @NonNull OdLayoutSubOrAddBinding llLiveTime,
      @NonNull BLConstraintLayout llRemark, @NonNull BLConstraintLayout llServiceInfo,
      @NonNull OdLayoutSubOrAddBinding llSession, @NonNull BLConstraintLayout llTotal,
      @NonNull RecyclerView recyclerView, @NonNull BaseToolbarBinding toolbar,
      @NonNull BHNormalTextView tvAnchor, @NonNull AppCompatTextView tvLiveTime,
      @NonNull BHNormalTextView tvLiveTimeAnchor, @NonNull BHNormalTextView tvRemark,
      @NonNull BHNormalTextView tvRemarkAnchor, @NonNull BHNormalTextView tvSessionAnchor,
      @NonNull BHNormalTextView tvStoreName, @NonNull BHMediumTextView tvTitle,
      @NonNull BHMediumTextView tvTotal, @NonNull BHNormalTextView tvTotalLitter,
      @NonNull BHNormalTextView tvTotalTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivLogo = ivLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.lineAnchor = lineAnchor;
    this.lineAnchor2 = lineAnchor2;
    this.lineAnchor3 = lineAnchor3;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llLiveTime = llLiveTime;
    this.llRemark = llRemark;
    this.llServiceInfo = llServiceInfo;
    this.llSession = llSession;
    this.llTotal = llTotal;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAnchor = tvAnchor;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTimeAnchor = tvLiveTimeAnchor;
    this.tvRemark = tvRemark;
    this.tvRemarkAnchor = tvRemarkAnchor;
    this.tvSessionAnchor = tvSessionAnchor;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalLitter = tvTotalLitter;
    this.tvTotalTip = tvTotalTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOperatePlaceOrderAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOperatePlaceOrderAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that match the parent's type, while the attaching is left to the step below.
    View root = inflater.inflate(R.layout.od_operate_place_order_ac, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true; with
    // false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOperatePlaceOrderAcBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup stores its ID first and breaks out on null, so only the first missing view in
    // this order is reported; for example, if llInfo and tvTitle were both absent, the error names
    // llInfo.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the root's descendants only, so the root's own ID would not
      // match; the returned type follows the declared variable, and a view of another class would
      // fail when the value is used.
      BHMediumTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.lineAnchor;
      View lineAnchor = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor == null) {
        break missingId;
      }

      id = R.id.lineAnchor2;
      View lineAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor2 == null) {
        break missingId;
      }

      id = R.id.lineAnchor3;
      View lineAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchor3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llInfo;
      BLConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLiveTime;
      // Looked up as a plain View because it serves only as input to the nested binding's bind
      // below.
      View llLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTime == null) {
        break missingId;
      }
      // Runs before the remaining lookups; whatever checks OdLayoutSubOrAddBinding.bind makes on
      // its own children happen at this point.
      OdLayoutSubOrAddBinding binding_llLiveTime = OdLayoutSubOrAddBinding.bind(llLiveTime);

      id = R.id.llRemark;
      BLConstraintLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llServiceInfo;
      BLConstraintLayout llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
        break missingId;
      }

      id = R.id.llSession;
      View llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }
      OdLayoutSubOrAddBinding binding_llSession = OdLayoutSubOrAddBinding.bind(llSession);

      id = R.id.llTotal;
      BLConstraintLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar child the same way, so the toolbar's inner views are reached through
      // BaseToolbarBinding rather than through fields here.
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      id = R.id.tvAnchor;
      BHNormalTextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      AppCompatTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTimeAnchor;
      BHNormalTextView tvLiveTimeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeAnchor == null) {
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

      id = R.id.tvSessionAnchor;
      BHNormalTextView tvSessionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionAnchor == null) {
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

      id = R.id.tvTotal;
      BHMediumTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLitter;
      BHNormalTextView tvTotalLitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLitter == null) {
        break missingId;
      }

      id = R.id.tvTotalTip;
      BHNormalTextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new OdOperatePlaceOrderAcBinding((ConstraintLayout) rootView, btnAction, ivLogo,
          ivStoreLogo, lineAnchor, lineAnchor2, lineAnchor3, llBottom, llInfo, binding_llLiveTime,
          llRemark, llServiceInfo, binding_llSession, llTotal, recyclerView, binding_toolbar,
          tvAnchor, tvLiveTime, tvLiveTimeAnchor, tvRemark, tvRemarkAnchor, tvSessionAnchor,
          tvStoreName, tvTitle, tvTotal, tvTotalLitter, tvTotalTip);
    }
    // Reached only by a break; getResourceName turns the stored integer into the full
    // "package:id/name" form, so a missing llInfo gives a name ending in "id/llInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException, so a layout that lacks any required ID cannot produce
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
