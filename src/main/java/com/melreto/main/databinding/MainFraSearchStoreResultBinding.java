/*
 * Binds the store search result page: a refreshable stores list and an included result switcher
 * inside a LinearLayoutCompat. Its shape matches the service result binding, except that the list
 * id is stores. bind checks refresh_view, stores and switcher_layout in order. It returns a holder
 * when all exist and otherwise throws a NullPointerException with the first missing resource name.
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

public final class MainFraSearchStoreResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView stores;

  /**
   * Nested binding for the switcher include; read its views through this object.
   */
  @NonNull
  public final MainLayoutSearchResultSwitcherBinding switcherLayout;

  private MainFraSearchStoreResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView stores,
      @NonNull MainLayoutSearchResultSwitcherBinding switcherLayout) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.stores = stores;
    this.switcherLayout = switcherLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFraSearchStoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFraSearchStoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root the parent's layout params
    // yet returns the root itself, which bind needs; attachment then waits for addView.
    View root = inflater.inflate(R.layout.main_fra_search_store_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFraSearchStoreResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.stores;
      RecyclerView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.switcher_layout;
      View switcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (switcherLayout == null) {
        break missingId;
      }
      MainLayoutSearchResultSwitcherBinding binding_switcherLayout = MainLayoutSearchResultSwitcherBinding.bind(switcherLayout);

      return new MainFraSearchStoreResultBinding((LinearLayoutCompat) rootView, refreshView, stores,
          binding_switcherLayout);
    }
    // Reached only via a break, with id holding the lookup that returned null, for example
    // switcher_layout when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
