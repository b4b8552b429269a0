/*
 * Holds typed references to the views of the od_order_flow_file_item layout: a ConstraintLayout
 * root with two AppCompatImageView children, one plain View and two BHNormalTextView children.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves each child
 * by id in a fixed order and stops at the first one that is absent. The resulting object keeps
 * only final fields, so it refers to the tree exactly as it was when bound.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;

public final class OdOrderFlowFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final BHNormalTextView tvFileName;

  @NonNull
  public final BHNormalTextView tvFileSize;

  private OdOrderFlowFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivMore, @NonNull View line,
      @NonNull ConstraintLayout llContent, @NonNull BHNormalTextView tvFileName,
      @NonNull BHNormalTextView tvFileSize) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.line = line;
    this.llContent = llContent;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdOrderFlowFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdOrderFlowFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the root take layout params from
    // parent without being added to it yet, and the addView below then attaches it once, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.od_order_flow_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdOrderFlowFileItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // llContent is not looked up: it is the root itself cast to ConstraintLayout, so llContent
      // and getRoot() return the same view.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvFileName;
      BHNormalTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      BHNormalTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new OdOrderFlowFileItemBinding((ConstraintLayout) rootView, ivLogo, ivMore, line,
          llContent, tvFileName, tvFileSize);
    }
    // id still holds the id of the lookup that failed. For example, if ivMore is absent, id was
    // last set to R.id.ivMore, so the message carries that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
