/*
 * Gives typed access to the views of main_operate_detail_ac under a ConstraintLayout root: two
 * BLTextViews, a back image view, a bottom ConstraintLayout, a RelativeLayout content area and a
 * RecyclerView. The static inflate methods create the tree and call bind. bind checks each of the
 * six ids in order and either returns a complete binding or throws with the resource name of the
 * first missing id.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.noober.background.view.BLTextView;

public final class MainOperateDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btAdvisory;

  @NonNull
  public final BLTextView btBuy;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A nested ConstraintLayout child, separate from the root even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  private MainOperateDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btAdvisory, @NonNull BLTextView btBuy, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llBottom, @NonNull RelativeLayout llContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btAdvisory = btAdvisory;
    this.btBuy = btBuy;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOperateDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOperateDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_operate_detail_ac, parent, false);
    // When attaching, parent must be non-null. The view is added before bind runs, so if bind
    // throws, the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOperateDetailAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in this order. If only recyclerView is absent, id is reassigned past
      // five successful lookups and ends on recyclerView's id when the block breaks.
      id = R.id.btAdvisory;
      BLTextView btAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (btAdvisory == null) {
        break missingId;
      }

      id = R.id.btBuy;
      BLTextView btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast waits until every child is found. It throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new MainOperateDetailAcBinding((ConstraintLayout) rootView, btAdvisory, btBuy, ivBack,
          llBottom, llContent, recyclerView);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
