/*
 * Binds the views of the main_item_multi_service_image_big layout: a ConstraintLayout root holding
 * one image view. The root also serves as llContent. The inflate overloads create the tree and
 * call bind, which requires ivPic and otherwise throws.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;

public final class MainItemMultiServiceImageBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final ConstraintLayout llContent;

  private MainItemMultiServiceImageBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull ConstraintLayout llContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMultiServiceImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMultiServiceImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only provides layout params. The view is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_multi_service_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMultiServiceImageBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // llContent is the root itself, cast rather than looked up, because findChildViewById
      // searches only beneath the root. It can therefore never be the missing view. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      return new MainItemMultiServiceImageBigBinding((ConstraintLayout) rootView, ivPic, llContent);
    }
    // Only ivPic can cause a break, so the message always names R.id.ivPic's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
