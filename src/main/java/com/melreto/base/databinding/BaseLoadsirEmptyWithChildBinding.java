/*
 * Wraps the base_loadsir_empty_with_child layout in typed references: inflate builds the
 * ConstraintLayout tree, and bind resolves ivIcon, tvSubTip and tvTip beneath it, while llContent
 * is simply the root. The result exposes the same view under getRoot and llContent, so changes
 * made through either affect that one view.
 */
package com.melreto.base.databinding;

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

import com.melreto.base.R;

public final class BaseLoadsirEmptyWithChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvSubTip;

  @NonNull
  public final AppCompatTextView tvTip;

  private BaseLoadsirEmptyWithChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout llContent,
      @NonNull AppCompatTextView tvSubTip, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirEmptyWithChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirEmptyWithChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches, and then parent must be non-null.
    View root = inflater.inflate(R.layout.base_loadsir_empty_with_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirEmptyWithChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the lookup that returned null. If tvSubTip is missing, tvTip is
    // never searched and the message names tvSubTip.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llContent is the cast root, so it is never null and never recorded in id.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tvSubTip;
      AppCompatTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new BaseLoadsirEmptyWithChildBinding((ConstraintLayout) rootView, ivIcon, llContent,
          tvSubTip, tvTip);
    }
    // The ID is rendered as package:type/name before NullPointerException is thrown with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
