/*
 * Holds typed references to the tool kit list layout's refresh container and its RecyclerView,
 * under a FrameLayout root. Both inflate overloads end in bind. bind checks that each required
 * child exists, casts the root, and builds the holder. A missing child ends in a
 * NullPointerException that names that child's resource.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraHomeToolKitListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private MainFraHomeToolKitListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraHomeToolKitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraHomeToolKitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the
    // return value the inflated root; a true attachToParent therefore needs a non-null parent at
    // the addView below.
    View root = inflater.inflate(R.layout.main_fra_home_tool_kit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraHomeToolKitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout llContent = (FrameLayout) rootView;

      // id is set before every lookup so that, on a break, the code after the block reports the
      // view that was not found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new MainFraHomeToolKitListBinding((FrameLayout) rootView, llContent, refreshLayout,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
