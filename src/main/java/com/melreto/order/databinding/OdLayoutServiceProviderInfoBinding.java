/*
 * Wraps the service-provider info layout: two image views and four text views of two custom text
 * view types, under a BLConstraintLayout root. inflate builds the tree from the layout resource,
 * adds it to the parent only when asked, and passes the root to bind. bind finds each child by id
 * in a fixed order and hands them to the private constructor, so every public field is set once
 * and never null. If any child is absent it throws, naming that id.
 */
package com.melreto.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;
import com.melreto.order.R;
import com.noober.background.view.BLConstraintLayout;

public final class OdLayoutServiceProviderInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivServiceLogo;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final BHMediumTextView tvPrice;

  @NonNull
  public final BHMediumTextView tvServiceName;

  @NonNull
  public final BHNormalTextView tvSpec;

  @NonNull
  public final BHNormalTextView tvStoreName;

  private OdLayoutServiceProviderInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView ivServiceLogo, @NonNull AppCompatImageView ivStoreLogo,
      @NonNull BHMediumTextView tvPrice, @NonNull BHMediumTextView tvServiceName,
      @NonNull BHNormalTextView tvSpec, @NonNull BHNormalTextView tvStoreName) {
    this.rootView = rootView;
    this.ivServiceLogo = ivServiceLogo;
    this.ivStoreLogo = ivStoreLogo;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdLayoutServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdLayoutServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params, and
    // the add below does the attaching, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.od_layout_service_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdLayoutServiceProviderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run top to bottom and the first null breaks out of the block. If ivStoreLogo and
    // tvSpec were both missing, ivStoreLogo is checked first, so only it is reported.
    missingId: {
      id = R.id.ivServiceLogo;
      AppCompatImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      AppCompatImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BHMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      BHMediumTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      BHNormalTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      BHNormalTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all six views were found; the cast throws ClassCastException if the
      // root is not a BLConstraintLayout.
      return new OdLayoutServiceProviderInfoBinding((BLConstraintLayout) rootView, ivServiceLogo,
          ivStoreLogo, tvPrice, tvServiceName, tvSpec, tvStoreName);
    }
    // id holds the last id tried, which is the missing one, and getResourceName expands it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
