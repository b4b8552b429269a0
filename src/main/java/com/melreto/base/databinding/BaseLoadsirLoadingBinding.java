/*
 * Holds typed references to the views of the base_loadsir_loading layout: the animationIv image
 * and the root, which also serves as llLoading. The inflate overloads inflate that layout and pass
 * its root to bind, which needs only one child lookup.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;

public final class BaseLoadsirLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animationIv;

  @NonNull
  public final ConstraintLayout llLoading;

  private BaseLoadsirLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationIv, @NonNull ConstraintLayout llLoading) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadsirLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadsirLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout parameters. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_loadsir_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadsirLoadingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      id = R.id.animationIv;
      AppCompatImageView animationIv = ViewBindings.findChildViewById(rootView, id);
      if (animationIv == null) {
        break missingId;
      }

      // llLoading is the root itself, so llLoading and getRoot() return the same view. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llLoading = (ConstraintLayout) rootView;

      return new BaseLoadsirLoadingBinding((ConstraintLayout) rootView, animationIv, llLoading);
    }
    // This point is reached only when animationIv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
