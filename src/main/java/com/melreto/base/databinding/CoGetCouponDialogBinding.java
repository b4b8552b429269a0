/*
 * Binds the co_get_coupon_dialog layout: a root ConstraintLayout holding a close image, a
 * RecyclerView, and two text views of the BHNormalTextView and BHMediumTextView types. inflate
 * creates the view tree and hands it to bind. bind resolves btNext, ivClose, recyclerView and
 * tvTitle in that order and returns a binding only once all of them are found.
 */
package com.melreto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.base.R;
import com.melreto.base.views.BHMediumTextView;
import com.melreto.base.views.BHNormalTextView;

public final class CoGetCouponDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BHNormalTextView btNext;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BHMediumTextView tvTitle;

  private CoGetCouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BHNormalTextView btNext, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull BHMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoGetCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoGetCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.co_get_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoGetCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view, so the error names the first of the
    // four views that is missing.
    missingId: {
      id = R.id.btNext;
      // findChildViewById is generic, so the type check happens at this assignment: a view under
      // this id that is not a BHNormalTextView throws ClassCastException here instead of producing
      // null.
      BHNormalTextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BHMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CoGetCouponDialogBinding((ConstraintLayout) rootView, btNext, ivClose, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
