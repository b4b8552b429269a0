/*
 * Binds the main_fra_entreship_guide layout: a FrameLayout root holding a RelativeLayout
 * llContent, a RecyclerView and a SmartRefreshLayout. All three are found below the root, so bind
 * performs three lookups in a fixed order and throws on the first that returns null.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraEntreshipGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById returns a generic type, so a view with this id of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MainFraEntreshipGuideBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraEntreshipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraEntreshipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.main_fra_entreship_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraEntreshipGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // refreshLayout is a descendant here, not the root, so it goes through the same lookup and
      // null check.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new MainFraEntreshipGuideBinding((FrameLayout) rootView, llContent, recyclerView,
          refreshLayout);
    }
    // For example, if llContent and refreshLayout are both absent, the first break fires with id
    // set to R.id.llContent, so only llContent is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
