/*
 * Binds the od_order_flow_item layout, whose ConstraintLayout root holds two plain View children,
 * a BLView, a nested RecyclerView and two BHNormalTextView children. The two inflate overloads
 * create the tree and route its root into bind. bind resolves the six children in the order
 * downLine, pointView, recyclerView, tvRemark, tvTime, upLine. It builds the holder only when all
 * six are present, so an instance refers to the views of one inflated tree only.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLView;

public final class OdOrderFlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View downLine;

  @NonNull
  public final BLView pointView;

  /**
   * A RecyclerView inside this item; nothing here sets its adapter or layout manager, so the
   * caller must supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHNormalTextView tvRemark;

  @NonNull
  public final BHNormalTextView tvTime;

  @NonNull
  public final View upLine;

  private OdOrderFlowItemBinding(@NonNull ConstraintLayout rootView, @NonNull View downLine,
      @NonNull BLView pointView, @NonNull RecyclerView recyclerView,
      @NonNull BHNormalTextView tvRemark, @NonNull BHNormalTextView tvTime, @NonNull View upLine) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.pointView = pointView;
    this.recyclerView = recyclerView;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: parent only supplies layout params during inflation, and
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.od_order_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderFlowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.downLine;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.pointView;
      BLView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      BHNormalTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      BHNormalTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so a different root type throws
      // ClassCastException here, after all six lookups have already succeeded.
      return new OdOrderFlowItemBinding((ConstraintLayout) rootView, downLine, pointView,
          recyclerView, tvRemark, tvTime, upLine);
    }
    // Only the first missing view in lookup order is reported: if both pointView and tvTime were
    // absent, id would still be R.id.pointView when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
