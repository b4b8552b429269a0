/*
 * Holds the views of the od_ad_order_stage layout. Either inflate overload inflates it and passes
 * the root to bind, which finds six required children by id and returns an instance only when all
 * of them are present. A missing child ends bind with an exception naming its id, so callers never
 * get a partly filled object. getRoot returns the inflated root for placing in a parent.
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

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLView;

/**
 * The private constructor means instances come only from bind, and each field is set once there.
 */
public final class OdAdOrderStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lineBottom;

  @NonNull
  public final AppCompatTextView lineTop;

  @NonNull
  public final BHNormalTextView textFlow;

  @NonNull
  public final BHNormalTextView textPercentage;

  @NonNull
  public final BHNormalTextView textTitle;

  @NonNull
  public final BLView viewBg;

  private OdAdOrderStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lineBottom, @NonNull AppCompatTextView lineTop,
      @NonNull BHNormalTextView textFlow, @NonNull BHNormalTextView textPercentage,
      @NonNull BHNormalTextView textTitle, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.textFlow = textFlow;
    this.textPercentage = textPercentage;
    this.textTitle = textTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdAdOrderStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdAdOrderStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while attaching is left to
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.od_ad_order_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdAdOrderStageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Example: if line_bottom and line_top are found but text_flow is not, the break leaves id as
    // R.id.text_flow and that name is reported. When several views are missing, the order of these
    // checks decides which one is named.
    missingId: {
      id = R.id.line_bottom;
      AppCompatTextView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      AppCompatTextView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.text_flow;
      BHNormalTextView textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      id = R.id.text_percentage;
      BHNormalTextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.text_title;
      BHNormalTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OdAdOrderStageBinding((ConstraintLayout) rootView, lineBottom, lineTop, textFlow,
          textPercentage, textTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
