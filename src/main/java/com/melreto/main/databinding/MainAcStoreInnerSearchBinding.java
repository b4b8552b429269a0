/*
 * Binds the main_ac_store_inner_search layout: a refresh container, an included search input
 * header wrapped in its own binding, and a RecyclerView. inflate creates the tree and passes it to
 * bind. bind checks the three ids in order and builds the binding only when all are present;
 * otherwise it throws with the resource name of the first missing id.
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

import com.melreto.base.databinding.CoLayoutHeaderSearchInputBinding;
import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainAcStoreInnerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Holds a nested binding of the included search_layout view, so the header's own children are
   * reached through it.
   */
  @NonNull
  public final CoLayoutHeaderSearchInputBinding searchLayout;

  @NonNull
  public final RecyclerView serviceList;

  private MainAcStoreInnerSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView,
      @NonNull CoLayoutHeaderSearchInputBinding searchLayout,
      @NonNull RecyclerView serviceList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.searchLayout = searchLayout;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcStoreInnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcStoreInnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.main_ac_store_inner_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcStoreInnerSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Taken as a plain View because it is the root of an included layout, and wrapped only after
      // the null check.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      CoLayoutHeaderSearchInputBinding binding_searchLayout = CoLayoutHeaderSearchInputBinding.bind(searchLayout);

      id = R.id.service_list;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MainAcStoreInnerSearchBinding((LinearLayoutCompat) rootView, refreshView,
          binding_searchLayout, serviceList);
    }
    // Reached only through a break; id then holds the first of the three ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
