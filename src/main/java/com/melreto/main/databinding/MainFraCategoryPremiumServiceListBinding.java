/*
 * Gives typed access to the main_fra_category_premium_service_list layout, rooted at a
 * SmartRefreshLayout that also serves as the refreshLayout field. inflate creates the view tree
 * and passes its root to bind. bind requires llContent, a LinearLayoutCompat, and recyclerView
 * below that root, checked in that order, and throws naming the first one missing.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraCategoryPremiumServiceListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same reference as rootView, so code using either one acts on a single SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MainFraCategoryPremiumServiceListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraCategoryPremiumServiceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: no parent layout params are applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraCategoryPremiumServiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, not parent; attaching is
    // done by the addView that follows.
    View root = inflater.inflate(R.layout.main_fra_category_premium_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraCategoryPremiumServiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not searched for, since it is the root; cast instead, which throws ClassCastException for
      // any other root class.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MainFraCategoryPremiumServiceListBinding((SmartRefreshLayout) rootView, llContent,
          recyclerView, refreshLayout);
    }
    // For example, if llContent is found but recyclerView is null, the break leaves id at
    // R.id.recyclerView and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
