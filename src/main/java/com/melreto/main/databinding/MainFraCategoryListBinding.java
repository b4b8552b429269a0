/*
 * Binds the main_fra_category_list layout, whose root is itself the SmartRefreshLayout. bind looks
 * up llContent and then recyclerView below the root and reuses the root as refreshLayout, so
 * getRoot() and refreshLayout yield the same object. The first child missing in that order ends
 * the lookups and is named in the thrown NullPointerException.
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

public final class MainFraCategoryListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the cast of rootView in bind, never from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MainFraCategoryListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static MainFraCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_fra_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraCategoryListBinding bind(@NonNull View rootView) {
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

      // The root doubles as refreshLayout; a root of another class fails this cast with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MainFraCategoryListBinding((SmartRefreshLayout) rootView, llContent, recyclerView,
          refreshLayout);
    }
    // id can only be llContent or recyclerView here, since refreshLayout is never looked up and so
    // is never reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
