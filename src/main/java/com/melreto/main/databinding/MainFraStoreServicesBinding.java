/*
 * Binds the main_fra_store_services layout to typed fields; its root is a SmartRefreshLayout
 * around a RecyclerView. inflate produces the tree, and bind casts the root and then looks up
 * service_list. The refreshView field and the private root end up as the same object. If
 * service_list is absent, bind throws a NullPointerException naming it.
 */
package com.melreto.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreto.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFraStoreServicesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView serviceList;

  private MainFraStoreServicesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView serviceList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraStoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraStoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The branch below attaches it when
    // requested, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fra_store_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraStoreServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id of that view is then reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a SmartRefreshLayout fails with
      // ClassCastException even when service_list exists. id is first set below, and the only
      // break comes after that assignment.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      id = R.id.service_list;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      return new MainFraStoreServicesBinding((SmartRefreshLayout) rootView, refreshView, serviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
